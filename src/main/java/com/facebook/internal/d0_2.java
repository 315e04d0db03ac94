package com.facebook.internal;

import android.view.View;

/** Merged lambda holder: {@code new d0_2(target, kind)} stands for one click of the page that builds it; each case is one. */
public final class d0_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                break;
        }
    }
}
