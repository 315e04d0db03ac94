/*
 * Robolectric tests for the full-screen IntPage. A rendered native ad view is handed over through
 * IntPage.launcher and shown inside the page. The view's close control runs the renderer's
 * callback, which closes the page through InterstitialHolder. When no view is held, the page
 * finishes as soon as it is set up.
 */
package com.eltenex.rainkings.ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.adapter.NativeAdRenderer;
import app.cache3.PageItem;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class IntPageTest {
    @Test
    public void aNativeAdOpensFullScreenAndItsCloseButtonFinishesThePage() {
        // A bare host activity is enough to inflate the ad view and to record the started IntPage
        // intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageItem item = new PageItem("result", 0, false, 30, "unit", "", "", "first", 0, 0);
        boolean[] closed = {false};
        // as app.ads3.NativeAdLoader builds it: the close callback closes the full-screen page
        NativeAdRenderer renderer = new NativeAdRenderer(item, () -> {
            closed[0] = true;
            InterstitialHolder.holder.close();
            return Unit.INSTANCE;
        });
        // The ad view is built and rendered before launch, so the page receives a ready view.
        View adView = renderer.createView(host, 0);
        renderer.renderAdView(adView, null);

        // launch returns true and starts IntPage from the host. The page is then built from that
        // same intent.
        assertTrue(IntPage.launcher.launch(host, adView));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IntPage.class.getName(), started.getComponent().getClassName());
        IntPage page = Robolectric.buildActivity(IntPage.class, started).setup().get();
        LinearLayout container = page.findViewById(2131362481);
        // assertEquals on views compares identity, so the container's first child is the very view
        // passed to launch.
        assertEquals(adView, container.getChildAt(0));

        // The close click runs the renderer's callback, which sets the flag and closes through
        // InterstitialHolder, and that finishes the page.
        adView.findViewById(2131362411).performClick();
        assertTrue(closed[0]);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAnAdViewThePageClosesAtOnce() {
        // Clearing the held view leaves setup nothing to show.
        InterstitialHolder.holder.view = null;
        IntPage page = Robolectric.buildActivity(IntPage.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
