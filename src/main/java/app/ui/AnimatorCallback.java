/*
 * Adapts a Boolean callback to Android animator events, reporting true when an animation starts
 * and false when it ends; LottieHelper attaches one on each bind to report whether the animation
 * is running.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Function1<Boolean, Unit> onRunningChanged;

    public AnimatorCallback(Function1<? super Boolean, Unit> onRunningChanged) {
        this.onRunningChanged = (Function1<Boolean, Unit>) onRunningChanged;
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
