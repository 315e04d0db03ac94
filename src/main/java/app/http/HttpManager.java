/*
 * Sends HTTP POST requests through one shared OkHttpClient and reports the outcome as an
 * HttpResult. post is a hand-written suspend function. On first entry it checks the URL prefix,
 * builds a POST with one header and hands a PostCall to withContext on the Default dispatcher;
 * when resumed with the Response, it reads the body as text. Every failure, from a rejected URL to
 * an exception while calling or reading, is returned as HttpResult(false, null) rather than
 * thrown.
 */
package app.http;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;


public final class HttpManager {

	public static final Companion Companion = new Companion();

	public final OkHttpClient client;

	/**
	 * Value holder with equality on both fields. A false success can still carry a body when the
	 * server answered with an error status.
	 */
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
		public HttpResult(boolean success, String body, int mask, DefaultConstructorMarker marker) {
			// The mask and the passed arguments are ignored, so this constructor always yields
			// false and null.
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
			if (!Intrinsics.areEqual(body, other.body)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// For example, success true with a null body gives 31, and false with a null body
			// gives 0.
			int result = (success ? 1 : 0) * 31;
			return result + (body == null ? 0 : body.hashCode());
		}
	}

	public HttpManager() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		TimeUnit seconds = TimeUnit.SECONDS;
		// Connect and read are each limited to 30 seconds and writes to one minute. The call
		// timeout caps the whole exchange at one minute.
		builder.connectTimeout(30L, seconds);
		builder.readTimeout(30L, seconds);
		TimeUnit minutes = TimeUnit.MINUTES;
		builder.writeTimeout(1L, minutes);
		builder.callTimeout(1L, minutes);
		client = new OkHttpClient(builder);
	}

	public static final class Companion {}

	public static final class Holder {
		public static final Holder INSTANCE = new Holder();
		public static final HttpManager httpManager = new HttpManager();
	}

	/**
	 * Holder builds the instance once during class initialization, so every caller shares one
	 * client and its connection pool.
	 */
	public static final HttpManager INSTANCE = Holder.INSTANCE.httpManager;

	public final Object post(@NonNull String url, String body, String valGiven, Continuation<? super HttpResult> continuation) {
		// continuation that re-enters post() once the request has finished
		@DebugMetadata(c = "com.eltenex.rainkings.event.http.HttpManager", f = "HttpManager.kt", l = 42, m = "post")
		final class PostContinuation extends ContinuationImpl {
			public Object result;
			public int label;

			public PostContinuation(Continuation completion) {
				super(completion);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				this.result = result;
				// The high bit marks a resume, so the next post call reuses this continuation. The
				// null arguments do no harm because they are read only on the first entry (label
				// 0).
				label |= 0x80000000;
				return HttpManager.this.post(null, null, null, this);
			}
		}
		PostContinuation postContinuation;
		resolve: {
			if ((Object) continuation instanceof PostContinuation) {
				postContinuation = (PostContinuation) (Object) continuation;
				int label = postContinuation.label;
				// A continuation without the flag belongs to the caller, so it is wrapped in a new
				// state object instead.
				if ((label & 0x80000000) != 0) {
					postContinuation.label = label - Integer.MIN_VALUE;
					break resolve;
				}
			}
			postContinuation = new PostContinuation(continuation);
		}
		Object result = postContinuation.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = postContinuation.label;
		failed: {
			if (label != 0) {
				if (label != 1) {
					// Only labels 0 and 1 exist.
					throw new IllegalStateException(StringDecoder.decode(""));
				}
				try {
					// A failure delivered on resume becomes the failure result instead of
					// propagating.
					ResultKt.throwOnFailure(result);
				} catch (Throwable ignored) {
					break failed;
				}
			} else {
				ResultKt.throwOnFailure(result);
				// A URL without the expected prefix returns failure before any request is built.
				if (!StringsKt.startsWith(url, StringDecoder.decode(""), false)) {
					return new HttpResult(false, null, 3, null);
				}
				// The body is created with no media type.
				RequestBody requestBody = RequestBody.Companion.create(body, null);
				Request.Builder requestBuilder = new Request.Builder();
				requestBuilder.url(url);
				requestBuilder.addHeader(StringDecoder.decode(""), valGiven);
				requestBuilder.method("POST", requestBody);
				Request request = requestBuilder.build();
				RealCall call = new RealCall(client, request, false);
				try {
					// The blocking execute runs on the Default dispatcher so the caller's thread
					// is not held. Setting label 1 beforehand tells the resume which step comes
					// next.
					CoroutineDispatcher dispatcher = Dispatchers.getDefault();
					PostCall block = new PostCall(call, null);
					postContinuation.label = 1;
					result = BuildersKt.withContext(dispatcher, block, postContinuation);
					// If withContext finished without suspending, the Response is already in
					// result and is read straight away.
					if (result == suspended) {
						return suspended;
					}
				} catch (Throwable ignored) {
					break failed;
				}
			}
			try {
				Response response = (Response) result;
				ResponseBody responseBody = response.body();
				// string() reads the whole body. A missing body gives null text, while success
				// still follows the status code.
				String text = responseBody != null ? responseBody.string() : null;
				return new HttpResult(response.isSuccessful(), text);
			} catch (Throwable ignored) {
			}
		}
		return new HttpResult(false, null, 3, null);
	}
}
