/*
 * Builds the view for one native ad from the ad SDK. It inflates a light or dark layout, then
 * fills the title, description, icon, call-to-action text, media view and ad logo from the ad's
 * data, and wires the close button to the caller's callback. Callers get the root view, the two
 * frames holding SDK views and the list of views that should react to ad clicks.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ads.rules.AdRules;
import app.cache3.PageItem;
import strings.StringDecoder;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.eltenex.rainkings.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdViewHolder {
    /**
     * Filled in the constructor. It always holds the call-to-action text view, and it also holds
     * the media frame when AdRules allows media clicks for the page item.
     */
    public final ArrayList clickableViews;
    public final FrameLayout logoContainer;
    public final FrameLayout mediaContainer;
    public final View view;

    public NativeAdViewHolder(Context context, PAGNativeAd nativeAd, PageItem pageItem, boolean dark, Function0<Unit> clickCallback) {
        Context applicationContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(applicationContext);
        // The dark layout id is kept only when dark is true. For example, dark=false sets num to
        // null, so the inflate call below falls back to R.layout.__picture_preview_privacy_update.
        Integer num = R.layout.__picture_preview_privacy_update_dark;
        num.intValue();
        if (!dark) {
            num = null;
        }
        // Inflated with a null parent and attachToRoot false, so the view comes back detached and
        // must be added to a parent by the caller; with no parent, the layout's root layout params
        // are not applied.
        View root = inflater.inflate(num == null ? R.layout.__picture_preview_privacy_update : num.intValue(), null, false);
        this.view = root;
        AppCompatImageView iconView = (AppCompatImageView) root.findViewById(R.id.albumPreviewFlag);
        AppCompatTextView titleView = (AppCompatTextView) root.findViewById(R.id.transformer_ellipsis);
        AppCompatTextView descriptionView = (AppCompatTextView) root.findViewById(R.id.transformer_end);
        AppCompatTextView buttonView = (AppCompatTextView) root.findViewById(R.id.transformer_custom);
        this.mediaContainer = (FrameLayout) root.findViewById(R.id.entertain_card_image_layout);
        AppCompatImageView closeView = (AppCompatImageView) root.findViewById(R.id.albumDefaultHead);
        this.logoContainer = (FrameLayout) root.findViewById(R.id.entertain_ad_operate_wrapper_ctsl_privacy);
        new ArrayList();
        this.clickableViews = new ArrayList();
        descriptionView.setText(nativeAd.getNativeAdData().getDescription());
        titleView.setText(nativeAd.getNativeAdData().getTitle());
        PAGImageItem icon = nativeAd.getNativeAdData().getIcon();
        // The null check keeps an ad without an icon from causing a NullPointerException; Glide
        // then receives a null model for the image view.
        Glide.with(iconView).load(icon != null ? icon.getImageUrl() : null).into(iconView);
        buttonView.setText(nativeAd.getNativeAdData().getButtonText());
        FrameLayout mediaFrame = this.mediaContainer;
        // The frame is emptied before the media view is added, so it holds only this ad's media
        // view.
        mediaFrame.removeAllViews();
        PAGMediaView mediaView = nativeAd.getNativeAdData().getMediaView();
        mediaFrame.removeAllViews();
        mediaFrame.addView(mediaView);
        this.logoContainer.addView(nativeAd.getNativeAdData().getAdLogoView());
        if (closeView != null) {
            // Variant 0 makes a click on the close view invoke clickCallback directly.
            closeView.setOnClickListener(new ClickDelegate(clickCallback, 0));
        }
        // Decides only whether the media frame is clickable as well; the button is added on both
        // branches.
        if (AdRules.isMediaClickable(pageItem)) {
            this.clickableViews.add(buttonView);
            this.clickableViews.add(mediaFrame);
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            this.clickableViews.add(buttonView);
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }
}
