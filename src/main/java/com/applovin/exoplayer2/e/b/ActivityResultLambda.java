package com.applovin.exoplayer2.e.b;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage;

import kotlin.jvm.functions.Function2;

// The app's own cases of the merged lambda c_2 (an activity-result callback): c_2 also carries
// SDK-internal callbacks (Crashlytics, datatransport, ExoPlayer, the Facebook model loader) and
// stays out of the build, so its callers build this one with the same (target, kind).
public final class ActivityResultLambda implements ActivityResultCallback<Object> {
    public final int c;
    public final Object d;

    public ActivityResultLambda(final Object target, final int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int kind = this.c;
        final Object obj = this.d;
        switch (kind) {
            case 13: {
                final Function2 callback = (Function2) obj;
                final ActivityResult result = (ActivityResult) o;
                callback.invoke(result.getResultCode(), result.getData());
                return;
            }
            default: {
                final BatteryModePage batteryModePage = (BatteryModePage) obj;
                final Boolean value = (Boolean) o;
                final boolean booleanValue = value;
                batteryModePage.viewModel.autoBrightnessLive.setValue(booleanValue);
                if (value) {
                    batteryModePage.showModeConfirm(batteryModePage.viewModel.messageLive.getValue());
                }
                return;
            }
        }
    }
}
