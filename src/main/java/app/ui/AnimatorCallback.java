package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.core.types.m_2;

import qg.l_2;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final l_2<Boolean, m_2> onRunningChanged;

    public AnimatorCallback(l_2<? super Boolean, m_2> onRunningChanged) {
        this.onRunningChanged = (l_2<Boolean, m_2>) onRunningChanged;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        onRunningChanged.invoke(false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        onRunningChanged.invoke(true);
    }
}
