/*
 * Holds the junk page's list panel: the RecyclerView of categories and the clean button. It stores
 * only the references passed in, and getRoot returns the panel's ConstraintLayout, which
 * JunkCleanerBinding reaches as listPanel.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Binding of the junk page list panel: the category list and the clean button.
public final class JunkListBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatButton cleanButton;
   public final RecyclerView recyclerView;

   public JunkListBinding(ConstraintLayout root, AppCompatButton cleanButton, RecyclerView recyclerView) {
      this.root = root;
      this.cleanButton = cleanButton;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
