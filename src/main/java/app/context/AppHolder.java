package app.context;

import android.app.Application;

/** The Application, set when it is created (the lifecycle tracker starts the keep-alive service with it). */
public final class AppHolder {
    public static Application application;

    private AppHolder() {
    }
}
