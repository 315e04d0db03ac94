/*
 * Builds a battery notification on RemoteViews whose first dispatch callback reports layoutKind
 * and showSaver to NotificationHelper.notifySecondary. updateViews passes that callback and three
 * text-filling callbacks to dispatchByIndex. It then builds an action intent and a page intent
 * from one pair of extras and lets runIfEmpty pick how v_click and v_icon are bound.
 * getClickIntent returns a fallback or getPendingIntent() depending on the remote config timeout,
 * and pendingIntent is assigned only inside updateViews.
 */
package app.charge.click;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

import cleaner.DeviceStats;
import strings.StringDecoder;
import intents.PendingIntentFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.notification.RemoteNotification;
import app.notify2.NotificationHelper;
import app.remoteconfig.RemoteConfigManager;
import state.AppState;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * 电池通知视图，首个状态回调会通知 NotificationHelper 当前布局和目标页面。
 */
public final class BatterySaverRemoteView extends RemoteNotification {

    /**
     * Only the value 1 selects the first layout resource in getLayoutRes. The same value goes to
     * dispatchByIndex and notifySecondary, and into the click extras as an Integer.
     */
    public final int layoutKind;
    /**
     * True makes the page intent open BatterySaverPage, false opens BatteryInfoResultPage; it is
     * also reported to notifySecondary and sent as a Boolean extra.
     */
    public final boolean showSaver;

    public BatterySaverRemoteView(final Context context, final int layoutKind, final boolean showSaver) {
        super(context);
        this.layoutKind = layoutKind;
        this.showSaver = showSaver;
    }

    @Override
    public final int getLayoutRes() {
        // Only an exact 1 picks 2131558896; every other value, such as 0 or 5, gives 2131558894.
        return layoutKind == 1 ? 2131558896 : 2131558894;
    }

    @Override
    public final AppState getPayload() {
        // Always DEFAULT, independent of the two fields.
        return AppState.DEFAULT;
    }

    @Override
    public final PendingIntent getClickIntent() {
        // The Ref holder is shared with the lambda below so that lambda can replace the value
        // returned at the end.
        Ref.ObjectRef<PendingIntent> ref = new Ref.ObjectRef<>();
        // Fallback built from an empty Intent with request code 1; it survives only when the
        // timeout is zero.
        ref.element = PendingIntentFactory.instance.create(this.context, 1, new Intent());
        Function0 empty = EmptyActionAlt.INSTANCE;
        @SuppressWarnings("unchecked")
        Function0 pending = new PendingIntentHolderActionAlt(ref, this);
        // Zero runs EmptyActionAlt, which changes nothing. Any other timeout, negatives included,
        // runs PendingIntentHolderActionAlt, which replaces the fallback with getPendingIntent().
        if (RemoteConfigManager.defaults.getTimeout() == 0L) {
            empty.invoke();
        } else {
            pending.invoke();
        }
        return ref.element;
    }

    @Override
    public final void updateViews() {
        NotificationHelper helper = NotificationHelper.INSTANCE;
        Function1 level1 = new NotifySecondary();
        Function1 level2 = new StateOne();
        Function1 level3 = new StateTwo();
        Function1 level4 = new StateThree();
        // Each callback is given a NotificationHelper. NotifySecondary forwards both fields,
        // StateOne writes the battery description, StateTwo the charged title and elapsed time,
        // and StateThree records the low state and colours the sub line green.
        helper.dispatchByIndex(this.layoutKind, level1, level2, level3, level4);

        RemoteViews views = getRemoteViews();
        // One map feeds both the action intent and the page intent, so both carry the same
        // layoutKind and showSaver values.
        Pair[] pairs = new Pair[]{
                new Pair(StringDecoder.decode(""), Integer.valueOf(this.layoutKind)),
                new Pair(StringDecoder.decode(""), Boolean.valueOf(this.showSaver))
        };
        Map<String, Object> extras = MapsKt.mapOf(pairs);
        // The view with id 2131362422 gets an action intent named by a decoded string, independent
        // of the page intent bound later.
        views.setOnClickPendingIntent(2131362422, buildActionIntent(StringDecoder.decode(""), extras));
        boolean saver = this.showSaver;
        Function0 saverPage = BatterySaverPageProviderAlt.INSTANCE;
        Function0 infoPage = BatteryInfoPageProviderAlt.INSTANCE;
        // Function0.invoke returns Object, hence the cast; showSaver true yields
        // BatterySaverPage.class.
        Class target = saver ? (Class) saverPage.invoke() : (Class) infoPage.invoke();
        // Set before runIfEmpty so that the binders, which call getPendingIntent(), run after the
        // page intent is built.
        this.pendingIntent = buildClassIntent(extras, target);
        Function0 bind = new ViewClickBinderAlt(views, this);
        Function0 disable = new ViewDisableBinderAlt(views, this);
        // One of two bindings is applied. ViewClickBinderAlt puts the page intent on v_click and a
        // fresh fallback on v_icon. ViewDisableBinderAlt moves the page intent to v_icon and
        // passes false to a boolean setter on v_click.
        helper.runIfEmpty(bind, disable);
    }

