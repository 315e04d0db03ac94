package app.common;

import android.content.Context;

/** The application context, set when the Application is created (the analytics header reads the screen size). */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
