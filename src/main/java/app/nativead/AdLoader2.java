/*
 * Sends each ad request to an adapter after comparing the item's url with the ids this platform
 * provides through AdPlatform. Banner and rewarded requests need the url to equal platformId. A
 * native request goes to AdNetworkNativeAdapter when the url matches primaryId, or to
 * NativeAdapter when it matches secondaryId. Any other url throws a CodedException with the
 * invalid-unit code, and every throwable leaves through sneakyThrow unchanged.
 */
package app.nativead;

import android.app.Activity;

import app.adplatform.AdPlatform;

import app.tradplus.ads.BannerAdapter;
import app.tradplus.ads.NativeAdapter;

import app.cache3.PageItem;

import errors.CodedException;

import mediation.AdNetworkNativeAdapter;
import mediation.RewardedAdapter;

import app.prompt2.RatingPrompt;

import codes.AdErrorCode;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoader2 extends AdPlatform {
   @Override
   public final void showBanner(Activity activity, PageItem item, RatingPrompt ratingPrompt) {
      try {
         // Intrinsics.areEqual is a null-safe equals, so a null url counts as a mismatch unless
         // the id is also null.
         if(!Intrinsics.areEqual(item.url, this.platformId())) {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         } else {
            (new BannerAdapter()).load(activity, item, ratingPrompt);
         }
      } catch (Throwable thrown) {
         // Exceptions thrown by the adapter, checked ones included, reach the caller with their
         // original type. The RuntimeException return type only lets this line be written as a
         // throw.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void showNativeAd(Activity activity, PageItem item, RatingPrompt ratingPrompt) {
      try {
         String network = item.url;
         if(Intrinsics.areEqual(network, this.primaryId())) {
            (new AdNetworkNativeAdapter()).load(activity, item, ratingPrompt);
         } else if(Intrinsics.areEqual(network, this.secondaryId())) {
            (new NativeAdapter()).load(activity, item, ratingPrompt);
         } else {
            // The url matched neither native id.
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void showRewardedVideo(Activity activity, PageItem item, RatingPrompt ratingPrompt) {
      try {
         if(!Intrinsics.areEqual(item.url, this.platformId())) {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         } else {
            (new RewardedAdapter()).load(activity, item, ratingPrompt);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at runtime and the throwable goes
      // out as it is.
      throw (T)thrown;
   }
}
