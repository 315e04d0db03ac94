package com.eltenex.rainkings.ui.welcome.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.welcome.WelcomePage;
import com.facebook.appevents.h_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashPageTest {

    // As on the day of a fresh install: first opened today by the clock the framework's DateUtils reads (under
    // Robolectric that clock is not the app's System.currentTimeMillis(), so CleanerTimer's stamp reads as another day).
    @Before
    public void firstOpenedToday() {
        Prefs.accessor.put(h_2.m(), ShadowSystem.currentTimeMillis());
    }

    // The launcher page, started as the launcher starts it, finds the consent flag set and hands the same intent
    // over to WelcomePage in a new task. (The flag's hidden key comes out "", which the start-up code has already
    // written by then (the daily first-open event), so the consent screen is not shown.)
    @Test
    public void launcherForwardsToWelcome() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof ElteNexApp);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashPage.class.getName(), launch.getComponent().getClassName());

        SplashPage splash = Robolectric.buildActivity(SplashPage.class, launch).setup().get();
        Intent welcome = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomePage.class.getName(), welcome.getComponent().getClassName());
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, welcome.getFlags() & newClearTask);
        assertTrue(splash.isFinishing());
    }
}
