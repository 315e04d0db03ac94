/*
 * Builds a native ad view for an already loaded NativeAd in one constructor pass. It inflates one
 * of two layouts, fills the headline, body, icon, media and call-to-action views from the ad, and
 * registers each with the NativeAdView. It then turns off plain clickability on the collected
 * asset views. A page-item rule decides whether the media view is left out of that list. An
 * optional extra view runs a caller-supplied action when tapped. The finished view and its media
 * view are kept in public fields for the caller to attach.
 */
package ads.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.cache3.PageItem;

import ads.rules.AdRules;

import strings.StringDecoder;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdViewBuilder {
   public final NativeAd nativeAd;
   public final NativeAdView adView;
   public final MediaView mediaView;

   public NativeAdViewBuilder(Context context, NativeAd nativeAd2, PageItem pageItem, boolean isRenewedNativeActive, Function0<Unit> nativeClickAction) {
      this.nativeAd = nativeAd2;
      LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
      Integer nativeAdActive = 2131558429;
      // The first layout is used only when isRenewedNativeActive is true; otherwise the null falls
      // through to the second layout in the inflate call.
      if(!isRenewedNativeActive) {
         nativeAdActive = null;
      }
      // Inflating with a null parent and attachToRoot false returns the layout's root view, which
      // the next line casts, so both layouts must have a NativeAdView as their root.
      View nativeView = inflater.inflate(nativeAdActive != null ? nativeAdActive : 2131558428, null, false);
      this.adView = (NativeAdView)nativeView;
      AppCompatImageView iconView = (AppCompatImageView) this.adView.findViewById(2131362412);
      AppCompatTextView headlineView = (AppCompatTextView) this.adView.findViewById(2131363324);
      AppCompatTextView bodyView = (AppCompatTextView) this.adView.findViewById(2131363323);
      AppCompatTextView ctaView = (AppCompatTextView) this.adView.findViewById(2131363320);
      this.mediaView = (MediaView) this.adView.findViewById(2131362703);
      AppCompatImageView advertiserView = (AppCompatImageView) this.adView.findViewById(2131362413);
      // Only this lookup is null-checked; the other views are assumed present in both layouts and
      // would throw on first use if missing.
      ImageView clickView = (AppCompatImageView) this.adView.findViewById(2131362411);
      ArrayList<View> clickableViews = new ArrayList<>();
      bodyView.setText(nativeAd2.getBody());
      this.adView.setBodyView((View) bodyView);
      clickableViews.add(bodyView);
      this.adView.setAdvertiserView((View) advertiserView);
      clickableViews.add(advertiserView);
      headlineView.setText(nativeAd2.getHeadline());
      this.adView.setHeadlineView((View) headlineView);
      clickableViews.add(headlineView);

      NativeAd.Image icon = nativeAd2.getIcon();
      // An ad without an icon leaves the icon view with no drawable instead of failing.
      iconView.setImageDrawable(icon != null ? icon.getDrawable() : (Drawable) null);
      this.adView.setIconView((View) iconView);
      clickableViews.add(iconView);

      this.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
      this.adView.setMediaView(this.mediaView);
      clickableViews.add(this.mediaView);

      // The call-to-action view is never added to clickableViews, so the loop below leaves its
      // clickability as the layout sets it.
      ctaView.setText(nativeAd2.getCallToAction());
      this.adView.setCallToActionView((View) ctaView);
      if(clickView != null) {
         clickView.setOnClickListener(new ClickAction(nativeClickAction, 0));
      }

      // The ad is bound only after every asset view has been registered on the ad view.
      adView.setNativeAd(this.nativeAd);
      if(!AdRules.isMediaClickable(pageItem)) {
         StringDecoder.decode("");
         StringDecoder.decode("");
      } else {
         StringDecoder.decode("");
         StringDecoder.decode("");
         // When the rule allows media clicks, the media view is removed from the list and keeps
         // its clickable state; every other listed view, including the advertiser view, is set
         // non-clickable below.
         clickableViews.remove(this.mediaView);
      }

      for (View view : clickableViews) {
         view.setClickable(false);
      }

   }
   
   
}
