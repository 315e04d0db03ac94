package app.feed;

import app.core.types.Pair;

import events.EventType;

import strings.StringDecoder;

import com.facebook.appevents.h_2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EventMapping {
    public static final Placeholder placeholder = new Placeholder();
    public static final EventMapping instance = InstanceHolder.mapping;
    public final Map<EventType, String> eventMap;

    public static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        public static final EventMapping mapping = new EventMapping();
    }

    public static final class Placeholder {
    }

    public EventMapping() {
        this.eventMap = MapsKt.mapOf(new Pair[]{new Pair(EventType.OPTIMIZE, h_2.o()), new Pair(EventType.CLEAN, StringDecoder.decode("")), new Pair(EventType.COOL, h_2.i()), new Pair(EventType.BATTERY, h_2.g()), new Pair(EventType.NOTIFICATIONS, StringDecoder.decode("")), new Pair(EventType.APPS, StringDecoder.decode("")), new Pair(EventType.FILES, StringDecoder.decode(""))});
    }
}
