/*
 * Robolectric tests of the settings list and its follow-on page. They click switches in
 * RecyclerView rows and check the Prefs values those clicks write, check that a newly started page
 * reads the saved value back, and check that the last row starts AppSettingsNextPage, whose back
 * icon finishes it. Rows are reached by adapter position after a forced layout, so the positions
 * used here depend on the row order the page builds.
 */
package com.eltenex.rainkings.ui.info.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.eltenex.rainkings.ui.home.HomePageTest;
import com.eltenex.rainkings.R;
import com.facebook.appevents.h_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ListScreenBinding;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsPageTest {

    @Before
    public void firstOpenToday() {
        HomePageTest.stampFirstOpenToday();
    }

    /**
     * Runs create, start and resume with an explicit intent; each call builds a new activity
     * instance, which is what lets a test reopen the page.
     */
    private static <T extends Activity> T start(Class<T> page) {
        return Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)).setup().get();
    }

    /**
     * Robolectric does not lay views out by itself, so the list is measured and laid out at 1080
     * by 4000 px before the holder lookup; a position with no laid-out holder returns null and the
     * .itemView access throws.
     */
    private static View row(Activity page, RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static SwitchCompat toggle(Activity page, RecyclerView list, int position) {
        // Looks the switch up by R.id.switch_toggle inside that row; a row without one gives null.
        return row(page, list, position).findViewById(R.id.switch_toggle);
    }

    @Test
    public void switchTurnedOffIsSavedAndStaysOffOnReopen() {
        AppSettingsPage page = start(AppSettingsPage.class);
        RecyclerView list = ((ListScreenBinding) page.getBinding()).recyclerView;
        // Rows: header, three reminder switches, header, install switch, header, uninstall switch, header, more.
        assertTrue(toggle(page, list, 7).isChecked());
        // The click flips the switch and the page stores its state. With true as the default, a
        // key never written also reads true, so the second check only shows that the click did not
        // set the other key to false.
        toggle(page, list, 7).performClick();
        assertFalse(Prefs.accessor.get(h_2.u(), true));
        assertTrue(Prefs.accessor.get(h_2.l(), true));

        // A fresh instance builds its switches from Prefs, so position 7 must now come up
        // unchecked.
        AppSettingsPage again = start(AppSettingsPage.class);
        assertFalse(toggle(again, ((ListScreenBinding) again.getBinding()).recyclerView, 7).isChecked());
    }

    @Test
    public void moreSettingsRowOpensTheGuideSwitchesWhichSaveTheirKeys() {
        AppSettingsPage page = start(AppSettingsPage.class);
        RecyclerView list = ((ListScreenBinding) page.getBinding()).recyclerView;
        // Position 9 is the last row in the order listed above.
        row(page, list, 9).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AppSettingsNextPage.class.getName(), next.getComponent().getClassName());

        // Started directly rather than from the captured intent, since that intent has already
        // been checked above.
        AppSettingsNextPage more = start(AppSettingsNextPage.class);
        RecyclerView guides = ((ListScreenBinding) more.getBinding()).recyclerView;
        toggle(more, guides, 2).performClick();
        // Only the key read through h_2.h() may turn false; the one read through h_2.n() still
        // reads true with a default of true.
        assertFalse(Prefs.accessor.get(h_2.h(), true));
        assertTrue(Prefs.accessor.get(h_2.n(), true));

        ((ListScreenBinding) more.getBinding()).emptyStateBinding.leftIcon.performClick();
        assertTrue(more.isFinishing());
    }
}
