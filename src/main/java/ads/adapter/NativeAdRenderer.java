/*
 * Builds and fills the view for a native ad through the AnyThink SDK's ATNativeAdRenderer
 * interface. createView inflates one of two layouts, chosen by which constructor built the
 * renderer. renderAdView then finds child views by id and copies the ad's texts, icon, publisher
 * and media into them, tolerating a null ad or absent views. The CTA and container references are
 * kept in fields so the final step can fill clickableViews. The media container joins the CTA in
 * that list only when AdRules.isMediaClickable allows it for the stored page item.
 */
package ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.facebook.login.g_2;

import app.cache3.PageItem;
import ads.rules.AdRules;

import strings.StringDecoder;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class NativeAdRenderer implements ATNativeAdRenderer {
   public AppCompatTextView ctaView;

   /**
    * True only for the single-argument constructor; createView uses it to pick the layout
    * resource.
    */
   public final boolean useMainLayout;

   public final Function0<Unit> callback;

   /**
    * Filled by renderAdView; entries are only appended here, so rendering twice with one renderer
    * adds the views again.
    */
   public final ArrayList<View> clickableViews;

   public FrameLayout iconContainer;

   public AppCompatTextView publisherView;

   public FrameLayout mediaContainer;

   public final PageItem item;


   public NativeAdRenderer(PageItem item) {
      // UnitProvider.INSTANCE does nothing but return Unit, so this constructor never leaves
      // callback null.
      Function0<Unit> callback = UnitProvider.INSTANCE;
      this.item = item;
      this.useMainLayout = true;
      this.callback = callback;
      this.clickableViews = new ArrayList<>();
   }

   /**
    * This form selects the alternative layout and keeps the caller's callback as given.
    */
   public NativeAdRenderer(PageItem item, Function0 callback) {
      this.item = item;
      this.useMainLayout = false;
      this.callback = callback;
      this.clickableViews = new ArrayList<>();
   }

   @Override
   public final View createView(Context context, int viewType) {
      View view;
      // A null context yields a null view instead of throwing.
      if(context == null) {
         view = null;
      } else {
         Integer layout = Integer.valueOf(2131558784);
         int layoutRes = layout.intValue();
         // Example: with useMainLayout true, layout keeps the first resource id; with it false,
         // layout becomes null and the fallback id below is inflated.
         if(Boolean.valueOf(this.useMainLayout).booleanValue()) {
            layout = Integer.valueOf(layoutRes);
         } else {
            layout = null;
         }

         // the parameter is reused to hold the layout resource
         if(layout != null) {
            viewType = layout.intValue();
         } else {
            viewType = 2131558780;
         }

         // Inflated with no parent and without attaching, so the root's layout params are not
         // applied until the SDK places the view.
         view = LayoutInflater.from(context).inflate(viewType, null, false);
      }

      return view;
   }

   @Override
   public final void renderAdView(View view, CustomNativeAd baseAd) {
      CustomNativeAd ad = (CustomNativeAd)baseAd;

      // A null view makes the whole method do nothing, leaving the fields and clickableViews
      // untouched.
      if(view != null) {
         // Kept in a field because the clickable-view step at the end adds it again.
         this.ctaView = (AppCompatTextView)view.findViewById(2131363320);

         AppCompatTextView ctaText = this.ctaView;
         if(ctaText != null) {
            String callToAction;
            if(ad == null) {
               callToAction = null;
            } else {
               callToAction = ad.getCallToActionText();
            }

            ctaText.setText(callToAction);
         }

         AppCompatTextView titleView = (AppCompatTextView)view.findViewById(2131363324);
         if(titleView != null) {
            String title;
            if(ad == null) {
               title = null;
            } else {
               title = ad.getTitle();
            }

            titleView.setText(title);
         }

         AppCompatTextView descriptionView = (AppCompatTextView)view.findViewById(2131363323);
         if(descriptionView != null) {
            String description;
            if(ad == null) {
               description = null;
            } else {
               description = ad.getDescriptionText();
            }

            descriptionView.setText(description);
         }

         this.iconContainer = (FrameLayout)view.findViewById(2131362370);

         FrameLayout icon = this.iconContainer;
         if(icon != null) {
            View adIconView;
            if(ad != null) {
               adIconView = ad.getAdIconView();
            } else {
               adIconView = null;
            }

            // The SDK's own icon view is preferred; only when it is absent is an ATNativeImageView
            // loaded from the icon URL.
            if(adIconView != null) {
               icon.addView(adIconView);
            } else {
               ATNativeImageView iconImage = new ATNativeImageView(icon.getContext());
               String iconUrl;
               if(ad == null) {
                  iconUrl = null;
               } else {
                  iconUrl = ad.getIconImageUrl();
               }

               iconImage.setImage(iconUrl);
               icon.addView(iconImage);
            }
         }

         AppCompatTextView adFromView = (AppCompatTextView)view.findViewById(2131363322);
         if(adFromView != null) {
            String adFrom;
            if(ad == null) {
               adFrom = null;
            } else {
               adFrom = ad.getAdFrom();
            }

            adFromView.setText(adFrom);
         }

         this.publisherView = (AppCompatTextView)view.findViewById(2131363321);

         ATAdAppInfo appInfo;
         if(ad != null) {
            appInfo = ad.getAdAppInfo();
         } else {
            appInfo = null;
         }

         // Without app info the publisher line is hidden (8 is View.GONE) rather than left empty.
         if(appInfo != null) {
            AppCompatTextView publisher = this.publisherView;
            if(publisher != null) {
               publisher.setText(appInfo.getPublisher());
            }
         } else {
            AppCompatTextView publisher = this.publisherView;
            if(publisher != null) {
               publisher.setVisibility(8);
            }
         }

         this.mediaContainer = (FrameLayout)view.findViewById(2131362369);

         FrameLayout media = this.mediaContainer;
         if(media != null) {
            View adMediaView;
            if(ad != null) {
               // The container's current width is passed; before layout has run, getWidth()
               // returns 0.
               adMediaView = ad.getAdMediaView(media, media.getWidth());
            } else {
               adMediaView = null;
            }

            if(adMediaView != null) {
               media.addView(adMediaView);
            } else {
               String videoUrl;
               if(ad == null) {
                  videoUrl = null;
               } else {
                  videoUrl = ad.getVideoUrl();
               }

               boolean noVideo;
               // Blank counts as missing: a video URL of only spaces gives noVideo true, so the
               // main image is shown.
               if(videoUrl == null || StringsKt.isBlank(videoUrl)) {
                  noVideo = true;
               } else {
                  noVideo = false;
               }

               if(noVideo) {
                  ATNativeImageView mainImage = new ATNativeImageView(media.getContext());
                  String imageUrl;
                  if(ad != null) {
                     imageUrl = ad.getMainImageUrl();
                  } else {
                     imageUrl = null;
                  }

                  mainImage.setImage(imageUrl);
                  media.addView(mainImage);
               } else {
                  ATNativeImageView videoImage = new ATNativeImageView(media.getContext());
                  String imageUrl;
                  if(ad != null) {
                     imageUrl = ad.getVideoUrl();
                  } else {
                     imageUrl = null;
                  }

                  videoImage.setImage(imageUrl);
                  media.addView(videoImage);
               }
            }
         }

         AppCompatImageView closeView = (AppCompatImageView)view.findViewById(2131362411);
         if(closeView != null) {
            closeView.setOnClickListener(new g_2(this, 1));
         }

         // The CTA is registered as clickable in both branches; the media container is added only
         // when isMediaClickable returns true for the item given at construction.
         if(AdRules.isMediaClickable(this.item)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            this.clickableViews.add(this.ctaView);
            this.clickableViews.add(this.mediaContainer);
         } else {
            this.clickableViews.add(this.ctaView);
            StringDecoder.decode("");
            StringDecoder.decode("");
         }
      }

   }
}
