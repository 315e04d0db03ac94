/*
 * Declares the Room database that exposes the image DAO, and holds one shared instance that
 * Provider builds on the first getValue.
 */
package com.eltenex.rainkings.ui.functions.core.compress.database;

import data.ImageDao;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import strings.StringDecoder;
import kotlin.LazyKt;
import androidx.room.RoomDatabase;

public abstract class CompressImageDatabase extends RoomDatabase {
    public static final Companion Companion;
    public static final Lazy<CompressImageDatabase> instance;

    public static final class Companion {
    }

    public abstract ImageDao getImageDao();

    static {
        StringDecoder.decode("");
        Companion = new Companion();
        // SYNCHRONIZED mode means concurrent first reads build the database only once.
        instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Provider.INSTANCE);
    }
}
