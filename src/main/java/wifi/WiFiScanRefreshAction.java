package wifi;

import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

import functions.Function0;

import lambdas.FunctionReference;

import strings.StringDecoder;

import app.core.types.Unit;

/**
 * Reports scan completion and hides views
 */
public final class WiFiScanRefreshAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        WiFiScanPage page = (WiFiScanPage) receiver;
        page.reportScanComplete();
        page.hideViews();
        return Unit.INSTANCE;
    }

    public WiFiScanRefreshAction(Object target) {
        super(0, target, WiFiScanPage.class, StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
