package settingsitems;

/** A switch row of the settings lists: icon, title, description and its current state. */
public final class SwitchItem {
    public final int iconRes;
    public final Integer titleRes;
    public final int descRes;
    public boolean checked;

    public SwitchItem(int iconRes, int titleRes, int descRes, boolean checked) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.checked = checked;
    }
}
