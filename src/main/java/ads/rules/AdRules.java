package ads.rules;

import app.cache3.PageItem;

// Whether a native ad's media (image or video) takes clicks besides its call-to-action button:
// items flagged in the waterfall config (the flag CacheConfig reads into PageItem.cacheable).
public final class AdRules {
    public static final boolean isMediaClickable(PageItem item) {
        return item != null && item.cacheable;
    }
}
