package k7;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Merged lambda holder: {@code new b_2(target, kind)} stands for one activity-result callback; each case is one. */
public final class b_2 implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 19:
                // Storage permission request (before API 30): hand each permission's grant to the waiting callback
                for (Object entry : ((Map) result).entrySet()) {
                    ((permission.storage.PermissionResultCallback) this.target).invoke(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                }
                break;
            default:
                break;
        }
    }
}
