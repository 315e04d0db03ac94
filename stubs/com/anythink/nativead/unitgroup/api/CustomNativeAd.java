// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): the assets of a loaded native ad (never made here, as no ad loads).
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;

public abstract class CustomNativeAd {
    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getCallToActionText();

    public abstract String getIconImageUrl();

    public abstract String getMainImageUrl();

    public abstract String getVideoUrl();

    public abstract String getAdFrom();

    public abstract ATAdAppInfo getAdAppInfo();

    public abstract View getAdIconView();

    public abstract View getAdMediaView(Object... params);
}
