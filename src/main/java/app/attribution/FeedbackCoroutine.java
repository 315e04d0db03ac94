/*
 * Sends one piece of user feedback to a server as a coroutine state machine. The text is wrapped
 * in a single-key JSON object and posted with the encrypted headers from AnalyticsServices. The
 * URL is built from decrypted parts, the app id and the current time in milliseconds. Label 0
 * starts the request, label 1 is the resume after the post suspends, and the post's result is not
 * used.
 */
package app.attribution;

import strings.StringDecoder;
import app.config.AppConfig;
import app.crypto2.StringDecryptor;
import app.http.HttpManager;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.event.manager.FeedbackManager$feedback$1", f = "FeedbackManager.kt", l = {25}, m = "invokeSuspend")
public final class FeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Feedback text captured at launch and carried through create, so each run posts the same
    // string.
    public final String $feedback;
    // State of the machine: 0 before the post is issued, 1 once it has been.
    public int label;
    public final ScopeHolder this$0;

    public FeedbackCoroutine(ScopeHolder scopeHolder, String str, Continuation<? super FeedbackCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = scopeHolder;
        this.$feedback = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a fresh copy with the same captured values, because each start of the coroutine
        // needs its own instance.
        return (Continuation<Unit>) (Continuation) new FeedbackCoroutine(this.this$0, this.$feedback, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body directly with Unit as the initial result.
        return ((FeedbackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                String str = this.$feedback;
                // The label is set before the call so that if post suspends, the resume lands in
                // the label 1 branch instead of posting a second time.
                this.label = 1;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(""), str);
                String jSONObject2 = jSONObject.toString();
                StringDecryptor decryptor = StringDecryptor.companion;
                String url = decryptor.decryptString(StringDecoder.decode(""),
                        decryptor.decryptString(StringDecoder.decode(""),
                        StringDecoder.decode("")))
                        + StringDecoder.decode("") + AppConfig.getAppId() + StringDecoder.decode("") + System.currentTimeMillis();
                // Headers are built on this coroutine's thread at send time, so they carry
                // whatever version and advertising id values exist at that moment.
                Object result = HttpManager.INSTANCE.post(url, jSONObject2, AnalyticsServices.instance.buildHeaders(), this);
                // Suspending hands control back to the dispatcher, which later resumes this object
                // with the post's outcome.
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i != 1) {
                // Any other label means the object was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder.decode(""));
            } else {
                // A failed post arrives here as a failure result and is rethrown.
                ResultKt.throwOnFailure(obj);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
