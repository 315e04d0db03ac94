/*
 * Shows a single screen with a Lottie animation view and a text view. In setupViews it may log
 * analytics and request two ads, then binds the animation to a toggle action. The nested Launcher
 * builds the start intent that carries the caller's AppState. Back presses are intercepted to log
 * an event and show a toast.
 */
package com.eltenex.rainkings.ui.functions.core.battery;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BaseBindingActivity;

import battery.BatterySaverRefreshTask;
import battery.BatterySaverToggleAction;
import battery.BatterySaverBindTask;

import strings.StringDecoder;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import app.binding.AnimatedRowBinding;

import app.remoteconfig.RemoteConfigManager;

import state.AppState;

import app.ui.LottieHelper;
import app.ui.ToastHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BatterySaverPage extends BaseBindingActivity {

        public static final Launcher LAUNCHER = new Launcher();

        @Override
        public final ViewBinding createBinding() {
            View view = getLayoutInflater().inflate(2131558718, null, false);
            // Each lookup first stores its view id in id, so if a child is missing the exception
            // below names that resource. Both the animation view and the text view must exist for
            // a binding to be returned.
            int id = 2131362414;
            RepairLottieAnimationView animationView = (RepairLottieAnimationView) ViewBindings.findChildViewById(view, 2131362414);
            if (animationView != null) {
                id = 2131363392;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363392);
                if (textView != null) {
                    return new AnimatedRowBinding((ConstraintLayout) view, animationView, textView);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }

        @Override
        public final void setupListeners() {}

        @Override
        public final void releaseResources() {}

        public final String getEventTag() {
            return StringDecoder.decode("");
        }

        @Override
        public final String getTargetName() {
            return StringDecoder.decode("");
        }

        @Override
        public final void setupViews() {
            // Gated launches only load ads and log events when the remote config allows it
            if (!showBack || RemoteConfigManager.defaults.getFlag()) {
                // The order is fixed: log the getKeyV event, request the slot-0 ad with the
                // refresh task, log getKeyW with the target name and event tag, then request the
                // slot-1 ad keyed by the event tag with the bind task.
                trackEvent(getKeyV());
                GlobalAdManager.instance.showAd(this, StringDecoder.decode(""), 0, new BatterySaverRefreshTask(this));
                Analytics.logEventWithMapCopy(Analytics.instance, getKeyW(),
                        buildParamsPair(getTargetName(), getEventTag()));
                GlobalAdManager.instance.showAd(this, getEventTag(), 1, new BatterySaverBindTask(this));
            }
            // This runs on every setupViews call, whether or not the gate above passed, so the
            // animation is bound even when no ads or events are sent.
            LottieHelper.instance.bindAnimationWithListener(((AnimatedRowBinding) getBinding()).animationView,
                    StringDecoder.decode(""), new BatterySaverToggleAction(this));
        }

        /**
         * Pairs the target name with a fixed decoded value, unlike setupViews, which pairs it with
         * getEventTag.
         */
        public final void trackEvent(String event) {
            Analytics.logEventWithMapCopy(Analytics.instance, event, buildParamsPair(getTargetName(), StringDecoder.decode("")));
        }

        @Override
        public final void onBackPressed() {
            Analytics.logEventWithMapCopy(Analytics.instance, getBackEventName(), buildParams(getTargetName()));
            ToastHelper.INSTANCE.showResToast(2131886448, 80.0F);
        }

        public static final class Launcher {
            /**
             * Bit 8 of defaultMask resets z2 to false, so a mask of 8 with z2 true starts without
             * extra flags. A null activity means nothing happens. When z2 holds, a fixed value is
             * added to the intent flags, and when z holds the calling activity is finished after
             * the start.
             */
            public static void start(Activity activity, AppState appState, boolean z, boolean z2, int defaultMask) {
                if ((defaultMask & 8) != 0) {
                    z2 = false;
                }
                if (activity != null) {
                    Intent intent = new Intent(activity, BatterySaverPage.class);
                    if (z2) {
                        intent.setFlags(intent.getFlags() + 268468224);
                    }
                    // The first extra is always false here, whereas the result page's launcher
                    // passes z2 in that position.
                    intent.putExtra(StringDecoder.decode(""), false);
                    intent.putExtra(StringDecoder.decode(""), appState);
                    activity.startActivity(intent);
                    if (z) {
                        activity.finish();
                    }
                }
            }
        }
}
