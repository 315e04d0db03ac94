package app.ui;

import i2.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements a0_2 {
    public final Function0<Unit> callback;

    public CallbackAction(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.invoke();
    }
}
