package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Wraps a row with an icon, a SwitchCompat toggle, and title and subtitle text under a
 * ConstraintLayout root.
 */
public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * The switch holds its own checked state; read it with isChecked on this reference.
     */
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Stores the five references unchanged; each field is final.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView icon,
                            @NonNull SwitchCompat toggle,
                            @NonNull AppCompatTextView title,
                            @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.toggle = toggle;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
