// Stand-in for Firebase components (firebase-components, not served by any registry): what a component's factory is handed.
package com.google.firebase.components;

public interface ComponentContainer {
}
