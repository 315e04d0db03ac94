package app.model;

import events.EventType;

/** One card of the result page feed: icon, title, status text, button text and the feature it opens. */
public final class ItemModel {
    public final int iconRes;
    public final int title;
    public final CharSequence value;
    public final int subtitle;
    public final EventType type;

    public ItemModel(int iconRes, int title, CharSequence value, int subtitle, EventType type) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.type = type;
    }

    /** A key that matches the card of this feature. */
    public ItemModel(EventType type) {
        this(0, 0, null, 0, type);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ItemModel && ((ItemModel) other).type == this.type;
    }

    @Override
    public final int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
