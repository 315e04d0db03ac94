/*
 * Holds the fixed version 1.8.10 and packs it into one integer code that drives ordering, equality
 * and hashing. Every instance gets the same fields, so any two Versions compare as 0 and are
 * equal.
 */
package app.core.types;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;


public final class Version implements Comparable {
    public static final Version CURRENT_VERSION = new Version();
    public final int major;
    public final int minor;
    public final int patch;
    public final int versionCode;

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 10;
        boolean inRange = false;
        // Each part must fit in 0..255, one byte, so the shifted parts in the code cannot overlap;
        // otherwise IllegalArgumentException is thrown.
        if (new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(8) && new IntRange(0, 255).contains(10)) {
            inRange = true;
        }
        if (inRange) {
            // (major << 16) + (minor << 8) + patch for 1.8.10
            this.versionCode = 67594;
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: 1.8.10").toString());
    }

    @Override
    public int compareTo(Object other) {
        Version version = (Version) other;
        Intrinsics.checkNotNullParameter(version, "other");
        // The sign of the code difference gives the order. With byte-sized parts, codes stay below
        // 2^24, so the subtraction cannot overflow. A non-Version argument fails the cast.
        return this.versionCode - version.versionCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) {
            return false;
        }
        return this.versionCode == version.versionCode;
    }

    @Override
    public int hashCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
