package app.ads;

// What the ad callback counts per network and day (RatingPrompt.countEvent), and what the
// per-network daily limits (JsonCache, from remote config under `key`) cap. A reached limit
// adds its `threshold` bit to the LIMIT_REACHED error's extra value.
public enum AdEvent {
    SHOWN("show", 1),
    CLICKED("click", 2),
    DISMISSED("dismiss", 4),
    LOAD_FAILED("fail", 8);

    public final String key;
    public final int threshold;

    AdEvent(String key, int threshold) {
        this.key = key;
        this.threshold = threshold;
    }
}
