/*
 * Runs a list of LaunchConfig tasks concurrently and delivers their results as one map. run()
 * switches to the main dispatcher and starts RunCoroutine. RunCoroutine launches one async
 * coroutine per task in the given scope and awaits them all. It then calls onResult with a
 * LinkedHashMap from each task's value to its result, in task order. If a task fails, the await
 * rethrows and onResult is not called.
 */
package parallel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import coroutines.LaunchConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

// Starts every task of the list at once in the scope, waits for all of them and hands onResult
// their results by each task's key.
public final class ConcurrentRunner {
    public final CoroutineScope scope;
    public final List<LaunchConfig> tasks;

    public ConcurrentRunner(CoroutineScope scope, List<LaunchConfig> tasks) {
        this.scope = scope;
        this.tasks = tasks;
    }

    public final Object run(Function1 onResult, Continuation<? super Unit> continuation) {
        // onResult works on the page's views: it runs on the main thread, whichever thread awaits the tasks
        return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new RunCoroutine(this, onResult, null), continuation);
    }

    public static final class RunCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ConcurrentRunner runner;
        public final Function1 onResult;
        /**
         * 0 before the tasks start, 1 while awaiting them.
         */
        public int label;

        public RunCoroutine(ConcurrentRunner runner, Function1 onResult, Continuation<? super RunCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.runner = runner;
            this.onResult = onResult;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RunCoroutine(runner, onResult, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((RunCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                List<Deferred<Object>> started = new ArrayList<>();
                for (LaunchConfig task : runner.tasks) {
                    // TaskBlock adapts the task's one-argument suspend block to the two-argument
                    // body that async expects.
                    started.add(BuildersKt.async(runner.scope, EmptyCoroutineContext.INSTANCE, task.context, new TaskBlock(task.block)));
                }
                label = 1;
                // awaitAll returns results in the order of the list, so result i belongs to task
                // i.
                result = AwaitKt.awaitAll(started, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else if (label == 1) {
                // Resumed after awaitAll; a task's failure is rethrown here.
                ResultKt.throwOnFailure(result);
            } else {
                // Any other label means invokeSuspend ran without going through create and invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // With no tasks the list and the map are empty, and onResult still runs.
            List values = (List) result;
            Map<Object, Object> byKey = new LinkedHashMap<>();
            for (int i = 0; i < values.size(); i++) {
                // A repeated key keeps its first position but takes the later result. For example,
                // tasks keyed A, B, A give two entries, with A holding the third task's result.
                byKey.put(runner.tasks.get(i).value, values.get(i));
            }
            onResult.invoke(byKey);
            return Unit.INSTANCE;
        }
    }

    // Runs one task's suspend block as the body of its async coroutine.
    public static final class TaskBlock implements Function2<Object, Object, Object> {
        public final Function1 block;

        public TaskBlock(Function1 block) {
            this.block = block;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // The async scope argument is dropped; the block receives only the continuation.
            return block.invoke(continuation);
        }
    }
}
