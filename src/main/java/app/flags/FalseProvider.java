/*
 * Zero-argument function that always returns false; FeatureGate.isEnabled passes its shared
 * INSTANCE as the disabled result.
 */
package app.flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FalseProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}
