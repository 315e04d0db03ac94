/*
 * Draws a thin divider along the bottom edge of each visible RecyclerView child except the last,
 * inset from both sides, with an antialiased paint whose color comes from a resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import util.MiscUtils;
import androidx.core.content.ContextCompat;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final float endInset;
    public final Paint dividerPaint;
    public final float startInset;
    public final float thickness;

    public DividerDecoration(Context context) {
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, 2131099804));
        this.dividerPaint = paint;
        float f = 0.0f;
        // The insets and thickness are converted once, through MiscUtils.toPixels as in
        // Dimens.dpToPx, from 74, 14 and 0.5.
        this.startInset = context != null ? MiscUtils.toPixels(context, 1, 74.0f) : 0.0f;
        this.endInset = context != null ? MiscUtils.toPixels(context, 1, 14.0f) : 0.0f;
        this.thickness = context != null ? MiscUtils.toPixels(context, 1, 0.5f) : f;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int measuredWidth = recyclerView.getMeasuredWidth();
        // Subtracting one skips the last child, so zero or one visible child draws nothing.
        int childCount = recyclerView.getChildCount() - 1;
        int i = 0;
        while (i < childCount) {
            float bottom = recyclerView.getChildAt(i).getBottom();
            // The rectangle ends at the child's bottom edge; with measuredWidth 1080 and endInset
            // 42 it spans x from startInset to 1038.
            canvas.drawRect(this.startInset, bottom - this.thickness, measuredWidth - this.endInset, bottom, this.dividerPaint);
            i++;
        }
    }
}
