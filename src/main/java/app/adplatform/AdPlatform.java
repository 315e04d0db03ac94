package app.adplatform;

import android.app.Activity;

import app.ads.AdEvent;
import app.cache3.PageItem;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;

// One ad network: AdPlacementManager picks it by the item's network name, prepares its SDK once,
// then asks it for the item's format. Each subclass names its format loaders its own way; the
// chains below lead each format to the one the subclass overrides, or to UNSUPPORTED.
public abstract class AdPlatform {
    public void prepare(Activity activity) {
        init(activity);
    }

    public void init(Activity activity) {
    }

    public void showInterstitial(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadInterstitial(activity, item, prompt);
    }

    public void loadInterstitial(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadPrimary(activity, item, prompt);
    }

    public void loadPrimary(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    public void showRewardedVideo(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        showRewardedAd(activity, item, prompt);
    }

    public void showRewardedAd(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadRewardedVideo(activity, item, prompt);
    }

    public void loadRewardedVideo(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadSecondary(activity, item, prompt);
    }

    public void loadSecondary(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    public void showBanner(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        showAd(activity, item, prompt);
    }

    public void showAd(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadBanner(activity, item, prompt);
    }

    public void loadBanner(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    public void showNativeAd(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        showAdByType(activity, item, prompt);
    }

    public void showAdByType(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadNative(activity, item, prompt);
    }

    public void loadNative(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadNativeAd(activity, item, prompt);
    }

    public void loadNativeAd(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        loadAlternate(activity, item, prompt);
    }

    public void loadAlternate(Activity activity, PageItem item, RatingPrompt prompt) throws CodedException {
        throw unsupported(item);
    }

    private static CodedException unsupported(PageItem item) {
        return new CodedException("format not supported by " + item.path, AdErrorCode.UNSUPPORTED.code);
    }

    // The unit types an item's `url` names: the network's only one of a format, or the first
    // or second of two. Each subclass reads them under its own names.
    public final String platformId() {
        return "single";
    }

    public final String primaryId() {
        return "first";
    }

    public final String secondaryId() {
        return "second";
    }

    public final String getSdkKey() {
        return platformId();
    }

    public final String platformName() {
        return platformId();
    }

    public final String getNetworkName() {
        return platformId();
    }

    public final String getBannerKey() {
        return primaryId();
    }

    public final String getNativeNetworkName() {
        return primaryId();
    }

    public final String getNativeKey() {
        return secondaryId();
    }

    public final String getFallbackNetworkName() {
        return secondaryId();
    }

    // The Prefs key of this network's daily count of the event, as RatingPrompt.countEvent keeps it.
    public final String getKey(PageItem item, AdEvent event) {
        return item.format + "_" + event.name();
    }
}
