package features;

import kotlin.jvm.functions.Function0;

// The junk page's static spelling of app.flags.FeatureGate.
public final class Features {
   public static final class FeatureGate {
      public static final <T> T select(Function0<? extends T> enabled, Function0<? extends T> disabled) {
         return app.flags.FeatureGate.instance.select(enabled, disabled);
      }

      public static final boolean isEnabled() {
         return app.flags.FeatureGate.instance.isEnabled();
      }
   }
}
