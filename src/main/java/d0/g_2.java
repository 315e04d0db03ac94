package d0;

/** Merged lambda holder: {@code new g_2(target, value, kind)} stands for one delayed action of the page that builds it; each case is one. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public g_2(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23:
                // Permission manager (23) and compress permission page (24): after the all-files request, the guide
                // for that permission
            case 24:
                com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage.companion.start(
                        (android.app.Activity) this.target, (String) this.value, 1);
                break;
            default:
                break;
        }
    }
}
