/*
 * Coroutine body that repeatedly posts a BannerRunnable for its ResultPage to the given Handler
 * and then waits one second. It stops when the scope is no longer active or the page's
 * bannerRunning flag is false. It is a resumable state machine: label records where to continue,
 * and scope keeps the CoroutineScope across each suspension. create builds a fresh instance bound
 * to the same page and handler and stores the launch scope in it, and invoke runs that instance.
 */
package com.eltenex.rainkings.ui.functions.result;

import android.os.Handler;


import strings.StringDecoder;

import runnables.BannerRunnable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.result.ResultPage$showBannerAd$1", f = "ResultPage.kt", l = {432}, m = "invokeSuspend")
public final class ShowBannerAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Handler handler;
    // 0 means not yet started and 1 means resuming after delay; any other value reaches the
    // default branch and throws.
    public int label;
    public final ResultPage page;

    public ShowBannerAdCoroutine(ResultPage resultPage, Handler handler, Continuation<? super ShowBannerAdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.page = resultPage;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShowBannerAdCoroutine showBannerAdCoroutine = new ShowBannerAdCoroutine(this.page, this.handler, (Continuation) continuation);
        showBannerAdCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) showBannerAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowBannerAdCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope launchScope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows an exception carried by result, so a failed start ends
                // the coroutine before anything is posted.
                ResultKt.throwOnFailure(result);
                launchScope = (CoroutineScope) this.scope;
                break;
            case 1:
                launchScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Posts the banner update once a second while the scope is active and the page keeps it running.
        while (CoroutineScopeKt.isActive(launchScope)) {
            ResultPage resultPage = this.page;
            if (!resultPage.bannerRunning) {
                break;
            }
            handler.post(new BannerRunnable(resultPage, launchScope, 15));
            // scope and label are saved before delay because a suspended call returns from here,
            // and the next invokeSuspend resumes at case 1 using these fields.
            this.scope = launchScope;
            this.label = 1;
            // Example: if bannerRunning turns false 3.5 seconds in, posts happen after 0, 1, 2 and
            // 3 delays, and the check after the fourth delay breaks out.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
