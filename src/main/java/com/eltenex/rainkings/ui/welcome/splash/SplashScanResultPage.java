/*
 * Final splash screen. After checking its layout, it logs an event, schedules a runnable 2 seconds
 * later on a main-thread Handler, and passes FeatureGate.select two helpers, one that hides and
 * one that resizes parts of the result. Click listeners are attached to the icon and the action
 * button, and bindingOf gives other classes typed access to the binding. The handler is created in
 * setupViews and has all its pending work removed in releaseResources, so the delayed runnable
 * cannot fire after teardown.
 */
package com.eltenex.rainkings.ui.welcome.splash;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.g_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.events.Analytics;

import app.binding.ButtonCardBinding;
import app.flags.FeatureGate;
import app.ui.binding.BaseBindingActivity;
import app.ui.splash.ScanResultHider;
import app.ui.splash.ScanResultSizeUpdater;

import com.facebook.internal.d0_2;
import com.eltenex.rainkings.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SplashScanResultPage extends BaseBindingActivity
{

    public static final int INITIAL_STATE = 0;
    /**
     * Null until setupViews runs, which is why releaseResources checks it.
     */
    public Handler handler;

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_splash_scan_result, null, false);
        int id = R.id.action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.action_button);
        if (actionButton != null) {
            id = R.id.icon_view;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icon_view);
            if (iconView != null) {
                id = R.id.title_view;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title_view);
                if (titleView != null) {
                    id = R.id.top_shadow;
                    // top_shadow is only checked for presence and is not kept in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.top_shadow) != null) {
                        return new ButtonCardBinding((ConstraintLayout) root, actionButton, iconView, titleView);
                    }
                }
            }
        }

        // Reached only when a lookup failed; the message ends with the missing view's full
        // resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        Analytics.instance.logEventOnly(StringDecoder.decode(""));

        handler = new Handler(Looper.getMainLooper());

        // The runnable fires 2000 ms after the views are set up, unless releaseResources clears it
        // first.
        handler.postDelayed(new g_2(this, 25), 2000L);

        FeatureGate gate = FeatureGate.instance;
        // select receives both helpers and the gate decides which one applies.
        gate.select(new ScanResultHider(this), new ScanResultSizeUpdater(this));
    }

    @Override
    public final void setupListeners() {
        AppCompatImageView iconView = ((ButtonCardBinding) getBinding()).iconView;
        iconView.setOnClickListener(new com.facebook.login.g_2(this, 28));

        AppCompatButton action = ((ButtonCardBinding) getBinding()).actionButton;
        action.setOnClickListener(new d0_2(this, 26));
    }

    /**
     * Gives other classes typed access to the page's binding without repeating the cast.
     */
    public static final ButtonCardBinding bindingOf(SplashScanResultPage page) {
        return (ButtonCardBinding) page.getBinding();
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final boolean isLightStatusBar() {
        return true;
    }

    @Override
    public final void releaseResources() {
        Handler h = handler;
        if (h != null) {
            // A null token makes removeCallbacksAndMessages drop every pending callback and
            // message on this handler, including the 2-second runnable.
            h.removeCallbacksAndMessages(null);
        }
    }
}
