// Stand-in for Firebase components (firebase-components, not served by any registry): a source of components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
