/*
 * Function1 callback for the battery saver toggle. True logs an analytics event under the page's
 * getKeyX key. False switches the title to the battery-saver-on text and plays the save animation,
 * whose listener BatterySaverResultAction then opens the result page.
 */
package battery;

import analytics.events.Analytics;

import app.binding.AnimatedRowBinding;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;

import strings.StringDecoder;

import app.ui.LottieHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Update title and start animation when toggle ready
 */
public final class BatterySaverToggleAction extends Lambda implements Function1 {
    public final BatterySaverPage page;

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value) {
            // Log the event with the target's parameters
            Analytics.logEventWithMapCopy(Analytics.instance, page.getKeyX(), page.buildParams(page.getTargetName()));
        } else {
            // Set ongoing title and play save animation
            ((AnimatedRowBinding) page.getBinding()).titleText.setText(R.string.rk_battery_saver_on);
            // The animation name comes from StringDecoder; the listener gets the same page so it
            // can hide its title and launch ResultPage.
            LottieHelper.instance.bindAnimationWithListener(((AnimatedRowBinding) page.getBinding()).animationView, StringDecoder.decode(""), new BatterySaverResultAction(page));
        }
        return Unit.INSTANCE;
    }

    public BatterySaverToggleAction(BatterySaverPage page) {
        super(1);
        this.page = page;
    }
}
