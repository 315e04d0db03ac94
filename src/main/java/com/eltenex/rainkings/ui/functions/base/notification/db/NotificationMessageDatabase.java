/*
 * Declares the Room database type and gives it one process-wide instance through a synchronized
 * lazy delegate built by DatabaseFactory; callers reach it through Companion.getInstance, and the
 * DAO comes from the generated subclass.
 */
package com.eltenex.rainkings.ui.functions.base.notification.db;

import app.db.entry.RecordDao;

import strings.StringDecoder;
import kotlin.LazyKt;
import androidx.room.RoomDatabase;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class NotificationMessageDatabase
extends RoomDatabase {
    public static final Companion Companion;
    public static final Lazy<NotificationMessageDatabase> instance$delegate;

    static {
        StringDecoder.decode("");
        Companion = new Companion();
        // SYNCHRONIZED mode lets only one thread run DatabaseFactory, and every later call returns
        // the same instance.
        instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseFactory.INSTANCE);
    }

    public abstract RecordDao getMessageDao();

    public static final class Companion {

        public final NotificationMessageDatabase getInstance() {
            // The first call builds the database, which blocks any other threads that ask for it
            // at the same moment.
            return NotificationMessageDatabase.instance$delegate.getValue();
        }
    }
}
