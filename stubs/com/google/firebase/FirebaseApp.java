// Stand-in for Firebase (firebase-common: the served one needs the product's google-services options to start, see README): the default app, holding the application context.
// The SDK makes the default app when the process starts (through its init provider); the stand-in hands it out on
// first use, with the running Application as its context unless initializeApp named one.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT_APP = new FirebaseApp();

    private volatile Context applicationContext;

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext();
        DEFAULT_APP.applicationContext = appContext != null ? appContext : context;
        return DEFAULT_APP;
    }

    public static FirebaseApp getInstance() {
        return DEFAULT_APP;
    }

    public Context getApplicationContext() {
        Context context = applicationContext;
        return context != null ? context : currentApplication();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp has no application context", e);
        }
    }
}
