/*
 * Singleton Function0 returning a decoded string, which buildPromptParams uses as the value of the
 * BATTERY parameter when primary is true.
 */
package app.prompt;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThirdValueSupplier extends Lambda implements Function0 {
    public static final ThirdValueSupplier INSTANCE;
    static {
        ThirdValueSupplier instance = new ThirdValueSupplier();
        INSTANCE = instance;
    }

    @Override
    public final String invoke() {
        return StringDecoder.decode("");
    }

    public ThirdValueSupplier() {
        super(0);
    }
}
