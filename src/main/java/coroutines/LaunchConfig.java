/*
 * An immutable holder for a value, a suspend block that takes a continuation, and a coroutine
 * start mode, compared by value. The constructor reads a defaults mask in its last argument. Bit 1
 * replaces the value with null, and bit 4 replaces the start mode with CoroutineStart.DEFAULT. For
 * example, mask 5 yields null and DEFAULT whatever was passed.
 */
package coroutines;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchConfig<T> {
    public final Object value;
    public final Function1<Continuation<? super T>, Object> block;
    public final CoroutineStart context;
    
    public LaunchConfig(Object obj, Function1 function1, CoroutineStart coroutineContext, int i) {
        CoroutineStart mode = (i & 4) != 0 ? CoroutineStart.DEFAULT : coroutineContext;
        Object initialValue = (i & 1) != 0 ? null : obj;
        this.value = initialValue;
        this.block = function1;
        this.context = mode;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LaunchConfig)) return false;
        LaunchConfig launchConfig = (LaunchConfig) obj;
        // Start modes are enum constants, so comparing references is enough for them. Value and
        // block are compared with null-aware equality.
        return Intrinsics.areEqual(this.value, launchConfig.value) && Intrinsics.areEqual(this.block, launchConfig.block) && this.context == launchConfig.context;
    }
    
    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Combines value, block and start mode in that order, multiplying by 31 at each step. A
        // null value adds 0, but a null block or mode would throw.
        return this.context.hashCode() + ((this.block.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31)) * 31);
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        builder.append(this.value);
        builder.append(StringDecoder.decode(""));
        builder.append(this.block);
        builder.append(StringDecoder.decode(""));
        builder.append(this.context);
        builder.append(")");
        return builder.toString();
    }
}
