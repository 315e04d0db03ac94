package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

/** Merged lambda holder: {@code new m_2(target, kind)} stands for one animation update of the page that builds it; each case is one. */
public final class m_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 2: {
                // Junk cleaner: the cleaning countdown of the size
                com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage junkPage = (com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage) this.target;
                junkPage.updateSizeText((Long) animation.getAnimatedValue(), com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage.bindingOf(junkPage).junkTip, 24.0F);
                break;
            }
            case 3:
                // First-run scan: the 6 s progress bar
                ((app.binding.LoadingBarBinding) ((com.eltenex.rainkings.ui.welcome.splash.SplashScanPage) this.target).getBinding())
                        .loadingBar.setProgress((Integer) animation.getAnimatedValue());
                break;
            case 1:
                // Virus scan: the progress bar of each scan step (0..100)
                com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage.getBinding(
                        (com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage) this.target)
                        .progress.setProgress((Integer) animation.getAnimatedValue());
                break;
            default:
                break;
        }
    }
}
