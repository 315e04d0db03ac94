package app.ui;

import com.airbnb.lottie.LottieAnimationView;

import app.core.types.m_2;

import strings.StringDecoder;

import qg.l_2;

import util.MiscUtils;

import yg.i_2;

public final class LottieHelper {
    public static final LottieHelper instance = new LottieHelper();

    // Bits 2, 4 and 8 of defaultsMask replace the folder, attach callback and running callback with defaults.
    public static void bindAnimationWithDefaults(LottieAnimationView view, String assetsFolder, qg.a_2 onAttach, l_2 onRunningChanged, int defaultsMask) {
        instance.bindAnimation(view,
                (defaultsMask & 2) != 0 ? null : assetsFolder,
                (defaultsMask & 4) != 0 ? UnitProvider.INSTANCE : onAttach,
                (defaultsMask & 8) != 0 ? BooleanConsumer.INSTANCE : onRunningChanged);
    }

    public final void bindAnimation(LottieAnimationView view, String assetsFolder, qg.a_2<m_2> onAttach, l_2<? super Boolean, m_2> onRunningChanged) {
        boolean isNullOrEmpty = true;
        if (view == null) return;
        if (!(assetsFolder == null || i_2.O(assetsFolder))) {
            isNullOrEmpty = false;
        }
        if (!isNullOrEmpty) {
            view.setAnimation(MiscUtils.newBuilder(assetsFolder).append(StringDecoder.decode("")).toString());
            view.setImageAssetsFolder(assetsFolder + StringDecoder.decode(""));
        }

        view.w.t.removeAllListeners();
        view.g();

        view.w.t.addListener(new AnimatorCallback(onRunningChanged));

        CallbackAction action = new CallbackAction(onAttach);
        if (view.F != null) {
            action.a();
        }
        view.D.add(action);

        view.f();
    }

    public final void bindAnimationWithListener(LottieAnimationView view, String assetsFolder, l_2<? super Boolean, m_2> onRunningChanged) {
        bindAnimation(view, assetsFolder, EmptyAction.INSTANCE, onRunningChanged);
    }

}
