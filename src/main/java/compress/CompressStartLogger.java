/*
 * Function of one Boolean that logs an Analytics event tagged with the compress page's target name
 * when the argument is true, and does nothing when it is false.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import analytics.events.Analytics;

import kotlin.Pair;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompressStartLogger extends Lambda implements Function1 {
    public final CompressPage page;

    public CompressStartLogger(CompressPage compressPage) {
        super(1);
        this.page = compressPage;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; a null or any other type throws on the cast or the
        // unboxing.
        if (((Boolean) obj).booleanValue()) {
            Analytics.Companion companion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            Objects.requireNonNull(this.page);
            Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.page.getTargetName())}));
        }
        return Unit.INSTANCE;
    }
}
