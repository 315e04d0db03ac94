/*
 * Holds one shared ReceiverSingletons object, which is created in the nested Instances holder and
 * copied into instance by the static initializer; Marker carries no state.
 */
package app.receiver;

public final class ReceiverSingletons {
    public static final ReceiverSingletons instance;
    public static final Marker marker = new Marker();

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final ReceiverSingletons receiverInstance = new ReceiverSingletons();
    }

    public static final class Marker {
    }

    static {
        Instances instances = Instances.INSTANCE;
        instance = Instances.receiverInstance;
    }
}
