/*
 * Runs the page's list load as a suspendable Kotlin lambda. On first entry it asks the AppManager
 * singleton to load package names for the page, passing an AppSizeUpdater bound to the same page
 * and itself as the continuation. On resume it only rethrows a stored failure. The label field is
 * the resume point that invokeSuspend, create and invoke share.
 */
package appmanager;

import com.eltenex.rainkings.ui.functions.base.appmanager.AppManagerPage;

import cleaner.AppManager;


import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.appmanager.AppManagerPage$showList$1", f = "AppManagerPage.kt", l = {97}, m = "invokeSuspend")
public final class AppManagerShowListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the first run and 1 once loadPackageNames has been called; any other value reaches
    // the exception branch.
    public int label;
    public final AppManagerPage page;

    public AppManagerShowListCoroutine(AppManagerPage page, Continuation<? super AppManagerShowListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            AppManager.Companion companion = AppManager.Companion;
            AppManager appManager = AppManager.instance;
            AppManagerPage appManagerPage = this.page;
            // Set before the call so that a resume after suspension lands in the branch that only
            // checks the result.
            this.label = 1;
            // If loadPackageNames suspends, the marker is returned upward and this method runs
            // again later with label 1.
            if (appManager.loadPackageNames(appManagerPage, new AppSizeUpdater(appManagerPage), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppManagerShowListCoroutine(this.page, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so two launches never share a label.
        return ((AppManagerShowListCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
