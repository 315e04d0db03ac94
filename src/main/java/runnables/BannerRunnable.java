package runnables;

import com.eltenex.rainkings.ui.functions.result.InnerResultPage;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import sydalia.GlobalAdManager;

/** Merged lambda holder: {@code new BannerRunnable(target, value, kind)} stands for one posted action; each case is one. */
public final class BannerRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public BannerRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                // The result page's banner: once the caller's second ad has loaded, show it in the ad frame and stop polling.
                ResultPage page = (ResultPage) this.target;
                GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntryFromIntent(page.getIntent(), 1);
                if (page.bannerRunning && entry != null && !entry.shown) {
                    page.bannerRunning = false;
                    entry.callback = new InnerResultPage(page, entry.key);
                    entry.ad.show(ResultPage.bindingOf(page).frameLayout);
                    CoroutineScopeKt.cancel((CoroutineScope) this.value, null);
                }
                break;
            }
            default:
                break;
        }
    }
}
