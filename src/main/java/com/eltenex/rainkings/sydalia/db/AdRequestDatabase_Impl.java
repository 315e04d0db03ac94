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
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class AdRequestDatabase_Impl
  extends AdRequestDatabase
{
  public static final int version;
  public volatile PairDaoImpl dao;
  
  static
  {
    version = 0;
  }
  
  @Override
  public final InvalidationTracker e()
  {
    HashMap hashMap1 = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    String str = StringDecoder.decode("");
    return new InvalidationTracker(this, hashMap1, hashMap2, str);
  }
  
  @Override
  public final SupportSQLiteOpenHelper f(DatabaseConfiguration paramDatabaseConfiguration)
  {
    RoomOpenHelper uRoomOpenHelper = new RoomOpenHelper(paramDatabaseConfiguration, new RoomOpenHelper.Delegate(1)
    {
      @Override
      public final void a(SupportSQLiteDatabase db)
      {
        String sql1 = StringDecoder.decode("");
        FrameworkSQLiteDatabase sqlLiteDb = (FrameworkSQLiteDatabase)db;
        sqlLiteDb.C(sql1);
        String sql2 = StringDecoder.decode("");
        sqlLiteDb.C(sql2);
        String sql3 = StringDecoder.decode("");
        sqlLiteDb.C(sql3);
      }
      
      @Override
      public final void b(SupportSQLiteDatabase db)
      {
        String sql = StringDecoder.decode("");
        FrameworkSQLiteDatabase sqlLiteDb = (FrameworkSQLiteDatabase)db;
        sqlLiteDb.C(sql);
        RoomDatabase database = AdRequestDatabase_Impl.this;
        int version = AdRequestDatabase_Impl.version;
        List callbacks = database.g;
        if (callbacks != null)
        {
          int size = callbacks.size();
          for (int i = 0; i < size; i++)
          {
            Objects.requireNonNull(AdRequestDatabase_Impl.this.g.get(i));
          }
        }
      }
      
      @Override
      public final void c(SupportSQLiteDatabase db)
      {
        RoomDatabase database = AdRequestDatabase_Impl.this;
        int version = AdRequestDatabase_Impl.version;
        List callbacks = database.g;
        if (callbacks != null)
        {
          int size = callbacks.size();
          for (int i = 0; i < size; i++)
          {
            Objects.requireNonNull(AdRequestDatabase_Impl.this.g.get(i));
          }
        }
      }
      
      @Override
      public final void d(SupportSQLiteDatabase db)
      {
        RoomDatabase database = AdRequestDatabase_Impl.this;
        int version = AdRequestDatabase_Impl.version;
        database.a_5 = db;
        AdRequestDatabase_Impl.this.o(db);
        List callbacks = AdRequestDatabase_Impl.this.g;
        if (callbacks != null)
        {
          int size = callbacks.size();
          for (int i = 0; i < size; i++)
          {
            AdRequestDatabase_Impl.this.g.get(i).a(db);
          }
        }
      }
      
      @Override
      public final void e() {}
      
      @Override
      public final void f(SupportSQLiteDatabase db)
      {
        DBUtil.dropFtsSyncTriggers(db);
      }
      
      @Override
      public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase db)
      {
        HashMap hashMap1 = new HashMap(2);
        String str1 = StringDecoder.decode("");
        TableInfo.Column column1 = new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1);
        hashMap1.put(str1, column1);
        String str2 = StringDecoder.decode("");
        TableInfo.Column column2 = new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1);
        hashMap1.put(str2, column2);
        HashSet hashSet1 = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        String str3 = StringDecoder.decode("");
        TableInfo tableInfo = new TableInfo(str3, hashMap1, hashSet1, hashSet2);
        String str4 = StringDecoder.decode("");
        TableInfo existingTableInfo = TableInfo.read(db, str4);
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
    SupportSQLiteOpenHelper.Configuration.a_2 builder = SupportSQLiteOpenHelper.Configuration.a(paramDatabaseConfiguration.a);
    builder.b = paramDatabaseConfiguration.b;
    builder.c = uRoomOpenHelper;
    SupportSQLiteOpenHelper.Configuration configuration = builder.a();
    return paramDatabaseConfiguration.c.a(configuration);
  }
  
  @Override
  public final List<Migration> g(@NonNull Map<Class<Object>, Object> paramMap)
  {
    return Arrays.asList(new Migration[0]);
  }
  
  @Override
  public final Set<Class<Object>> j()
  {
    return new HashSet<>();
  }
  
  @Override
  public final Map<Class<?>, List<Class<?>>> k()
  {
    HashMap localHashMap = new HashMap();
    List list = Collections.emptyList();
    localHashMap.put(PairDao.class, list);
    return localHashMap;
  }
  
  @Override
  public final PairDao dao()
  {
    PairDao pairDao1 = dao;
    if (pairDao1 != null) return dao;
    synchronized (this)
    {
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
