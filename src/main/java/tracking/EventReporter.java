package tracking;

import analytics.events.Analytics;

import events.EventType;

import java.util.HashMap;
import java.util.Map;

/** Reports a page opened from a guide prompt (the prompt's feature type and flag), and the end of the guide. */
public final class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public final void record(EventType type, boolean flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type != null ? type.name() : "");
        params.put("flag", flag);
        Analytics.instance.logEventWithUserProps("guide_page_open", params, null);
    }

    public final void complete() {
        Analytics.instance.logEventWithUserProps("guide_complete", null, null);
    }
}
