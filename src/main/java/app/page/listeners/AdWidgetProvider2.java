/*
 * Fills a remote notification's views for one reminder variant, in the same pattern as
 * AdWidgetProvider but with different choices. The first callback passed to dispatchByIndex
 * records a user action for adType. Both view callbacks write the current time to Prefs under a
 * decoded key before filling texts. Icons are chosen by Android SDK level rather than by theme,
 * and the countdown callback picks the size text or the fixed text by isDark. After the callbacks,
 * the root view gets a click intent carrying adType, and getClickIntent follows the same timeout
 * rule as AdWidgetProvider.
 */
package app.page.listeners;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import kotlin.Pair;
import app.notification.RemoteNotification;
import app.notify.ReminderTracker;
import app.remoteconfig.RemoteConfigManager;
import state.AppState;
import intents.PendingIntentFactory;
import preferences.Prefs;
import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AdWidgetProvider2 extends RemoteNotification {
    /**
     * Used only to choose between the size text and the fixed text in the countdown callback.
     */
    public final boolean isDark;
    public final int adType;
    /**
     * Starts at -1 and is overwritten by CountdownText2. It is sent as an extra on the
     * junk-cleaner intent.
     */
    public long lastUpdate;

    @Override
    public final void updateViews() {
        // Passed as the first of the three callbacks; it tells the tracker about a user action for
        // this adType.
        class TrackCallback extends Lambda implements Function1 {
            TrackCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                ReminderTracker tracker = (ReminderTracker) receiver;
                tracker.trackUserAction(adType);
                return Unit.INSTANCE;
            }
        }

        // Fills the default variant and sets the virus-scan intent, then runs the show or hide
        // action according to the remote timeout.
        class DefaultCallback extends Lambda implements Function1 {
            DefaultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                ReminderTracker target = (ReminderTracker) receiver;
                Objects.requireNonNull(target);

                // Stores the current time in milliseconds under a decoded key each time this
                // variant is drawn.
                Prefs.accessor.put(
                        StringDecoder.decode(""),
                        System.currentTimeMillis()
                );

                RemoteViews remoteViews = AdWidgetProvider2.this.getRemoteViews();

                Context context = AdWidgetProvider2.this.context;
                String text1 = context.getString(2131886464);
                remoteViews.setTextViewText(2131363399, text1);

                context = AdWidgetProvider2.this.context;
                String text2 = context.getString(2131886461);
                remoteViews.setTextViewText(2131363400, text2);

                // On SDK 31 and above a different drawable is used. This check replaces the isDark
                // switch used in AdWidgetProvider.
                int resId = Build.VERSION.SDK_INT >= 31 ? 2131231562 : 2131231561;
                remoteViews.setImageViewResource(2131362444, resId);

                context = AdWidgetProvider2.this.context;
                String text3 = context.getString(2131886701);
                remoteViews.setTextViewText(2131362209, text3);

                // Built with default arguments and stored before ShowAdAction2 or HideAdAction2
                // reads it through getPendingIntent.
                PendingIntent pi = RemoteNotification.buildVirusScanIntent$default(AdWidgetProvider2.this, null, 1, null);
                AdWidgetProvider2.this.pendingIntent = pi;

                ShowAdAction2 action = new ShowAdAction2(remoteViews, AdWidgetProvider2.this);
                HideAdAction2 fallback = new HideAdAction2(remoteViews, AdWidgetProvider2.this);

                RemoteConfigManager.Companion dispatcher = RemoteConfigManager.Companion;
                long timeout = RemoteConfigManager.defaults.getTimeout();

                if (timeout == 0L) {
                    action.invoke();
                } else {
                    fallback.invoke();
                }

                return Unit.INSTANCE;
            }
        }

        // Fills the countdown variant and sets the junk-cleaner intent, then runs the show or hide
        // action according to the remote timeout.
        class CountdownCallback extends Lambda implements Function1 {
            CountdownCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                ReminderTracker target = (ReminderTracker) receiver;
                Objects.requireNonNull(target);

                Prefs.accessor.put(
                        StringDecoder.decode(""),
                        System.currentTimeMillis()
                );

                RemoteViews remoteViews = AdWidgetProvider2.this.getRemoteViews();

                Context context = AdWidgetProvider2.this.context;
                String text1 = context.getString(2131886899);
                remoteViews.setTextViewText(2131363399, text1);

                // As in the default variant, the drawable is chosen by SDK level 31.
                int resId = Build.VERSION.SDK_INT >= 31 ? 2131231570 : 2131231569;
                remoteViews.setImageViewResource(2131362444, resId);

                context = AdWidgetProvider2.this.context;
                String text2 = context.getString(2131886328);
                remoteViews.setTextViewText(2131362209, text2);

                boolean isDark = AdWidgetProvider2.this.isDark;

                CountdownText2 countdown = new CountdownText2(AdWidgetProvider2.this);
                DefaultText2 defaultText = new DefaultText2(AdWidgetProvider2.this);

                // isDark selects the text here: true runs CountdownText2, which also refreshes
                // lastUpdate, and false runs DefaultText2. Both objects are built, but only one
                // runs.
                CharSequence displayText = (CharSequence) (isDark ? countdown.invoke() : defaultText.invoke());

                remoteViews.setTextViewText(2131363400, displayText);

                // Built after the text step, so a countdown run sends the fresh lastUpdate and
                // otherwise the previous value, -1 at first, is sent.
                Pair pair = new Pair(StringDecoder.decode(""), AdWidgetProvider2.this.lastUpdate);
                Map meta = MapsKt.mapOf(new Pair[]{pair});

                PendingIntent intent = AdWidgetProvider2.this.buildJunkCleanerIntent(meta);
                AdWidgetProvider2.this.pendingIntent = intent;

                ShowAdAction3 action = new ShowAdAction3(remoteViews, AdWidgetProvider2.this);
                HideAdAction3 fallback = new HideAdAction3(remoteViews, AdWidgetProvider2.this);

                RemoteConfigManager.Companion dispatcher = RemoteConfigManager.Companion;
                long timeout = RemoteConfigManager.defaults.getTimeout();

                // A timeout of 0 runs ShowAdAction3, which gives the two views separate intents.
                // Any other value runs HideAdAction3.
                if (timeout == 0L) {
                    action.invoke();
                } else {
                    fallback.invoke();
                }

                return Unit.INSTANCE;
            }
        }

        // The three callbacks are passed in this order: tracking, default, countdown.
        // dispatchByIndex decides which one runs for adType.
        ReminderTracker tracker = ReminderTracker.instance;
        tracker.dispatchByIndex(adType, new TrackCallback(), new DefaultCallback(), new CountdownCallback());

        // A one-entry payload pairing a decoded key with adType, used by the action intent set on
        // the root view.
        Pair pair = new Pair(StringDecoder.decode(""), adType);
        Map meta = MapsKt.mapOf(new Pair[]{pair});
        PendingIntent clickIntent = buildActionIntent(StringDecoder.decode(""), meta);

        RemoteViews rv = getRemoteViews();
        rv.setOnClickPendingIntent(2131362422, clickIntent);
    }

    /**
     * Returns createIntent() when the remote timeout is 0. Otherwise ShowAction replaces it with
     * the current pendingIntent.
     */
    @Override
    public final PendingIntent getClickIntent() {
        Ref.ObjectRef<PendingIntent> ref = new Ref.ObjectRef<>();
        ref.element = createIntent();

        ResetAction reset = ResetAction.INSTANCE;
        ShowAction showAction = new ShowAction(ref, this);

        RemoteConfigManager.Companion dispatcher = RemoteConfigManager.Companion;
        long timeout = RemoteConfigManager.defaults.getTimeout();

        if (timeout == 0L) {
            Objects.requireNonNull(reset);
        } else {
            showAction.invoke();
        }

        return (PendingIntent) ref.element;
    }

    @Override
    @NotNull
    public final AppState getPayload() {
        // adType 0 maps to ACTIVE; every other value maps to INACTIVE.
        AppState state = adType == 0 ? AppState.ACTIVE : null;
        if (state == null) {
            state = AppState.INACTIVE;
        }
        return state;
    }

    /**
     * Wraps an empty Intent with request code 1 through the shared PendingIntentFactory.
     */
    public final PendingIntent createIntent() {
        PendingIntentFactory.IntentFlags flags = PendingIntentFactory.flags;
        PendingIntentFactory factory = PendingIntentFactory.instance;
        Intent intent = new Intent();
        return factory.create(context, 1, intent);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558892;
    }

    /**
     * lastUpdate starts at -1 until CountdownText2 runs.
     */
    public AdWidgetProvider2(Context context, int adType, boolean isDark) {
        super(context);
        this.adType = adType;
        this.isDark = isDark;
        this.lastUpdate = -1L;
    }

    /**
     * Copies the owner's pendingIntent into the ref that getClickIntent returns.
     */
    private static final class ShowAction extends Lambda implements Function0 {
        final Ref.ObjectRef<PendingIntent> ref;
        final AdWidgetProvider2 owner;

        @Override
        public Object invoke() {
            ref.element = owner.getPendingIntent();
            return Unit.INSTANCE;
        }

        ShowAction(Ref.ObjectRef<PendingIntent> ref, AdWidgetProvider2 provider) {
            super(0);
            this.ref = ref;
            this.owner = provider;
        }
    }

    /**
     * A no-op, used on the zero-timeout branch of getClickIntent.
     */
    private static final class ResetAction extends Lambda implements Function0 {
        public static final ResetAction INSTANCE = new ResetAction();

        ResetAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
