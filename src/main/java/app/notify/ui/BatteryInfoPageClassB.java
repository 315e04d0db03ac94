/*
 * Shared zero-argument function returning BatteryInfoResultPage.class; BatteryNotificationBuilder
 * only null-checks INSTANCE and then uses the class literal directly, so invoke is not called on
 * that path.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryInfoPageClassB extends Lambda implements Function0 {

   public static final BatteryInfoPageClassB INSTANCE = new BatteryInfoPageClassB();


   public BatteryInfoPageClassB() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return BatteryInfoResultPage.class;
   }
}
