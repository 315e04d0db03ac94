/*
 * Builds one shared, fixed table from seven EventType values to strings, created once through a
 * holder class. eventKeys refers to the very same map as eventMap, not a copy.
 */
package app.feed;

import kotlin.Pair;

import events.EventType;

import strings.StringDecoder;

import com.facebook.appevents.h_2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EventMapping {
    public static final Placeholder placeholder = new Placeholder();
    /**
     * Reading InstanceHolder.mapping during class initialization builds the single EventMapping
     * that every caller shares.
     */
    public static final EventMapping instance = InstanceHolder.mapping;
    public final Map<EventType, String> eventMap;
    public final Map<EventType, String> eventKeys;

    public static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        public static final EventMapping mapping = new EventMapping();
    }

    public static final class Placeholder {
    }

    public EventMapping() {
        // mapOf yields a read-only map that keeps this insertion order.
        this.eventMap = MapsKt.mapOf(new Pair[]{new Pair(EventType.JUNK_CLEAN, h_2.o()), new Pair(EventType.VIRUS_SCAN, StringDecoder.decode("")), new Pair(EventType.APP_PROCESS, h_2.i()), new Pair(EventType.BATTERY_INFO, h_2.g()), new Pair(EventType.SPEAKER_CLEAN, StringDecoder.decode("")), new Pair(EventType.WIFI_SCAN, StringDecoder.decode("")), new Pair(EventType.COMPRESS, StringDecoder.decode(""))});
        this.eventKeys = this.eventMap;
    }
}
