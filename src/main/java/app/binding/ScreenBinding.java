package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import r1.a_2;

public final class ScreenBinding implements a_2 {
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
