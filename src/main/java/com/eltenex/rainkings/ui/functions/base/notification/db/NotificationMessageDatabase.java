package com.eltenex.rainkings.ui.functions.base.notification.db;

import f1.t_2;

import app.core.types.e_2;
import app.core.types.f_2;

import app.db.entry.RecordDao;

import strings.StringDecoder;

public abstract class NotificationMessageDatabase
extends t_2 {
    public static final Companion Companion;
    public static final e_2<NotificationMessageDatabase> instance$delegate;

    static {
        StringDecoder.decode("");
        Companion = new Companion();
        instance$delegate = StringDecoder.lazy(f_2.SYNCHRONIZED, DatabaseFactory.INSTANCE);
    }

    public abstract RecordDao getMessageDao();

    public static final class Companion {

        public final NotificationMessageDatabase getInstance() {
            return NotificationMessageDatabase.instance$delegate.getValue();
        }
    }
}
