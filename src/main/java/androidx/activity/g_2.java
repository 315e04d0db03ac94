package androidx.activity;

/** Merged lambda holder: {@code new g_2(target, kind)} stands for one delayed action of the page that builds it; each case is one. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                break;
        }
    }
}
