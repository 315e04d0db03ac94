/*
 * Immutable value holding one app's icon, label and package name, used as the element type of the
 * running-apps list. equals compares all three fields with Kotlin's null-tolerant areEqual, and
 * hashCode combines the same three fields, so equal entries hash alike. toString builds a
 * parenthesised description that ends with the package name.
 */
package app.process.scan;

import android.graphics.drawable.Drawable;

import format.BooleanAppender;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    public final Drawable icon;

    public final CharSequence label;

    public final String packageName;

    public AppEntry(Drawable icon1, CharSequence label1, String packageName1) {
        icon = icon1;
        label = label1;
        packageName = packageName1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return BooleanAppender.appendTail(sb.append(StringDecoder.decode("")).append(icon).append(StringDecoder.decode("")).append((Object) label).append(StringDecoder.decode("")), packageName, ')');
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppEntry)) {
            return false;
        }
        AppEntry appentry = (AppEntry) object;
        if (!Intrinsics.areEqual(icon, appentry.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, appentry.label)) {
            return false;
        }
        return Intrinsics.areEqual(packageName, appentry.packageName);
    }

    public final int hashCode() {
        // The fields combine as (label + icon * 31) * 31 + packageName, so swapping the label and
        // icon hashes changes the result.
        return (label.hashCode() + icon.hashCode() * 31) * 31 + packageName.hashCode();
    }

}
