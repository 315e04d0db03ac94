package random;

// The Wi-Fi scan page calls RandomRanges.instance.reset() before each scan. Nothing else in the tree reads or
// sets anything on it, so there is no state to reset here.
public final class RandomRanges {
    public static final Companion companion = new Companion();
    public static final RandomRanges instance = new RandomRanges();

    public static final class Companion {
    }

    public final void reset() {
    }
}
