package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


/**
 * Collects the views of a card (its CardView root, two image views, a switch and a text label) so
 * callers reach them without searching the view tree.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final SwitchCompat selectSwitch;
    @NonNull
    public final AppCompatTextView label;

    /**
     * The switch arrives as the toggle parameter but is exposed as the selectSwitch field.
     */
    public CardBinding(@NonNull CardView root,
                       @NonNull AppCompatImageView icon,
                       @NonNull AppCompatImageView image,
                       @NonNull SwitchCompat toggle,
                       @NonNull AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.selectSwitch = toggle;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the CardView itself, typed as a plain View.
        return root;
    }

}
