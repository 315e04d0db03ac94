package ads.adapter;

import app.core.functions.ContinuationImpl;
import app.core.functions.Function0;
import app.core.types.Unit;

public final class UnitProvider extends ContinuationImpl implements Function0 {

   public static final UnitProvider INSTANCE = new UnitProvider();


   public UnitProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