    /**
     * No-op for the zero timeout case, so the fallback intent is returned.
     */
    public static final class EmptyActionAlt extends Lambda implements Function0 {
        public static final EmptyActionAlt INSTANCE = new EmptyActionAlt();

        public EmptyActionAlt() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Copies the view's pending intent into the shared holder; used only when the timeout is
     * non-zero.
     */
    public static final class PendingIntentHolderActionAlt extends Lambda implements Function0 {
        public final Ref.ObjectRef<PendingIntent> holder;
        public final BatterySaverRemoteView remoteView;

        public PendingIntentHolderActionAlt(final Ref.ObjectRef<PendingIntent> holder, final BatterySaverRemoteView remoteView) {
            super(0);
            this.holder = holder;
            this.remoteView = remoteView;
        }

        @Override
        public Object invoke() {
            holder.element = remoteView.getPendingIntent();
            return Unit.INSTANCE;
        }
    }

    /**
     * First dispatch callback; unlike the other three, it writes no views and only passes
     * layoutKind and showSaver to the helper.
     */
    private final class NotifySecondary extends Lambda implements Function1 {
        NotifySecondary() {
            super(1);
        }

        @Override
        public Object invoke(final Object obj) {
            NotificationHelper helper = (NotificationHelper) obj;
            helper.notifySecondary(BatterySaverRemoteView.this.layoutKind, BatterySaverRemoteView.this.showSaver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills title, description and details from string resources, then a white sub line formatted
     * with the battery temperature from DeviceStats.
     */
    private final class StateOne extends Lambda implements Function1 {
        StateOne() {
            super(1);
        }

        @Override
        public Object invoke(final Object obj) {
            NotificationHelper helper = (NotificationHelper) obj;
            BatterySaverRemoteView view = BatterySaverRemoteView.this;
            int titleId = R.id.tv_title;
            RemoteViews remote = view.getRemoteViews();
            remote.setTextViewText(titleId, view.context.getString(R.string.msg_low_notify_title));
            remote.setTextViewText(R.id.tv_desc, view.context.getString(R.string.msg_battery_desc));
            remote.setTextViewText(R.id.tv_detail, view.context.getString(R.string.msg_details));
            remote.setTextColor(R.id.tv_sub, ContextCompat.getColor(view.context, R.color.color_text_white));
            remote.setTextViewText(R.id.tv_sub, view.context.getString(R.string.msg_battery_now, DeviceStats.instance.getBatteryTemperature(view.context)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirrors StateOne except for the charged title and a description from
     * NotificationHelper.elapsedTimeText().
     */
    private final class StateTwo extends Lambda implements Function1 {
        StateTwo() {
            super(1);
        }

        @Override
        public Object invoke(final Object obj) {
            NotificationHelper helper = (NotificationHelper) obj;
            BatterySaverRemoteView view = BatterySaverRemoteView.this;
            int titleId2 = R.id.tv_title;
            RemoteViews remote2 = view.getRemoteViews();
            remote2.setTextViewText(titleId2, view.context.getString(R.string.msg_charged_notify_title));
            remote2.setTextViewText(R.id.tv_desc, NotificationHelper.INSTANCE.elapsedTimeText());
            remote2.setTextViewText(R.id.tv_detail, view.context.getString(R.string.msg_details));
            remote2.setTextColor(R.id.tv_sub, ContextCompat.getColor(view.context, R.color.color_text_white));
            remote2.setTextViewText(R.id.tv_sub, view.context.getString(R.string.msg_battery_now, DeviceStats.instance.getBatteryTemperature(view.context)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Records the low battery state on the helper before any view change, then writes the
     * battery-low description. The sub line's green colour is set before its text.
     */
    private final class StateThree extends Lambda implements Function1 {
        StateThree() {
            super(1);
        }

        @Override
        public Object invoke(final Object obj) {
            NotificationHelper helper = (NotificationHelper) obj;
            helper.recordLowBatteryState();
            BatterySaverRemoteView view = BatterySaverRemoteView.this;
            int color = ContextCompat.getColor(view.context, R.color.color_text_green);
            int titleId3 = R.id.tv_title;
            RemoteViews remote3 = view.getRemoteViews();
            remote3.setTextViewText(titleId3, view.context.getString(R.string.msg_low_notify_title));
            remote3.setTextViewText(R.id.tv_desc, view.context.getString(R.string.msg_battery_low));
            remote3.setTextViewText(R.id.tv_detail, view.context.getString(R.string.msg_details));
            remote3.setTextColor(R.id.tv_sub, color);
            remote3.setTextViewText(R.id.tv_sub, view.context.getString(R.string.msg_battery_now, DeviceStats.instance.getBatteryTemperature(view.context)));
            return Unit.INSTANCE;
        }
    }

    /**
     * One runIfEmpty branch: v_click opens the page intent, and v_icon gets its own fallback
     * intent with request code 1.
     */
    public static final class ViewClickBinderAlt extends Lambda implements Function0 {
        public final RemoteViews views;
        public final BatterySaverRemoteView remoteView;

        public ViewClickBinderAlt(final RemoteViews views, final BatterySaverRemoteView remoteView) {
            super(0);
            this.views = views;
            this.remoteView = remoteView;
        }

        @Override
        public Object invoke() {
            this.views.setOnClickPendingIntent(R.id.v_click, remoteView.getPendingIntent());
            this.views.setOnClickPendingIntent(R.id.v_icon, PendingIntentFactory.instance.create(remoteView.context, 1, new Intent()));
            return Unit.INSTANCE;
        }
    }

    /**
     * Other runIfEmpty branch: v_icon carries the page intent, and v_click receives false through
     * a boolean RemoteViews method whose name is decoded at runtime.
     */
    public static final class ViewDisableBinderAlt extends Lambda implements Function0 {
        public final RemoteViews views;
        public final BatterySaverRemoteView remoteView;

        public ViewDisableBinderAlt(final RemoteViews views, final BatterySaverRemoteView remoteView) {
            super(0);
            this.views = views;
            this.remoteView = remoteView;
        }

        @Override
        public Object invoke() {
            this.views.setOnClickPendingIntent(R.id.v_icon, remoteView.getPendingIntent());
            this.views.setBoolean(R.id.v_click, StringDecoder.decode(""), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Page class used when showSaver is true.
     */
    public static final class BatterySaverPageProviderAlt extends Lambda implements Function0 {
        public static final BatterySaverPageProviderAlt INSTANCE = new BatterySaverPageProviderAlt();

        public BatterySaverPageProviderAlt() {
            super(0);
        }

        @Override
        public Object invoke() {
            return BatterySaverPage.class;
        }
    }

    /**
     * Page class used when showSaver is false.
     */
    public static final class BatteryInfoPageProviderAlt extends Lambda implements Function0 {
        public static final BatteryInfoPageProviderAlt INSTANCE = new BatteryInfoPageProviderAlt();

        public BatteryInfoPageProviderAlt() {
            super(0);
        }

        @Override
        public Object invoke() {
            return BatteryInfoResultPage.class;
        }
    }
}
