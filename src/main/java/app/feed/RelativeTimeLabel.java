/*
 * A no-argument function that chooses the feed status text by the age of a stored timestamp. It
 * reads a long from Prefs under the key from h_2.o(). It passes true to StatusTextFunction when at
 * least 900000 ms have passed since that timestamp, and false otherwise.
 */
package app.feed;

import android.content.Context;

import preferences.Prefs;

import com.facebook.appevents.h_2;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RelativeTimeLabel extends Lambda implements Function0 {
    public final EventMapping mapping;
    public final Context context;

    public RelativeTimeLabel(EventMapping mapping, Context context) {
        super(0);
        this.mapping = mapping;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Objects.requireNonNull(this.mapping);
        String key = h_2.o();
        StatusTextFunction statusText = new StatusTextFunction(this.context);
        // A missing entry yields 0, so the elapsed time is the full epoch time and the true branch
        // is taken.
        long boostTime = ((Number) Prefs.accessor.get(key, 0L)).longValue();
        // 900000 ms = 15 minutes
        return (((System.currentTimeMillis() - boostTime) >= 900000L ? 1 : 0) != 0) ? (CharSequence) statusText.invoke(Boolean.TRUE) : (CharSequence) statusText.invoke(Boolean.FALSE);
    }
}
