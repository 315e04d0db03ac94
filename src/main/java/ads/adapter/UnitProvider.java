/*
 * Kotlin no-argument function that does nothing and returns Unit, shared through one static
 * instance as a default callback.
 */
package ads.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class UnitProvider extends Lambda implements Function0 {

   public static final UnitProvider INSTANCE = new UnitProvider();


   public UnitProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
