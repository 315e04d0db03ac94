/*
 * Wraps a Kotlin zero-argument function as a view click listener that runs the stored action on
 * every click, whatever view was clicked.
 */
package ads.action;

import android.view.View;
import kotlin.jvm.functions.Function0;


public final class ClickAction implements View.OnClickListener {

   public final int mode;
   public final Function0 action;

   @Override
   public void onClick(View view) {
      this.action.invoke();
   }

   public ClickAction(Function0 action, int mode) {
      this.mode = mode;
      this.action = action;
   }
}
