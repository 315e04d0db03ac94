/*
 * Reads typed values from a content provider whose authority must equal the name of the package
 * that installed this app. init checks the installer and, only on a match, stores the provider
 * URI, the call method (this app's package name) and a ContentResolver. getBundleValue calls the
 * provider and pulls one key from the returned Bundle. The typed getters fall back to fixed
 * defaults, so before a matching init they always return those defaults.
 */
package app.install;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerLookup {

    public static final Companion companion = new Companion();
    public static final InstallerLookup instance = Holder.instance;

    public final String authority = StringDecoder.decode("");
    public String callMethod = "";
    public String uriString;
    public ContentResolver resolver;

    /**
     * Returns null when init found no match, the call throws, or the bundle lacks the key.
     * Exceptions are swallowed here, so callers only ever see null.
     */
    public final Object getBundleValue(String key) {
        Object result = null;
        try {
            String uri = uriString;
            BaseBundle btmp = null;
            if (resolver != null && uri != null) {
                btmp = resolver.call(Uri.parse(uri), callMethod, key, null);
            }
            if (btmp != null) {
                result = btmp.get(key);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public final void init(Application application) {
        try {
            String installer;
            // getInstallSourceInfo exists from API 30; older devices use getInstallerPackageName.
            // The installer name can be null, and areEqual then returns false.
            if (Build.VERSION.SDK_INT >= 30) {
                installer = application.getPackageManager()
                        .getInstallSourceInfo(application.getPackageName())
                        .getInstallingPackageName();
            } else {
                installer = application.getPackageManager()
                        .getInstallerPackageName(application.getPackageName());
            }
            if (Intrinsics.areEqual(authority, installer)) {
                callMethod = application.getPackageName();
                // The URI is a decoded prefix followed by the authority.
                uriString = StringDecoder.decode("") + authority;
                resolver = application.getContentResolver();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to 8 when absent. A non-Long value throws ClassCastException here, because only
     * getBundleValue catches exceptions.
     */
    public final long getLong() {
        Object obj = getBundleValue(StringDecoder.decode(""));
        if (obj == null) {
            obj = 8L;
        }
        return (long) obj;
    }

    public final boolean getFalse() {
        Object obj = getBundleValue(StringDecoder.decode(""));
        // getFalse and getFlag both default to false but read different keys; getTrue defaults to
        // true.
        return (boolean) (obj == null ? false : obj);
    }

    public final boolean getTrue() {
        Object obj = getBundleValue(StringDecoder.decode(""));
        return (boolean) (obj == null ? true : obj);
    }

    public final boolean getFlag() {
        Object obj = getBundleValue(StringDecoder.decode(""));
        return (boolean) (obj == null ? false : obj);
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final InstallerLookup instance = new InstallerLookup();
    }

    public static final class Companion {
    }
}
