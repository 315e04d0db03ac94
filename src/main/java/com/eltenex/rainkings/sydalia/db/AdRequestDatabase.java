/*
 * Declares a Room database with a single DAO and one shared instance. The instance is built lazily
 * by Builder the first time Provider.get() is called, and later calls return the same object.
 * Room's generated AdRequestDatabase_Impl supplies dao().
 */
package com.eltenex.rainkings.sydalia.db;

import cachedb.PairDao;

import strings.StringDecoder;
import kotlin.LazyKt;
import androidx.room.RoomDatabase;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


public abstract class AdRequestDatabase
  extends RoomDatabase
{
  /**
   * Static accessor; Provider.get() is the way to reach the shared database.
   */
  public static final Provider Provider;
  public static final Lazy<AdRequestDatabase> instance$delegate;
  
  static
  {
    // The decoded value is not used.
    StringDecoder.decode("");
    Provider = new Provider();
    // SYNCHRONIZED mode means the first caller builds the database while concurrent callers wait
    // and then receive the same instance.
    instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, com.eltenex.rainkings.sydalia.db.Builder.INSTANCE);
  }
  
  /**
   * Implemented by AdRequestDatabase_Impl, which creates one PairDaoImpl and caches it.
   */
  public abstract PairDao dao();
  
  public static final class Provider
  {
    public final AdRequestDatabase get()
    {
      return instance$delegate.getValue();
    }
  }
}
