/*
 * Immutable holder for three floats, an int count and two strings; the no-argument constructor
 * gives zero for every number and empty strings for both texts.
 */
package app.battery;

public final class ScanSummary {
    public final float alpha;
    public final float scale;
    public final float offset;
    public final int count;
    public final String title;
    public final String subtitle;

    public ScanSummary() {
        this(0.0f, 0.0f, 0.0f, 0, "", "");
    }

    public ScanSummary(final float alpha, final float scale, final float offset, final int count, final String title, final String subtitle) {
        this.alpha = alpha;
        this.scale = scale;
        this.offset = offset;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
    }
}
