/*
 * Listens for the remote-config fetch task to finish. It records on the manager whether the fetch
 * succeeded, then has the manager apply its settings, which happens after a failed fetch as well.
 */
package k7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.remoteconfig.RemoteConfigManager;

/** Merged remote-config callback: kind 18 records the finished fetch and applies the settings. */
public final class Callback implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        RemoteConfigManager manager = (RemoteConfigManager) target;
        manager.fetched = task.isSuccessful();
        manager.applySettings();
    }
}
