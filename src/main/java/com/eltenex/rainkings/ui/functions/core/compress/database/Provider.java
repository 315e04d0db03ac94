/*
 * Supplies the factory function that the shared database holder calls to build the
 * compressed-image database.
 */
package com.eltenex.rainkings.ui.functions.core.compress.database;

import com.facebook.appevents.h_2;
import com.eltenex.rainkings.core.ElteNexApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

// Builds the database instance on first access of the lazy holder
public final class Provider extends Lambda implements Function0 {
    public static final Provider INSTANCE = new Provider();

    @Override
    public final Object invoke() {
        // Builds the database against the application rather than an activity, under the database
        // name passed here.
        return (CompressImageDatabase) h_2.b(ElteNexApp.holder.getApplication(), CompressImageDatabase.class, StringDecoder.decode("")).build();
    }

    public Provider() {
        super(0);
    }
}
