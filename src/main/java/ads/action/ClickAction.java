package ads.action;

import android.view.View;

import qg.a_2;

public final class ClickAction implements View.OnClickListener {

   public final int mode;
   public final a_2 action;

   @Override
   public void onClick(View view) {
      this.action.invoke();
   }

   public ClickAction(a_2 action, int mode) {
      this.mode = mode;
      this.action = action;
   }
}
