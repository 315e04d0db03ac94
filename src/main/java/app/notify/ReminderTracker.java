/*
 * Sends analytics events chosen by an index, where 1 selects one event and every other value
 * selects the other, and provides a dispatcher that applies the same split to callbacks. All calls
 * go through the shared Analytics instance with no extra parameters or user properties.
 */
package app.notify;

import analytics.events.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import analytics.events.EventNames;

public final class ReminderTracker {

    /**
     * A single shared instance, since the class holds no state.
     */
    public static final ReminderTracker instance = new ReminderTracker();



    // 2 analytics calls: event name
    public final void trackReminder(int index) {

        if (1 == index) {
            // Index 1 and any other index log different event names; the shared reminder event is
            // logged afterwards in both cases.
            Analytics.instance.logEventWithUserProps(
                    StringDecoder.decode(""),
                    null,
                    null
            );
        } else {
            Analytics.instance.logEventWithUserProps(
                    StringDecoder.decode(""),
                    null,
                    null
            );
        }

        Analytics.instance.logEventWithUserProps(
                EventNames.reminderEvent(),
                null,
                null
        );
    }

    // 2 analytics calls: event name
    public final void trackUserAction(int index) {

        // Here the order is reversed: the shared user-action event goes first, then the event
        // chosen by index.
        Analytics.instance.logEventWithUserProps(
                EventNames.userActionEvent(),
                null,
                null
        );

        if (1 == index) {

            Analytics.instance.logEventWithUserProps(
                    StringDecoder.decode(""),
                    null,
                    null
            );

        } else {
            Analytics.instance.logEventWithUserProps(
                    StringDecoder.decode(""),
                    null,
                    null
            );

        }
    }

    // Always runs the first callback, then the one chosen by index.
    public final void dispatchByIndex(
            int index,
            Function1<? super ReminderTracker, Unit> always,
            Function1<? super ReminderTracker, Unit> thereafter,
            Function1<? super ReminderTracker, Unit> whenOne
    ) {
        // Note the parameter order: thereafter is the third argument but runs for every index
        // other than 1, including 0 and negatives, while the fourth argument runs only for 1.
        always.invoke(this);
        if (1 == index) {
            whenOne.invoke(this);
        } else {
            thereafter.invoke(this);
        }
    }
}
