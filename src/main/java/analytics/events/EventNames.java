package analytics.events;

/** Names of the analytics events that several pages log; each purpose has its own name. */
public final class EventNames {

    private EventNames() {
    }

    /** A page opened from Home or from a dialog. */
    public static String eventName() {
        return "entry_page_open";
    }

    public static String promptShown() {
        return "prompt_shown";
    }

    public static String promptPostponed() {
        return "prompt_postponed";
    }

    public static String reminderEvent() {
        return "reminder_shown";
    }

    public static String userActionEvent() {
        return "reminder_action";
    }

    public static String mainEvent() {
        return "charge_notification_main";
    }

    public static String secondaryEvent() {
        return "charge_notification_secondary";
    }
}
