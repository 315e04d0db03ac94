/*
 * Holds direct references to the views of one inflated layout whose root is a LinearLayout: two
 * buttons, an animation view and two text views. The constructor only stores the references it is
 * given, and getRoot hands back the root, so whoever builds this object must already have located
 * each child view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

public final class AnimatedActionBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final RepairLottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Every argument is assigned unchanged to the field of the same name; nothing is looked up or
     * checked here.
     */
    public AnimatedActionBarBinding(@NonNull LinearLayout root,
            @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
            @NonNull RepairLottieAnimationView animationView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
