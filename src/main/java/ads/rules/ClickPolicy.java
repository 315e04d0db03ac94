package ads.rules;

import app.cache3.PageItem;

// AdRules under the name the AnyThink native renderer reads it by.
public final class ClickPolicy {
    public static final boolean isMediaClickable(PageItem item) {
        return AdRules.isMediaClickable(item);
    }
}
