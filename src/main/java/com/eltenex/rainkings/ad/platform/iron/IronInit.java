/*
 * Connects IronSource to the app's AdPlatform contract. init starts the SDK only when the decoded
 * value is non-blank, then posts a follow-up task to the main thread. showBanner and
 * showInterstitial pass the request to their IronSource loaders only when the page item's url
 * matches platformId(); otherwise they throw a CodedException carrying the UNSUPPORTED code.
 * showNativeAd always throws that exception. Each failure is rethrown through sneakyThrow, so
 * checked exceptions leave these methods without being declared.
 */
package com.eltenex.rainkings.ad.platform.iron;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.d_2;

import app.adplatform.AdPlatform;

import banner.IronSourceBannerAd;

import app.cache3.PageItem;

import strings.StringDecoder;

import codes.AdErrorCode;

import com.ironsource.mediationsdk.IronSource;

import errors.CodedException;

import ads2.IronSourceInterstitial;

import app.prompt2.RatingPrompt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class IronInit
        extends AdPlatform {

    @Override
    public final void init(Activity paramActivity) {
        // When the decoded value is blank, both the SDK call and the posted task are skipped.
        if (!StringsKt.isBlank(StringDecoder.decode(""))) {
            IronSource.init(paramActivity, StringDecoder.decode(""));
            // Posting to the main looper runs the task on the main thread after the current
            // message, not inside this call.
            new Handler(Looper.getMainLooper()).post(new d_2(paramActivity, 22));
        }
    }

    @Override
    public final void showBanner(final Activity activity, final PageItem pageItem, final RatingPrompt prompt) {
        try {
            // Intrinsics.areEqual is null-safe, so a null url fails the match rather than
            // throwing.
            if (Intrinsics.areEqual(pageItem.url, platformId())) {
                new IronSourceBannerAd().load(activity, pageItem, prompt);

                return;
            }
            // Thrown inside the try, so the catch below rethrows this exception unchanged.
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.UNSUPPORTED.code);
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    @Override
    public final void showInterstitial(final Activity activity, final PageItem pageItem, final RatingPrompt prompt) {
        try {
            if (Intrinsics.areEqual(pageItem.url, platformId())) {
                new IronSourceInterstitial().load(activity, pageItem, prompt);

                return;
            }
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.UNSUPPORTED.code);
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    @Override
    public final void showNativeAd(final Activity activity, final PageItem pageItem, final RatingPrompt prompt) {
        try {
            // Native ads are never served here; every call ends in this UNSUPPORTED exception.
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.UNSUPPORTED.code);
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
