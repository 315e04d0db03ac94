/*
 * Handles the scan runner's result map: it logs an Analytics event with the page's target name,
 * then applies the map to the page's lists, either at once or through showAdThen.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import java.util.Map;
import java.util.Objects;

import analytics.events.Analytics;

import kotlin.Pair;

import strings.StringDecoder;

import app.install.InstallerLookup;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartScanCallback extends Lambda implements Function1 {
    public final CompressPage page;

    public StartScanCallback(CompressPage compressPage) {
        super(1);
        this.page = compressPage;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        Objects.requireNonNull(this.page);
        Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.page.getTargetName())}));
        InstallerLookup.Companion installerCompanion = InstallerLookup.companion;
        // When getFalse() is true the lists update immediately; otherwise the update is wrapped in
        // ApplyScanResults and passed to showAdThen.
        if (InstallerLookup.instance.getFalse()) {
            CompressPage.updateLists(this.page, map);
        } else {
            CompressPage compressPage = this.page;
            compressPage.showAdThen(new ApplyScanResults(compressPage, map));
        }
        return Unit.INSTANCE;
    }
}
