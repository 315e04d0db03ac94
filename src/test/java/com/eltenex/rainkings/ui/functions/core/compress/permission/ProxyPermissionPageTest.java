package com.eltenex.rainkings.ui.functions.core.compress.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.shadows.ShadowSystem;

import com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage;
import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;
import com.eltenex.rainkings.ui.home.HomePage;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.binding.ButtonThumbBinding;
import preferences.Prefs;
import com.facebook.appevents.h_2;

@RunWith(RobolectricTestRunner.class)
public class ProxyPermissionPageTest {

    @Before
    public void sharedStorage() {
        // BaseBindingActivity keeps a Boolean and an Integer under the same hidden preference key "" (other parts of
        // the app store Booleans there too); with the first-open time today (the app's clock) it reads only the Boolean.
        Prefs.accessor.put(h_2.m(), ShadowSystem.currentTimeMillis());
        // The shared storage whose all-files access Environment.isExternalStorageManager() checks.
        ShadowEnvironment.addExternalDir("shared");
    }

    // All-files access as the user leaves it in the system settings.
    private static void allFilesAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    // Launcher.start puts the screen type, the entry and a flag under the same hidden key "", which the page reads
    // both as its screen type and as its entry, so any of them breaks one of the two casts; the page is started with
    // no extras (default screen type, entry COMPRESS, as the page has it).
    private static ProxyPermissionPage start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyPermissionPage.class);
        return Robolectric.buildActivity(ProxyPermissionPage.class, intent).setup().get();
    }

    private static String next(Activity page) {
        Intent started = shadowOf(page).getNextStartedActivity();
        return started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void withAccessOpensTheCompressPageAtOnce() {
        allFilesAccess(true);
        ProxyPermissionPage page = start();
        assertEquals(CompressPage.class.getName(), next(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAccessAsksForItAndOpensTheCompressPageOnceGranted() {
        allFilesAccess(false);
        ProxyPermissionPage page = start();
        ShadowActivity shadow = shadowOf(page);
        assertNull(shadow.peekNextStartedActivity());
        assertFalse(page.isFinishing());

        ((ButtonThumbBinding) page.getBinding()).button.performClick();
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(PermissionGuidePage.class.getName(), next(page));

        allFilesAccess(true);
        shadow.receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(CompressPage.class.getName(), next(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void backArrowGoesHome() {
        allFilesAccess(false);
        ProxyPermissionPage page = start();
        ((ButtonThumbBinding) page.getBinding()).thumb.leftIcon.performClick();
        assertEquals(HomePage.class.getName(), next(page));
        assertTrue(page.isFinishing());
    }
}
