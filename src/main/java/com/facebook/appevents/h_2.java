package com.facebook.appevents;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The app's own holder of preference keys (R8 merged it under this name), plus the Room builder call. */
public final class h_2 {

    private h_2() {
    }

    /** Room.databaseBuilder(context, klass, name). */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> b(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** Guide switch: cooler guide. */
    public static String f() {
        return "guide_cooler_enabled";
    }

    /** Last time the battery page was used. */
    public static String g() {
        return "last_battery_time";
    }

    /** Guide switch: boost guide. */
    public static String h() {
        return "guide_boost_enabled";
    }

    /** Last time the phone was boosted (app process page). */
    public static String i() {
        return "last_boost_time";
    }

    /** Settings switch (first row). */
    public static String j() {
        return "setting_applications_enabled";
    }

    /** Settings switch (second row). */
    public static String k() {
        return "setting_auto_startup_enabled";
    }

    /** Reminder switch: app install reminder. */
    public static String l() {
        return "reminder_install_enabled";
    }

    /** First-open time of the app. */
    public static String m() {
        return "first_open_time";
    }

    /** Guide switch: junk-clean guide. */
    public static String n() {
        return "guide_clean_enabled";
    }

    /** Last time junk was cleaned. */
    public static String o() {
        return "last_junk_clean_time";
    }

    /** Settings switch (third row). */
    public static String p() {
        return "setting_browsing_enabled";
    }

    /** Grid column count of the photo lists. */
    public static String q() {
        return "grid_column_count";
    }

    /** Guide switch: battery guide. */
    public static String r() {
        return "guide_battery_enabled";
    }

    /** Install (attribution) id given by the attribution server. */
    public static String s() {
        return "install_id";
    }

    /** Reminder switch: app uninstall reminder. */
    public static String u() {
        return "reminder_uninstall_enabled";
    }
}
