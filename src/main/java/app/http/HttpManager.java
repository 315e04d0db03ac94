package app.http;

import androidx.annotation.NonNull;

import eh.b0_2;
import eh.u_2;
import eh.w_2;
import eh.y_2;
import eh.z_2;

import java.util.concurrent.TimeUnit;

import jg.d_2;

import lg.e_2;

import strings.StringDecoder;

import yg.i_2;

import zg.j0_2;

public final class HttpManager {

	public static final Companion Companion = new Companion();

	public final u_2 client;

	public static final class HttpResult {
		public final boolean success;
		public final String  body;

		public HttpResult(boolean success, String body) {
			this.success = success;
			this.body = body;
		}

		@Override
		public final String toString() {
			return StringDecoder.decode("") + success + StringDecoder.decode("") + body + ')';
		}

		// Kotlin default-argument constructor: both fields take their defaults
		public HttpResult(boolean success, String body, int mask, rg.e_2 marker) {
			this.success = false;
			this.body = null;
		}

		public HttpResult() {
			this(false, null, 3, null);
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof HttpResult)) {
				return false;
			}
			HttpResult other = (HttpResult) o;
			if (success != other.success) {
				return false;
			}
			if (!x2.b_2.b(body, other.body)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int result = (success ? 1 : 0) * 31;
			return result + (body == null ? 0 : body.hashCode());
		}
	}

	public HttpManager() {
		u_2.a_2 builder = new u_2.a_2();
		TimeUnit seconds = TimeUnit.SECONDS;
		builder.x = fh.b_2.b(30L, seconds);
		builder.w = fh.b_2.b(30L, seconds);
		TimeUnit minutes = TimeUnit.MINUTES;
		builder.a(1L, minutes);
		builder.z = fh.b_2.b(1L, minutes);
		client = new u_2(builder);
	}

	public static final class Companion {}

	public static final class Holder {
		public static final Holder INSTANCE = new Holder();
		public static final HttpManager httpManager = new HttpManager();
	}

	public static final HttpManager INSTANCE = Holder.INSTANCE.httpManager;

	public final Object post(@NonNull String url, String body, String valGiven, d_2<? super HttpResult> continuation) {
		// continuation that re-enters post() once the request has finished
		@e_2(c = "com.eltenex.rainkings.event.http.HttpManager", f = "HttpManager.kt", l = 42, m = "post")
		final class PostContinuation extends lg.c_2 {
			public Object result;
			public int label;

			public PostContinuation(d_2 completion) {
				super(completion);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				this.result = result;
				label |= 0x80000000;
				return HttpManager.this.post(null, null, null, this);
			}
		}
		PostContinuation postContinuation;
		resolve: {
			if ((Object) continuation instanceof PostContinuation) {
				postContinuation = (PostContinuation) (Object) continuation;
				int label = postContinuation.label;
				if ((label & 0x80000000) != 0) {
					postContinuation.label = label - Integer.MIN_VALUE;
					break resolve;
				}
			}
			postContinuation = new PostContinuation(continuation);
		}
		Object result = postContinuation.result;
		kg.a_2 suspended = kg.a_2.COROUTINE_SUSPENDED;
		int label = postContinuation.label;
		failed: {
			if (label != 0) {
				if (label != 1) {
					throw new IllegalStateException(StringDecoder.decode(""));
				}
				try {
					bg.d_2.T(result);
				} catch (Throwable ignored) {
					break failed;
				}
			} else {
				bg.d_2.T(result);
				if (!i_2.S(url, StringDecoder.decode(""), false)) {
					return new HttpResult(false, null, 3, null);
				}
				y_2 requestBody = y_2.a.a(body, null);
				w_2.a_2 requestBuilder = new w_2.a_2();
				requestBuilder.f(url);
				requestBuilder.a(StringDecoder.decode(""), valGiven);
				requestBuilder.d("POST", requestBody);
				w_2 request = requestBuilder.b();
				ih.e_2 call = new ih.e_2(client, request, false);
				try {
					dh.c_2 dispatcher = j0_2.a;
					PostCall block = new PostCall(call, null);
					postContinuation.label = 1;
					result = o4.a_2.J(dispatcher, block, postContinuation);
					if (result == suspended) {
						return suspended;
					}
				} catch (Throwable ignored) {
					break failed;
				}
			}
			try {
				z_2 response = (z_2) result;
				b0_2 responseBody = response.y;
				String text = responseBody != null ? responseBody.f() : null;
				return new HttpResult(response.i(), text);
			} catch (Throwable ignored) {
			}
		}
		return new HttpResult(false, null, 3, null);
	}
}
