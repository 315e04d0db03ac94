/*
 * Collects install attribution data and uploads it once per key. connectInstallReferrer reads the
 * Play install referrer, logs it as an analytics event and calls upload. upload builds a device
 * JSON and a referrer JSON, encrypts each with DES under AppConfig's secret key, builds a request
 * signature and launches AttrUploadCoroutine on the shared IO scope. The coroutine posts through
 * HttpManager, parses the reply into AttrData and fills two preference values only when they are
 * empty. For recognized keys it sets a per-key Prefs flag, named by formatting getEndpointFormat
 * with the key, so later calls return early.
 */
package app.attribution;

import static strings.StringDecoder.decode;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import analytics.events.Analytics;


import helpers.TextAppender;

import com.android.installreferrer.api.InstallReferrerStateListener;

import app.config.AppConfig;

import app.crypto.DesHexCipher;

import app.crypto2.StringDecryptor;

import app.event.UploadWorker;

import views.FormatUtils;

import app.http.HttpManager;

import kotlin.Pair;
import org.json.JSONObject;

import preferences.Prefs;

import com.android.installreferrer.api.InstallReferrerClient;


import util.LogUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class AttrManager {
    /**
     * companion is empty; instance is the shared manager, taken from Instances.
     */
    public static final Companion companion = new Companion();
    public static final AttrManager instance;

    static {
        Instances holder = Instances.INSTANCE;
        instance = Instances.instance;
    }

    /**
     * Empty until the referrer connection succeeds; upload sends whatever value it holds at call
     * time.
     */
    public String installReferrer = "";
    /**
     * Kept in a field so the setup callback can read the referrer and end the connection.
     */
    public InstallReferrerClient referrerClient;
    /**
     * IO-dispatched scope on which upload launches each AttrUploadCoroutine.
     */
    public final ContextScope scope;

    public AttrManager() {
        scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /**
     * The flag check, payload building and encryption run on the calling thread; only the network
     * post and the reply handling run on the IO scope.
     */
    public void upload(String key) {
        try {
            Prefs.PrefsAccessor prefs = Prefs.accessor;
            String key2 = String.format(getEndpointFormat(), Arrays.copyOf(new Object[]{key}, 1));
            // If this key's flag is already true the upload is skipped. The flag is set only by
            // the coroutine after a successful reply for a recognized key, so a failed post leaves
            // it false and a later call tries again.
            if (prefs.get(key2, Boolean.FALSE).booleanValue()) {
                return;
            }

            JSONObject deviceJson = new JSONObject();
            AnalyticsServices services = AnalyticsServices.instance;
            // Device fields are stored under decoded names. The advertising id is written under
            // two keys, and the ad-tracking limit is sent as a string.
            deviceJson.put(decode(""), services.deviceId);
            deviceJson.put(decode(""), services.versionName);
            deviceJson.put(decode(""), Build.VERSION.RELEASE);
            deviceJson.put(decode(""), Locale.getDefault().toString());
            deviceJson.put(decode(""), Build.MODEL);
            deviceJson.put(decode(""), decode("") + Build.ID);
            deviceJson.put(decode(""), decode(""));
            deviceJson.put(decode(""), services.advertisingId);
            deviceJson.put(decode(""), services.advertisingId);
            deviceJson.put(decode(""), String.valueOf(services.limitAdTracking));

            DesHexCipher cipher = DesHexCipher.instance;
            // The whole device JSON is encrypted as one string with the DES helper, using the key
            // from AppConfig.
            String encryptedPayload = cipher.encryptDes(deviceJson.toString(), AppConfig.getSecretKey());

            // The signature joins a decrypted constant, the app code and the current time in
            // milliseconds with decoded separators, so it differs on each call.
            String requestSignature = StringDecryptor.companion.decryptString(decode(""),
                    decode("")) + decode("")
                    + AppConfig.getAppCode() + decode("") + System.currentTimeMillis();

            JSONObject referrerJson = new JSONObject();
            referrerJson.put(decode(""), installReferrer);
            String encryptedReferrer = cipher.encryptDes(referrerJson.toString(), AppConfig.getSecretKey());

            // The coroutine captures the three prepared strings, this manager and the key; the
            // null continuation marks a fresh start.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttrUploadCoroutine(
                    requestSignature, encryptedReferrer, encryptedPayload, this, key, null));
        } catch (Throwable t) {
            // Any Throwable, including a checked JSONException from put, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Used as a String.format pattern with a single argument, the key, to name each key's flag in
     * Prefs. upload, connectInstallReferrer and the coroutine all build names this way, so the
     * names line up.
     */
    public String getEndpointFormat() {
        return decode("");
    }

    public void reportFailure(String key) {
        Analytics.Companion companion = Analytics.companion;
        // Logs an event named by the argument with no extra params, then starts UploadWorker on a
        // new IO scope rather than on the manager's scope.
        Analytics.logEventWithMapCopy(Analytics.instance, key, null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadWorker(null));
    }

    public void connectInstallReferrer(Context context) {
        Prefs.PrefsAccessor prefs = Prefs.accessor;
        // The flag for a decoded key is checked before the context, so a set flag returns early
        // even when context is null.
        String key = String.format(getEndpointFormat(), Arrays.copyOf(new Object[]{decode("")}, 1));
        if (prefs.get(key, Boolean.FALSE).booleanValue()) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client is built on each call and stored so the callback can reach it.
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only response code 0, which is OK in the Install Referrer API, reads the
                // referrer, logs it and uploads; other codes and disconnects do nothing.
                if (responseCode == 0) {
                    try {
                        InstallReferrerClient client = AttrManager.this.referrerClient;
                        // A failure while reading the referrer is printed and swallowed.
                        // installReferrer keeps its previous value, and the event and upload still
                        // go ahead.
                        AttrManager.this.installReferrer = client.getInstallReferrer().getInstallReferrer();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // The connection is ended before logging and uploading, since both use only
                    // the cached string.
                    AttrManager.this.referrerClient.endConnection();

                    Analytics.Companion companion = Analytics.companion;
                    Analytics analytics = Analytics.instance;
                    String decoded = decode("");
                    Pair<String, String>[] pairs = new Pair[1];
                    String referrer = decode("");
                    pairs[0] = new Pair<>(referrer, AttrManager.this.installReferrer);
                    // A one-entry map from a decoded param name to the referrer, passed as extra
                    // params with the event.
                    Map extraParams = MapsKt.toMap(pairs);
                    analytics.logEventWithUserProps(decoded, null, extraParams);

                    // The synchronous part of upload runs on whatever thread delivers this
                    // callback.
                    AttrManager.this.upload(decode(""));
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    // Kotlin's String?.isNullOrEmpty(), which is inlined
    static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at runtime the original throwable is thrown as it is. The
        // declared RuntimeException return lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * A suspend lambda written as a state machine: label 0 starts the post, label 1 resumes after
     * it, and both then fall through to reply handling.
     */
    public static final class AttrUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String requestSignature;
        public int label;
        public final String encryptedReferrer;
        public final String encryptedPayload;
        public final AttrManager manager;
        public final String key;

        public AttrUploadCoroutine(String requestSignature, String encryptedReferrer, String encryptedPayload, AttrManager manager, String key, Continuation continuation) {
            super(2, continuation);
            this.requestSignature = requestSignature;
            this.encryptedReferrer = encryptedReferrer;
            this.encryptedPayload = encryptedPayload;
            this.manager = manager;
            this.key = key;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);

                    HttpManager.Companion httpCompanion = HttpManager.Companion;
                    HttpManager httpManager = HttpManager.INSTANCE;
                    String requestSignature = this.requestSignature;
                    String encryptedReferrer = this.encryptedReferrer;
                    String encryptedPayload = this.encryptedPayload;
                    // label is set to 1 before post is called so that, if post suspends,
                    // resumption enters case 1 carrying the post's result.
                    label = 1;
                    result = httpManager.post(requestSignature, encryptedReferrer, encryptedPayload, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // On resumption, a failed post is rethrown here instead of being handled as a
                    // reply.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any other label means the coroutine was resumed in an invalid state.
                    throw new IllegalStateException(decode(""));
            }

            HttpManager.HttpResult response = (HttpManager.HttpResult) result;
            // A reply with success false skips parsing, sets no flag and only calls reportFailure
            // with a decoded event name.
            if (response.success) {
                String body = response.body;
                Companion companion = AttrManager.companion;
                AttrData attrData;
                // The three fields are required; a missing field or bad JSON leaves attrData null,
                // which skips the preference writes and the code-200 branch.
                try {
                    JSONObject json = new JSONObject(body);
                    String attributionId = json.getString(decode(""));
                    String deviceId = json.getString(decode(""));
                    int code = json.getInt(decode(""));
                    Prefs.PrefsAccessor prefs = Prefs.accessor;
                    String channel = prefs.get(decode(""), "");
                    // appId and channel do not come from the reply. They are values already stored
                    // in Prefs under two keys, read to check whether those keys are empty.
                    String appId = prefs.get(com.facebook.appevents.h_2.s(), "");
                    attrData = new AttrData(attributionId, deviceId, appId, channel, code);
                } catch (Throwable t) {
                    attrData = null;
                }

                if (attrData != null) {
                    // The attribution id is stored only when that preference is empty and the id
                    // is non-empty, so an existing value is never overwritten.
                    if (isNullOrEmpty(attrData.appId) && !isNullOrEmpty(attrData.attributionId)) {
                        Prefs.accessor.put(com.facebook.appevents.h_2.s(), attrData.attributionId);
                    }
                    if (isNullOrEmpty(attrData.channel) && !isNullOrEmpty(attrData.deviceId)) {
                        // In the same way, the reply's deviceId fills the decoded preference key
                        // only if that key holds nothing yet.
                        Prefs.accessor.put(decode(""), attrData.deviceId);
                    }
                }
                AttrManager attrManager = manager;
                String key = this.key;
                // For this key, the flag is set and the event is logged only when the reply parsed
                // and its code is 200.
                if (Intrinsics.areEqual(decode(""), key)
                        && attrData != null && attrData.code == 200) {
                    Prefs.PrefsAccessor prefs = Prefs.accessor;
                    String key2 = String.format(attrManager.getEndpointFormat(), Arrays.copyOf(new Object[]{key}, 1));
                    prefs.put(key2, Boolean.TRUE);
                    attrManager.reportFailure(decode(""));
                } else if (Intrinsics.areEqual(decode(""), key)) {
                    Prefs.PrefsAccessor prefs = Prefs.accessor;
                    String key2 = String.format(attrManager.getEndpointFormat(), Arrays.copyOf(new Object[]{key}, 1));
                    prefs.put(key2, Boolean.TRUE);
                    attrManager.reportFailure(decode(""));
                }
            } else {
                AttrManager attrManager = manager;
                attrManager.reportFailure(decode(""));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new AttrUploadCoroutine(requestSignature, encryptedReferrer, encryptedPayload, manager, key, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Starts that fresh instance with Unit as the initial result, so the throwOnFailure
            // check in case 0 passes.
            return ((AttrUploadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Creates the single AttrManager when this class is initialized; AttrManager's static block
     * copies it into instance.
     */
    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final AttrManager instance = new AttrManager();
    }

    /**
     * Holds the parsed reply together with the two preference values read alongside it; equals and
     * hashCode cover all five fields.
     */
    public static final class AttrData {
        public final String attributionId;
        public final String deviceId;
        public final int code;
        public final String appId;
        public final String channel;

        public AttrData(String attributionId, String deviceId, String appId, String channel, int code) {
            this.attributionId = attributionId;
            this.deviceId = deviceId;
            this.appId = appId;
            this.channel = channel;
            this.code = code;
        }

        @Override
        public int hashCode() {
            // Folds deviceId, appId and channel in turn into a running hash that starts from
            // attributionId.hashCode() times 31, each with multiplier 31, then adds code.
            return LogUtils.hashWithMultiplier(channel,
                    LogUtils.hashWithMultiplier(appId,
                            LogUtils.hashWithMultiplier(deviceId, attributionId.hashCode() * 31, 31), 31), 31)
                    + code;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(decode(""));
            // The fields go in the order attributionId, deviceId, appId, channel with empty
            // separators, followed by code and a closing ')'.
            TextAppender.append(builder, attributionId, "");
            TextAppender.append(builder, deviceId, "");
            TextAppender.append(builder, appId, "");
            TextAppender.append(builder, channel, "");
            return FormatUtils.appendAndBuild(builder, code, ')');
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttrData)) {
                return false;
            }
            AttrData data = (AttrData) other;
            // Null-tolerant comparison of the four strings plus an int check on code, matching the
            // fields used by hashCode.
            return Intrinsics.areEqual(attributionId, data.attributionId)
                    && Intrinsics.areEqual(deviceId, data.deviceId)
                    && Intrinsics.areEqual(appId, data.appId)
                    && Intrinsics.areEqual(channel, data.channel)
                    && code == data.code;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
