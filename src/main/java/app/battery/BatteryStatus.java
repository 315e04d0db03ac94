/*
 * Immutable value type for one battery reading, with field-by-field equality and a matching hash,
 * so equal readings hash alike. toString writes every field in declaration order into one string
 * ending with ')'.
 */
package app.battery;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryStatus
{
    public final String name;
    public final int percent;
    public final long durationMillis;
    public final boolean isCharging;
    public final boolean isPlugged;
    public final boolean isOverheated;

    public BatteryStatus(final String name, final int percent, final long durationMillis, final boolean isCharging, final boolean isPlugged, final boolean isOverheated) {
        this.name = name;
        this.percent = percent;
        this.durationMillis = durationMillis;
        this.isCharging = isCharging;
        this.isPlugged = isPlugged;
        this.isOverheated = isOverheated;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        helpers.TextAppender.append(sb, this.name, "");
        sb.append(this.percent);
        sb.append(StringDecoder.decode(""));
        sb.append(this.durationMillis);
        sb.append(StringDecoder.decode(""));
        sb.append(this.isCharging);
        sb.append(StringDecoder.decode(""));
        sb.append(this.isPlugged);
        sb.append(StringDecoder.decode(""));
        return format.BooleanAppender.appendAndBuild(sb, this.isOverheated, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatteryStatus)) {
            return false;
        }
        final BatteryStatus batteryStatus = (BatteryStatus)o;
        // Intrinsics.areEqual compares the names null-safely; the remaining fields compare by
        // value.
        return Intrinsics.areEqual(this.name, batteryStatus.name) && this.percent == batteryStatus.percent && this.durationMillis == batteryStatus.durationMillis && this.isCharging == batteryStatus.isCharging && this.isPlugged == batteryStatus.isPlugged && this.isOverheated == batteryStatus.isOverheated;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields in declaration order. The long is
        // folded to an int by XOR of its high and low halves, so any duration from 0 to 2^31 - 1
        // ms contributes itself unchanged. name must be non-null here.
        final int hashCode = ((this.name.hashCode() * 31 + this.percent) * 31 + (int)(this.durationMillis ^ this.durationMillis >>> 32)) * 31;
        final int charging = this.isCharging ? 1 : 0;
        final int plugged = this.isPlugged ? 1 : 0;
        final int overheated = this.isOverheated ? 1 : 0;
        // Each boolean adds 1 or 0, so two readings that differ only in isOverheated hash exactly
        // 1 apart.
        return ((hashCode + charging) * 31 + plugged) * 31 + overheated;
    }
}
