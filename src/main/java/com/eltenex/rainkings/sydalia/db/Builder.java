package com.eltenex.rainkings.sydalia.db;

import codec.StringDecoder;

import com.facebook.appevents.h_2;
import com.eltenex.rainkings.core.ElteNexApp;

import f1.t_2;

import qg.a_2;

import rg.k_2;

// Creates the database instance on first use.
public final class Builder
  extends k_2
  implements a_2
{
  public static final Builder INSTANCE = new Builder();
  
  public Builder()
  {
    super(0);
  }
  
  @Override
  public final Object invoke()
  {
    t_2.a_2 builder = h_2.b(ElteNexApp.Holder.getCtx(), AdRequestDatabase.class, StringDecoder.decode(""));
    builder.j = true;
    return (AdRequestDatabase)builder.b();
  }
}
