package com.eltenex.rainkings.ui.functions.base.notification.db;

import androidx.annotation.NonNull;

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

import app.db.entry.RecordDao;
import app.db.entry.RecordDaoImpl;

import strings.StringDecoder;

public final class NotificationMessageDatabase_Impl
extends NotificationMessageDatabase {
    public static final int VERSION;
    public volatile RecordDaoImpl messageDao;

    static {
        VERSION = 0;
    }

    @Override
    public final n_2 e() {
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        return new n_2(this, tableMap, viewTableMap, StringDecoder.decode(""));
    }

    @Override
    public final j1.c_2 f(f_2 configuration) {
        u_2 openCallback = new u_2(configuration, new u_2.a_2(1) {
            @Override
            public final void a(j1.b_2 db) {
                String sql = StringDecoder.decode("");
                k1.c_2 frameworkDb = (k1.c_2) db;
                frameworkDb.C(sql);
                frameworkDb.C(StringDecoder.decode(""));
                frameworkDb.C(StringDecoder.decode(""));
            }

            @Override
            public final void b(j1.b_2 db) {
                String sql = StringDecoder.decode("");
                ((k1.c_2) db).C(sql);
                t_2 database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(NotificationMessageDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void c(j1.b_2 db) {
                t_2 database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(NotificationMessageDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void d(j1.b_2 db) {
                t_2 database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                database.a_5 = db;
                NotificationMessageDatabase_Impl.this.o(db);
                List callbacks = NotificationMessageDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        NotificationMessageDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            public final u_2.b_2 g(j1.b_2 db) {
                HashMap<String, h1.b_2.a_2> columns = new HashMap<>(5);
                columns.put(StringDecoder.decode(""), new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
                columns.put(StringDecoder.decode(""),
                        new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""),
                        new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""),
                        new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""),
                        new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                HashSet<h1.b_2.b_3> foreignKeys = new HashSet<>(0);
                HashSet<h1.b_2.d_2> indices = new HashSet<>(0);
                h1.b_2 expected = new h1.b_2(StringDecoder.decode(""), columns, foreignKeys, indices);
                h1.b_2 existing = h1.b_2.a(db, StringDecoder.decode(""));
                if (!expected.equals(existing)) {
                    return new u_2.b_2(false,
                            StringDecoder.decode("")
                            + expected + StringDecoder.decode("") + existing);
                }
                return new u_2.b_2(true, null);
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(j1.b_2 db) {
                h1.a_2.a(db);
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        j1.c_2.b_2.a_2 builder = j1.c_2.b_2.a(configuration.a);
        builder.b = configuration.b;
        builder.c = openCallback;
        j1.c_2.b_2 helperConfiguration = builder.a();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        HashMap map = new HashMap<>();
        map.put(RecordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RecordDao getMessageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new RecordDaoImpl(this);
            }
            return this.messageDao;
        }
    }

    @Override
    public final List<g1.a_2> g(@NonNull Map<Class<Object>, Object> map) {
        return Arrays.asList(new g1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> j() {
        return new HashSet<>();
    }
}
