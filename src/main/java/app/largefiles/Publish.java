/*
 * Carries a task and its finished item list into a coroutine block that start runs on the main
 * dispatcher, where the block passes the list to the task's onFilesFound. create makes a copy
 * bound to the completion the coroutine machinery supplies. invoke builds that copy and runs its
 * body straight away, returning Unit.
 */
package app.largefiles;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.largefiles.task.LargeFilesFindTask$start$3", f = "LargeFilesFindTask.kt", l = {}, m = "invokeSuspend")
public final class Publish extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LargeFilesFindTask task;
    public final List<Object> items;
    
    public Publish(LargeFilesFindTask task, List<? extends Object> items, Continuation<? super Publish> completion) {
        super(2, (Continuation) completion);
        this.task = task;
        // The list reference is kept as given; the cast only changes its static type.
        this.items = (List<Object>) items;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new Publish(task, items, (Continuation) completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        Publish publish = (Publish) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it is run directly and its return value is not used.
        publish.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        task.onFilesFound(items);
        return Unit.INSTANCE;
    }
}
