package util;

import android.graphics.Paint;
import android.os.Bundle;

import com.anythink.core.common.b.m_2;
import com.anythink.expressad.foundation.h.n_2;
import com.applovin.impl.mediation.i_2;
import com.applovin.impl.sdk.y_2;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.measurement.internal.zzfr;
import com.mbridge.msdk.foundation.tools.x_2;
import com.tradplus.ads.common.serialization.parser.JSONScanner;
import com.tradplus.ads.common.util.CustomLogUtils;

import platform.DefaultRuntimeComponent;

import registry.ClassEntry;

import runtime.RuntimeComponent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class LogUtils {
    public static final Paint.Join toPaintJoin(int join) {
        if (join == 0)
            throw null;
        switch (join - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    public static com.anythink.core.c.a_2 resolveConfig(com.anythink.core.c.b_2 factory) {
        String appId = m_2.a().n();
        return factory.b(appId);
    }

    public static String concatWithInts(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwoAndGet(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeAndGet(StringBuilder builder, String a, String b, int c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilderFiveParts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderWithLong(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendAndStartFlag(StringBuilder builder, int pos, StringBuilder target, String init) {
        builder.append(pos);
        target.append(builder.toString());
        return new StringBuilder().append(init);
    }

    public static HashMap singletonClassMap(Class key, ClassEntry value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new RuntimeComponent[]{new DefaultRuntimeComponent()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void putFourEntries(int a, HashMap map, String k1, int a2, String k2, int a3, String k3, int a4, String k4) {
        map.put(k1, a);
        map.put(k2, a2);
        map.put(k3, a3);
        map.put(k4, a4);
    }

    public static void logAdEvent(i_2 lifecycle, StringBuilder builder, String adId, Bundle extras, y_2 logger, String tag) {
        builder.append(i_2.b(lifecycle));
        builder.append(adId);
        builder.append(extras);
        logger.c(tag, builder.toString());
    }

    public static void logWarning(zzfr service, String message) {
        service.zzay().zzk().zza(message);
    }

    public static void logTagged(String prefix, int value, String tag) {
        zzdw.zze(tag, prefix + value);
    }

    public static void logFormatted(String prefix, String value, y_2 logger, String tag) {
        logger.b(tag, prefix + value);
    }

    public static void logMessageConcat(String message, String prefix, String tag) {
        n_2.a(tag, prefix.concat(String.valueOf(message)));
    }

    public static void logBuilderWithUtils(StringBuilder sb, String first, String second, CustomLogUtils logUtils, CustomLogUtils.TradPlusLog adLog) {
        sb.append(first);
        sb.append(second);
        logUtils.log(adLog, sb.toString());
    }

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

    public static String describeState(int value) {
        switch (value) {
            case 1:
                return "STATE_NOT_INITIALIZED";
            case 2:
                return "STATE_READY_TO_LOAD";
            case 3:
                return "STATE_AUCTION";
            case 4:
                return "STATE_LOADING_SMASHES";
            case 5:
                return "STATE_READY_TO_SHOW";
            case 6:
                return "STATE_SHOWING";
            default:
                return "null";
        }
    }

    public static String describeConfigError(int code) {
        switch (code) {
            case 1:
                return "";
            case 2:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }

    public static String describeOp(int code) {
        switch (code) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    public static String describeLayerType(int type) {
        switch (type) {
            case 1:
                return "";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    public static char charAtOffsetScanner(int a, int b, int c, JSONScanner scanner) {
        return scanner.charAt(a + b + c);
    }

    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        return (value * scale) / divisor + offset;
    }

    public static int hashWithMultiplier(String str, int hash, int multiplier) {
        return (str.hashCode() + hash) * multiplier;
    }

    public static String describeStateShort(int state) {
        switch (state) {
            case 1:
                return "STATE_NOT_INITIALIZED";
            case 2:
                return "STATE_READY_TO_LOAD";
            case 3:
                return "STATE_AUCTION";
            case 4:
                return "STATE_LOADING_SMASHES";
            case 5:
                return "STATE_READY_TO_SHOW";
            case 6:
                return "STATE_SHOWING";
            default:
                throw null;
        }
    }
}
