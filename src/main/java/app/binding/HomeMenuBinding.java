/*
 * Keeps the menu's LinearLayout root and its six entry cards so page code reaches each entry
 * directly; getRoot returns that root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** The six tool entries of the home page (layout home_menu). */
public final class HomeMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardView menu1;
    @NonNull
    public final CardView menu2;
    @NonNull
    public final CardView menu3;
    @NonNull
    public final CardView menu4;
    @NonNull
    public final CardView menu5;
    @NonNull
    public final CardView menu6;

    public HomeMenuBinding(@NonNull LinearLayout root, @NonNull CardView menu1, @NonNull CardView menu2,
            @NonNull CardView menu3, @NonNull CardView menu4, @NonNull CardView menu5, @NonNull CardView menu6) {
        this.root = root;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.menu6 = menu6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
