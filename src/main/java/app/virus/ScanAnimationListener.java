/*
 * Animation update listener that walks the page's scanned package list by index, showing each
 * package name as the title and counting threats as they pass. The two Ref holders are shared with
 * the callback that creates this listener, so the count and the last-seen threat persist across
 * frames.
 */
package app.virus;

import android.animation.ValueAnimator;
import android.view.View;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;

import java.util.ArrayList;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScanAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusScanPage page;
    public final Ref.ObjectRef<String> items;
    public final Ref.IntRef progress;

    public ScanAnimationListener(VirusScanPage page, Ref.ObjectRef<String> items, Ref.IntRef progress) {
        super();
        this.page = page;
        this.items = items;
        this.progress = progress;
    }

    //动画
    @Override
    public void onAnimationUpdate(ValueAnimator update) {
        ArrayList<String> scannedPackages = this.page.scannedPackages;
        Object animatedValue = update != null ? update.getAnimatedValue() : null;
        Intrinsics.checkNotNull(animatedValue, StringDecoder.decode(""));
        // The animated value is an Integer index into scannedPackages, so it must stay within 0 to
        // size-1.
        String packageName = scannedPackages.get((Integer) animatedValue);
        VirusScanPage.getBinding(page).title.setText(packageName);
        // Comparing with the last counted package keeps repeated frames on the same index from
        // counting one threat twice.
        if (!page.threats.contains(packageName) || Intrinsics.areEqual(items.element, packageName)) {
            return;
        }
        progress.element++;
        items.element = packageName;
        VirusScanPage.getBinding(page).icon.setVisibility(View.VISIBLE);
        VirusScanPage.getBinding(page).subtitle.setVisibility(View.VISIBLE);
        VirusScanPage.getBinding(page).subtitle.setText(page.getString(2131886694, new Object[]{Integer.valueOf(progress.element)}));
    }
}
