/*
 * Holds one process-wide coroutine scope on the IO dispatcher. It is created once, when the class
 * initializes through the nested Instances holder, and is reached as ScopeHolder.instance.scope.
 */
package app.attribution;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder {
    public static final Companion companion = new Companion();
    public static final ScopeHolder instance;

    static {
        Instances holder = Instances.INSTANCE;
        instance = Instances.instance;
    }

    public final ContextScope scope;

    public ScopeHolder() {
        scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        /**
         * Created when Instances is initialized, which ScopeHolder's static block triggers.
         */
        public static final ScopeHolder instance = new ScopeHolder();
    }
}
