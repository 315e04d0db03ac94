// Stand-in for FirebaseApp (firebase-common, not served by any registry) as the analytics holder reaches it.
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class CoreApp {
    public final Context context;

    private CoreApp(Context context) {
        this.context = context;
    }

    public static CoreApp getInstance() {
        return new CoreApp(FirebaseApp.getInstance().getApplicationContext());
    }

    /** The default app is never deleted here. */
    public void checkState() {
    }
}
