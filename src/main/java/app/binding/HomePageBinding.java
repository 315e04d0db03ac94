package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

/** Home page (layout activity_home). The clean animation and the clean tip are named two ways by their callers. */
public final class HomePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RepairLottieAnimationView animationView;
    @NonNull
    public final RepairLottieAnimationView cleanAnimationView;
    @NonNull
    public final HomeCardsBinding cardsBinding;
    @NonNull
    public final HomeMenuBinding menuBinding;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView cleanTipText;
    @NonNull
    public final ThumbBinding thumbBinding;

    public HomePageBinding(@NonNull ConstraintLayout root, @NonNull RepairLottieAnimationView animationView,
            @NonNull HomeCardsBinding cardsBinding, @NonNull HomeMenuBinding menuBinding,
            @NonNull AppCompatTextView titleView, @NonNull ThumbBinding thumbBinding) {
        this.root = root;
        this.animationView = animationView;
        this.cleanAnimationView = animationView;
        this.cardsBinding = cardsBinding;
        this.menuBinding = menuBinding;
        this.titleView = titleView;
        this.cleanTipText = titleView;
        this.thumbBinding = thumbBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
