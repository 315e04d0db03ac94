/*
 * Binds a LinearLayout row with a button, an image view and a text view, typed as plain framework
 * widgets rather than AppCompat ones, so any subclass of those widgets fits.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns the four views in parameter order.
     */
    public SimpleRowBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
            @NonNull ImageView iconView, @NonNull TextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
