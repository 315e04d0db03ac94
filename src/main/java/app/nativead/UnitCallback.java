package app.nativead;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import app.core.types.Unit;

// Callback that does nothing and returns Unit.
public final class UnitCallback extends LambdaBase implements NoArgFunction {
   public static final UnitCallback instance = new UnitCallback();

   public UnitCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
