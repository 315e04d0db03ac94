/*
 * Suspend block that GuideManager.checkFunctionAlert receives as its onPassed argument; it takes
 * the feature-gate flag and forwards it to GuideManager.push as forceShow. As with any Kotlin
 * suspend lambda, invoke makes a fresh copy through create and runs that copy, so the label and
 * flag state belongs to the copy and not to the instance first passed in.
 */
package app.prompt;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager$Companion$checkFunctionAlert$2", f = "GuideManager.kt", l = 88, m = "invokeSuspend")
public final class FunctionAlertCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  GuideManager manager;
    public boolean flag;
    public int            label;

    public FunctionAlertCheckLambda(final GuideManager guideManager, final Continuation<? super FunctionAlertCheckLambda> completion) {
        super(2, (Continuation) completion);
        this.manager = guideManager;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final FunctionAlertCheckLambda lambda = new FunctionAlertCheckLambda(this.manager, (Continuation) completion);
        // The argument must be a Boolean; it is unboxed here and later becomes the forceShow value
        // passed to push.
        lambda.flag = ((Boolean) value);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(final Object value, final Object o2) {
        final boolean flag = ((Boolean) value);
        final Continuation continuation = (Continuation) o2;
        // The fresh copy is started with Unit, so a direct call always enters the label 0 branch.
        return ((FunctionAlertCheckLambda) (Object) create(Boolean.valueOf(flag), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Label 0 is the first run; label 1 is the resume after push has suspended.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final boolean flag = this.flag;
            final GuideManager manager = this.manager;
            this.label = 1;
            // If push suspends, the marker is returned and the coroutine machinery calls
            // invokeSuspend again later with label 1, which only checks the result.
            if (GuideManager.push(manager, flag, this) == suspended) {
                return suspended;
            }
        }
        else {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
