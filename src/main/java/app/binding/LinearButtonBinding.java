package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


/**
 * Wraps a LinearLayout holding a Button and an ImageView, with getRoot returning the LinearLayout.
 */
public final class LinearButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;

    public LinearButtonBinding(@NonNull LinearLayout root,
                               @NonNull Button button,
                               @NonNull ImageView image) {
        this.root = root;
        this.button = button;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
