/*
 * Sends each app event down two paths: an internal queue of AnalyticsEvent records batched for
 * upload, and the analytics instance obtained from AnalyticsHolder. Most public log and track
 * methods wrap their arguments in EventData and call logEventInternal and then logFirebaseEvent.
 * logValueEvent differs in that it skips the internal path when the name is empty. Both paths
 * first drop event names found in StringListCache, and callers share one object through the static
 * instance field.
 */
package analytics.events;

import android.os.Bundle;

import app.analytics.AnalyticsHolder;
import app.attribution.AnalyticsServices;
import app.attribution.StringListCache;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import event.EventImpl;
import event.PrepareUploadJob;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import storage.AnalyticsEvent;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


public final class Analytics {
    public static final Companion companion = new Companion();
    /**
     * Built through the nested holder class, so every caller reaching this field gets the same
     * Analytics object.
     */
    public static final Analytics instance = Instances.holderInstance.analyticsInstance;

    public static final class Companion {
    }

    public static final class Instances {
        public static final Instances holderInstance = new Instances();
        public static final Analytics analyticsInstance = new Analytics();
    }

    /**
     * Turns an event name, two further strings and optional EventData into one queued
     * AnalyticsEvent; any exception, checked or not, propagates unchanged through rethrow.
     */
    public final void logEventInternal(String str, String str2, String str3, EventData eventData) {
        boolean z;
        try {
            if (str != null) {
                z = StringListCache.instance.entries.contains(str);
            } else {
                z = false;
            }
            // Names in the cached list are dropped before any work is done; a null name skips the
            // list check and is still queued.
            if (z) {
                return;
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            Objects.toString(eventData != null ? eventData.params : null);
            StringDecoder.decode("");
            Objects.toString(eventData != null ? eventData.userProperties : null);
            EventImpl.Companion companion2 = EventImpl.companion;
            EventImpl eventImpl = EventImpl.instance;
            // The timestamp is kept in whole seconds, so 12,345 ms becomes 12.
            long currentTimeMillis = System.currentTimeMillis() / ((long) 1000);
            // The three string arguments are captured here, before str, str2 and str3 are reused
            // below for tag, contentId and contentType.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(0, str, str2, str3, currentTimeMillis, "", -1.0, "", "", "", "");
            JSONObject root = new JSONObject();
            JSONObject extras = new JSONObject();
            if (eventData != null) {
                Map<String, Object> params = eventData.params;
                if (params != null) {
                    int index = 0;
                    // Keys are visited in the map's own iteration order, so which five keys get
                    // numbers depends on the map type passed in.
                    for (String key : params.keySet()) {
                        int position = index + 1;
                        // The index only goes negative if it wraps past Integer.MAX_VALUE, which
                        // raises an index overflow error instead of continuing.
                        if (index >= 0) {
                            // The first five parameters get numbered keys, the rest go into the extras object
                            if (position <= 5) {
                                root.put(StringDecoder.decode("") + position, String.valueOf(params.get(key)));
                            } else {
                                extras.put(key, String.valueOf(params.get(key)));
                            }
                            index = position;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
            }
            if (eventData != null) {
                Map<String, Object> userProperties = eventData.userProperties;
                if (userProperties != null) {
                    for (Map.Entry<String, Object> next : userProperties.entrySet()) {
                        // User properties always land in extras, alongside parameters six onward;
                        // a repeated key overwrites the earlier value in the JSON object.
                        extras.put(next.getKey(), next.getValue().toString());
                    }
                }
            }
            // Extras are nested under a single key only when non-empty, and with no params or
            // properties at all the record's params is an empty string; for example, seven params
            // give five numbered keys plus one extras key holding two entries.
            if (extras.length() != 0) {
                root.put(StringDecoder.decode(""), extras);
            }
            analyticsEvent.params = root.length() == 0 ? "" : root.toString();
            Double valueOf = Double.valueOf(-1.0);
            if (eventData != null) {
                // Without EventData the value stays -1.0, the same default EventBuilder uses, so
                // -1.0 marks an event that has no value.
                valueOf = (double) eventData.value;
            }
            analyticsEvent.value = valueOf.doubleValue();
            // Each optional text field falls back to the empty string when EventData or that field
            // is null.
            if (eventData == null || (str = eventData.tag) == null) {
                str = "";
            }
            analyticsEvent.label = str;
            if (eventData == null || (str2 = eventData.contentId) == null) {
                str2 = "";
            }
            analyticsEvent.extra = str2;
            if (eventData == null || (str3 = eventData.contentType) == null) {
                str3 = "";
            }
            analyticsEvent.source = str3;
            String str4;
            if (eventData == null || (str4 = eventData.screenName) == null) {
                str4 = "";
            }
            analyticsEvent.target = str4;
            eventImpl.queue.add(analyticsEvent);
            // The counter is bumped after queueing; when it reaches 50 or more, for example 49
            // pending plus this one, an upload-preparation job is launched on the event client.
            if (eventImpl.pendingCount.addAndGet(1) >= 50) {
                BuildersKt.launch(eventImpl.client, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareUploadJob(eventImpl, null));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Applies the same name filter as the internal path, then copies the map into a Bundle keyed
     * by each entry's key.
     */
    public final void logFirebaseEvent(String str, Map<String, Object> map) {
        boolean z;
        if (str != null) {
            z = StringListCache.instance.entries.contains(str);
        } else {
            z = false;
        }
        if (!z) {
            Bundle bundle = new Bundle();
            if (map != null) {
                Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = it.next();
                    Object value = next.getValue();
                    // Values are typed by class: String, Long, Double or Float (both stored as
                    // double) and Boolean; null values and any other type, such as Integer, are
                    // left out of the bundle.
                    if (value instanceof String) {
                        bundle.putString((String) next.getKey(), next.getValue().toString());
                    } else if (value instanceof Long) {
                        bundle.putLong((String) next.getKey(), Long.parseLong(next.getValue().toString()));
                    } else if ((value instanceof Double) || (value instanceof Float)) {
                        bundle.putDouble((String) next.getKey(), Double.parseDouble(next.getValue().toString()));
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean((String) next.getKey(), Boolean.parseBoolean(next.getValue().toString()));
                    }
                }
            }
            // The device id is set as the user id before every logged event, so each event carries
            // the current id.
            String deviceId = AnalyticsServices.instance.getDeviceId();
            AnalyticsHolder.getAnalytics().setUserId(deviceId);
            AnalyticsHolder.getAnalytics().logEvent(str, bundle);
            StringDecoder.decode("");
            StringDecoder.decode("");
            Objects.toString(map);
            StringDecoder.decode("");
        }
    }

    /**
     * Logs an event with parameters only: the internal queue gets two fixed decoded strings and
     * the map, then the same map goes to the analytics instance.
     */
    public static void logEventWithMapCopy(Analytics analytics, String str, Map map) {
        String decode = StringDecoder.decode("");
        String decode2 = StringDecoder.decode("");
        EventData.EventBuilder builder = new EventData.EventBuilder();
        builder.params = map;
        builder.userProperties = null;
        analytics.logEventInternal(str, decode, decode2, new EventData(builder));
        analytics.logFirebaseEvent(str, map);
    }

    /**
     * Makes the same two calls as logEventWithMapCopy, with the same arguments.
     */
    public static void trackEventWithMap$default(Analytics analytics, String str, Map map) {
        String decode = StringDecoder.decode("");
        String decode2 = StringDecoder.decode("");
        EventData.EventBuilder builder = new EventData.EventBuilder();
        builder.params = map;
        builder.userProperties = null;
        analytics.logEventInternal(str, decode, decode2, new EventData(builder));
        analytics.logFirebaseEvent(str, map);
    }

    /**
     * Logs a bare event name with no parameters on both paths.
     */
    public final void logEventOnly(String str) {
        logEventWithMapCopy(this, str, null);
    }

    public final void trackEvent(String str) {
        trackEventWithMap$default(this, str, null);
    }

    /**
     * The caller's second string goes straight into the internal record and a fixed decoded screen
     * name is attached; user properties reach only the internal queue, not the analytics instance.
     */
    public final void logEvent(String str, String str2, Map<String, Object> map, Map<String, Object> map2) {
        String decode = StringDecoder.decode("");
        EventData.EventBuilder builder = new EventData.EventBuilder();
        builder.params = map;
        builder.userProperties = map2;
        builder.screenName = StringDecoder.decode("");
        logEventInternal(str, str2, decode, new EventData(builder));
        logFirebaseEvent(str, map);
    }

    /**
     * Like logEvent, but both strings are fixed decoded values and no screen name is set.
     */
    public final void logEventWithUserProps(String str, Map<String, Object> map, Map<String, Object> map2) {
        String decode = StringDecoder.decode("");
        String decode2 = StringDecoder.decode("");
        EventData.EventBuilder builder = new EventData.EventBuilder();
        builder.params = map;
        builder.userProperties = map2;
        logEventInternal(str, decode, decode2, new EventData(builder));
        logFirebaseEvent(str, map);
    }

    /**
     * Queues the internal record only for a non-empty name, but always logs to the analytics
     * instance under str2, with a four-entry map built from the value, str3, str5 and str4.
     */
    public final void logValueEvent(String str, String str2, double d, String str3, String str4, String str5, String str6, Map<String, Object> map) {
        boolean z = false;
        String str7 = str3;
        String str8 = str4;
        if (!(str != null && !str.isEmpty())) {
            z = true;
        }
        if (!z) {
            String decode = StringDecoder.decode("");
            String decode2 = StringDecoder.decode("");
            EventData.EventBuilder builder = new EventData.EventBuilder();
            // str5 is not part of the internal record and map is not part of the analytics map, so
            // each path gets a different subset of the arguments.
            builder.contentId = str3;
            builder.tag = str4;
            builder.value = d;
            builder.contentType = str6;
            builder.params = map;
            logEventInternal(str, decode, decode2, new EventData(builder));
        }
        String decode = StringDecoder.decode("");
        Double valueOf = Double.valueOf(d);
        String decode2 = StringDecoder.decode("");
        // Nulls become empty strings for the analytics map; a null str3, for example, is sent as
        // an empty string.
        if (str3 == null) {
            str7 = "";
        }
        String decode3 = StringDecoder.decode("");
        if (str5 == null) {
            str5 = "";
        }
        String decode4 = StringDecoder.decode("");
        if (str4 == null) {
            str8 = "";
        }
        logFirebaseEvent(str2, MapsKt.toMap(new Pair[]{new Pair<>(decode, valueOf), new Pair<>(decode2, str7), new Pair<>(decode3, str5), new Pair<>(decode4, str8)}));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
