package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import app.remoteconfig.RemoteConfigManager;
import util.ResourceStrings;
import app.core.types.Pair;
import app.core.types.Unit;
import collections.CollectionsUtil;
import continuations.Continuation2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import intrinsics.CoroutineSingletons;
import functions.SuspendFunction2;
import coroutinecore.CancellableContinuationImpl;
import coroutinecore.CoroutineScope;
import state.AppState;
import strings.StringDecoder;

import java.util.Objects;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1$tasks$1$1", f = "CompressPreviewActivity.kt", l = {136}, m = "invokeSuspend")
public final class ShowInterstitialCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final CompressPreviewActivity this$0;

    public ShowInterstitialCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation2<? super ShowInterstitialCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResourceStrings.throwOnFailure(result);
        } else {
            ResourceStrings.throwOnFailure(result);
            CompressPreviewActivity compressPreviewActivity = this.this$0;
            this.label = 1;
            Objects.requireNonNull(compressPreviewActivity);
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(com.facebook.internal.e_2.t(this));
            cancellableContinuationImpl.initCancellability();
            // skips the ad and resumes at once when ads are limited and the remote flag is off
            if (compressPreviewActivity.limitAds && !RemoteConfigManager.lock.getFlag()) {
                cancellableContinuationImpl.resumeWith(null);
            } else {
                Analytics.Companion analytics = Analytics.companion;
                String s = StringDecoder.decode("");
                Analytics.logEventWithMap(Analytics.instance, s, CollectionsUtil.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), compressPreviewActivity.getTargetName())}));
                GlobalAdManager.Companion adManager = GlobalAdManager.companion;
                GlobalAdManager.instance.showAd(compressPreviewActivity, (compressPreviewActivity.getScreenType() == AppState.PRIMARY ? StringDecoder.decode("") : StringDecoder.decode("")), 0, new CompressTaskCallback(compressPreviewActivity, cancellableContinuationImpl));
            }
            result = cancellableContinuationImpl.getResult();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ShowInterstitialCoroutine(this.this$0, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowInterstitialCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
