/*
 * Fills a remote notification's views for one reminder variant given by adType. updateViews hands
 * adType and three callbacks to ReminderTracker.dispatchByIndex, then sets a click intent carrying
 * adType on the view with id 2131362422. The default callback writes fixed texts and sets a
 * virus-scan intent. The countdown callback writes either a size text or a fixed text and sets a
 * junk-cleaner intent carrying lastUpdate. Both callbacks store their intent in pendingIntent
 * first and then, depending on whether the remote-config timeout is 0, run a show action or a hide
 * action that reads it back.
 */
package app.page.listeners;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import kotlin.Pair;
import app.notification.RemoteNotification;
import app.notify.ReminderTracker;
import app.remoteconfig.RemoteConfigManager;
import state.AppState;
import intents.PendingIntentFactory;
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

public final class AdWidgetProvider extends RemoteNotification {

    /**
     * Passed to dispatchByIndex and put into the click intent's extras. A value of 0 also makes
     * getPayload return ACTIVE.
     */
    public final int adType;
    public final boolean isDark;
    /**
     * Starts at -1 and is overwritten by CountdownText with the DeviceStats value. It is sent as
     * an extra on the junk-cleaner intent.
     */
    public long lastUpdate;
    /**
     * Decides whether the countdown callback shows the size text from CountdownText or the fixed
     * text from DefaultText.
     */
    public final boolean showCountdown;

    @Override
    public final void updateViews() {
        ReminderTracker tracker = ReminderTracker.instance;
        tracker.dispatchByIndex(
                adType,
                NoOpCallback.INSTANCE,
                new DefaultCallback(),
                new CountdownCallback()
        );
        // A one-entry map pairing a decoded key with adType, which buildActionIntent receives as
        // the intent's payload.
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair(StringDecoder.decode(""), adType);
        Map payload = MapsKt.mapOf(pairs);
        String actionString = StringDecoder.decode("");
        PendingIntent pendingIntent = this.buildActionIntent(actionString, payload);
        RemoteViews remoteViews = this.getRemoteViews();
        remoteViews.setOnClickPendingIntent(2131362422, pendingIntent);
    }

    /**
     * The result starts as createIntent(). When the remote timeout is 0 it is kept, because the
     * reset branch only null-checks the no-op action. Otherwise ShowAction replaces it with the
     * owner's pendingIntent.
     */
    @Override
    public final PendingIntent getClickIntent() {
        Ref.ObjectRef<PendingIntent> ref = new Ref.ObjectRef<>();
        ref.element = this.createIntent();
        ResetAction action = ResetAction.INSTANCE;
        AdWidgetProvider.ShowAction showAction = new AdWidgetProvider.ShowAction(ref, this);
        RemoteConfigManager.Companion dispatchLock = RemoteConfigManager.Companion;
        long timeout = RemoteConfigManager.defaults.getTimeout();
        if (timeout == 0L) {
            Objects.requireNonNull(action);
        } else {
            showAction.invoke();
        }
        return (PendingIntent) ref.element;
    }

    @Override
    @NotNull
    public final AppState getPayload() {
        // adType 0 maps to ACTIVE; every other value maps to INACTIVE.
        AppState state = this.adType == 0 ? AppState.ACTIVE : null;
        if (state == null) {
            state = AppState.INACTIVE;
        }
        return state;
    }

    /**
     * Wraps an empty Intent with request code 1 through the shared PendingIntentFactory.
     */
    public final PendingIntent createIntent() {
        PendingIntentFactory.IntentFlags intentFlags = PendingIntentFactory.flags;
        PendingIntentFactory provider = PendingIntentFactory.instance;
        PendingIntent pi = provider.create(context, 1, new Intent());
        return pi;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558893;
    }

    /**
     * Runs when dispatchByIndex selects the countdown variant. It fills the title, icon, button
     * and body, then sets the junk-cleaner intent.
     */
    private final class CountdownCallback extends Lambda implements Function1 {

