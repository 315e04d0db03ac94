package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

// End of the junk page's cleaning countdown: opens the result page with the size cleaned.
public final class ProgressEndListener extends AnimatorListenerAdapter {
   public final JunkCleanerPage page;
   public final long size;

   public ProgressEndListener(JunkCleanerPage page, long size) {
      this.page = page;
      this.size = size;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.page.openResultPage(this.size);
   }
}
