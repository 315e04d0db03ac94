/*
 * Provides one shared no-argument callback, held in instance, that does nothing.
 * NativeAdRenderer's compact constructor uses it as its click action.
 */
package app.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Callback that does nothing and returns Unit.
public final class UnitCallback extends Lambda implements Function0 {
   public static final UnitCallback instance = new UnitCallback();

   public UnitCallback() {
      // Arity 0, matching Function0.
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
