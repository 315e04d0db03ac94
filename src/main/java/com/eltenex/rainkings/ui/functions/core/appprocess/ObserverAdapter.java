/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each onChanged value is passed
 * to that function.
 */
package com.eltenex.rainkings.ui.functions.core.appprocess;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Two adapters are equal when their wrapped functions are equal, so observers can be
        // matched for removal by function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function functionDelegate = getFunctionDelegate();
            FunctionAdapter functionAdapter = (FunctionAdapter) obj;
            Function functionDelegate2 = functionAdapter.getFunctionDelegate();
            return Intrinsics.areEqual(functionDelegate, functionDelegate2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped function, matching equals.
        return callback.hashCode();
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return callback;
    }
}
