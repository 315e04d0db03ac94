/*
 * Logs analytics events for notification flows and works out a few small values that those flows
 * report. notifyMain, notifyAlt and notifySecondary each pick an event label and a title for
 * backend index 0 to 2 and pass them to sendNotification, which attaches the two-entry map from
 * buildParams. notifyMain and notifySecondary first log a separate event with no parameters.
 * runIfEmpty and dispatchByIndex run caller-supplied callbacks, chosen by a remote-config timeout
 * of zero or by an index. elapsedTimeText and recordLowBatteryState read and write preferences
 * under decoded keys.
 */
package app.notify2;

import com.eltenex.rainkings.core.ElteNexApp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.remoteconfig.RemoteConfigManager;
import analytics.events.Analytics;
import cleaner.DeviceStats;
import preferences.Prefs;
import analytics.events.EventNames;
import strings.StringDecoder;

public final class NotificationHelper {
    /**
     * Shared single instance; the class has no fields, so no state carries over between calls.
     */
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    /**
     * Runs exactly one callback: block when the default remote-config timeout is exactly 0, and
     * alt for any other value, negatives included.
     */
    public final void runIfEmpty(Function0<Unit> block, Function0<Unit> alt) {
        if (RemoteConfigManager.defaults.getTimeout() == 0L) {
            block.invoke();
        } else {
            alt.invoke();
        }
    }

    public final String primaryLabel() {
        return StringDecoder.decode("");
    }

    /**
     * Splits the milliseconds since a stored start time into whole hours, minutes and seconds. For
     * example, a delta of 3,725,000 ms gives 1 hour, a remainder of 125,000 ms, 2 minutes and 5
     * seconds, so the hours form is returned.
     */
    public final String elapsedTimeText() {
        // If no start time is stored, the current time is the default, so the delta is near 0 and
        // the result is the seconds-only form.
        long startedAt = ((Number) Prefs.accessor.get(StringDecoder.decode(""), System.currentTimeMillis())).longValue();
        long delta = System.currentTimeMillis() - startedAt;
        long hours = delta / TimeUnit.HOURS.toMillis(1L);
        long remainder = delta % TimeUnit.HOURS.toMillis(1L);
        long minutes = remainder / TimeUnit.MINUTES.toMillis(1L);
        long seconds = (remainder % TimeUnit.MINUTES.toMillis(1L)) / TimeUnit.SECONDS.toMillis(1L);
        String str = "";
        // Seconds alone are returned only when both hours and minutes are zero. The hours form
        // keeps zero minutes, as in 1, 0, 5. A start time in the future gives negative parts
        // through truncating division: -5000 ms becomes -5 seconds.
        if (hours == 0 && minutes == 0) {
            return seconds + str;
        } else if (hours != 0) {
            return hours + StringDecoder.decode("") + minutes + StringDecoder.decode("") + seconds;
        } else {
            return minutes + StringDecoder.decode("") + seconds;
        }
    }

    /**
     * Builds a read-only two-entry map: one decoded key maps to the message, and the other maps to
     * a state string chosen by isSecond.
     */
    public final Map<String, Object> buildParams(String message, boolean isSecond) {
        String state = StringDecoder.decode(isSecond ? "" : "");
        return MapsKt.mapOf(
                new Pair[]{new Pair<>(StringDecoder.decode(""), message), new Pair<>(StringDecoder.decode(""), state)});
    }

    /**
     * The parameterless event is logged whatever the backend is. A backend outside 0 to 2 then
     * sends nothing further.
     */
    public final void notifyMain(int backend, boolean isSecond) {
        Analytics.instance.logEventWithUserProps(EventNames.mainEvent(), null, null);
        switch (backend) {
            case 0:
                this.sendNotification(this.mainLabel(), StringDecoder.decode(""), isSecond);
                break;
            case 1:
                this.sendNotification(this.mainLabel(), StringDecoder.decode(""), isSecond);
                break;
            case 2:
                this.sendNotification(this.mainLabel(), StringDecoder.decode(""), isSecond);
        }
    }

    public final String mainLabel() {
        return StringDecoder.decode("");
    }

    /**
     * Dispatches by backend in the same way as notifyMain, under primaryLabel, without a leading
     * parameterless event.
     */
    public final void notifyAlt(int backend, boolean isSecond) {
        switch (backend) {
            case 0:
                this.sendNotification(this.primaryLabel(), StringDecoder.decode(""), isSecond);
                break;
            case 1:
                this.sendNotification(this.primaryLabel(), StringDecoder.decode(""), isSecond);
                break;
            case 2:
                this.sendNotification(this.primaryLabel(), StringDecoder.decode(""), isSecond);
        }
    }

    /**
     * event is the analytics event name; title and isSecond become its parameter map.
     */
    public final void sendNotification(String event, String title, boolean isSecond) {
        Analytics.instance.logEventWithUserProps(event, this.buildParams(title, isSecond), null);
    }

    /**
     * Logs the secondary event first, then sends one labelled event for backend 0, 1 or 2 only.
     */
    public final void notifySecondary(int backend, boolean isSecond) {
        Analytics.instance.logEventWithUserProps(EventNames.secondaryEvent(), null, null);
        switch (backend) {
            case 0:
                this.sendNotification(this.secondaryLabel(), StringDecoder.decode(""), isSecond);
                break;
            case 1:
                this.sendNotification(this.secondaryLabel(), StringDecoder.decode(""), isSecond);
                break;
            case 2:
                this.sendNotification(this.secondaryLabel(), StringDecoder.decode(""), isSecond);
        }
    }

    public final String secondaryLabel() {
        return StringDecoder.decode("");
    }

    /**
     * Sets a true flag under one of two keys: one for readings from 11 to 20 and the other for 0
     * to 10. Readings below 0 or above 20 write nothing, and no flag is cleared here.
     */
    public final void recordLowBatteryState() {
        int temp = DeviceStats.instance.getBatteryTemperature(ElteNexApp.holder.getApplication());
        if (11 <= temp && temp < 21) {
            Prefs.accessor.put(StringDecoder.decode(""), Boolean.TRUE);
        } else if (0 <= temp && temp < 11) {
            Prefs.accessor.put(StringDecoder.decode(""), Boolean.TRUE);
        }
    }

    /**
     * before always runs first. Then first, second or third runs for index 0, 1 or 2, and any
     * other index runs only before.
     */
    public final void dispatchByIndex(int index, Function1<? super NotificationHelper, Unit> before,
            Function1<? super NotificationHelper, Unit> first, Function1<? super NotificationHelper, Unit> second,
            Function1<? super NotificationHelper, Unit> third) {
        before.invoke(this);
        switch (index) {
            case 0:
                first.invoke(this);
                break;
            case 1:
                second.invoke(this);
                break;
            case 2:
                third.invoke(this);
        }
    }
}
