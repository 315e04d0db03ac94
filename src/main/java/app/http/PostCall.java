/*
 * Runs a prepared OkHttp call as the block of withContext, so the blocking execute happens on the
 * dispatcher's thread. create makes a copy for each completion, invoke builds that copy and runs
 * invokeSuspend, and invokeSuspend returns the Response as the coroutine result. Failures,
 * including checked ones, reach withContext's caller unchanged.
 */
package app.http;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Call;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.event.http.HttpManager$post$2", f = "HttpManager.kt", l = {}, m = "invokeSuspend")
public final class PostCall extends SuspendLambda implements Function2<Object, Object, Object> {

	public final Call call;

	public PostCall(Call call, Continuation<? super PostCall> continuation) {
		super(2, (Continuation) continuation);
		this.call = call;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((PostCall) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Every copy shares the same Call, and an OkHttp Call can be executed only once.
		return (Continuation<Unit>) (Continuation) new PostCall(call, (Continuation) completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			ResultKt.throwOnFailure(result);
			return call.execute();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// passes checked exceptions from execute() through unchanged
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
