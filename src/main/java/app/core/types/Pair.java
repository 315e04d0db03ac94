/*
 * Immutable holder of two values, either of which may be null, whose equality and hash come from
 * both components.
 */
package app.core.types;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;


public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.first, ((Pair) other).first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, ((Pair) other).second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines first*31 + second, with null counting as 0; hashes 1 and 2 give 33.
        return ((this.first == null ? 0 : this.first.hashCode()) * 31) + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
