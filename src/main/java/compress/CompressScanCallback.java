/*
 * Ad callback that resumes a suspended scan coroutine once an ad attempt ends, whether the ad
 * failed or loaded.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import kotlin.Pair;

import strings.StringDecoder;

import java.util.Objects;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class CompressScanCallback extends GlobalAdManager.AdCallback {
    public final CancellableContinuation continuation;
    public final CompressPage page;

    public CompressScanCallback(CompressPage compressPage, CancellableContinuation continuation) {
        this.page = compressPage;
        this.continuation = continuation;
    }

    @Override
    public final void onFailed() {
        // A failed ad still resumes with null, so the waiting coroutine does not stay suspended on
        // this path.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onLoaded() {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        Objects.requireNonNull(this.page);
        // A loaded ad is first logged to Analytics, with the page's target name as a parameter.
        Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.page.getTargetName())}));
        this.continuation.resumeWith(null);
    }
}
