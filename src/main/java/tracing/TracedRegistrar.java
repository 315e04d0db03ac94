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
            String tracingName = component.a;
            if (tracingName != null) {
                ComponentFactory tracedFactory = new TracedComponent(tracingName, component);
                Component<?> tracedComponent = new Component(
                        tracingName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        tracedFactory,
                        component.g
                );

                component = tracedComponent;
            }
            components.add(component);
        }
        return components;
    }
}
