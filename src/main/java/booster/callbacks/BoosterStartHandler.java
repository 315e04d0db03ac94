package booster.callbacks;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import app.binding.AnimatedIconRowBinding;

import app.core.types.m_2;

import text.StringDecoder;

import qg.l_2;

import rg.k_2;

import analytics.events.Analytics;

import app.ui.LottieHelper;

public final class BoosterStartHandler extends k_2 implements l_2 {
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
            PhoneBoosterPage.bindingOf(this.page).iconView.setVisibility(0);
            LottieHelper.INSTANCE.bindAnimationWithListener(((AnimatedIconRowBinding) this.page.getBinding()).animationView, StringDecoder.decode(""), new BoosterFinishHandler(this.page));
        }
        return m_2.a;
    }

    public BoosterStartHandler(PhoneBoosterPage phoneBoosterPage) {
        super(1);
        this.page = phoneBoosterPage;
    }
}
