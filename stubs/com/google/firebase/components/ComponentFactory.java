// Stand-in for Firebase components (firebase-components, not served by any registry): makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
