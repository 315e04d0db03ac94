/*
 * Immutable snapshot of event fields copied from a mutable EventBuilder, which callers fill field
 * by field before constructing it; the maps are held by reference, not copied.
 */
package analytics.events;

import java.util.Map;

public final class EventData {
    public final double value;
    public final Map<String, Object> params;
    public final Map<String, Object> userProperties;
    public final String tag;
    public final String contentId;
    public final String contentType;
    public final String screenName;

    public EventData(EventBuilder builder) {
        this.value = builder.value;
        this.params = builder.params;
        this.userProperties = builder.userProperties;
        this.tag = builder.tag;
        this.contentId = builder.contentId;
        this.contentType = builder.contentType;
        this.screenName = builder.screenName;
    }

    public static final class EventBuilder {
        public String screenName;
        public Map<String, Object> params;
        public Map<String, Object> userProperties;
        public String tag;
        public String contentId;
        public String contentType;
        /**
         * -1.0 means no value was supplied, matching the default logEventInternal uses when it
         * gets no EventData.
         */
        public double value = -1.0d;
    }
}
