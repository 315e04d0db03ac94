package app.attribution;

import app.common.StringDecoder;
import app.config.AppConfig;
import app.crypto2.StringDecryptor;
import app.http.HttpManager;

import app.core.types.m_2;

import lg.h_2;

import org.json.JSONObject;

import qg.p_2;

import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.event.manager.FeedbackManager$feedback$1", f = "FeedbackManager.kt", l = {25}, m = "invokeSuspend")
public final class FeedbackCoroutine extends h_2 implements p_2 {
    public final String $feedback;
    public int label;
    public final ScopeHolder this$0;

    public FeedbackCoroutine(ScopeHolder scopeHolder, String str, jg.d_2<? super FeedbackCoroutine> continuation2) {
        super(2, (jg.d_2) continuation2);
        this.this$0 = scopeHolder;
        this.$feedback = str;
    }

    @Override
    public final jg.d_2<m_2> create(Object obj, jg.d_2<?> continuation2) {
        return (jg.d_2<m_2>) (jg.d_2) new FeedbackCoroutine(this.this$0, this.$feedback, (jg.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedbackCoroutine) (Object) create((y_2) obj, (jg.d_2) obj2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutine_suspended = kg.a_2.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                bg.d_2.T(obj);
                String str = this.$feedback;
                this.label = 1;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(""), str);
                String jSONObject2 = jSONObject.toString();
                StringDecryptor decryptor = StringDecryptor.companion;
                String url = decryptor.decrypt(StringDecoder.decode(""),
                        decryptor.decrypt(StringDecoder.decode(""),
                        StringDecoder.decode("")))
                        + StringDecoder.decode("") + AppConfig.getAppId() + StringDecoder.decode("") + System.currentTimeMillis();
                Object result = HttpManager.instance.post(url, jSONObject2, AnalyticsServices.instance.buildHeaders(), this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            } else {
                bg.d_2.T(obj);
            }
            return m_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
