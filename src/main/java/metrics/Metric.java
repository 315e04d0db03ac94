package metrics;

import app.ads.AdEvent;

/** The per-network limit entries of the remote limits JSON, in its order (the ad events each limit caps). */
public final class Metric {
    public static final AdEvent FIRST = AdEvent.SHOWN;
    public static final AdEvent SECOND = AdEvent.CLICKED;
    public static final AdEvent THIRD = AdEvent.DISMISSED;
    public static final AdEvent FOURTH = AdEvent.LOAD_FAILED;

    private Metric() {
    }
}
