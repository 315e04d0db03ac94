/*
 * Supplies the BatterySaverPage class object through one shared zero-argument Kotlin function;
 * every invoke returns that same class.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatterySaverPageClass extends Lambda implements Function0 {

   public static final BatterySaverPageClass INSTANCE = new BatterySaverPageClass();


   public BatterySaverPageClass() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return BatterySaverPage.class;
   }
}
