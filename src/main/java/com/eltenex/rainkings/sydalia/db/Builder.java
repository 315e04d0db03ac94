/*
 * Serves as the lazy initializer for AdRequestDatabase.instance$delegate. invoke builds the Room
 * database from the application context held by ElteNexApp.holder, using the decoded file name,
 * and allows queries on the main thread. INSTANCE holds no state, so sharing it is enough.
 */
package com.eltenex.rainkings.sydalia.db;

import strings.StringDecoder;

import androidx.room.Room;
import com.eltenex.rainkings.core.ElteNexApp;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Creates the database instance on first use.
public final class Builder
  extends Lambda
  implements Function0
{
  public static final Builder INSTANCE = new Builder();
  
  public Builder()
  {
    super(0);
  }
  
  @Override
  public final Object invoke()
  {
    RoomDatabase.Builder builder = Room.databaseBuilder(ElteNexApp.holder.getApplication(), AdRequestDatabase.class, StringDecoder.decode(""));
    // Without this, Room throws when a query runs on the main thread; it also lets clearAllTables
    // pass its main-thread check.
    builder.allowMainThreadQueries();
    return (AdRequestDatabase)builder.build();
  }
}
