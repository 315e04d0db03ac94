/*
 * Holds the junk page header's three text views and the header's own root, so the page can update
 * the status, size and title texts in place. getRoot returns that ConstraintLayout, which
 * JunkCleanerBinding reaches through its header field.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding of the junk page header: scan status, total size and title.
public final class JunkHeaderBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatTextView statusText;
   public final AppCompatTextView sizeText;
   public final AppCompatTextView titleText;

   public JunkHeaderBinding(ConstraintLayout root, AppCompatTextView statusText, AppCompatTextView sizeText, AppCompatTextView titleText) {
      this.root = root;
      this.statusText = statusText;
      this.sizeText = sizeText;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
