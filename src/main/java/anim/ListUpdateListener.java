package anim;

import android.animation.ValueAnimator;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import java.util.List;

import app.binding.AnimatedIconRowBinding;
import cleaner.AppManager;

/** Merged lambda holder: {@code new ListUpdateListener(target, list, kind)} stands for one animation update of the page that builds it. */
public final class ListUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object list;

    public ListUpdateListener(Object target, Object list, int kind) {
        this.target = target;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 1: {
                // The booster steps through the collected packages: each new index shows that app's icon and name.
                PhoneBoosterPage page = (PhoneBoosterPage) this.target;
                int index = (Integer) animation.getAnimatedValue();
                if (index != page.selectedIndex) {
                    page.selectedIndex = index;
                    String packageName = (String) ((List) this.list).get(index);
                    AnimatedIconRowBinding binding = PhoneBoosterPage.bindingOf(page);
                    binding.iconView.setImageDrawable(AppManager.instance.getAppIcon(page, packageName));
                    binding.titleText.setText(AppManager.instance.getAppLabel(page, packageName));
                }
                break;
            }
            default:
                break;
        }
    }
}
