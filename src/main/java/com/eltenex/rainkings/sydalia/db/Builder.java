package com.eltenex.rainkings.sydalia.db;

import strings.StringDecoder;

import com.facebook.appevents.h_2;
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
    RoomDatabase.Builder builder = h_2.b(ElteNexApp.Holder.getCtx(), AdRequestDatabase.class, StringDecoder.decode(""));
    builder.j = true;
    return (AdRequestDatabase)builder.b();
  }
}
