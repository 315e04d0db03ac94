/*
 * Singleton Function0 returning a decoded string, which buildPromptParams uses as the value of the
 * BOOST parameter when primary is false.
 */
package app.prompt;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondValueSupplier extends Lambda implements Function0 {
    public static final SecondValueSupplier INSTANCE;
    static {
        SecondValueSupplier instance = new SecondValueSupplier();
        INSTANCE = instance;
    }

    @Override
    public final String invoke() {
        return StringDecoder.decode("");
    }

    public SecondValueSupplier() {
        super(0);
    }
}
