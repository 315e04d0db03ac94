package settingsitems;

/** A section title of the settings lists. */
public final class HeaderItem {
    public final int titleRes;

    public HeaderItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
