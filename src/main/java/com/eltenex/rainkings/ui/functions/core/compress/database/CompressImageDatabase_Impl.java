package com.eltenex.rainkings.ui.functions.core.compress.database;

import androidx.annotation.NonNull;

import data.ImageDao;
import data.ImageDaoImpl;

import f1.f_2;
import f1.n_2;
import f1.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import strings.StringDecoder;

public final class CompressImageDatabase_Impl extends CompressImageDatabase {
    public volatile ImageDaoImpl imageDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        HashMap typeConverterMap = new HashMap<>();
        typeConverterMap.put(ImageDao.class, Collections.emptyList());
        return typeConverterMap;
    }

    @Override
    public final Set<Class<Object>> j() {
        return new HashSet<>();
    }

    @Override
    public final n_2 e() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);

        n_2 tableDependencies = new n_2(this, shadowTables, viewTables, StringDecoder.decode(""));
        return tableDependencies;
    }

    @Override
    public final j1.c_2 f(f_2 config) {

        u_2 callback = new u_2(config, new u_2.a_2(1) {

            @Override
            public final void a(j1.b_2 _connection) {

                String sql1 = StringDecoder.decode("");

                k1.c_2 connection = (k1.c_2) _connection;

                connection.C(sql1);

                String sql = StringDecoder.decode("");

                connection.C(sql);

                String sql2 = StringDecoder.decode("");

                connection.C(sql2);
            }

            @Override
            public final void b(j1.b_2 _connection) {
                String sql = StringDecoder.decode("");
                ((k1.c_2) _connection).C(sql);
                if (CompressImageDatabase_Impl.this.g != null) {
                    int size = CompressImageDatabase_Impl.this.g.size();
                    for (int index = 0; index < size; ++index) {
                        Objects.requireNonNull(CompressImageDatabase_Impl.this.g.get(index));
                    }

                }
            }

            @Override
            public final void c(j1.b_2 _connection) {
                if (CompressImageDatabase_Impl.this.g != null) {
                    int size = CompressImageDatabase_Impl.this.g.size();
                    for (int index = 0; index < size; ++index) {
                        Objects.requireNonNull(CompressImageDatabase_Impl.this.g.get(index));
                    }

                }
            }

            @Override
            public final void d(j1.b_2 _connection) {
                CompressImageDatabase_Impl.this.a_5 = _connection;
                CompressImageDatabase_Impl.this.o(_connection);
                if (CompressImageDatabase_Impl.this.g != null) {
                    int size = CompressImageDatabase_Impl.this.g.size();

                    for (int index = 0; index < size; ++index) {
                        CompressImageDatabase_Impl.this.g.get(index).a(_connection);
                    }

                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(j1.b_2 _connection) {
                h1.a_2.a(_connection);
            }

            @Override
            public final u_2.b_2 g(j1.b_2 _connection) {
                HashMap<String, h1.b_2.a_2> columns = new HashMap<>(4);
                columns.put(StringDecoder.decode(""), new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
                columns.put(StringDecoder.decode(""), new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""), new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""), new h1.b_2.a_2(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                HashSet<h1.b_2.b_3> fkeys = new HashSet<>(0);
                HashSet<h1.b_2.d_2> indices = new HashSet<>(0);
                h1.b_2 infoCompressedImage = new h1.b_2(StringDecoder.decode(""), columns, fkeys, indices);
                h1.b_2 existingCompressedImage = h1.b_2.a(_connection, StringDecoder.decode(""));
                if (!infoCompressedImage.equals(existingCompressedImage)) {
                    return new u_2.b_2(false, StringDecoder.decode("") + infoCompressedImage + StringDecoder.decode("") + existingCompressedImage);
                } else {
                    return new u_2.b_2(true, null);
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));

        j1.c_2.b_2.a_2 configBuilder = j1.c_2.b_2.a(config.a);
        configBuilder.b = config.b;
        configBuilder.c = callback;
        j1.c_2.b_2 configuration = configBuilder.a();
        return config.c.a(configuration);
    }

    @Override
    public final ImageDao getImageDao() {
        if (imageDao != null) {
            return imageDao;
        }
        synchronized (this) {
            if (imageDao == null) {
                imageDao = new ImageDaoImpl(this);
            }
            return imageDao;
        }
    }

    @Override
    public final List<g1.a_2> g(@NonNull Map<Class<Object>, Object> map) {
        return Arrays.asList(new g1.a_2[0]);
    }
}
