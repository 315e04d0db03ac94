/*
 * Singleton Function0 returning a decoded string, which buildPromptParams uses as the value of the
 * BATTERY parameter when primary is false.
 */
package app.prompt;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FourthValueSupplier extends Lambda implements Function0 {
    public static final FourthValueSupplier INSTANCE;
    static {
        FourthValueSupplier instance = new FourthValueSupplier();
        INSTANCE = instance;
    }

    @Override
    public final String invoke() {
        return StringDecoder.decode("");
    }

    public FourthValueSupplier() {
        super(0);
    }
}
