/*
 * Fetches the Google advertising id and the limit-ad-tracking flag into AnalyticsServices. When a
 * non-blank id was obtained, it then calls AttrManager's upload. It never suspends, so the whole
 * body runs in one pass on the thread of the scope it was launched in.
 */
package app.attribution;

import android.content.Context;

import strings.StringDecoder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.event.manager.HeaderManager$initGoogleInfo$1", f = "HeaderManager.kt", l = {}, m = "invokeSuspend")
public final class GoogleInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final AnalyticsServices this$0;

    public GoogleInfoCoroutine(Context context, AnalyticsServices analyticsServices, Continuation<? super GoogleInfoCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$context = context;
        this.this$0 = analyticsServices;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new GoogleInfoCoroutine(this.$context, this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in at start is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // The lookup blocks and the library will not run it on the main thread, which is why
            // it is launched on the IO scope.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.$context);
            AnalyticsServices analyticsServices = this.this$0;
            analyticsServices.advertisingId = advertisingIdInfo.getId();
            analyticsServices.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled() ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = this.this$0.advertisingId;
        // A blank or missing id ends the job without an upload; a later initGoogleInfo call starts
        // the fetch again.
        if (str == null || StringsKt.isBlank(str)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return Unit.INSTANCE;
        }
        AttrManager.instance.upload(StringDecoder.decode(""));
        return Unit.INSTANCE;
    }
}
