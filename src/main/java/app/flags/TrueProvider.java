/*
 * Zero-argument function that always returns true; FeatureGate.isEnabled passes its shared
 * INSTANCE as the enabled result.
 */
package app.flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class TrueProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TrueProvider INSTANCE = new TrueProvider();

    public TrueProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}
