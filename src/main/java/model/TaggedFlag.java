/*
 * Holds a name paired with a mutable on/off flag, with value-style equality and hashing over both
 * fields and a string form built by helper appenders. Because equals and hashCode read the mutable
 * flag, changing it changes both results.
 */
package model;

import helpers.TextAppender;

import format.BooleanAppender;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedFlag {
    public final String name;

    public boolean enabled;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        TextAppender.append(sb, name, "");
        return BooleanAppender.appendAndBuild(sb, this.enabled, ')');
    }

    public TaggedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TaggedFlag)) {
                return false;
            }
            TaggedFlag taggedFlag = (TaggedFlag) other;
            // Names are compared with a null-tolerant equality check, so two instances with null
            // names compare equal here. The hash below, however, dereferences the name directly.
            if (!Intrinsics.areEqual(this.name, taggedFlag.name)) {
                return false;
            }
            boolean enc = this.enabled;
            return enc == taggedFlag.enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31, plus 1 when enabled. For example, a name hashing to 10 gives
        // 310 when disabled and 311 when enabled.
        int result = this.name.hashCode() * 31;
        boolean enc = this.enabled;
        return result + (enc ? 1 : 0);
    }

}
