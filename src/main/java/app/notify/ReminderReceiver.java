/*
 * Handles two broadcast actions by either bringing up the app page or posting a notification built
 * from two ad widget views, and lets other code send a tagged broadcast through Sender. onReceive
 * matches the action and runs a chain of gates: a feature switch from InstallerLookup or
 * Settings2, no tracked activity open, the notification channel, a per-action preference and a
 * remote-config cooldown. It then logs an analytics event and hands off to launchAppPage. One
 * action first adds part of the intent's data URI to the CleanerCache whitelist file. FeatureGate
 * picks the config group and display path used throughout.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.flags.FeatureGate;
import app.cache2.CleanerCache;
import app.install.InstallerLookup;
import app.lifecycle.AppLifecycleTracker;
import app.page.listeners.AdWidgetProvider;
import app.page.listeners.AdWidgetProvider2;
import app.remoteconfig.RemoteConfigManager;
import analytics.events.Analytics;
import notifications.NotificationHelper;
import notifications.Settings2;
import preferences.Prefs;


import com.facebook.appevents.h_2;
import com.eltenex.rainkings.notify.functions.app.view.AppPage;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.ActivityLauncher;

import strings.StringDecoder;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;


public final class ReminderReceiver extends BroadcastReceiver {
    public static final Sender Companion;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        Companion = new Sender();
    }

    public static final class Sender {
        /**
         * Builds an intent whose data URI uses the action text as its scheme-specific part, with
         * no fragment, and carries type as an int extra; with a null context nothing is sent.
         */
        public final void broadcastAction(Context context, String action, int type) {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.fromParts(StringDecoder.decode(""), action, null);
            intent.setData(uri);
            intent.putExtra(StringDecoder.decode(""), type);

            if (context != null) {
                context.sendBroadcast(intent);
            }
        }
    }



    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents carrying the decoded boolean extra set to true are ignored outright; a missing
        // extra counts as false.
        if ((intent != null && intent.getBooleanExtra(StringDecoder.decode(""), false)) == true) {
            return;
        }

        boolean isNewConfigEnabled =
                FeatureGate.instance.isEnabled();
        // String.valueOf turns a missing intent or missing data into the literal text "null", so
        // later string calls on uri never see a Java null.
        String uri = String.valueOf(intent != null ? intent.getData() : null);
        Intent trackerIntent = intent;
        String action = trackerIntent != null ? trackerIntent.getAction() : null;

        if (action != null) {
            // The hash only narrows the choice; each case still compares the full decoded action
            // with equals, so a different action with the same hash falls through with no effect.
            switch (action.hashCode()) {
                case 525384130:
                    if (action.equals(StringDecoder.decode(""))) {
                        // When InstallerLookup's flag is set its getTrue() value decides;
                        // otherwise the Settings2 field for the active config group does (primary
                        // under the new config, secondary under the old).
                        boolean isFeatureEnabled = isNewConfigEnabled
                                ? (InstallerLookup.instance.getFlag()
                                ? InstallerLookup.instance.getTrue()
                                : Settings2.instance.firstGroupPrimary)
                                : (InstallerLookup.instance.getFlag()
                                ? InstallerLookup.instance.getTrue()
                                : Settings2.instance.firstGroupSecondary);
                        if (!isFeatureEnabled) {
                            return;
                        }
                        // A count above zero means some tracked activity is alive. In that case
                        // this branch does nothing, while the other action returns early.
                        boolean isAppActive = AppLifecycleTracker.activeCount > 0;
                        if (!isAppActive) {
                            boolean isSystemChannelEnabled = NotificationHelper.INSTANCE.isChannelEnabled(context, StringDecoder.decode(""));

                            // Under the new config the system channel state is ignored; only the
                            // old config requires the channel to be enabled.
                            if (!isSystemChannelEnabled && !isNewConfigEnabled) {
                                return;
                            }

                            // An unset preference counts as enabled because the default is TRUE.
                            boolean prefsEnable = Prefs.accessor.get(h_2.u(), Boolean.TRUE);
                            if (!prefsEnable) {
                                return;
                            }
                            boolean isDelayPassed = isCooldownPassed(StringDecoder.decode(""), StringDecoder.decode(""));
                            if (!isDelayPassed) {
                                return;
                            }
                            Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                            // Show flag 1 marks this action; the other action passes 0.
                            launchAppPage(context, 1, isNewConfigEnabled);
                        }
                    }
                    break;
                case 1544582882:
                    if (action.equals(StringDecoder.decode(""))) {
                        CleanerCache manager = CleanerCache.instance;
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        try {
                            // Read, add, then write back as a JSON list in UTF-8. Any exception is
                            // only printed, and the gating checks below still run afterwards.
                            Collection set = manager.readWhitelist();
                            int endIndex = StringsKt.indexOf(uri, StringDecoder.decode(""), 0, false);
                            // Keeps the text that starts 8 characters past the start of the first
                            // match of the decoded marker.
                            String dataString = uri.substring(endIndex + 8);
                            set.add(dataString);

                            FilesKt.writeText(manager.whitelistFile, new Gson().toJson(CollectionsKt.toList(set)), Charsets.UTF_8);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        boolean isFeatureEnabled = isNewConfigEnabled
                                ? (InstallerLookup.instance.getFlag()
                                ? InstallerLookup.instance.getTrue()
                                : Settings2.instance.firstGroupPrimary)
                                : (InstallerLookup.instance.getFlag()
                                ? InstallerLookup.instance.getTrue()
                                : Settings2.instance.firstGroupSecondary);
                        if (!isFeatureEnabled) {
                            return;
                        }
                        boolean isAppActive = AppLifecycleTracker.activeCount > 0;
                        if (isAppActive) {
                            return;
                        }

                        boolean isSystemChannelEnabled = NotificationHelper.INSTANCE.isChannelEnabled(context, StringDecoder.decode(""));

                        if (!isSystemChannelEnabled && !isNewConfigEnabled) {
                            return;
                        }

                        boolean prefsEnable = Prefs.accessor.get(h_2.l(), Boolean.TRUE);
                        if (!prefsEnable) {
                            return;
                        }
                        boolean isDelayPassed = isCooldownPassed(StringDecoder.decode(""), StringDecoder.decode(""));
                        if (!isDelayPassed) {
                            return;
                        }

                        Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                        // Reached only after every gate above passes, in this order: feature
                        // switch, no open activity, channel, preference, cooldown.
                        launchAppPage(context, 0, isNewConfigEnabled);
                    }
                    break;
            }
        }
    }

    // Helper method to check delay
    public final boolean isCooldownPassed(String prefKey, String cooldownSecondsKey) {
        // The stored value is a millisecond timestamp. It defaults to 0 when absent, so the first
        // check sees an elapsed time equal to now and passes. This method never updates the
        // timestamp.
        long lastRunTimestamp = ((Number) Prefs.accessor.get(prefKey, 0L)).longValue();
        long now = System.currentTimeMillis();
        long elapsed = now - lastRunTimestamp;

        // The remote value is in seconds. For example, a cooldown of 3600 needs 3,600,000 ms, so a
        // last run 1,000,000 ms ago returns false.
        boolean cooldownPassed = elapsed >= RemoteConfigManager.defaults.getLong(cooldownSecondsKey) * 1000L;

        return cooldownPassed;
    }



    public final void launchAppPage(Context context, int showFlag, boolean isNewConfigEnabled) {
        if (context == null) return;

        Intent intent = new Intent(context, AppPage.class);
        // A receiver context has no task of its own, so NEW_TASK is required to start the
        // activity; CLEAR_TASK replaces whatever that task already held.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(""), isNewConfigEnabled);
        intent.putExtra(StringDecoder.decode(""), showFlag);

        // --- Logic Builders ---
        Function0<Unit> buildAdWidgetAndShowNotification = () -> {
            // Both lambdas only capture the inputs; nothing is built or started until one of them
            // is invoked below, and only one of them runs per call.
            AdWidgetProvider2 adWidget = new AdWidgetProvider2(context, showFlag, isNewConfigEnabled);

            // Pass context into AdWidget
            AdWidgetProvider adWidget2 = new AdWidgetProvider(context, showFlag, Build.VERSION.SDK_INT >= 31, isNewConfigEnabled);

            NotificationHelper.INSTANCE.showDefaultNotification(context, adWidget, adWidget2);
            return Unit.INSTANCE;
        };

        Function0<Unit> launchAppLauncherPage = () -> {
            // From API 29 the start goes through ActivityLauncher; older versions call
            // startActivity directly.
            if (Build.VERSION.SDK_INT >= 29) {
                ActivityLauncher.launch(context, intent);
            } else if (context != null) {
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        };


        if (isNewConfigEnabled) {
            InstallerLookup installer = InstallerLookup.instance;

            boolean isSoundEnabled;
            if (installer.getFlag()) {
                Object value = installer.getBundleValue(StringDecoder.decode(""));
                // A missing bundle value counts as true, which leads to the page launch.
                isSoundEnabled = (Boolean) (value == null ? Boolean.TRUE : value);
            } else {
                isSoundEnabled = Settings2.instance.secondGroupEnabled;
            }

            if (isSoundEnabled) {
                launchAppLauncherPage.invoke();
            } else {
                buildAdWidgetAndShowNotification.invoke();
            }

        } else {
            // Under the old config the notification path is always taken and the activity is never
            // started here.
            buildAdWidgetAndShowNotification.invoke();
        }
    }
}
