/*
 * Supplies the BatteryInfoResultPage class object through one shared zero-argument Kotlin
 * function; every invoke returns that same class.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryInfoPageClass extends Lambda implements Function0 {

   public static final BatteryInfoPageClass INSTANCE = new BatteryInfoPageClass();


   public BatteryInfoPageClass() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return BatteryInfoResultPage.class;
   }
}
