/*
 * Zero-argument function that does nothing and returns Unit; getClickIntent holds the shared
 * INSTANCE for the zero-timeout branch, where it is only null-checked.
 */
package app.notify.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpRunnable extends Lambda implements Function0 {

   public static final NoOpRunnable INSTANCE = new NoOpRunnable();


   public NoOpRunnable() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
