/*
 * Kotlin function reference of arity 0 bound to a WiFiScanPage. Invoking it reports scan
 * completion and then hides the page's views. WiFiScanStartAction runs these same two steps
 * directly when InstallerLookup's flag is set.
 */
package wifi;

import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Reports scan completion and hides views
 */
public final class WiFiScanRefreshAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        WiFiScanPage page = (WiFiScanPage) receiver;
        page.reportScanComplete();
        page.hideViews();
        return Unit.INSTANCE;
    }

    public WiFiScanRefreshAction(Object target) {
        super(0, target, WiFiScanPage.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }
}
