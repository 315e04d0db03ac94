package app.binding;

import app.binding.HeaderBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Assembles a screen from a ConstraintLayout content area and three nested bindings for included
 * sub-layouts: a header, a tab pager and a two-image bar.
 */
public final class ScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HeaderBinding loading;
    @NonNull
    public final TabPagerBinding tabPager;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TwoImageBinding toolbar;

    /**
     * Parameter and field names differ: header is stored as loading, tabs as tabPager and footer
     * as toolbar, so go by the field name, not the argument.
     */
    public ScreenBinding(@NonNull ConstraintLayout root,
                         @NonNull HeaderBinding header,
                         @NonNull TabPagerBinding tabs,
                         @NonNull ConstraintLayout content,
                         @NonNull TwoImageBinding footer) {
        this.root = root;
        this.loading = header;
        this.tabPager = tabs;
        this.content = content;
        this.toolbar = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
