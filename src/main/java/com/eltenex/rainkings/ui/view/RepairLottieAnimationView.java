/*
 * Extends the Lottie animation view so that playback pauses when the view stops being visible and
 * resumes only if this view had paused it. The resumeOnVisible flag ties pauseAnimation,
 * resumeAnimation and setPlaybackVisible together, and loading a new animation clears it.
 */
package com.eltenex.rainkings.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class RepairLottieAnimationView extends LottieAnimationView {
    // Set once playback was paused, so that it may be resumed when the view becomes visible again
    public boolean resumeOnVisible;

    @Override
    public final void pauseAnimation() {
        this.resumeOnVisible = true;
        super.pauseAnimation();
    }

    /**
     * A call made before any pause since the last setAnimation is ignored, so this method never
     * starts a newly loaded animation.
     */
    @Override
    public final void resumeAnimation() {
        if (this.resumeOnVisible) {
            super.resumeAnimation();
        }
    }

    @Override
    public void setAnimation(int i) {
        this.resumeOnVisible = false;
        super.setAnimation(i);
    }

    @Override
    public void setAnimation(String str) {
        this.resumeOnVisible = false;
        super.setAnimation(str);
    }

    public final void setPlaybackVisible(boolean z) {
        // Hiding pauses and sets the flag, so going hidden and then visible again resumes playback
        // where it stopped.
        if (z) {
            if (this.resumeOnVisible) {
                super.resumeAnimation();
                return;
            }
            return;
        }
        pauseAnimation();
    }

    // From API 24 the aggregated visibility is used; older versions rely on onVisibilityChanged
    @Override
    public final void onVisibilityAggregated(boolean z) {
        super.onVisibilityAggregated(z);
        if (Build.VERSION.SDK_INT >= 24) {
            setPlaybackVisible(z);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int i) {
        super.onVisibilityChanged(changedView, i);
        if (Build.VERSION.SDK_INT < 24) {
            // Only 0, View.VISIBLE, counts as visible; any other visibility pauses playback.
            setPlaybackVisible(i == 0);
        }
    }

    public RepairLottieAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
