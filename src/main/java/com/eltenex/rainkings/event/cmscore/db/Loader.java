package com.eltenex.rainkings.event.cmscore.db;

import android.app.Application;

import com.facebook.appevents.h_2;

import com.eltenex.rainkings.core.ElteNexApp;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin function used as the Lazy initializer for AnalyticsDB. It takes the
 * application from ElteNexApp's holder and throws an uninitialized-property exception if none is
 * set yet. Otherwise it passes the application, the AnalyticsDB class and a decoded string to
 * h_2.b, then builds the result and casts it to AnalyticsDB.
 */
public final class Loader extends Lambda implements Function0 {
    public static final Loader INSTANCE = new Loader();

    @Override
    public final Object invoke() {
        Application application = ElteNexApp.holder.getApplication();
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return (AnalyticsDB) h_2.b(application, AnalyticsDB.class, StringDecoder.decode("")).build();
    }

    public Loader() {
        super(0);
    }
}
