package k7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import app.remoteconfig.RemoteConfigManager;
import q8.ConfigEngine;

/** Merged remote-config callbacks: kind 16 activates the fetched values, kind 18 applies the settings. */
public final class Callback implements SuccessContinuation, OnCompleteListener {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return ((ConfigEngine) target).activate();
    }

    @Override
    public void onComplete(Task task) {
        RemoteConfigManager manager = (RemoteConfigManager) target;
        manager.fetched = task.isSuccessful();
        manager.applySettings();
    }
}
