package com.eltenex.rainkings.ui.functions.base.notification.db;

import com.facebook.appevents.h_2;
import com.eltenex.rainkings.core.ElteNexApp;

import qg.a_2;

import rg.k_2;

import strings.StringDecoder;

// Builds the database on first access of the lazy instance.
public final class DatabaseFactory
extends k_2
implements a_2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (NotificationMessageDatabase) h_2.b(ElteNexApp.holder.getContext(), NotificationMessageDatabase.class, StringDecoder.decode("")).b();
    }
}
