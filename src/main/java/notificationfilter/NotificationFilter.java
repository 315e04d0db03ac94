package notificationfilter;

import com.google.gson.Gson;

import java.util.List;

import notification.appList.AppListTypeToken;

import preferences.Prefs;

import strings.StringDecoder;

// The apps whose notifications the listener clears: the list the notification cleaner settings page saves.
public final class NotificationFilter {
    public static final Companion companion = new Companion();
    public static final NotificationFilter instance = new NotificationFilter();
    public List<String> selectedPackages;

    public NotificationFilter() {
        refresh();
    }

    // Reads the saved list again, from the same key and in the same JSON form as the settings page.
    public final void refresh() {
        this.selectedPackages = (List<String>) new Gson().fromJson(Prefs.accessor.get(StringDecoder.decode(""), ""), new AppListTypeToken().type);
    }

    public static final class Companion {
    }
}
