/*
 * Routes each ad request to a loader chosen by the unit identifier held in the page item's url
 * field. Banner, interstitial and rewarded-video requests accept only the identifier from
 * platformId. Native requests accept either primaryId or secondaryId, and each of those picks a
 * different native loader. Any other identifier raises a CodedException carrying the invalid-unit
 * code. Every throwable from the check or from a loader leaves through rethrow, so checked
 * exceptions pass out unwrapped and undeclared.
 */
package ads.action;

import android.app.Activity;

import app.ads.AppOpenAdManager;
import app.cache3.PageItem;
import app.prompt2.RatingPrompt;

import ads.BannerAd;
import ads.NativeAd2;
import ads.alt.AltInterstitialAd;
import ads.alt.AltNativeAd;
import codes.AdErrorCode;
import app.adplatform.AdPlatform;

import errors.CodedException;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;


public final class AdActionRouter extends AdPlatform {

   @Override
   public final void showBanner(final Activity activity, final PageItem pageItem, final RatingPrompt ratingPrompt) {
      try {
         // Intrinsics.areEqual compares null-safely, so a null url fails the match and reaches the
         // error branch instead of throwing a NullPointerException here.
         if(Intrinsics.areEqual(pageItem.url, this.platformId())) {
            new BannerAd().load(activity, pageItem, ratingPrompt);
         } else {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void showInterstitial(final Activity activity, final PageItem pageItem, final RatingPrompt ratingPrompt) {
      try {
         if(Intrinsics.areEqual(pageItem.url, this.platformId())) {
            new AltInterstitialAd().load(activity, pageItem, ratingPrompt);
         } else {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void showNativeAd(final Activity activity, final PageItem pageItem, final RatingPrompt ratingPrompt) {
      try {
         String url = pageItem.url;
         // The primary identifier is tested first, so if both identifiers were equal the alternate
         // native loader would never be chosen.
         if(Intrinsics.areEqual(url, this.primaryId())) {
            new NativeAd2().load(activity, pageItem, ratingPrompt);
         } else {
            if(!Intrinsics.areEqual(url, this.secondaryId())) {
               throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
            }

            new AltNativeAd().load(activity, pageItem, ratingPrompt);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void showRewardedVideo(final Activity activity, final PageItem pageItem, final RatingPrompt ratingPrompt) {
      try {
         if(Intrinsics.areEqual(pageItem.url, this.platformId())) {
            // Rewarded-video requests are served by the app-open loader, still gated on the
            // platform identifier.
            new AppOpenAdManager().load(activity, pageItem, ratingPrompt);
         } else {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...), which ends each
      // catch block for the type checker.
      throw (T) thrown;
   }
}
