package com.eltenex.rainkings.sydalia.db;

import cachedb.PairDao;

import codec.StringDecoder;

import f1.t_2;

import app.core.types.e_2;
import app.core.types.f_2;

public abstract class AdRequestDatabase
  extends t_2
{
  public static final Provider Provider;
  public static final e_2<AdRequestDatabase> instance$delegate;
  
  static
  {
    // The decoded value is not used.
    StringDecoder.decode("");
    Provider = new Provider();
    instance$delegate = StringDecoder.lazyWithMode(f_2.SYNCHRONIZED, Builder.INSTANCE);
  }
  
  public abstract PairDao dao();
  
  public static final class Provider
  {
    public final AdRequestDatabase get()
    {
      return instance$delegate.getValue();
    }
  }
}
