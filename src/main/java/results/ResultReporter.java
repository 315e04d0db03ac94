package results;

import analytics.events.Analytics;

import java.util.HashMap;
import java.util.Map;

/** Reports a page opened from a notification: which notification (its kind) and its flag. */
public final class ResultReporter {
    public static final ResultReporter instance = new ResultReporter();

    public final void report(int kind, boolean flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("kind", kind);
        params.put("flag", flag);
        Analytics.instance.logEventWithUserProps("notification_page_open", params, null);
    }
}
