package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Outlined helpers: inflating an item view for a parent, and closing a data-class toString.
public final class FormatUtils {
   public static final View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
      return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
   }

   public static final String appendAndBuild(StringBuilder builder, int value, char end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }
}
