/*
 * Gives every cell of a RecyclerView the same margin on all four sides.
 */
package decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.MiscUtils;

// Even gaps around the cells of the large-files grid.
public final class FileGridDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once from the context in the constructor and truncated to whole pixels by the cast.
     * Because each neighbouring cell adds its own margin, two adjacent cells end up 2 * space
     * apart, while the grid's outer edge gets only space.
     */
    public final int space;

    public FileGridDecoration(Context context) {
        this.space = (int) MiscUtils.toPixels(context, 1, 3.0f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
