// Stand-in for the TradPlus ads SDK (not served by any registry): the app's part in showing a native ad: it makes and fills the layout and names the views that take clicks.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class TPNativeAdRender {
    private final List<View> clickViews = new ArrayList<>();
    private FrameLayout adChoicesContainer;
    private ImageView imageView;

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView nativeAdView);

    public void setAdChoicesContainer(FrameLayout container, boolean clickable) {
        this.adChoicesContainer = container;
        register(container, clickable);
    }

    public void setCallToActionView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setImageView(ImageView view, boolean clickable) {
        this.imageView = view;
        register(view, clickable);
    }

    public ImageView getImageView() {
        return imageView;
    }

    private void register(View view, boolean clickable) {
        if (view != null && clickable) {
            clickViews.add(view);
        }
    }
}
