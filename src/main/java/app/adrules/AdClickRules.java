package app.adrules;

import ads.rules.AdRules;
import app.cache3.PageItem;

// AdRules under the name the Pangle native view reads it by.
public final class AdClickRules {
    public static final boolean isMediaClickable(PageItem item) {
        return AdRules.isMediaClickable(item);
    }
}
