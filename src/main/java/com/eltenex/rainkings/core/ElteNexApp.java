package com.eltenex.rainkings.core;

import android.app.Application;
import android.content.Context;

import app.attribution.AnalyticsServices;
import app.install.InstallerLookup;

import preferences.Prefs;

/**
 * The Application: holds the process-wide context that the rest of the app reaches through {@link #holder}.
 */
public final class ElteNexApp extends Application {

    public static final AppHolder holder = new AppHolder();
    // (not named "app": a field of that name would hide the app.* packages inside this class)
    public static ElteNexApp current;

    public static final class AppHolder {

        public final Application getApplication() {
            return current;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        Prefs.prefs = getSharedPreferences(getPackageName() + "_prefs", Context.MODE_PRIVATE);
        Prefs.editor = Prefs.prefs.edit();
        InstallerLookup.instance.init(this);
        // CleanerTimer's constructor stamps the first-open time (h_2.m()) that the first page already reads; the
        // tracker counts the visible pages that the reminders and pop-ups check
        java.util.Objects.requireNonNull(timer.CleanerTimer.instance);
        registerActivityLifecycleCallbacks(new app.lifecycle.AppLifecycleTracker());
        // area:core - analytics, attribution and remote config
        com.google.firebase.FirebaseApp.initializeApp(this);
        AnalyticsServices.instance.init(this);
        com.eltenex.rainkings.event.EventInit.companion.init();
        com.eltenex.rainkings.event.EventInit.companion.startCmsTimer();
    }
}
