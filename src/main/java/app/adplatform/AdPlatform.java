package app.adplatform;

import android.app.Activity;

import app.ads.AdEvent;
import app.cache3.PageItem;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;

// One ad network: AdPlacementManager picks it by the item's network name, prepares its SDK once,
// then asks it for the item's format. A format the subclass does not override is UNSUPPORTED.
public abstract class AdPlatform {
    public void init(Activity activity) {
    }

    public void showInterstitial(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    public void showRewardedVideo(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    public void showBanner(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    public void showNativeAd(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    private static CodedException unsupported(PageItem item) {
        return new CodedException("format not supported by " + item.path, AdErrorCode.UNSUPPORTED.code);
    }

    // The unit types an item's `url` names: the network's only one of a format, or the first
    // or second of two.
    public final String platformId() {
        return "single";
    }

    public final String primaryId() {
        return "first";
    }

    public final String secondaryId() {
        return "second";
    }

    // The Prefs key of this network's daily count of the event, as RatingPrompt.countEvent keeps it.
    public final String getKey(PageItem item, AdEvent event) {
        return item.path + "_" + event.name();
    }
}
