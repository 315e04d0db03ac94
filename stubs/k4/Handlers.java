// Stand-in for Firebase Remote Config's fetch success continuation (not served by any registry): drops the fetch response.
package k4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Handlers {
    public static final SuccessContinuation<Void, Void> successHandler = new SuccessContinuation<Void, Void>() {
        @Override
        public Task<Void> then(Void fetchResponse) {
            return Tasks.forResult(null);
        }
    };

    private Handlers() {
    }
}
