// Stand-in for Firebase components (firebase-components, not served by any registry): rewrites a registrar's components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
