/*
 * Boolean callback that logs one analytics event, tagged with the activity's target name, when it
 * receives true and does nothing on false; either way it returns Unit.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import analytics.events.Analytics;
import kotlin.Pair;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackResultLambda extends Lambda implements Function1 {
    public final CompressPreviewActivity this$0;

    public TrackResultLambda(CompressPreviewActivity compressPreviewActivity) {
        super(1);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast unboxes a Boolean, so a null argument throws NullPointerException, and any
        // other type throws ClassCastException.
        if ((Boolean) obj) {
            Analytics.Companion analytics = Analytics.companion;
            Objects.requireNonNull(this.this$0);
            Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.this$0.getTargetName())}));
        }
        return Unit.INSTANCE;
    }
}
