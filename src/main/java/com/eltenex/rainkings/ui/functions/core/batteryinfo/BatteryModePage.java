/*
 * Presents a choice of three display modes and applies the picked one to system settings.
 * setupViews must run first: it creates the view model, shows the layout, caches the current
 * settings, and observes the selected mode so that TabSelectionUpdater can mark the matching row
 * and attach click handlers. applyMode records the mode, then either shows a warning dialog or
 * goes straight to showModeConfirm. showModeConfirm builds a BatteryStatus preset for the mode and
 * shows an info dialog whose confirm action, ApplyModeAction, publishes the mode and writes the
 * preset's four values into system settings.
 */
package com.eltenex.rainkings.ui.functions.core.batteryinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BaseBindingActivity;

import app.battery.BatteryInfoDialog;
import app.battery.BatteryModeClickListener;
import app.battery.BatteryModeViewModel;
import app.battery.BatteryStatus;
import app.battery.DismissThenLambda;
import app.battery.LaunchResultLambda;
import batterymode.ModeWarningDialog;

import databinding.BatteryModeBinding;
import app.binding.ThumbBinding;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class BatteryModePage extends BaseBindingActivity {

    /**
     * Null until setupViews assigns it; every shown method that reads it throws an
     * uninitialized-property exception while it is still null.
     */
    public BatteryModeViewModel viewModel;
    /**
     * Assigned in setupViews from the view model's reader, paired with this page as the result
     * callback.
     */
    public ActivityResultLauncher<Void> launcher;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is cast to LinearLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(2131558720, null, false);
        // i always holds the id of the lookup being tried, so on failure the exception names the
        // first child that is missing.
        int i = 2131362498;
        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131362498);
        if (linearLayout != null) {
            i = 2131362499;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, 2131362499);
            if (linearLayout2 != null) {
                i = 2131362500;
                LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, 2131362500);
                if (linearLayout3 != null) {
                    i = 2131363419;
                    View thumbView = ViewBindings.findChildViewById(inflate, 2131363419);
                    if (thumbView != null) {
                        return new BatteryModeBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, ThumbBinding.bind(thumbView));
                    }
                }
            }
        }
        // Reached only when one of the four child lookups returns null; the message ends with that
        // child's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        try {
            this.viewModel = new ViewModelProvider(this).get(BatteryModeViewModel.class);
            // getBinding() is cast to the type createBinding builds, and its root becomes the
            // content view.
            setContentView(((BatteryModeBinding) getBinding()).rootView);
            ThumbBinding thumb = ((BatteryModeBinding) getBinding()).thumb;
            thumb.leftIcon.setVisibility(0);
            // The listener's integer argument tells apart the header icon (0) from the saver row
            // (1) and the current row (2).
            thumb.leftIcon.setOnClickListener(new BatteryModeClickListener(this, 0));
            thumb.label.setText(getString(2131886288));
            thumb.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));
            BatteryModeViewModel batteryModeViewModel = this.viewModel;
            if (batteryModeViewModel != null) {
                // The returned launcher is kept on the page.
                this.launcher = batteryModeViewModel.reader.launchWriteSettings(this, (androidx.activity.result.ActivityResultCallback) new com.applovin.exoplayer2.e.b.ActivityResultLambda(this, 14));
                BatteryModeViewModel batteryModeViewModel2 = this.viewModel;
                if (batteryModeViewModel2 != null) {
                    LiveData brightnessAlias = batteryModeViewModel2.brightnessAlias;
                    // Each value the LiveData emits goes through FunctionObserver into
                    // TabSelectionUpdater, which refreshes the selection and the row listeners.
                    brightnessAlias.observe(this, new FunctionObserver(new TabSelectionUpdater()));
                    BatteryModeViewModel batteryModeViewModel3 = this.viewModel;
                    if (batteryModeViewModel3 != null) {
                        // getInt without a default throws a checked SettingNotFoundException if
                        // the key is absent; the outer catch rethrows it unchanged through
                        // sneakyThrow.
                        int current = Settings.System.getInt(batteryModeViewModel3.application.getContentResolver(), StringDecoder.decode(""));
                        // Raises the stored maximum to the next power of two above the current value.
                        if (current > batteryModeViewModel3.brightness) {
                            // Example: brightness 255 and current 300 give log2(300) ≈ 8.23, ceil
                            // 9, so brightness becomes 512. An exact power such as 256 stays 256.
                            double log = Math.log(current) / Math.log(2.0d);
                            int i = 255;
                            try {
                                i = (int) Math.pow(2.0d, Math.ceil(log));
                            } catch (Exception ignored) {
                            }
                            batteryModeViewModel3.brightness = i;
                        }
                        // The cached state lets showModeConfirm skip rereading settings for the
                        // current mode.
                        batteryModeViewModel3.currentState = batteryModeViewModel3.readSettings(batteryModeViewModel3.application);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Intentionally empty: click handlers are set in setupViews and reset on every mode emission.
     */
    @Override
    public final void setupListeners() {
    }

    public static final BatteryModeBinding getBinding(BatteryModePage batteryModePage) {
        return (BatteryModeBinding) batteryModePage.getBinding();
    }

    public final void showModeConfirm(Integer num) {
        BatteryStatus batteryStatus;
        BatteryModeViewModel batteryModeViewModel = this.viewModel;
        if (batteryModeViewModel != null) {
            // A null mode is treated as mode 1; any value other than 2 or 3 takes the
            // current-state branch below.
            int intValue = num != null ? num.intValue() : 1;
            Context context = batteryModeViewModel.application;
            // The service is cast to ConnectivityManager; z ends up true whenever any network is
            // active, whatever its type.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            Integer networkType = activeNetworkInfo != null ? Integer.valueOf(activeNetworkInfo.getType()) : null;
            boolean z = networkType != null;
            if (intValue == 2) {
                String string = context.getString(2131886648);
                int i = batteryModeViewModel.brightness;
                // Mode 2 preset: half the stored maximum, truncated, and a 30 second duration with
                // both flags false; with brightness 256 that is 128 and 30000 ms.
                batteryStatus = new BatteryStatus(string, (int) (i * 0.5), TimeUnit.SECONDS.toMillis(30L), false, false, z);
            } else if (intValue != 3) {
                BatteryStatus batteryStatus2 = batteryModeViewModel.currentState;
                if (batteryStatus2 == null) {
                    // Falls back to reading settings again if setupViews never cached a state.
                    batteryStatus2 = batteryModeViewModel.readSettings(context);
                }
                // Copies the cached state but replaces its last flag with the network flag just
                // computed.
                batteryStatus = new BatteryStatus(batteryStatus2.name, batteryStatus2.percent, batteryStatus2.durationMillis, batteryStatus2.isCharging, batteryStatus2.isPlugged, z);
            } else {
                String string2 = context.getString(2131886457);
                int i2 = batteryModeViewModel.brightness;
                // Mode 3 preset: 80% of the maximum, truncated, and 2 minutes with both flags
                // true; with brightness 256 that is 204 and 120000 ms.
                batteryStatus = new BatteryStatus(string2, (int) (i2 * 0.8), TimeUnit.MINUTES.toMillis(2L), true, true, z);
            }
            BatteryStatus batteryStatus3 = batteryStatus;
            BatteryModeViewModel batteryModeViewModel2 = this.viewModel;
            if (batteryModeViewModel2 != null) {
                // The dialog receives the maximum as a float to scale the preset value against.
                float maxBrightness = batteryModeViewModel2.brightness;
                BatteryInfoDialog batteryInfoDialog = new BatteryInfoDialog(this, batteryStatus3, maxBrightness);
                // The confirm action is set before show, so confirming applies exactly the status
                // shown in the dialog.
                batteryInfoDialog.onConfirm = new ApplyModeAction(this, num, batteryStatus3);
                batteryInfoDialog.show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public final void releaseResources() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked exception passes through undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    /**
     * Maps the observed mode to row selection: 2 selects the saver row, 3 the bright row and 1 the
     * current row. Null or any other value leaves all three unselected. Each emission installs
     * fresh click listeners, replacing the earlier ones.
     */
    public final class TabSelectionUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
        public TabSelectionUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Unit invoke(Integer num) {
            Integer num2 = num;
            BatteryModePage.getBinding(BatteryModePage.this).saverModeLayout.setSelected(num2 != null && num2.intValue() == 2);
            BatteryModePage.getBinding(BatteryModePage.this).saverModeLayout.setOnClickListener(new BatteryModeClickListener(BatteryModePage.this, 1));
            BatteryModePage.getBinding(BatteryModePage.this).brightModeLayout.setSelected(num2 != null && num2.intValue() == 3);
            BatteryModePage.getBinding(BatteryModePage.this).brightModeLayout.setOnClickListener(new com.facebook.login.g_2(BatteryModePage.this, 12));
            BatteryModePage.getBinding(BatteryModePage.this).currentModeLayout.setSelected(num2 != null && num2.intValue() == 1);
            BatteryModePage.getBinding(BatteryModePage.this).currentModeLayout.setOnClickListener(new BatteryModeClickListener(BatteryModePage.this, 2));
            return Unit.INSTANCE;
        }
    }

    /**
     * Captures the mode and preset at dialog-build time so the later confirm applies them
     * unchanged.
     */
    private final class ApplyModeAction extends Lambda<Unit> implements Function0<Unit> {
        private final BatteryStatus status;
        private final BatteryModePage page;
        private final Integer mode;

        public ApplyModeAction(BatteryModePage batteryModePage, Integer num, BatteryStatus batteryStatus) {
            super(0);
            this.page = batteryModePage;
            this.mode = num;
            this.status = batteryStatus;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Unit invoke() {
            BatteryModeViewModel batteryModeViewModel = this.page.viewModel;
            if (batteryModeViewModel != null) {
                // Publishes the chosen mode before writing settings, storing 1 when the mode was
                // null, which matches the default in showModeConfirm.
                batteryModeViewModel.brightnessLive.setValue(this.mode == null ? Integer.valueOf(1) : this.mode);
                BatteryModeViewModel batteryModeViewModel2 = this.page.viewModel;
                if (batteryModeViewModel2 != null) {
                    ContentResolver contentResolver = batteryModeViewModel2.application.getContentResolver();
                    // Writes the preset's level, duration and two flags (as 1 or 0) into four
                    // system entries; Settings.System writes throw SecurityException when the app
                    // lacks permission to modify system settings.
                    Settings.System.putInt(contentResolver, StringDecoder.decode(""), this.status.percent);
                    Settings.System.putLong(contentResolver, StringDecoder.decode(""), this.status.durationMillis);
                    Settings.System.putInt(contentResolver, StringDecoder.decode(""), this.status.isCharging ? 1 : 0);
                    Settings.System.putInt(contentResolver, StringDecoder.decode(""), this.status.isPlugged ? 1 : 0);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public static final void applyMode(BatteryModePage batteryModePage, int i) {
        BatteryModeViewModel batteryModeViewModel = batteryModePage.viewModel;
        if (batteryModeViewModel != null) {
            // The requested mode is recorded first, whichever dialog follows.
            batteryModeViewModel.messageLive.setValue(i);
            BatteryModeViewModel batteryModeViewModel2 = batteryModePage.viewModel;
            if (batteryModeViewModel2 != null) {
                Boolean autoValue = (Boolean) batteryModeViewModel2.autoLive.getValue();
                Boolean bool = Boolean.TRUE;
                // Only an exact TRUE skips the warning; a null or false value shows the warning
                // dialog instead of the mode dialog.
                if (!Intrinsics.areEqual(autoValue, bool)) {
                    LaunchResultLambda launchResultLambda = new LaunchResultLambda(batteryModePage);
                    ModeWarningDialog modeWarningDialog = new ModeWarningDialog(batteryModePage);
                    // The warning's confirm action is built from the dialog itself and the launch
                    // lambda.
                    modeWarningDialog.onConfirm = new DismissThenLambda(modeWarningDialog, launchResultLambda);
                    modeWarningDialog.show();
                } else {
                    batteryModePage.showModeConfirm(Integer.valueOf(i));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }
}