        @Override
        public Object invoke(Object receiver) {
            ReminderTracker tracker = (ReminderTracker) receiver;
            AdWidgetProvider owner = AdWidgetProvider.this;
            RemoteViews views = owner.getRemoteViews();
            String title = owner.context.getString(2131886899);
            views.setTextViewText(2131363399, title);

            // The icon depends on isDark.
            int iconRes = owner.isDark ? 2131231571 : 2131231569;
            views.setImageViewResource(2131362444, iconRes);

            String btnText = owner.context.getString(2131886328);
            views.setTextViewText(2131362209, btnText);

            boolean showCountdown = owner.showCountdown;
            CountdownText countdownText = new CountdownText(owner);
            DefaultText defaultText = new DefaultText(owner);

            // Both text builders are constructed, but only the one chosen by showCountdown runs.
            // Because this happens before the extras are built, a countdown run puts the fresh
            // lastUpdate into the intent. Otherwise the intent carries the previous value, which
            // is -1 on a first run.
            CharSequence textValue = (CharSequence) (showCountdown ? countdownText.invoke() : defaultText.invoke());

            views.setTextViewText(2131363400, textValue);

            Pair[] extras = new Pair[]{
                    new Pair(StringDecoder.decode(""), owner.lastUpdate)
            };

            Map extrasMap = MapsKt.mapOf(extras);
            PendingIntent junkIntent = owner.buildJunkCleanerIntent(extrasMap);
            // pendingIntent must be set before the show or hide action runs, because both actions
            // read it through getPendingIntent.
            owner.pendingIntent = junkIntent;

            ShowAdActionAlt action = new ShowAdActionAlt(views, owner);
            HideAdActionAlt fallback = new HideAdActionAlt(views, owner);

            RemoteConfigManager.Companion dispatchLock = RemoteConfigManager.Companion;
            long timeout = RemoteConfigManager.defaults.getTimeout();
            // A timeout of 0 runs ShowAdActionAlt, which gives the two views separate intents. Any
            // other value runs HideAdActionAlt.
            if (timeout == 0L) {
                action.invoke();
            } else {
                fallback.invoke();
            }

            return Unit.INSTANCE;
        }

        CountdownCallback() {
            super(1);
        }
    }

    /**
     * Runs for the default variant. It fills fixed strings and an isDark-dependent icon, then sets
     * the virus-scan intent.
     */
    private final class DefaultCallback extends Lambda implements Function1 {

        @Override
        public Object invoke(Object receiver) {
            ReminderTracker tracker = (ReminderTracker) receiver;
            AdWidgetProvider owner = AdWidgetProvider.this;
            RemoteViews remoteViews = owner.getRemoteViews();

            Context ctx = owner.context;
            String str1 = ctx.getString(2131886464);
            remoteViews.setTextViewText(2131363399, str1);

            ctx = owner.context;
            String str2 = ctx.getString(2131886461);
            remoteViews.setTextViewText(2131363400, str2);

            int iconRes = owner.isDark ? 2131231563 : 2131231561;
            remoteViews.setImageViewResource(2131362444, iconRes);

            ctx = owner.context;
            String str3 = ctx.getString(2131886701);
            remoteViews.setTextViewText(2131362209, str3);

            // The intent is built with default arguments and stored before the show or hide action
            // reads it.
            owner.pendingIntent = RemoteNotification.buildVirusScanIntent$default(owner, null, 1, null);

            ShowAdAction action = new ShowAdAction(remoteViews, owner);
            HideAdAction fallback = new HideAdAction(remoteViews, owner);

            RemoteConfigManager.Companion dispatcherLock = RemoteConfigManager.Companion;
            long timeout = RemoteConfigManager.defaults.getTimeout();
            if (timeout == 0L) {
                action.invoke();
            } else {
                fallback.invoke();
            }

            return Unit.INSTANCE;
        }

        DefaultCallback() {
            super(1);
        }
    }

    /**
     * Passed as the first callback to dispatchByIndex and does nothing when run.
     */
    private static final class NoOpCallback extends Lambda implements Function1 {
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        NoOpCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            ReminderTracker tracker = (ReminderTracker) receiver;
            return Unit.INSTANCE;
        }
    }

    /**
     * Copies the owner's current pendingIntent into the shared ref, which getClickIntent then
     * returns.
     */
    private static final class ShowAction extends Lambda implements Function0 {
        final AdWidgetProvider owner;
        final Ref.ObjectRef<PendingIntent> ref;

        @Override
        public Object invoke() {
            ref.element = owner.getPendingIntent();
            return Unit.INSTANCE;
        }

        ShowAction(Ref.ObjectRef<PendingIntent> ref, AdWidgetProvider owner) {
            super(0);
            this.ref = ref;
            this.owner = owner;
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

    /**
     * lastUpdate starts at -1, so a junk-cleaner intent built before any countdown run carries -1.
     */
    public AdWidgetProvider(Context context, int adType, boolean isDark, boolean showCountdown) {
        super(context);
        this.adType = adType;
        this.isDark = isDark;
        this.showCountdown = showCountdown;
        this.lastUpdate = -1L;
    }
}
