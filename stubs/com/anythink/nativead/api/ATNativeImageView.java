// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): an image view that shows a picture by its address; the stand-in fetches nothing, so it stays empty.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        // nothing is fetched
    }
}
