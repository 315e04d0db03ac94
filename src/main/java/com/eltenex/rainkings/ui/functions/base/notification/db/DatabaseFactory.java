/*
 * Supplies the one-time construction of NotificationMessageDatabase as a Function0 that the lazy
 * instance delegate in NotificationMessageDatabase calls.
 */
package com.eltenex.rainkings.ui.functions.base.notification.db;

import com.facebook.appevents.h_2;
import com.eltenex.rainkings.core.ElteNexApp;

import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the database on first access of the lazy instance.
public final class DatabaseFactory
extends Lambda
implements Function0 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        // The super(0) call gives this lambda an arity of 0, which matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Passes the application from ElteNexApp.holder, the database class and a decoded name to
        // h_2.b, then calls build() on the result and casts it.
        return (NotificationMessageDatabase) h_2.b(ElteNexApp.holder.getApplication(), NotificationMessageDatabase.class, StringDecoder.decode("")).build();
    }
}
