/*
 * Turns a tint list and mode into a PorterDuff color filter for the drawable's current state,
 * returning null when either the list or the mode is missing.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TintUtils {

   @Nullable
   public static PorterDuffColorFilter createTintFilter(@NonNull Drawable drawable, @Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
      PorterDuffColorFilter filter;
      if(tint == null || tintMode == null) {
         filter = null;
      } else {
         // The color is looked up for the drawable's current state set; 0, meaning transparent, is
         // used when the list has no entry for that state.
         filter = new PorterDuffColorFilter(tint.getColorForState(drawable.getState(), 0), tintMode);
      }

      return filter;
   }
}
