/*
 * Immutable pair of used and total memory as floats, in the units produced by
 * MemoryUsageCoroutine. The constructor takes used first and total second. equals and hashCode
 * compare both values bit-wise through Float.compare and floatToIntBits, so NaN equals NaN and 0.0
 * is not equal to -0.0.
 */
package app.process.scan;

import strings.StringDecoder;

public final class MemoryUsage {
    public final float totalMemory;
    public final float usedMemory;

    public MemoryUsage(float f, float f1) {
        usedMemory = f;
        totalMemory = f1;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MemoryUsage)) {
            return false;
        }
        MemoryUsage memoryusage = (MemoryUsage) object;
        if (Float.compare(usedMemory, memoryusage.usedMemory) != 0) {
            return false;
        }
        return Float.compare(totalMemory, memoryusage.totalMemory) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(usedMemory) * 31 + Float.floatToIntBits(totalMemory);
    }

    public final String toString() {
        return StringDecoder.decode("") + usedMemory + StringDecoder.decode("") + totalMemory + ")";
    }
}
