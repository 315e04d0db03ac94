package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final AppCompatTextView label;
    // The large-files grid's names for toggle and icon (the play mark over videos).
    @NonNull
    public final SwitchCompat selectSwitch;
    @NonNull
    public final AppCompatImageView overlay;

    public CardBinding(@NonNull CardView root,
                       @NonNull AppCompatImageView icon,
                       @NonNull AppCompatImageView image,
                       @NonNull SwitchCompat toggle,
                       @NonNull AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.toggle = toggle;
        this.label = label;
        this.selectSwitch = toggle;
        this.overlay = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
