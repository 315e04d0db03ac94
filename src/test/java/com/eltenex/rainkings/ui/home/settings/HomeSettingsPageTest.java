/*
 * Robolectric tests check where the home settings entries lead and how the summary counts days
 * since first open. Each test stamps the first open as now and clears the process-wide Settings2
 * flag that adds the Settings entry. row() lays the list out so a view holder exists, position()
 * maps an entry type to its index, and opened() clicks that row and returns the launched class
 * name.
 */
package com.eltenex.rainkings.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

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
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition returns null.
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
        // -1 means the entry type is absent. The summary test asserts this for type 3, and passing
        // -1 to row() would fail.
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
        // The flag is set before start, so type 3 is listed and opens the app settings page; types
        // 1 and 2 open feedback and about.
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
        // The flag is false here, so type 3 is absent. The summary counts today itself, so it
        // reads 1 on the day of first open.
        assertEquals(-1, position(page, 3));
        assertEquals(page.getString(2131886652, 1L), ((HomeSettingsBinding) page.getBinding()).summary.getText().toString());

        // Two days later the count says three days.
        Prefs.accessor.put(h_2.m(), System.currentTimeMillis() - 2 * 86400000L);
        // Pausing and resuming makes the page show the moved time. Two days back gives 3, since
        // today and both earlier days count.
        controller.pause().resume();
        assertEquals(page.getString(2131886652, 3L), ((HomeSettingsBinding) page.getBinding()).summary.getText().toString());

        // Still three when summer time began yesterday, and that day was an hour short.
        TimeZone zone = TimeZone.getDefault();
        // The zone has no base offset and gains one hour from local midnight of yesterday, for
        // three months. The hour added before taking the date is that summer offset, so yesterday
        // lasts only 23 hours.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.setTimeInMillis(System.currentTimeMillis() + 3600000L);
        start.add(Calendar.DATE, -1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 3);
        try {
            TimeZone.setDefault(new SimpleTimeZone(0, "Summer", start.get(Calendar.MONTH), start.get(Calendar.DATE), 0,
                    3600000, end.get(Calendar.MONTH), end.get(Calendar.DATE), 0, 3600000));
            Calendar firstOpen = Calendar.getInstance();
            // Noon two local days ago spans the day before yesterday, the short yesterday and
            // today, so the count stays 3.
            firstOpen.add(Calendar.DATE, -2);
            firstOpen.set(Calendar.HOUR_OF_DAY, 12);
            Prefs.accessor.put(h_2.m(), firstOpen.getTimeInMillis());
            controller.pause().resume();
            assertEquals(page.getString(2131886652, 3L), ((HomeSettingsBinding) page.getBinding()).summary.getText().toString());
        } finally {
            // The default zone is process-wide, so it is restored even when the assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
