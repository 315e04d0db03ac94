/*
 * Registrar processor that returns the registrar's components in their original order, one entry
 * per input. Each named component has its factory wrapped in a TracedComponent, and unnamed
 * components pass through unchanged.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracedRegistrar implements ComponentRegistrarProcessor {

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {

        List<Component<?>> components = new ArrayList<>();

        for (Component<?> component : registrar.getComponents()) {
            String tracingName = component.getName();
            // A component with a null name is added as is, since its trace section would have no
            // name.
            if (tracingName != null) {
                ComponentFactory tracedFactory = new TracedComponent(tracingName, component);
                // The raw cast lets the wildcard-typed component accept the traced factory; the
                // returned component replaces the original in the list.
                Component<?> tracedComponent = ((Component) component).withFactory(tracedFactory);

                component = tracedComponent;
            }
            components.add(component);
        }
        return components;
    }
}
