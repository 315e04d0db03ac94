/*
 * Converts dp values to pixels through MiscUtils.toPixels, returning 0 when the context is null,
 * so callers without a context get zero sizes.
 */
package app.ui;

import android.content.Context;

import util.MiscUtils;

public final class Dimens {
    public static final DpConverter converter = new DpConverter();

    public static final class DpConverter {
        public final float dpToPx(Context context, float dp) {
            if (context != null) {
                return MiscUtils.toPixels(context, 1, dp);
            }
            return 0.0f;
        }
    }
}
