package com.eltenex.rainkings.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.facebook.appevents.h_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adapters.SettingsAdapter;
import databinding.HomeSettingsBinding;
import notifications.Settings2;
import preferences.Prefs;
import com.eltenex.rainkings.ui.home.HomePageTest;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsPageTest {

    @Before
    public void firstOpenToday() {
        HomePageTest.stampFirstOpenToday();
        // Other tests may have applied remote defaults to this process-wide object.
        Settings2.instance.firstGroupSecondary = false;
    }

    private static HomeSettingsPage start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSettingsPage.class);
        return Robolectric.buildActivity(HomeSettingsPage.class, intent).setup().get();
    }

    private static View row(HomeSettingsPage page, int position) {
        RecyclerView list = ((HomeSettingsBinding) page.getBinding()).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // The "Rate us" entry stands while a flag under a hidden key is unset, so positions are found by entry type.
    private static int position(HomeSettingsPage page, int type) {
        for (int i = 0; i < page.items.size(); i++) {
            if (((SettingsAdapter.Item) page.items.get(i)).type == type) {
                return i;
            }
        }
        return -1;
    }

    private static String opened(HomeSettingsPage page, int type) {
        row(page, position(page, type)).performClick();
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesOpenSettingsFeedbackAndAbout() {
        // The "Settings" entry shows only when the remote default allows it.
        Settings2.instance.firstGroupSecondary = true;
        HomeSettingsPage page = start();
        assertEquals("com.eltenex.rainkings.ui.info.settings.AppSettingsPage", opened(page, 3));
        assertEquals("com.eltenex.rainkings.ui.view.FeedbackView", opened(page, 1));
        assertEquals("com.eltenex.rainkings.ui.info.AppAboutPage", opened(page, 2));

        ((HomeSettingsBinding) page.getBinding()).header.leftIcon.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void summaryCountsDaysSinceFirstOpenIncludingToday() {
        ActivityController<HomeSettingsPage> controller = Robolectric.buildActivity(HomeSettingsPage.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSettingsPage.class)).setup();
        HomeSettingsPage page = controller.get();
        assertEquals(-1, position(page, 3));
        assertEquals(page.getString(2131886652, 1L), ((HomeSettingsBinding) page.getBinding()).summary.getText().toString());

        // Two days later the count says three days.
        Prefs.accessor.put(h_2.m(), System.currentTimeMillis() - 2 * 86400000L);
        controller.pause().resume();
        assertEquals(page.getString(2131886652, 3L), ((HomeSettingsBinding) page.getBinding()).summary.getText().toString());
    }
}
