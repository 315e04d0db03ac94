/*
 * Adapts CacheManager.requestAd into a two-argument Kotlin function that the low-priority scan
 * calls.
 */
package app.cache;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;


// Function reference to CacheManager.requestAd, handed to the LOW priority scan.
public final class FetchLambda extends FunctionReferenceImpl implements Function2 {
    public FetchLambda(Object o) {
        super(2, o, CacheManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts are unchecked: p0 must be a String and p1 a Continuation, or a
        // ClassCastException is thrown.
        return ((CacheManager) this.receiver).requestAd((String) p0, (Continuation) p1);
    }
}
