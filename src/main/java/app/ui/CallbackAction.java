/*
 * Adapts a no-argument callback to Lottie's composition-loaded listener and ignores the
 * composition; LottieHelper registers one on each bind to run its attach callback.
 */
package app.ui;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements LottieOnCompositionLoadedListener {
    public final Function0<Unit> callback;

    public CallbackAction(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        callback.invoke();
    }
}
