/*
 * Builds the view for a TradPlus native ad. It inflates one of two layouts, fills the media or
 * main image, the icon, the title, the subtitle and the call-to-action views from the
 * TPNativeAdView, adds a click listener to the close view and hands the ad-choices frame to the
 * base class. Last, it registers which views are clickable. The two-argument constructor picks the
 * compact layout with a no-op click action, and the three-argument one uses the full layout and
 * keeps the caller's action. renderAdView calls createAdLayoutView itself, so each render inflates
 * a fresh layout and overwrites the callToActionView and adChoicesContainer fields.
 */
package app.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ads.rules.AdRules;

import app.cache3.PageItem;

import com.facebook.internal.d0_2;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.common.TPImageLoader;
import com.tradplus.ads.open.nativead.TPNativeAdRender;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class NativeAdRenderer extends TPNativeAdRender {
   public FrameLayout adChoicesContainer;
   public AppCompatTextView callToActionView;
   public final PageItem adData;
   public final boolean compactLayout;
   public final Context context;
   public final Function0<Unit> onClickAction;

   /**
    * Full layout, with the caller's click action.
    */
   public NativeAdRenderer(Context context, PageItem adData, Function0 onClickAction) {
      this.context = context;
      this.adData = adData;
      this.compactLayout = false;
      this.onClickAction = onClickAction;
   }

   /**
    * Compact layout, with a click action that does nothing.
    */
   public NativeAdRenderer(Context context, PageItem adData) {
      this.context = context;
      this.adData = adData;
      this.compactLayout = true;
      this.onClickAction = UnitCallback.instance;
   }

   @Override
   public final ViewGroup createAdLayoutView() {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      Integer compactLayoutId = Integer.valueOf(2131558792);
      compactLayoutId.intValue();
      Integer layoutId;
      // For the full layout, layoutId stays null here and the fallback below supplies the other
      // resource id.
      if(this.compactLayout) {
         layoutId = compactLayoutId;
      } else {
         layoutId = null;
      }

      if(layoutId == null) {
         layoutId = Integer.valueOf(2131558791);
      }

      // Inflated with no parent, so the root is returned detached and its layout_ attributes are
      // not applied yet.
      View view = inflater.inflate(layoutId.intValue(), (ViewGroup)null, false);
      Intrinsics.checkNotNull(view, StringDecoder.decode(""));
      // The layout root must be a ViewGroup; otherwise this cast throws ClassCastException.
      return (ViewGroup)view;
   }

   @Override
   public final ViewGroup renderAdView(TPNativeAdView nativeAdView) {
      ViewGroup adLayout = this.createAdLayoutView();
      // Every view lookup in this method may return null. A missing view is simply skipped, so a
      // layout can leave any of them out.
      AppCompatImageView mainImageView = (AppCompatImageView)adLayout.findViewById(2131362410);
      if(mainImageView != null) {
         boolean mediaAttached;
         // mediaAttached becomes true only when the ad has a media view and the image view has a
         // parent to swap it into. In every other case control falls through to false.
         attachMedia: {
            if(nativeAdView != null) {
               View mediaView = nativeAdView.getMediaView();
               if(mediaView != null) {
                  // The media view takes the place and layout of the main image view.
                  ViewGroup.LayoutParams layoutParams = mainImageView.getLayoutParams();
                  ViewGroup parent = (ViewGroup)mainImageView.getParent();
                  Unit replaced;
                  // With no parent there is nothing to swap into, so the main image is used
                  // instead.
                  if(parent != null) {
                     parent.removeView((View)mainImageView);
                     parent.addView(mediaView, layoutParams);
                     replaced = Unit.INSTANCE;
                  } else {
                     replaced = null;
                  }

                  if(replaced != null) {
                     mediaAttached = true;
                     break attachMedia;
                  }
               }
            }

            mediaAttached = false;
         }

         // The order of preference is the media view, then a ready drawable, then a URL loaded
         // through TPImageLoader. With no ad, or none of these, the image view is left as
         // inflated.
         if(!mediaAttached) {
            Drawable mainImage;
            if(nativeAdView != null && (mainImage = nativeAdView.getMainImage()) != null) {
               mainImageView.setImageDrawable(mainImage);
            } else if(nativeAdView != null) {
               String mainImageUrl = nativeAdView.getMainImageUrl();
               if(mainImageUrl != null) {
                  TPImageLoader.getInstance().loadImage(mainImageView, mainImageUrl);
               }
            }
         }
      }

      AppCompatImageView iconView = (AppCompatImageView)adLayout.findViewById(2131362412);
      if(iconView != null) {
         Drawable iconImage;
         // Same order for the icon: a ready drawable, then a URL.
         if(nativeAdView != null && (iconImage = nativeAdView.getIconImage()) != null) {
            iconView.setImageDrawable(iconImage);
         } else if(nativeAdView != null) {
            String iconImageUrl = nativeAdView.getIconImageUrl();
            if(iconImageUrl != null) {
               TPImageLoader.getInstance().loadImage(iconView, iconImageUrl);
            }
         }
      }

      TextView textView = (AppCompatTextView)adLayout.findViewById(2131363324);
      String text;
      if(textView != null) {
         // A null ad sets null text, which leaves the title view empty.
         if(nativeAdView != null) {
            text = nativeAdView.getTitle();
         } else {
            text = null;
         }

         textView.setText(text);
      }

      textView = (AppCompatTextView)adLayout.findViewById(2131363323);
      if(textView != null) {
         String subTitle;
         if(nativeAdView != null) {
            subTitle = nativeAdView.getSubTitle();
         } else {
            subTitle = null;
         }

         textView.setText(subTitle);
      }

      // The view is kept in a field so that the clickable registration at the end can pass it to
      // the base class.
      this.callToActionView = (AppCompatTextView)adLayout.findViewById(2131363320);
      if(this.callToActionView != null) {
         textView = this.callToActionView;
         if(nativeAdView != null) {
            text = nativeAdView.getCallToAction();
         } else {
            text = null;
         }

         textView.setText(text);
      }

      View closeView = (AppCompatImageView)adLayout.findViewById(2131362411);
      if(closeView != null) {
         closeView.setOnClickListener(new d0_2(this, 1));
      }

      FrameLayout adChoicesLayout = (FrameLayout)adLayout.findViewById(2131362371);
      this.adChoicesContainer = adChoicesLayout;
      if(adChoicesLayout != null) {
         // The frame is stored in adChoicesContainer even when it is null. The base class is only
         // called when the frame exists.
         this.setAdChoicesContainer(adChoicesLayout, false);
      }

      // Both branches register the call-to-action view as clickable. AdRules only decides whether
      // the image view is clickable as well.
      if(AdRules.isMediaClickable(this.adData)) {
         StringDecoder.decode("");
         StringDecoder.decode("");
         this.setCallToActionView(this.callToActionView, true);
         this.setImageView(this.getImageView(), true);
      } else {
         this.setCallToActionView(this.callToActionView, true);
         this.setImageView(this.getImageView(), false);
         StringDecoder.decode("");
         StringDecoder.decode("");
      }

      return adLayout;
   }
}
