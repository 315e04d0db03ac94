/*
 * Keeps one shared set of device and app identifiers and turns them into an encrypted header
 * string for network calls. init loads stored ids and the hardware seed, then starts a background
 * job on the IO scope that fills in the version fields. initGoogleInfo starts another job that
 * fetches the advertising id. buildHeaders reads all these fields at call time and reloads the
 * install and instance ids from preferences when they are empty. getDeviceId supplies the device
 * id and derives and stores one when it is blank. Fields written by the background jobs stay null
 * or zero until those jobs finish.
 */
package app.attribution;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.eltenex.rainkings.core.ElteNexApp;
import strings.StringDecoder;
import app.config.AppConfig;
import app.crypto.DesHexCipher;

import com.facebook.appevents.h_2;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import preferences.Prefs;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;


public final class AnalyticsServices {
    public static final companion Companion = new companion();
    /**
     * The single shared object, taken from SingletonHolder when this class is initialized; callers
     * such as FeedbackCoroutine reach it here.
     */
    public static final AnalyticsServices instance;
    public String advertisingId;
    public String deviceId;
    public String deviceSeed;
    public String instanceId;
    public String installId;
    /**
     * Set to 1 when the advertising id lookup reports limited ad tracking, otherwise 0, and stays
     * 0 if the lookup never succeeds.
     */
    public int limitAdTracking;
    /**
     * Background scope on the IO dispatcher, shared by the version and advertising id jobs so
     * their blocking calls stay off the caller's thread.
     */
    public final ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public String versionCode;
    public String versionName;

    static {
        instance = SingletonHolder.INSTANCE;
    }

