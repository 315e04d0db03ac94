/*
 * Singleton Function0 returning a decoded string, which buildPromptParams uses as the value of the
 * BOOST parameter when primary is true.
 */
package app.prompt;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstValueSupplier extends Lambda implements Function0 {
    public static final FirstValueSupplier INSTANCE;
    static {
        FirstValueSupplier instance = new FirstValueSupplier();
        INSTANCE = instance;
    }

    @Override
    public final String invoke() {
        return StringDecoder.decode("");
    }

    public FirstValueSupplier() {
        super(0);
    }
}
