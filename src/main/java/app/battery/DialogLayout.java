/*
 * Restyles any Dialog as a full-width panel pinned to the bottom of the screen with a transparent
 * window background, and turns off cancellation by back press and by touches outside it.
 */
package app.battery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class DialogLayout
{
    public static void applyBottomSheetStyle(final Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM.
            window.setGravity(80);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final Window window2 = dialog.getWindow();
        if (window2 != null) {
            final Window window3 = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (window3 != null && (attributes = window3.getAttributes()) != null) {
                // -1 is MATCH_PARENT; the attributes are written back with setAttributes so that
                // the width change takes effect.
                attributes.width = -1;
            }
            else {
                attributes = null;
            }
            window2.setAttributes(attributes);
        }
    }
}
