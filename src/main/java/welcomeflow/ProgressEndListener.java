package welcomeflow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import com.eltenex.rainkings.ui.welcome.WelcomePage;

import kotlin.jvm.internal.Intrinsics;

import sydalia.GlobalAdManager;

/** End of the welcome progress: shows the launch ad if one is cached, then opens Home. */
public final class ProgressEndListener extends AnimatorListenerAdapter {
    public final WelcomePage page;

    public ProgressEndListener(WelcomePage page) {
        this.page = page;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        WelcomePage page = this.page;
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(page.toString(), 0);
        if (entry == null || entry.shown) {
            page.openHome();
            return;
        }
        entry.callback = new GlobalAdManager.AdShowCallback() {
            @Override
            public void onDismissed(boolean completed) {
                page.openHome();
            }

            @Override
            public void onShown() {
                // With the matched placement Home opens under the ad instead of after it
                if (Intrinsics.areEqual(page.getPrimaryHost(), page.getRegionCode())) {
                    new Handler(Looper.getMainLooper()).postDelayed(page::openHome, 500L);
                }
            }
        };
        entry.ad.show(page);
    }
}
