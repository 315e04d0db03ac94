/*
 * Function1 callback for the Wi-Fi scan page. True logs an analytics event under getKeyX with the
 * target name's parameters. False plays the page's animation, themed by ThemeProvider, with
 * WiFiScanStartAction as its listener; that listener either logs again or moves the scan toward
 * completion.
 */
package wifi;

import analytics.events.Analytics;

import app.binding.ScanPanelBinding;

import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

import theme.ThemeProvider;

import app.ui.LottieHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Log the event or play scanning animation
 */
public final class WiFiScanPermissionAction extends Lambda implements Function1 {
    public final WiFiScanPage page;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Boolean, or the cast or the unboxing fails.
        if ((Boolean) value) {
            // Log the event with the target's parameters
            Analytics.logEventWithMapCopy(Analytics.instance, page.getKeyX(), page.buildParams(page.getTargetName()));
        } else {
            // Play scanning animation before starting scan
            LottieHelper.instance.bindAnimationWithListener(((ScanPanelBinding) page.getBinding()).animationView, ThemeProvider.getTheme(), new WiFiScanStartAction(page));
        }
        return Unit.INSTANCE;
    }

    public WiFiScanPermissionAction(WiFiScanPage page) {
        super(1);
        this.page = page;
    }
}
