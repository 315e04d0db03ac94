/*
 * Animator listener that finishes its PermissionGuidePage when an animation ends. The cancel,
 * repeat and start callbacks do nothing. Android also calls onAnimationEnd after a cancel, so a
 * cancelled animation closes the page too.
 */
package com.eltenex.rainkings.ui.basepage.permission;

import android.animation.Animator;

public final class PermissionGuideAnimatorListener implements Animator.AnimatorListener {
    public final PermissionGuidePage page;

    public PermissionGuideAnimatorListener(PermissionGuidePage page) {
        this.page = page;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // This page reference is the only state, and it is set once in the constructor.
        this.page.finish();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
