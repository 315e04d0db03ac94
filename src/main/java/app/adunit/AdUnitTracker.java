/*
 * Base class for ad-unit classes: it passes each event and its data map to the held d_2 tracker's
 * b method, together with the current wall-clock time in milliseconds.
 */
package app.adunit;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.Map;

public abstract class AdUnitTracker {
   public final d_2 tracker;

   public AdUnitTracker(d_2 tracker) {
      this.tracker = tracker;
   }

   public final void track(b_2 event, Map<String, Object> data) {
      this.tracker.b(event, data, System.currentTimeMillis());
   }
}
