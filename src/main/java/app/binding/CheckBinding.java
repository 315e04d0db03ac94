package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;


/**
 * Exposes a checkable row: a ConstraintLayout root holding a button, a checkbox, a content-loading
 * progress bar and an inner container with title and subtitle text.
 */
public final class CheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ContentLoadingProgressBar progress;
    /**
     * Inner ConstraintLayout, separate from root; getRoot never returns this one.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Takes the seven views in field order and stores each reference as given, with no check that
     * they are non-null or come from one layout.
     */
    public CheckBinding(@NonNull ConstraintLayout root,
                        @NonNull AppCompatButton button,
                        @NonNull AppCompatCheckBox checkBox,
                        @NonNull ContentLoadingProgressBar progress,
                        @NonNull ConstraintLayout container,
                        @NonNull AppCompatTextView title,
                        @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.progress = progress;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
