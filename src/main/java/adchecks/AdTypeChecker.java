package adchecks;

import ads.rules.AdRules;
import app.cache3.PageItem;

// AdRules under the name the TradPlus native renderer reads it by.
public final class AdTypeChecker {
    public static final boolean isMediaFirst(PageItem item) {
        return AdRules.isMediaClickable(item);
    }
}
