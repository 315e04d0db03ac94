package support;

import android.app.Application;

/** The Application, set when it is created (the analytics database is opened with it). */
public final class AppContext {
    public static Application application;

    private AppContext() {
    }
}
