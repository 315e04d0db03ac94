/*
 * Holds the transport runtime's clocks, event store and scheduler, and creates transports for
 * events. One RuntimeComponent is kept statically, and initialize(Context) must run before
 * getInstance(), which returns the runtime from that component's provider. Building a runtime also
 * queues a task on the work initializer's executor.
 */
package app.transport;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import app.transport.api.Encoding;
import app.transport.api.Transport;
import app.transport.events.EncodedEvent;
import app.transport.store.EventStore;
import app.transport.time.Clock;
import app.transport.work.WorkInitializer;
import app.transport.work.WorkScheduler;

public final class TransportRuntime implements TransportFactory {
    public static volatile RuntimeComponent instance = null;
    public final EventStore eventStore;
    public final WorkScheduler scheduler;
    public final Clock uptimeClock;
    public final Clock wallClock;

    public TransportRuntime(Clock clock, Clock clock2, EventStore eventStore, WorkScheduler workScheduler, WorkInitializer workInitializer) {
        this.wallClock = clock;
        this.uptimeClock = clock2;
        this.eventStore = eventStore;
        this.scheduler = workScheduler;
        workInitializer.executor.execute(new androidx.activity.d_2(workInitializer, 18));
    }

    /**
     * Before initialize has run this throws IllegalStateException rather than returning null.
     */
    public static TransportRuntime getInstance() {
        RuntimeComponent runtimeComponent = instance;
        if (runtimeComponent != null) {
            return runtimeComponent.transportRuntimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Checked again under the class lock so repeated or concurrent calls create the component
        // once; contexts passed to later calls are ignored.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    Objects.requireNonNull(context);
                    instance = new RuntimeComponent(context);
                }
            }
        }
    }

    @Override // app.transport.TransportFactory
    public final Transport createTransport(Event event) {
        Set<Encoding> unmodifiableSet;
        // Any non-null event passes this check and takes EncodedEvent's supported encodings; only
        // null reaches the "proto" fallback, and requireNonNull below then throws.
        if (event instanceof Event) {
            Objects.requireNonNull((EncodedEvent) event);
            unmodifiableSet = Collections.unmodifiableSet(EncodedEvent.supportedEncodings);
        } else {
            unmodifiableSet = Collections.singleton(new Encoding("proto"));
        }
        RunningAppsReader.Builder builder = RunningAppsReader.builder();
        Objects.requireNonNull(event);
        RunningAppsReaderImpl.BuilderImpl builderImpl = (RunningAppsReaderImpl.BuilderImpl) builder;
        // Each transport built here uses the backend name "cct" and the event's payload, and
        // receives this runtime.
        builderImpl.backend = "cct";
        builderImpl.payload = ((EncodedEvent) event).getPayload();
        return new TransportImpl(unmodifiableSet, builderImpl.build(), this);
    }
}
