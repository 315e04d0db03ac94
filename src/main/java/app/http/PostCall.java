package app.http;

import eh.d_2;

import app.core.types.m_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

import zg.y_2;

@e_2(c = "com.eltenex.rainkings.event.http.HttpManager$post$2", f = "HttpManager.kt", l = {}, m = "invokeSuspend")
public final class PostCall extends h_2 implements p_2 {

	public final d_2 call;

	public PostCall(d_2 call, jg.d_2<? super PostCall> continuation) {
		super(2, (jg.d_2) continuation);
		this.call = call;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((PostCall) (Object) create((y_2) scope, (jg.d_2) completion)).invokeSuspend(m_2.a);
	}

	@Override
	public final jg.d_2<m_2> create(Object value, jg.d_2<?> completion) {
		return (jg.d_2<m_2>) (jg.d_2) new PostCall(call, (jg.d_2) completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			bg.d_2.T(result);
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
