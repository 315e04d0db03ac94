/*
 * Holds small static helpers, each a fixed chain of calls into an ad or analytics SDK. They
 * resolve a config from an id string, build a one-entry map, yield the runtime component list, or
 * join text into a log line. No method keeps state or calls another method of this class.
 */
package util;

// R8-outlined helpers of the ad and analytics SDKs (AnyThink, AppLovin, Google Mobile Ads, Firebase
// measurement, Mintegral, TradPlus, IronSource, Firebase components), moved here from LogUtils
// and MiscUtils. They reach those SDKs' private internals, which no stand-in provides, and no
// job of the app calls them: this file stays out of the build.

import android.os.Bundle;
import com.anythink.core.common.b.m_2;
import com.anythink.expressad.foundation.h.n_2;
import com.applovin.impl.mediation.i_2;
import com.applovin.impl.sdk.y_2;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.measurement.internal.zzfr;
import com.ironsource.mediationsdk.adunit.b.d_2;
import com.mbridge.msdk.foundation.tools.x_2;
import com.tradplus.ads.common.serialization.asm.MethodWriter;
import com.tradplus.ads.common.serialization.parser.JSONLexerBase;
import com.tradplus.ads.common.serialization.parser.JSONScanner;
import com.tradplus.ads.common.util.CustomLogUtils;

import platform.DefaultRuntimeComponent;

import registry.ClassEntry;

import runtime.RuntimeComponent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class SdkOutlines {
    /**
     * Passes the string from m_2.a().n() to the factory's b and returns its result.
     */
    public static com.anythink.core.c.a_2 resolveConfig(com.anythink.core.c.b_2 factory) {
        String appId = m_2.a().n();
        return factory.b(appId);
    }

    /**
     * Returns a new HashMap holding just this pair. HashMap also accepts a null key or value.
     */
    public static HashMap singletonClassMap(Class key, ClassEntry value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Iterates a one-element list holding a new DefaultRuntimeComponent. Any throwable while
     * building it becomes a ServiceConfigurationError that keeps its message and cause, the error
     * type ServiceLoader iteration throws.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new RuntimeComponent[]{new DefaultRuntimeComponent()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Appends i_2.b(lifecycle), the ad id and the bundle's text, in that order, after whatever the
     * caller already put in the builder. It then passes the tag and the whole text to logger.c.
     */
    public static void logAdEvent(i_2 lifecycle, StringBuilder builder, String adId, Bundle extras, y_2 logger, String tag) {
        builder.append(i_2.b(lifecycle));
        builder.append(adId);
        builder.append(extras);
        logger.c(tag, builder.toString());
    }

    /**
     * The same chain as logError, with zzk in place of zzd.
     */
    public static void logWarning(zzfr service, String message) {
        service.zzay().zzk().zza(message);
    }

    /**
     * The int is appended in decimal: prefix "code " with 5 gives "code 5".
     */
    public static void logTagged(String prefix, int value, String tag) {
        zzdw.zze(tag, prefix + value);
    }

    public static void logFormatted(String prefix, String value, y_2 logger, String tag) {
        logger.b(tag, prefix + value);
    }

    /**
     * The message comes first in the arguments but ends up after the prefix. String.valueOf turns
     * a null message into "null", so concat never gets null: prefix "err: " with message "x" gives
     * "err: x".
     */
    public static void logMessageConcat(String message, String prefix, String tag) {
        n_2.a(tag, prefix.concat(String.valueOf(message)));
    }

    public static void logBuilderWithUtils(StringBuilder sb, String first, String second, CustomLogUtils logUtils, CustomLogUtils.TradPlusLog adLog) {
        sb.append(first);
        sb.append(second);
        logUtils.log(adLog, sb.toString());
    }

    /**
     * A throwable without a message appends "null".
     */
    public static void logException(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.getMessage());
        n_2.a(tag, builder.toString());
    }

    public static void logConcatTag(String prefix, String value, String tag) {
        x_2.a(tag, prefix + value);
    }

    public static void logExceptionTag(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.getMessage());
        x_2.a(tag, builder.toString());
    }

    /**
     * The index is the int sum of the three offsets, so 2, 3 and 4 read char 9. A sum beyond int
     * range wraps.
     */
    public static char charAtOffsetScanner(int a, int b, int c, JSONScanner scanner) {
        return scanner.charAt(a + b + c);
    }

    public static com.mbridge.msdk.c.a_2 resolveSettings(com.mbridge.msdk.c.b_2 factory) {
        String appId = com.mbridge.msdk.foundation.controller.a_2.d().g();
        return factory.b(appId);
    }

    /**
     * Forwards the four values to the writer and returns a new empty builder, unrelated to the
     * writer.
     */
    public static StringBuilder visitInvoke(MethodWriter writer, int opcode, String owner, String name, String desc) {
        writer.visitMethodInsn(opcode, owner, name, desc);
        return new StringBuilder();
    }

    public static void logError(zzfr service, String message) {
        service.zzay().zzd().zza(message);
    }

    /**
     * The inner instance is bound to adapter. put replaces any earlier value under the same key.
     */
    public static void putAdapterEntry(d_2 adapter, int id, int network, HashMap map, com.ironsource.mediationsdk.adunit.b.b_2 key) {
        d_2.a_2 adapterType = adapter.new a_2(id, network);
        map.put(key, adapterType);
    }

    public static void logCode(String prefix, int value, String tag) {
        x_2.a(tag, prefix + value);
    }

    /**
     * Joins text like logMessageConcat but passes it to n_2.d.
     */
    public static void logMessage(String message, String prefix, String tag) {
        n_2.d(tag, prefix.concat(String.valueOf(message)));
    }

    /**
     * Same index sum as charAtOffsetScanner, read through the lexer.
     */
    public static char charAtOffset(int a, int b, int c, JSONLexerBase lexer) {
        return lexer.charAt(a + b + c);
    }
}
