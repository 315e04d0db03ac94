/*
 * Shared zero-argument function returning BatterySaverPage.class; BatteryNotificationBuilder only
 * null-checks INSTANCE before using the class literal directly.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatterySaverPageClassB extends Lambda implements Function0 {

   public static final BatterySaverPageClassB INSTANCE = new BatterySaverPageClassB();


   public BatterySaverPageClassB() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return BatterySaverPage.class;
   }
}
