package app.attribution;

import dispatch.Dispatchers;

import scopes.ContextScope;

import support.ResourceStrings;

public final class ScopeHolder {
    public static final Companion companion = new Companion();
    public static final ScopeHolder instance;

    static {
        Instances holder = Instances.INSTANCE;
        instance = Instances.instance;
    }

    public final ContextScope scope;

    public ScopeHolder() {
        scope = (ContextScope) ResourceStrings.createScope(Dispatchers.IO);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final ScopeHolder instance = new ScopeHolder();
    }
}
