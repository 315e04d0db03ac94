package com.eltenex.rainkings.sydalia.db;

import androidx.annotation.NonNull;

import cachedb.PairDao;
import cachedb.PairDaoImpl;

import codec.StringDecoder;

import f1.f_2;
import f1.n_2;
import f1.t_2;
import f1.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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
  public final n_2 e()
  {
    HashMap hashMap1 = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    String str = StringDecoder.decode("");
    return new n_2(this, hashMap1, hashMap2, str);
  }
  
  @Override
  public final j1.c_2 f(f_2 paramDatabaseConfiguration)
  {
    u_2 uRoomOpenHelper = new u_2(paramDatabaseConfiguration, new u_2.a_2(1)
    {
      @Override
      public final void a(j1.b_2 db)
      {
        String sql1 = StringDecoder.decode("");
        k1.c_2 sqlLiteDb = (k1.c_2)db;
        sqlLiteDb.C(sql1);
        String sql2 = StringDecoder.decode("");
        sqlLiteDb.C(sql2);
        String sql3 = StringDecoder.decode("");
        sqlLiteDb.C(sql3);
      }
      
      @Override
      public final void b(j1.b_2 db)
      {
        String sql = StringDecoder.decode("");
        k1.c_2 sqlLiteDb = (k1.c_2)db;
        sqlLiteDb.C(sql);
        t_2 database = AdRequestDatabase_Impl.this;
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
      public final void c(j1.b_2 db)
      {
        t_2 database = AdRequestDatabase_Impl.this;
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
      public final void d(j1.b_2 db)
      {
        t_2 database = AdRequestDatabase_Impl.this;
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
      public final void f(j1.b_2 db)
      {
        h1.a_2.a(db);
      }
      
      @Override
      public final u_2.b_2 g(j1.b_2 db)
      {
        HashMap hashMap1 = new HashMap(2);
        String str1 = StringDecoder.decode("");
        h1.b_2.a_2 column1 = new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1);
        hashMap1.put(str1, column1);
        String str2 = StringDecoder.decode("");
        h1.b_2.a_2 column2 = new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1);
        hashMap1.put(str2, column2);
        HashSet hashSet1 = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        String str3 = StringDecoder.decode("");
        h1.b_2 tableInfo = new h1.b_2(str3, hashMap1, hashSet1, hashSet2);
        String str4 = StringDecoder.decode("");
        h1.b_2 existingTableInfo = h1.b_2.a(db, str4);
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
          return new u_2.b_2(false, str7);
        }
        return new u_2.b_2(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    j1.c_2.b_2.a_2 builder = j1.c_2.b_2.a(paramDatabaseConfiguration.a);
    builder.b = paramDatabaseConfiguration.b;
    builder.c = uRoomOpenHelper;
    j1.c_2.b_2 configuration = builder.a();
    return paramDatabaseConfiguration.c.a(configuration);
  }
  
  @Override
  public final List<g1.a_2> g(@NonNull Map<Class<Object>, Object> paramMap)
  {
    return Arrays.asList(new g1.a_2[0]);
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
