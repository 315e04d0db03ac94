/*
 * Routes native, banner and interstitial requests for a page item to a loader chosen by comparing
 * the item's url with unit ids from the AdPlatform base class. Native requests have two candidate
 * loaders, while banner and interstitial each accept only the id returned by platformId(). An
 * unmatched url raises a CodedException carrying the INVALID_UNIT code. Every failure, including
 * exceptions thrown by the loaders, leaves through sneakyThrow unchanged.
 */
package ads.adapter;

import android.app.Activity;

import app.prompt2.RatingPrompt;
import app.adplatform.AdPlatform;
import codes.AdErrorCode;
import app.cache3.PageItem;
import ads.network.BannerAdapter;
import ads.network.NativeAdapter;

import app.ads3.InterstitialAdLoader;
import app.ads3.NativeAdLoader;

import strings.StringDecoder;

import errors.CodedException;
import kotlin.jvm.internal.Intrinsics;

public final class AdNetworkAdapter extends AdPlatform {

   @Override
   public final void showNativeAd(Activity activity, PageItem item, RatingPrompt prompt) {
      try {
         String url = item.url;
         // primaryId() is tested before secondaryId(), so if both returned the same value
         // NativeAdapter would handle the item.
         if(Intrinsics.areEqual(url, this.primaryId())) {
            (new NativeAdapter()).load(activity, item, prompt);
         } else if(Intrinsics.areEqual(url, this.secondaryId())) {
            (new NativeAdLoader()).load(activity, item, prompt);
         } else {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns, so this throw only ends the path; callers receive the
         // original throwable, not a wrapper.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public final void showBanner(Activity activity, PageItem item, RatingPrompt prompt) {
      try {
         String url = item.url;
         if(!Intrinsics.areEqual(url, this.platformId())) {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         } else {
            (new BannerAdapter()).load(activity, item, prompt);
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public final void showInterstitial(Activity activity, PageItem item, RatingPrompt prompt) {
      try {
         String url = item.url;
         if(!Intrinsics.areEqual(url, this.platformId())) {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_UNIT.code);
         } else {
            InterstitialAdLoader loader = new InterstitialAdLoader();
            loader.load(activity, item, prompt);
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at run time, so this cast checks nothing and the original object is thrown as
      // is.
      throw (T) thrown;
   }
}
