/*
 * Holds one queued analytics event as a plain mutable record: an id, name, category, action and
 * label texts, its time, a params string, a double value, and extra, source and target strings.
 * The constructor copies each argument without checks.
 */
package storage;

/** One logged analytics event, as the local queue table stores it (AnalyticsDao). */
public final class AnalyticsEvent {
    public int id;
    public String name;
    public String category;
    public String action;
    public long time;
    public String params;
    public double value;
    public String label;
    public String extra;
    public String source;
    public String target;

    public AnalyticsEvent(int id, String name, String category, String action, long time, String params,
                          double value, String label, String extra, String source, String target) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.action = action;
        this.time = time;
        this.params = params;
        this.value = value;
        this.label = label;
        this.extra = extra;
        this.source = source;
        this.target = target;
    }
}
