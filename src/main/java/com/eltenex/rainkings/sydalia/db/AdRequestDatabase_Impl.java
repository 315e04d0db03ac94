/*
 * Implements the Room database declared by AdRequestDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates the schema and notifies registered
 * callbacks, and hands it to the configured SQLite helper factory. On open, the delegate stores
 * the database and starts the invalidation tracker before callbacks run. clearAllTables deletes
 * every row in one transaction and then compacts the file. dao() builds the PairDaoImpl once with
 * double-checked locking, and the volatile field lets other threads see it.
 */
package com.eltenex.rainkings.sydalia.db;

import androidx.annotation.NonNull;

import cachedb.PairDao;
import cachedb.PairDaoImpl;

import strings.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AdRequestDatabase_Impl
  extends AdRequestDatabase
{
  public static final int version;
  /**
   * Volatile so the unlocked read in dao() sees a fully built instance written by another thread.
   */
  public volatile PairDaoImpl dao;
  
  static
  {
    version = 0;
  }
  
  @Override
  public final InvalidationTracker createInvalidationTracker()
  {
    // Both maps are empty, so there are no shadow or view tables; the tracker watches only the
    // table named by the decoded string.
    HashMap hashMap1 = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    String str = StringDecoder.decode("");
    return new InvalidationTracker(this, hashMap1, hashMap2, str);
  }
  
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration paramDatabaseConfiguration)
  {
    // Delegate(1) gives schema version 1; the two decoded strings passed after the delegate are
    // the identity and legacy hashes that RoomOpenHelper checks against those stored in the
    // database.
    RoomOpenHelper uRoomOpenHelper = new RoomOpenHelper(paramDatabaseConfiguration, new RoomOpenHelper.Delegate(1)
    {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db)
      {
        // Called on a fresh database; the three statements run in order, so a later one can rely
        // on what an earlier one created.
        String sql1 = StringDecoder.decode("");
        SupportSQLiteDatabase sqlLiteDb = (SupportSQLiteDatabase)db;
        sqlLiteDb.execSQL(sql1);
        String sql2 = StringDecoder.decode("");
        sqlLiteDb.execSQL(sql2);
        String sql3 = StringDecoder.decode("");
        sqlLiteDb.execSQL(sql3);
      }
      
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db)
      {
        // Runs a single drop statement; the loop below only checks that each registered callback
        // is non-null and calls none of them.
        String sql = StringDecoder.decode("");
        SupportSQLiteDatabase sqlLiteDb = (SupportSQLiteDatabase)db;
        sqlLiteDb.execSQL(sql);
        AdRequestDatabase_Impl database = AdRequestDatabase_Impl.this;
        int version = AdRequestDatabase_Impl.version;
        List callbacks = database.mCallbacks;
        if (callbacks != null)
        {
          int size = callbacks.size();
          for (int i = 0; i < size; i++)
          {
            Objects.requireNonNull(AdRequestDatabase_Impl.this.mCallbacks.get(i));
          }
        }
      }
      
      @Override
      public final void onCreate(SupportSQLiteDatabase db)
      {
        AdRequestDatabase_Impl database = AdRequestDatabase_Impl.this;
        int version = AdRequestDatabase_Impl.version;
        List callbacks = database.mCallbacks;
        if (callbacks != null)
        {
          int size = callbacks.size();
          for (int i = 0; i < size; i++)
          {
            Objects.requireNonNull(AdRequestDatabase_Impl.this.mCallbacks.get(i));
          }
        }
      }
      
      @Override
      public final void onOpen(SupportSQLiteDatabase db)
      {
        AdRequestDatabase_Impl database = AdRequestDatabase_Impl.this;
        int version = AdRequestDatabase_Impl.version;
        // mDatabase must be set before the tracker is initialised and before callbacks get onOpen,
        // so both see the open database.
        database.mDatabase = db;
        AdRequestDatabase_Impl.this.internalInitInvalidationTracker(db);
        List callbacks = AdRequestDatabase_Impl.this.mCallbacks;
        if (callbacks != null)
        {
          int size = callbacks.size();
          for (int i = 0; i < size; i++)
          {
            AdRequestDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }
      
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {}
      
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db)
      {
        // Room removes its full-text sync triggers before a migration so they do not fire on
        // half-migrated tables.
        DBUtil.dropFtsSyncTriggers(db);
      }
      
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
      {
        // Capacity 2 matches the two columns of the expected table.
        HashMap hashMap1 = new HashMap(2);
        String str1 = StringDecoder.decode("");
        // notNull is true and primary-key position 1, so this column is the whole key; the next
        // column has position 0 and is not part of it.
        TableInfo.Column column1 = new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1);
        hashMap1.put(str1, column1);
        String str2 = StringDecoder.decode("");
        TableInfo.Column column2 = new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1);
        hashMap1.put(str2, column2);
        // The expected table has no foreign keys and no indices, so the actual table must have
        // none either to pass.
        HashSet hashSet1 = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        String str3 = StringDecoder.decode("");
        TableInfo tableInfo = new TableInfo(str3, hashMap1, hashSet1, hashSet2);
        String str4 = StringDecoder.decode("");
        // Reads the schema as it actually exists on disk, to compare with the expected description
        // built above.
        TableInfo existingTableInfo = TableInfo.read(db, str4);
        // On a mismatch, the result carries both descriptions, expected then found, and
        // RoomOpenHelper reports it as an error when the database opens.
        if (!tableInfo.equals(existingTableInfo))
        {
          StringBuilder localStringBuilder = new StringBuilder();
          String str5 = StringDecoder.decode("");
          localStringBuilder.append(str5);
          localStringBuilder.append(tableInfo);
          String str6 = StringDecoder.decode("");
          localStringBuilder.append(str6);
          localStringBuilder.append(existingTableInfo);
          String str7 = localStringBuilder.toString();
          return new RoomOpenHelper.ValidationResult(false, str7);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    // The helper receives the context, the file name from the configuration and the RoomOpenHelper
    // as its callback, which is how the delegate above gets called.
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(paramDatabaseConfiguration.context);
    builder.name(paramDatabaseConfiguration.name);
    builder.callback(uRoomOpenHelper);
    SupportSQLiteOpenHelper.Configuration configuration = builder.build();
    return paramDatabaseConfiguration.sqliteOpenHelperFactory.create(configuration);
  }
  
  // Room's clearAllTables; the table's name is hidden like the rest of this schema.
  @Override
  public final void clearAllTables()
  {
    // Throws on the main thread unless the builder allowed main-thread queries, as Builder does.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try
    {
      super.beginTransaction();
      // Backticks quote the table name so SQL reads it as one identifier.
      db.execSQL("DELETE FROM `" + StringDecoder.decode("") + "`");
      super.setTransactionSuccessful();
    }
    finally
    {
      // endTransaction rolls back if setTransactionSuccessful was not reached, so a failed delete
      // leaves the rows in place.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it runs only when none is active.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }
  
  @Override
  public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> paramMap)
  {
    // The schema has no auto-migrations.
    return Arrays.asList(new Migration[0]);
  }
  
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
  {
    return new HashSet<>();
  }
  
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
  {
    // PairDao maps to an empty list, meaning it needs no type converters.
    HashMap localHashMap = new HashMap();
    List list = Collections.emptyList();
    localHashMap.put(PairDao.class, list);
    return localHashMap;
  }
  
  @Override
  public final PairDao dao()
  {
    // Fast path without locking once the DAO exists.
    PairDao pairDao1 = dao;
    if (pairDao1 != null) return dao;
    synchronized (this)
    {
      // Checked again under the lock so two threads that both saw null do not each build a DAO.
      PairDao pairDao2 = dao;
      if (pairDao2 == null)
      {
        PairDaoImpl pairDaoImpl = new PairDaoImpl(this);
        dao = pairDaoImpl;
      } 
      return dao;
    } 
  }
}
