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
            default:
                break;
        }
    }
}
