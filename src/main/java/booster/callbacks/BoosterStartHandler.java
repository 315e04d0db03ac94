/*
 * One-argument callback that receives a Boolean. True logs the page's boost event with parameters
 * from its target name. False sets the title from a string resource, shows the icon view and binds
 * a Lottie animation whose listener is a BoosterFinishHandler for the same page, so the finish
 * step is chained after this one.
 */
package booster.callbacks;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import app.binding.AnimatedIconRowBinding;

import strings.StringDecoder;

import analytics.events.Analytics;

import app.ui.LottieHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoosterStartHandler extends Lambda implements Function1 {
    public final PhoneBoosterPage page;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            Analytics.Companion companion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            String eventKey = this.page.getBoostEventKey();
            Analytics.logEventWithMapCopy(analytics, eventKey, this.page.buildParams(this.page.getTargetName()));
        } else {
            PhoneBoosterPage.bindingOf(this.page).titleText.setText(2131886306);
            // 0 is View.VISIBLE; BoosterFinishHandler later sets 8, View.GONE, on this same view.
            PhoneBoosterPage.bindingOf(this.page).iconView.setVisibility(0);
            LottieHelper.instance.bindAnimationWithListener(((AnimatedIconRowBinding) this.page.getBinding()).animationView, StringDecoder.decode(""), new BoosterFinishHandler(this.page));
        }
        return Unit.INSTANCE;
    }

    public BoosterStartHandler(PhoneBoosterPage phoneBoosterPage) {
        super(1);
        this.page = phoneBoosterPage;
    }
}
