/*
 * Binds a Lottie view to an optional asset folder and restarts playback. It wires a running-state
 * callback through AnimatorCallback and an attach callback through CallbackAction, so callers pass
 * plain Kotlin functions, defaulted or no-op, instead of listener objects.
 */
package app.ui;

import com.airbnb.lottie.LottieAnimationView;

import strings.StringDecoder;

import util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


public final class LottieHelper {
    public static final LottieHelper instance = new LottieHelper();

    // Bits 2, 4 and 8 of defaultsMask replace the folder, attach callback and running callback with defaults.
    public static void bindAnimationDefaults(LottieAnimationView view, String assetsFolder, Function0 onAttach, Function1 onRunningChanged, int defaultsMask) {
        // Example: mask 6 sets bits 2 and 4, so the folder becomes null and the attach callback
        // becomes UnitProvider, while onRunningChanged is kept.
        instance.bindAnimation(view,
                (defaultsMask & 2) != 0 ? null : assetsFolder,
                (defaultsMask & 4) != 0 ? UnitProvider.INSTANCE : onAttach,
                (defaultsMask & 8) != 0 ? BooleanConsumer.INSTANCE : onRunningChanged);
    }

    public final void bindAnimation(LottieAnimationView view, String assetsFolder, Function0<Unit> onAttach, Function1<? super Boolean, Unit> onRunningChanged) {
        boolean isNullOrEmpty = true;
        if (view == null) return;
        // A null or blank folder leaves the view's current animation and image folder unchanged.
        if (!(assetsFolder == null || StringsKt.isBlank(assetsFolder))) {
            isNullOrEmpty = false;
        }
        if (!isNullOrEmpty) {
            view.setAnimation(MiscUtils.newBuilder(assetsFolder).append(StringDecoder.decode("")).toString());
            view.setImageAssetsFolder(assetsFolder + StringDecoder.decode(""));
        }

        // Removing every listener first keeps an earlier bind's callback from receiving this
        // view's later events.
        view.removeAllAnimatorListeners();
        view.cancelAnimation();

        view.addAnimatorListener(new AnimatorCallback(onRunningChanged));

        CallbackAction action = new CallbackAction(onAttach);
        // Runs at once when the composition is already loaded, else when it loads
        view.addLottieOnCompositionLoadedListener(action);

        // Called last, so the new AnimatorCallback is already attached and reports the start as
        // true.
        view.playAnimation();
    }

    public final void bindAnimationWithListener(LottieAnimationView view, String assetsFolder, Function1<? super Boolean, Unit> onRunningChanged) {
        bindAnimation(view, assetsFolder, EmptyAction.INSTANCE, onRunningChanged);
    }

}
