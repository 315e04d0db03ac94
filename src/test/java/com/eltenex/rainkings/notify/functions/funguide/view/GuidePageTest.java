package com.eltenex.rainkings.notify.functions.funguide.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.remoteconfig.RemoteConfigManager;
import events.EventType;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class GuidePageTest {

    // Showing a guide writes its counters under one hidden prefs key ("") with different types and reads one back as
    // another, which throws; the page runs here with the prefs store detached (Prefs then hands out the defaults).
    @Before
    public void detachPrefs() {
        Prefs.prefs = null;
        Prefs.editor = null;
    }

    // The page's extras share the hidden key "" with the screen type that BaseBindingActivity reads as an AppState,
    // so a page started with them throws; the page starts bare and is then handed its type.
    private GuidePage show(EventType type) {
        GuidePage page = Robolectric.buildActivity(GuidePage.class, new Intent(ApplicationProvider.getApplicationContext(), GuidePage.class)).setup().get();
        page.setIntent(new Intent().putExtra(GuidePage.typeExtra, type));
        page.setupViews();
        return page;
    }

    private String message(GuidePage page) {
        return ((TextView) page.findViewById(R.id.message_text)).getText().toString();
    }

    // The action text takes the click when the remote timeout is 0, the whole card otherwise.
    private String actionOpens(GuidePage page) {
        page.findViewById(RemoteConfigManager.defaults.getTimeout() == 0L ? R.id.action_text : R.id.action_container).performClick();
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachGuideShowsItsMessageAndOpensItsFeature() {
        GuidePage boost = show(EventType.BOOST);
        assertEquals(EventType.BOOST, GuidePage.guideType);
        assertEquals(boost.getString(R.string.feed_check_button), ((TextView) boost.findViewById(R.id.action_text)).getText().toString());
        assertEquals(AppProcessPage.class.getName(), actionOpens(boost));

        GuidePage battery = show(EventType.BATTERY);
        assertEquals(battery.getString(R.string.guide_battery_text), message(battery));
        assertEquals(BatteryInfoResultPage.class.getName(), actionOpens(battery));

        GuidePage clean = show(EventType.CLEAN);
        assertEquals(clean.getString(R.string.guide_clean_text), message(clean));
        assertEquals(clean.getString(R.string.guide_clean_action), ((TextView) clean.findViewById(R.id.action_text)).getText().toString());
        assertEquals(JunkCleanerPage.class.getName(), actionOpens(clean));
    }

    // The highlighted part of the message (here the memory in use) reads on the card: at least 3:1, as for bold text.
    @Test
    public void theHighlightReadsOnTheCard() {
        GuidePage boost = show(EventType.BOOST);
        Spanned message = (Spanned) ((TextView) boost.findViewById(R.id.message_text)).getText();
        int highlight = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        Bitmap card = ((BitmapDrawable) boost.findViewById(R.id.action_container).getBackground()).getBitmap();
        assertTrue(ColorUtils.calculateContrast(highlight, card.getPixel(0, 0)) >= 3);
    }

    @Test
    public void closeButtonFinishesAndBackIsIgnored() {
        GuidePage page = show(EventType.CLEAN);
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.close_button).performClick();
        assertTrue(page.isFinishing());
    }
}
