// Stand-in for Firebase components (firebase-components, not served by any registry): a named component and its factory.
package com.google.firebase.components;

public final class Component<T> {
    private final String name;
    private final ComponentFactory<T> factory;

    private Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public Component<T> withFactory(ComponentFactory<T> newFactory) {
        return new Component<>(name, newFactory);
    }
}
