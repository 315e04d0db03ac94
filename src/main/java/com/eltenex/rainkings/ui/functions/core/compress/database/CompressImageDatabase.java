package com.eltenex.rainkings.ui.functions.core.compress.database;

import data.ImageDao;

import f1.t_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import strings.StringDecoder;

public abstract class CompressImageDatabase extends t_2 {
    public static final Companion Companion;
    public static final Lazy<CompressImageDatabase> instance;

    public static final class Companion {
    }

    public abstract ImageDao getImageDao();

    static {
        StringDecoder.decode("");
        Companion = new Companion();
        instance = StringDecoder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Provider.INSTANCE);
    }
}
