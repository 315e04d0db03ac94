/*
 * Keeps analytics events and sends them to a server in batches. Events wait in an in-memory queue
 * that QueueConsumer drains into the database. upload reads the stored events, packs them into one
 * encrypted JSON array, posts it with the device id, and deletes those rows only after a
 * successful reply. uploadStarted is set by PrepareUploadJob and cleared at the end of upload, so
 * a second upload cannot start while one runs.
 */
package event;


import com.eltenex.rainkings.event.cmscore.db.AnalyticsDB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.attribution.AnalyticsServices;
import app.config.AppConfig;

import app.crypto.DesHexCipher;

import app.crypto2.StringDecryptor;

import app.http.HttpManager;


import dao.AnalyticsDao;
import storage.AnalyticsEvent;

import strings.StringDecoder;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;


public final class EventImpl {
    public static final class Holder {
        public static final Holder INSTANCE = null;
        /**
         * The instance is built when Holder is first used, and the outer instance field reads this
         * one, so both name the same object.
         */
        public static final EventImpl instance = new EventImpl();
    }
    public static final class Companion {
    }
    public static final EventImpl.Companion companion = new EventImpl.Companion();
    public static final EventImpl instance = EventImpl.Holder.instance
    ;
    /**
     * QueueConsumer takes events from here one at a time; the queue has no capacity limit, so
     * adding never waits.
     */
    public final LinkedBlockingQueue<AnalyticsEvent> queue = new LinkedBlockingQueue<AnalyticsEvent>()
    ;
    /**
     * In the shown code this counter is only ever reset to zero, at the end of upload.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(0)
    ;
    /**
     * True while an upload runs: PrepareUploadJob claims it with getAndSet and upload clears it
     * when it finishes.
     */
    public final AtomicBoolean uploadStarted = new AtomicBoolean(false)
    ;
    public final ContextScope client = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())
    ;
    
    
    /**
     * The continuation's label picks the step: 0 loads events, 1 builds and posts the batch, 2
     * checks the reply and deletes, 3 follows the delete. A step that suspends saves its state and
     * returns COROUTINE_SUSPENDED.
     */
    public final Object upload(Continuation<? super Unit> completion) {
        try {
            // Reuse the continuation when resuming, otherwise start a new call.
            UploadContinuation continuation;
            if (completion instanceof UploadContinuation
                    && (((UploadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                continuation = (UploadContinuation) completion;
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new UploadContinuation(completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            EventImpl self;
            List events = null;
            switch (state) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    AnalyticsDao dao = AnalyticsDB.Companion.getInstance().getDao();
                    continuation.self = this;
                    // The label is set before getAll so that, if it suspends, the resumed call
                    // lands in case 1 with the list as its result.
                    continuation.label = 1;
                    result = dao.getAll(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    self = this;
                    state = 1;
                    break;
                }
                case 1:
                    self = continuation.self;
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    events = continuation.events;
                    self = continuation.self;
                    ResultKt.throwOnFailure(result);
                    break;
                case 3:
                    self = continuation.self;
                    // A failed delete is printed and ignored, so the flags below are still reset.
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
            if (state == 1) {
                events = (List) result;
                DesHexCipher cipher = DesHexCipher.instance;
                JSONArray array = new JSONArray();
                for (AnalyticsEvent event : (List<AnalyticsEvent>) events) {
                    JSONObject object;
                    // Non-blank params must be JSON object text, or the JSONObject constructor
                    // throws and the call ends with that exception.
                    if (StringsKt.isBlank(event.params)) {
                        object = new JSONObject();
                    } else {
                        object = new JSONObject(event.params);
                    }
                    // Name, time, category and action are always written, and put replaces any
                    // same key already taken from params.
                    object.put(StringDecoder.decode(""), event.name);
                    object.put(StringDecoder.decode(""), event.time);
                    object.put(StringDecoder.decode(""), event.category);
                    object.put(StringDecoder.decode(""), event.action);
                    // -1 marks an event without a value
                    if (event.value != -1.0) {
                        object.put(StringDecoder.decode(""), event.value);
                    }
                    if (!StringsKt.isBlank(event.label)) {
                        object.put(StringDecoder.decode(""), event.label);
                    }
                    if (!StringsKt.isBlank(event.extra)) {
                        object.put(StringDecoder.decode(""), event.extra);
                    }
                    if (!StringsKt.isBlank(event.source)) {
                        object.put(StringDecoder.decode(""), event.source);
                    }
                    if (!StringsKt.isBlank(event.target)) {
                        object.put(StringDecoder.decode(""), event.target);
                    }
                    array.put(object);
                }
                // The whole array becomes one string encrypted with the configured secret key,
                // giving one body per batch.
                String body = cipher.encryptDes(array.toString(), AppConfig.getSecretKey());
                // The URL joins a decrypted base with the app id and the current time in whole
                // seconds, so 5,250 ms gives 5.
                String url = StringDecryptor.companion.decryptString(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                        + StringDecoder.decode("") + AppConfig.getAppId() + StringDecoder.decode("")
                        + System.currentTimeMillis() / 1000 + StringDecoder.decode("");
                HttpManager.Companion httpCompanion = HttpManager.Companion;
                HttpManager manager = HttpManager.INSTANCE;
                AnalyticsServices.companion deviceCompanion = AnalyticsServices.Companion;
                String deviceId = AnalyticsServices.instance.getDeviceId();
                continuation.self = self;
                // The list is saved because, after the post resumes, only this copy is left to
                // pass to delete.
                continuation.events = events;
                continuation.label = 2;
                result = manager.post(url, body, deviceId, continuation);
                if (result == suspended) {
                    return suspended;
                }
                state = 2;
            }
            // The uploaded events are removed only when the server accepted them.
            if (state == 2 && ((HttpManager.HttpResult) result).success) {
                try {
                    AnalyticsDao dao = AnalyticsDB.Companion.getInstance().getDao();
                    continuation.self = self;
                    // Step 3 needs only self, so the list is released once delete has it.
                    continuation.events = null;
                    continuation.label = 3;
                    if (dao.delete(events, continuation) == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Reached after a rejected reply, a finished delete or a caught delete error; clearing
            // uploadStarted lets the next PrepareUploadJob start an upload.
            self.pendingCount.set(0);
            self.uploadStarted.set(false);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @DebugMetadata(c = "com.eltenex.rainkings.event.cmscore.EventImpl", f = "EventImpl.kt", l = {115, 119, 123}, m = "upload")
    final class UploadContinuation extends ContinuationImpl {
        public EventImpl self;
        public List events;
        public Object result;
        public int label;

        UploadContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The high bit tells upload to reuse this object rather than wrap it in a new
            // continuation.
            label |= Integer.MIN_VALUE;
            return EventImpl.this.upload(this);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
