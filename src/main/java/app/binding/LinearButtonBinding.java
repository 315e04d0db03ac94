package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import r1.a_2;

public final class LinearButtonBinding implements a_2 {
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
