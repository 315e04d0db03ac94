// Stand-in for the TradPlus ads SDK (not served by any registry): loads a picture by its address into an image view; the stand-in fetches nothing, so the view stays as it is.
package com.tradplus.ads.base.common;

import android.widget.ImageView;

public class TPImageLoader {
    private static final TPImageLoader INSTANCE = new TPImageLoader();

    private TPImageLoader() {
    }

    public static TPImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, String url) {
        // nothing is fetched
    }
}