    /**
     * Reads the stored ids, takes the device seed and fills in the app version. The digest that getDeviceId would
     * derive the device id with is named by a hidden string here, so a random id stands in until one is stored.
     */
    public final void init(android.app.Application application) {
        Prefs.PrefsAccessor prefs = Prefs.accessor;
        this.deviceId = prefs.get(StringDecoder.decode(""), "");
        // A blank stored id is replaced by a fresh 32-character UUID with its four dashes removed,
        // and it is not written back here.
        if (StringsKt.isBlank(this.deviceId)) {
            this.deviceId = java.util.UUID.randomUUID().toString().replace("-", "");
        }
        this.installId = prefs.get(h_2.s(), "");
        // ANDROID_ID becomes the seed for the digest in getDeviceId and is also sent as-is in the
        // headers.
        this.deviceSeed = android.provider.Settings.Secure.getString(application.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // The version lookup runs asynchronously, so versionCode and versionName are null until it
        // completes.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionCoroutine(application, this, null));
    }

    public static final class SingletonHolder {
        public static final SingletonHolder holder = new SingletonHolder();
        /**
         * Created once when the holder class is loaded, which the JVM does lazily and with
         * class-initialization locking.
         */
        public static final AnalyticsServices INSTANCE = new AnalyticsServices();
    }

    /**
     * Gathers the app id, seed, advertising id, locale, build details, time, zone offset, screen
     * size, device id, version and stored ids into one JSON object, encrypts its text with DES
     * under the configured secret key and returns the result; any failure is rethrown unchanged.
     */
    public final String buildHeaders() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), AppConfig.getAppId());
            jSONObject.put(StringDecoder.decode(""), this.deviceSeed);
            // org.json drops a key whose value is null, so until the advertising id has been
            // fetched this entry is simply absent.
            jSONObject.put(StringDecoder.decode(""), this.advertisingId);
            jSONObject.put(StringDecoder.decode(""), Locale.getDefault().toString());
            jSONObject.put(StringDecoder.decode(""), Build.BRAND);
            jSONObject.put(StringDecoder.decode(""), Build.MODEL);
            jSONObject.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
            // Seconds since the epoch: the milliseconds are divided by 1000, so 1700000000123
            // becomes "1700000000".
            jSONObject.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() / ((long) 1000)));
            // Offset of the default zone from UTC in milliseconds at this moment, including
            // daylight saving, for example 28800000 for eight hours ahead.
            jSONObject.put(StringDecoder.decode(""), String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
            String decode3 = StringDecoder.decode("");
            Context instances = ElteNexApp.holder.getApplication();
            String str = null;
            WindowManager windowManager = (WindowManager) instances.getSystemService(StringDecoder.decode(""));
            if (windowManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Real metrics include the system bar areas, so a 1080 by 2400 panel yields
                // "1080*2400".
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                StringBuilder sb = new StringBuilder();
                sb.append(displayMetrics.widthPixels);
                sb.append('*');
                sb.append(displayMetrics.heightPixels);
                str = sb.toString();
            }
            // str stays null when no window manager is returned, which leaves this key out.
            jSONObject.put(decode3, str);
            // getDeviceId may compute and store an id here if the cached one is blank.
            jSONObject.put(StringDecoder.decode(""), getDeviceId());
            jSONObject.put(StringDecoder.decode(""), this.versionCode);
            jSONObject.put(StringDecoder.decode(""), this.versionName);
            String decode4 = StringDecoder.decode("");
            String str2 = this.installId;
            // The install id is reread from preferences only when it is empty, so a value stored
            // after init is picked up on the next header build.
            if (str2 == null || StringsKt.isBlank(str2)) {
                this.installId = Prefs.accessor.get(h_2.s(), "");
            }
            jSONObject.put(decode4, this.installId);
            String decode6 = StringDecoder.decode("");
            String str3 = this.instanceId;
            // The instance id is loaded from preferences on first use and then cached in the field
            // for later builds.
            if (str3 == null || StringsKt.isBlank(str3)) {
                this.instanceId = Prefs.accessor.get(StringDecoder.decode(""), "");
            }
            jSONObject.put(decode6, this.instanceId);
            // Encryption covers the whole JSON text, so callers receive only the cipher output.
            return DesHexCipher.instance.encryptDes(jSONObject.toString(), AppConfig.getSecretKey());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached device id when it is not blank; after init this holds unless the field
     * has since been set blank. Otherwise it hashes the seed and build names, hex-encodes the
     * digest, caches it and writes it to preferences.
     */
    public final String getDeviceId() {
        try {
            String str = this.deviceId;
            if (StringsKt.isBlank(str)) {
                // Joins the seed with brand, board and device names, so the same ANDROID_ID on the
                // same hardware gives the same id.
                String sb2 = this.deviceSeed + Build.BRAND + Build.BOARD + Build.DEVICE;
                MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
                byte[] bytes = sb2.getBytes(Charsets.UTF_8);
                byte[] digest = instance.digest(bytes);
                // Hex-encode the digest, two digits per byte.
                StringBuilder sb3 = new StringBuilder(digest.length * 2);
                for (byte b2 : digest) {
                    // Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff";
                    // padding small values and keeping the last two characters turns 5 into "05"
                    // and -1 into "ff".
                    String hexString = Integer.toHexString(b2);
                    if (b2 < 16) {
                        hexString = "0" + hexString;
                    }
                    String substring = hexString.substring(hexString.length() - 2);
                    sb3.append(substring);
                }
                this.deviceId = sb3.toString();
                Prefs.PrefsAccessor prefsAccessor = Prefs.accessor;
                String decode = StringDecoder.decode("");
                prefsAccessor.put(decode, this.deviceId);
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            return this.deviceId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If an advertising id is already known, AttrManager's upload is called at once on the
     * caller's thread; otherwise GoogleInfoCoroutine is started on the IO scope to fetch the id
     * first.
     */
    public final void initGoogleInfo(Context context) {
        String str = this.advertisingId;
        if (!(str == null || StringsKt.isBlank(str))) {
            AttrManager.instance.upload(StringDecoder.decode(""));
            return;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoogleInfoCoroutine(context, this, null));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class companion {
    }
}
