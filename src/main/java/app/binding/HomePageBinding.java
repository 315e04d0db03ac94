/*
 * Holds the home page's view references so callers reach them without lookups: the root layout,
 * the cleaning animation, the tip text and three nested bindings for the cards, the menu and the
 * thumb area. It only stores what its constructor is given, and getRoot hands back the
 * ConstraintLayout root as the page's view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

/** Home page (layout activity_home). */
public final class HomePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RepairLottieAnimationView cleanAnimationView;
    @NonNull
    public final HomeCardsBinding cardsBinding;
    @NonNull
    public final HomeMenuBinding menuBinding;
    @NonNull
    public final AppCompatTextView cleanTipText;
    @NonNull
    public final ThumbBinding thumbBinding;

    /**
     * No view is looked up or checked here, so callers must pass views already found in the
     * inflated layout; titleView ends up in cleanTipText.
     */
    public HomePageBinding(@NonNull ConstraintLayout root, @NonNull RepairLottieAnimationView animationView,
            @NonNull HomeCardsBinding cardsBinding, @NonNull HomeMenuBinding menuBinding,
            @NonNull AppCompatTextView titleView, @NonNull ThumbBinding thumbBinding) {
        this.root = root;
        this.cleanAnimationView = animationView;
        this.cardsBinding = cardsBinding;
        this.menuBinding = menuBinding;
        this.cleanTipText = titleView;
        this.thumbBinding = thumbBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
