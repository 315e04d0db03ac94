/*
 * Completion callback that discards the total and the file list and returns Unit; scanDefault uses
 * the shared INSTANCE when no onComplete is supplied.
 */
package scanfiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class NoOpProgressCallback extends Lambda implements Function2 {
    public static final NoOpProgressCallback INSTANCE = new NoOpProgressCallback();

    public NoOpProgressCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object total, Object files) {
        return Unit.INSTANCE;
    }
}
