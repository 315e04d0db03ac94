/*
 * Ad-load callback that wakes a suspended coroutine. onLoaded and onFailed both resume the stored
 * continuation, so the waiting code continues whether or not an ad loaded. Only a successful load
 * first logs an analytics event with the activity's target name.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import kotlin.Pair;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class CompressTaskCallback extends GlobalAdManager.AdCallback {
    public final CompressPreviewActivity this$0;
    public final CancellableContinuation continuation;

    public CompressTaskCallback(CompressPreviewActivity compressPreviewActivity, CancellableContinuation cancellableContinuation) {
        super();
        this.this$0 = compressPreviewActivity;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onLoaded() {
        Analytics.Companion analytics = Analytics.companion;
        Objects.requireNonNull(this.this$0);
        Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.this$0.getTargetName())}));
        // The resume value is null, because the waiter only needs to know that the ad step has
        // ended.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onFailed() {
        this.continuation.resumeWith(null);
    }
}
