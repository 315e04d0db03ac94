package app.binding;

import app.binding.HeaderBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final TabPagerBinding tabs;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TwoImageBinding footer;

    public ScreenBinding(@NonNull ConstraintLayout root,
                         @NonNull HeaderBinding header,
                         @NonNull TabPagerBinding tabs,
                         @NonNull ConstraintLayout content,
                         @NonNull TwoImageBinding footer) {
        this.root = root;
        this.header = header;
        this.tabs = tabs;
        this.content = content;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
