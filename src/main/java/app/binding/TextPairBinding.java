/*
 * Binds a layout whose root is itself a TextView, plus a second TextView reference; getRoot
 * returns the root text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView firstText;

    /**
     * Both arguments share a type, so the order root, firstText must be kept.
     */
    public TextPairBinding(@NonNull TextView root, @NonNull TextView firstText) {
        this.root = root;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
