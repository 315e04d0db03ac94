/*
 * Loads, shows and destroys a TradPlus native ad, keeping the ad and its current listener in the
 * shared NativeHolder.instance. load reports an already-ready ad through prepareNativeAd, or
 * creates the ad and starts a load whose callbacks in NativeLoadListener end in prepareNativeAd.
 * That method builds the renderer that show passes to showAd, and the renderer is null until it
 * runs.
 */
package app.tradplus.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.tradplus.ads.open.nativead.TPNative;

import java.util.concurrent.atomic.AtomicBoolean;

import adapters.AdAdapter;
import app.nativead.NativeAdRenderer;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import holders.NativeHolder;
import strings.StringDecoder;

public final class NativeAdapter extends AdAdapter {
    /**
     * Built by prepareNativeAd from the activity and config, and used by show to render into the
     * container.
     */
    public NativeAdRenderer nativeAdData;

    @Override
    public final void load(Activity activity) {
        // Shared with the listener so the ready path, onAdLoaded and onAdLoadFailed report at most
        // one result for this load.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        if (activity != null) {
            String unitId = getConfig().adUnitId;
            long loadStartTime = System.currentTimeMillis();
            NativeHolder nativeHolder = NativeHolder.instance;
            NativeLoadListener nativeLoadListener = new NativeLoadListener(this, unitId, loadStartTime, activity, atomicBoolean);
            // Replacing the held listener routes callbacks of the shared native ad to this
            // adapter's latest load.
            nativeHolder.listener = nativeLoadListener;
            TPNative tPNative = nativeHolder.nativeAd;
            if (tPNative != null) {
                tPNative.setAdListener(nativeLoadListener);
            }
            TPNative tPNative2 = nativeHolder.nativeAd;
            if (tPNative2 != null ? tPNative2.isReady() : false) {
                prepareNativeAd(activity, atomicBoolean);
            } else {
                String adUnitId = getConfig().adUnitId;
                // The unit id is bound only when the TPNative is created, so a held ad keeps the
                // id from its first creation until destroy clears it.
                if (nativeHolder.nativeAd == null) {
                    nativeHolder.nativeAd = new TPNative(activity, adUnitId);
                }
                TPNative tPNative3 = nativeHolder.nativeAd;
                if (tPNative3 != null) {
                    tPNative3.setAdListener(nativeHolder.listener);
                }
                TPNative tPNative4 = nativeHolder.nativeAd;
                if (tPNative4 != null) {
                    tPNative4.loadAd();
                }
            }
        }
    }

    @Override
    public final void destroy() {
        NativeHolder nativeHolder = NativeHolder.instance;
        TPNative tPNative = nativeHolder.nativeAd;
        if (tPNative != null) {
            tPNative.onDestroy();
            nativeHolder.nativeAd = null;
        }
    }

    @Override
    public final void show(Object anchor) {
        if (anchor instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) anchor;
            NativeAdRenderer nativeAd = this.nativeAdData;
            NativeHolder nativeHolder = NativeHolder.instance;
            TPNative tPNative = nativeHolder.nativeAd;
            // Nothing is shown and no error is reported when no native ad is held.
            if (tPNative != null) {
                tPNative.showAd(viewGroup, nativeAd, "");
                viewGroup.setVisibility(0);
            }
        } else {
            RatingPrompt dialog = this.listener;
            if (dialog != null) {
                dialog.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_CONTAINER.code));
            }
        }
    }

    public final void prepareNativeAd(Activity activity, AtomicBoolean atomicBoolean) {
        // the load result is reported only once
        if (atomicBoolean.getAndSet(true)) {
            return;
        }
        this.nativeAdData = new NativeAdRenderer(activity, getConfig());
        notifyLoaded();
    }
}
