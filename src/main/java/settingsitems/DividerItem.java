package settingsitems;

/** The closing row of a settings list: the entry to the further settings page. */
public final class DividerItem {
}
