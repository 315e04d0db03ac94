/*
 * Firebase ComponentFactory that delegates to the wrapped component's own factory inside an
 * Android trace section named sectionName, so the component's creation time shows up in system
 * traces.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {

    public final String sectionName;
    public final Component component;

    public TracedComponent(String sectionName, Component component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String sectionName = this.sectionName;
        Component component = this.component;
        // endSection sits in finally, so the section opened here is closed whether the wrapped
        // factory returns normally or throws.
        try {
            Trace.beginSection(sectionName);
            // The wrapped component's original factory does the real work, which keeps this class
            // from recursing into itself.
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
