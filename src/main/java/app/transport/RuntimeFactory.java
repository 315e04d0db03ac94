/*
 * Provider that builds one of two transport objects from five other providers, selected by
 * factoryType. Type 0 builds a TransportRuntime from two clocks, an event store, a work scheduler
 * and a work initializer. Every other value builds an EventStoreImpl from an executor, backend
 * registry, upload scheduler, database helper and store guard. The providers are queried again on
 * each get(), so whether every call yields fresh dependencies depends on those providers.
 */
package app.transport;

import java.util.concurrent.Executor;

import app.inject.InstanceProvider;
import app.transport.backends.BackendRegistry;
import app.transport.db.DatabaseHelper;
import app.transport.guard.StoreGuard;
import app.transport.store.EventStore;
import app.transport.store.EventStoreImpl;
import app.transport.time.Clock;
import app.transport.work.UploadScheduler;
import app.transport.work.WorkInitializer;
import app.transport.work.WorkScheduler;

public final class RuntimeFactory implements InstanceProvider {

   public final InstanceProvider firstProvider;

   public final InstanceProvider secondProvider;

   public final InstanceProvider thirdProvider;

   public final InstanceProvider fourthProvider;

   public final InstanceProvider fifthProvider;

   // selects which object get() builds
   public final int factoryType;


   /**
    * Provider order must match the casts in get() for the chosen type; a wrong order only surfaces
    * as a ClassCastException when get() runs.
    */
   public RuntimeFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, InstanceProvider fourthProvider, InstanceProvider fifthProvider, int factoryType) {
      this.factoryType = factoryType;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }

   @Override
   public final Object get() {
      Object result;
      switch(this.factoryType) {
      case 0:
         // For type 0 the first clock becomes TransportRuntime's wall clock and the second its
         // uptime clock.
         result = new TransportRuntime((Clock)this.firstProvider.get(), (Clock)this.secondProvider.get(), (EventStore)this.thirdProvider.get(), (WorkScheduler)this.fourthProvider.get(), (WorkInitializer)this.fifthProvider.get());
         break;
      default:
         result = new EventStoreImpl((Executor)this.firstProvider.get(), (BackendRegistry)this.secondProvider.get(), (UploadScheduler)this.thirdProvider.get(), (DatabaseHelper)this.fourthProvider.get(), (StoreGuard)this.fifthProvider.get());
      }

      return result;
   }
}
