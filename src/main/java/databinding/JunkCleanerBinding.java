/*
 * Gathers the junk cleaner page's views for the page code. Two of them, header and listPanel, are
 * nested bindings whose own fields reach the header texts and the category list. The constructor
 * stores references only and checks nothing, and getRoot returns the outer ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import app.binding.ThumbBinding;

// Binding of the junk cleaner page layout (0x7f0d0149).
public final class JunkCleanerBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final JunkHeaderBinding header;
   public final RepairLottieAnimationView lottieView;
   public final ConstraintLayout progressLayout;
   public final JunkListBinding listPanel;
   public final AppCompatTextView junkTip;
   /**
    * The title bar, held as a nested binding just like header and listPanel.
    */
   public final ThumbBinding toolbar;

   public JunkCleanerBinding(ConstraintLayout root, JunkHeaderBinding header, RepairLottieAnimationView lottieView, ConstraintLayout progressLayout,
           JunkListBinding listPanel, AppCompatTextView junkTip, ThumbBinding toolbar) {
      this.root = root;
      this.header = header;
      this.lottieView = lottieView;
      this.progressLayout = progressLayout;
      this.listPanel = listPanel;
      this.junkTip = junkTip;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
