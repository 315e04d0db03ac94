/*
 * Tests the notification settings page, which lists installed apps with a switch each. Turning a
 * switch saves the chosen package names as a JSON array in Prefs, and NotificationFilter's
 * selection then holds the same list. The back arrow returns to NotificationClearPage. open()
 * keeps the Prefs store detached while the page loads and puts it back before any switch is
 * touched.
 */
package com.eltenex.rainkings.ui.functions.base.notification.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.SettingsBinding;
import minolor.MinoLor;
import model.TaggedFlag;
import notificationfilter.NotificationFilter;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsPageTest {
    private static final String CHAT = "com.example.chat";

    /**
     * Installs one app whose nonLocalizedLabel "Chat" becomes the row title checked below.
     */
    @Before
    public void installApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = CHAT;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = CHAT;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    // Every hidden prefs key is "": the base page stores its daily flag there as a Boolean or Int, and the app list is
    // saved there as JSON, so reading one back as the other throws. The page opens with the store detached (the saved
    // list then reads as empty) and the store comes back before a switch is used.
    private static NotificationSettingsPage open() {
        SharedPreferences store = Prefs.prefs;
        SharedPreferences.Editor editor = Prefs.editor;
        Prefs.prefs = null;
        Prefs.editor = null;
        NotificationSettingsPage page = Robolectric.buildActivity(NotificationSettingsPage.class).setup().get();
        // The app list arrives through main-looper posts, so the store stays detached until they
        // have run.
        shadowOf(Looper.getMainLooper()).idle();
        Prefs.prefs = store;
        Prefs.editor = editor;
        // Clears any value left under the shared key, so the saved list starts empty and the reads
        // below see only what the switches write.
        store.edit().remove("").commit();
        return page;
    }

    @Test
    public void listsInstalledAppsAndSwitchingOneOnSavesItForTheListener() {
        NotificationSettingsPage page = open();
        SettingsBinding binding = NotificationSettingsPage.getBinding(page);
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, binding.recycler.getVisibility());

        MinoLor adapter = page.adapter;
        // indexOf matches by equals, so a row is found only if the chat app is listed with its
        // flag off.
        int row = adapter.items.indexOf(new TaggedFlag(CHAT, false));
        assertTrue(row >= 0);
        RecyclerView list = binding.recycler;
        // Without a measured and laid-out RecyclerView, no view holders are bound and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        SwitchCompat toggle = ((MinoLor.ToggleViewHolder) holder).binding.toggleSwitch;
        assertEquals("Chat", ((MinoLor.ToggleViewHolder) holder).binding.titleText.getText().toString());
        assertFalse(toggle.isChecked());

        // A tap on the row flips its switch; the page saves the list and the listener's filter reloads it.
        holder.itemView.performClick();
        assertTrue(toggle.isChecked());
        // After turning on, the saved JSON holds the one package: ["com.example.chat"].
        assertEquals("[\"" + CHAT + "\"]", Prefs.prefs.getString("", null));
        assertEquals(Collections.singletonList(CHAT), NotificationFilter.instance.selectedPackages);

        // Clicking the switch itself also toggles it, and turning it off saves an empty array and
        // empties the filter's list.
        toggle.performClick();
        assertEquals("[]", Prefs.prefs.getString("", null));
        assertEquals(Collections.emptyList(), NotificationFilter.instance.selectedPackages);
    }

    @Test
    public void backArrowReturnsToTheCleanerPage() {
        NotificationSettingsPage page = open();
        // The back arrow is the left icon of the header binding.
        NotificationSettingsPage.getBinding(page).thumb.leftIcon.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NotificationClearPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
