/*
 * A widget view that takes on the RevealWidget contract. draw and isOpaque defer to
 * BaseWidgetView, while each reveal getter and setter here throws when called.
 */
package app.reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.revealwidget.RevealWidget;
import app.widgetbase.BaseWidgetView;

public class CircularRevealView extends BaseWidgetView implements RevealWidget {
    @Override
    public final void draw(Canvas canvas) {
        // Final and identical to the base draw, so subclasses cannot change how this view draws.
        super.draw(canvas);
    }

    @Override
    public final boolean isOpaque() {
        return super.isOpaque();
    }

    @Override
    public final void clearReveal() {
        // throw null raises a NullPointerException, and each reveal method below does the same, so
        // this class stores no reveal state.
        throw null;
    }

    @Override
    public final void invalidateReveal() {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable RevealWidget.RevealInfo revealInfo) {
        // Unlike the final methods above, the reveal getters and setters from here on are not
        // final, so a subclass can override them.
        throw null;
    }

    @Nullable
    @Override
    public RevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }
}
