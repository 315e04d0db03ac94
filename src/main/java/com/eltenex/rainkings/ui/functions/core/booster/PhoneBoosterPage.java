/*
 * Shows an animated row while a background scan runs. setupViews launches the scan on AppManager's
 * coroutine scope, handing it a collector that appends each reported string to messages. It may
 * also log two analytics events and request two ads, then binds the Lottie animation with a start
 * handler. The optional animator is paused and resumed with the activity and torn down in
 * releaseResources. Back presses are swallowed, and Launcher.start opens the page from another
 * activity.
 */
package com.eltenex.rainkings.ui.functions.core.booster;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.ui.binding.BaseBindingActivity;

import booster.callbacks.BoosterRetryCallback;
import booster.callbacks.BoosterScanCallback;
import booster.callbacks.BoosterStartHandler;

import cleaner.AppManager;
import cleaner.ScanContinuation;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;


import app.binding.AnimatedIconRowBinding;

import app.ui.LottieHelper;
import app.ui.ToastHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.remoteconfig.RemoteConfigManager;

import strings.StringDecoder;

import state.AppState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PhoneBoosterPage extends BaseBindingActivity {

    /**
     * May stay null; every shown use checks it first.
     */
    public ValueAnimator animator;
    public static final Launcher launcher;
    /**
     * Filled by MessageCollector as the scan coroutine reports strings.
     */
    public final ArrayList messages = new ArrayList();
    public int selectedIndex = -1;

    static {
        StringDecoder.decode("");
        // Single shared Launcher instance for callers of start.
        launcher = new Launcher();
    }

    @Override
    public final void releaseResources() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel, because cancel notifies listeners of cancel and
            // end and would otherwise call back into a page being torn down.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558721, null, false);
        // i tracks the lookup in progress so the exception below names the missing child.
        int i = 2131362414;
        RepairLottieAnimationView repairLottieAnimationView = ViewBindings.findChildViewById(inflate, 2131362414);
        if (repairLottieAnimationView != null) {
            i = 2131362415;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, 2131362415);
            if (appCompatImageView != null) {
                i = 2131363392;
                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, 2131363392);
                if (appCompatTextView != null) {
                    return new AnimatedIconRowBinding((ConstraintLayout) inflate, repairLottieAnimationView, appCompatImageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        AppManager appManager = AppManager.instance;
        MessageCollector messageCollector = new MessageCollector();
        // The coroutine runs in AppManager's scope rather than one tied to this activity, and it
        // receives both this page and the collector.
        BuildersKt.launch(appManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanContinuation(appManager, this, messageCollector, null));
        // With the config check on, ads are only requested while the remote flag is set.
        if (!this.showBack || RemoteConfigManager.defaults.getFlag()) {
            // Each ad request is preceded by its analytics event, carrying the target name and the
            // same placement string; the primary uses slot 0 and the secondary slot 1.
            Analytics analytics = Analytics.instance;
            Analytics.logEventWithMapCopy(analytics, getPrimaryEvent(), buildParamsPair(getTargetName(), getPrimaryPermission()));
            GlobalAdManager adManager = GlobalAdManager.instance;
            adManager.showAd(this, getPrimaryPermission(), 0, new BoosterScanCallback(this));
            Analytics.logEventWithMapCopy(analytics, getSecondaryEvent(), buildParamsPair(getTargetName(), getSecondaryPermission()));
            adManager.showAd(this, getSecondaryPermission(), 1, new BoosterRetryCallback(this));
        }
        // The animation is bound whether or not ads were requested.
        LottieHelper.instance.bindAnimationWithListener(((AnimatedIconRowBinding) getBinding()).animationView, StringDecoder.decode(""), new BoosterStartHandler(this));
    }

    @Override
    public final void setupListeners() {
    }

    public final String getSecondaryPermission() {
        AppState pageType = getScreenType();
        String s;
        // Only TRACKED_SCAN_ENTRY gets its own string; every other screen type shares the default.
        // A null screen type makes the enum switch throw NullPointerException.
        switch (pageType) {
            case TRACKED_SCAN_ENTRY:
                s = StringDecoder.decode("");
                break;
            default:
                s = StringDecoder.decode("");
                break;
        }
        return s;
    }

    public final String getPrimaryPermission() {
        AppState pageType = getScreenType();
        String s;
        switch (pageType) {
            case TRACKED_SCAN_ENTRY:
                s = StringDecoder.decode("");
                break;
            default:
                s = StringDecoder.decode("");
                break;
        }
        return s;
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never closes the page; it only logs the event and shows a
        // toast.
        Analytics.logEventWithMapCopy(Analytics.instance, getBackEventName(), buildParams(getTargetName()));
        ToastHelper.INSTANCE.showResToast(2131886448, 80.0f);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Paused after super so the animation stops while the activity is not in the
            // foreground.
            valueAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // resume has no effect on an animator that is not paused.
            valueAnimator.resume();
        }
    }

    public static final AnimatedIconRowBinding bindingOf(PhoneBoosterPage phoneBoosterPage) {
        return (AnimatedIconRowBinding) phoneBoosterPage.getBinding();
    }

    private final class MessageCollector extends Lambda<Unit> implements Function1<String, Unit> {
        public MessageCollector() {
            super(1);
        }

        @Override
        public final Unit invoke(String str) {
            PhoneBoosterPage.this.messages.add(str);
            return Unit.INSTANCE;
        }
    }

    public static final class Launcher {
        public static void start(Launcher launcher, Activity activity, AppState pageType, boolean finishCurrent, boolean newTask, int mask) {
            // Bit 8 of mask forces newTask off whatever was passed; for example, mask 8 with
            // newTask true opens the page without the extra flags.
            if ((mask & 8) != 0) {
                newTask = false;
            }
            // A null activity makes the call do nothing.
            if (activity != null) {
                Intent intent = new Intent(activity, PhoneBoosterPage.class);
                if (newTask) {
                    intent.setFlags(intent.getFlags() + 268468224);
                }
                intent.putExtra(StringDecoder.decode(""), false);
                intent.putExtra(StringDecoder.decode(""), activity.getClass().getName());
                // The AppState enum is passed as a Serializable extra.
                intent.putExtra(StringDecoder.decode(""), pageType);
                activity.startActivity(intent);
                // The caller is finished only after the new page has been started.
                if (finishCurrent) {
                    activity.finish();
                }
            }
        }
    }
}
