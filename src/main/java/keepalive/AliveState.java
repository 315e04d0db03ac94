package keepalive;

/** Whether the keep-alive service has attached itself (set by AliveManager.attach). */
public final class AliveState {
    public static final AliveState status = new AliveState();

    public boolean started;
}
