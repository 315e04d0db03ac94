/*
 * Routes ad requests to request classes by comparing the page item's url with platform ids.
 * Interstitials and rewarded videos load only when the url equals platformId(). Native ads go to
 * one of two alternate requests, depending on whether the url equals primaryId() or secondaryId().
 * Any other url raises a CodedException carrying the INVALID_UNIT code, and each method rethrows
 * whatever it catches through sneakyThrow, unwrapped.
 */
package app.ads2;

import android.app.Activity;

import codes.AdErrorCode;
import app.adplatform.AdPlatform;
import app.adsprimary.PrimaryAdRequest;
import app.adsprimary.PrimaryAlternateAdRequest;
import app.adssecondary.SecondaryAdRequest;
import app.adssecondary.SecondaryAlternateAdRequest;
import app.cache3.PageItem;
import app.prompt2.RatingPrompt;
import strings.StringDecoder;
import errors.CodedException;
import kotlin.jvm.internal.Intrinsics;

public final class SdkAdLauncher extends AdPlatform {
    @Override
    public final void showInterstitial(Activity activity, PageItem pageItem, RatingPrompt ratingPrompt) {
        try {
            // Intrinsics.areEqual is null-safe. A null url fails the match unless platformId() is
            // also null, and a failed match falls into the error path.
            if (Intrinsics.areEqual(pageItem.url, platformId())) {
                new PrimaryAdRequest().load(activity, pageItem, ratingPrompt);
                return;
            }
            String message = StringDecoder.decode("");
            AdErrorCode adErrorCode = AdErrorCode.INVALID_UNIT;
            throw new CodedException(message, adErrorCode.code);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw statement is there only because its return type
            // is RuntimeException, and the original throwable reaches the caller as is, including
            // the CodedException built above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void showRewardedVideo(Activity activity, PageItem pageItem, RatingPrompt ratingPrompt) {
        try {
            if (Intrinsics.areEqual(pageItem.url, platformId())) {
                new SecondaryAdRequest().load(activity, pageItem, ratingPrompt);
                return;
            }
            String message = StringDecoder.decode("");
            AdErrorCode adErrorCode = AdErrorCode.INVALID_UNIT;
            throw new CodedException(message, adErrorCode.code);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void showNativeAd(Activity activity, PageItem pageItem, RatingPrompt ratingPrompt) {
        try {
            // The primary id is checked first, so if both ids were equal the primary alternate
            // request would always win.
            if (Intrinsics.areEqual(pageItem.url, primaryId())) {
                new PrimaryAlternateAdRequest().load(activity, pageItem, ratingPrompt);
            } else if (Intrinsics.areEqual(pageItem.url, secondaryId())) {
                new SecondaryAlternateAdRequest().load(activity, pageItem, ratingPrompt);
            } else {
                String message = StringDecoder.decode("");
                AdErrorCode adErrorCode = AdErrorCode.INVALID_UNIT;
                throw new CodedException(message, adErrorCode.code);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and the same throwable object
        // is thrown without wrapping.
        throw (T) thrown;
    }
}
