package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;


/**
 * Exposes a LinearLayout row with a ContentLoadingProgressBar and a text label.
 */
public final class ProgressRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ContentLoadingProgressBar progress;
    @NonNull
    public final AppCompatTextView label;

    /**
     * Keeps both children and the root exactly as passed; getRoot returns that LinearLayout.
     */
    public ProgressRowBinding(@NonNull LinearLayout root,
                              @NonNull ContentLoadingProgressBar progress,
                              @NonNull AppCompatTextView label) {
        this.root = root;
        this.progress = progress;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
