package com.eltenex.rainkings.event.cmscore.db;

import dao.AnalyticsDao;

import strings.StringDecoder;
import kotlin.LazyKt;
import androidx.room.RoomDatabase;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


/**
 * Room database for analytics records, exposed as a process-wide singleton: the static initializer
 * wraps Loader in a synchronized Kotlin Lazy, so the first Companion.getInstance call builds the
 * database once under a lock and every later call returns that same instance.
 */
public abstract class AnalyticsDB extends RoomDatabase {
    public static final AnalyticsDB.Companion Companion;
    public static final Lazy<AnalyticsDB> database;

    static {
        StringDecoder.decode("");
        Companion = new AnalyticsDB.Companion();
        database = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Loader.INSTANCE);
    }

    public abstract AnalyticsDao getDao();

    public static final class Companion {
        public final AnalyticsDB getInstance() {
            return AnalyticsDB.database.getValue();
        }
    }
}
