/*
 * Converts all sizes from dp to pixels once in the constructor and reuses a single Paint, so each
 * layout and draw pass only reads fields. getItemOffsets sets the spacing for each item, while
 * onDraw walks the visible children and paints a thin rectangle at the top edge of qualifying
 * headers. Headers get no extra offset, so the divider is drawn over the header's own top pixels
 * rather than in a gap.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Dimens;

import com.eltenex.rainkings.core.ElteNexApp;

import holders.SectionHeader;
import holders.SectionFooter;
import androidx.core.content.ContextCompat;

/** Pads section footers and draws a divider above section headers that are not at adapter position 0. */
public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;
    public final float leftInset;
    public final float rightInset;
    public final float dividerHeight;
    public final float itemSpacing;

    public DividerDecoration(Context context) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is resolved through the application context rather than the context passed
        // in.
        this.paint.setColor(ContextCompat.getColor(ElteNexApp.holder.getApplication(), 2131099804));
        this.leftInset = Dimens.converter.dpToPx(context, 30f);
        this.rightInset = Dimens.converter.dpToPx(context, 14f);
        this.dividerHeight = Dimens.converter.dpToPx(context, 0.5f);
        this.itemSpacing = Dimens.converter.dpToPx(context, 5f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        params.getViewLayoutPosition();
        // Each item starts from zero offsets, so only footers end up with any spacing.
        outRect.set(0, 0, 0, 0);

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        if (holder instanceof SectionFooter) {

            int space = (int) itemSpacing;
            // The casts truncate at different points: with itemSpacing at 12.5 px, the sides get
            // 12 and the bottom gets 25, because doubling happens before the cast.
            outRect.set(space, 0, space, (int) (itemSpacing * 2));
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Starting at 1 skips the first visible child, so a header scrolled to the top never gets
        // a divider even when its adapter position is not 0.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            RecyclerView.ViewHolder holder2 = parent.getChildViewHolder(child);
            // A holder without a valid adapter position gets -1, which is not 0, so a header in
            // that state still gets a divider.
            int position = holder2 != null ? holder2.getAdapterPosition() : -1;

            if (!(holder instanceof SectionHeader) || position == 0) {
                continue;
            }
            int top = child.getTop();
            // The rectangle runs from leftInset to rightInset short of the child's right edge and
            // is dividerHeight tall, starting at the header's top.
            canvas.drawRect(leftInset, top, child.getRight() - rightInset, top + dividerHeight, paint);
        }
    }
}
