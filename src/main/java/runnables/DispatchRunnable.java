package runnables;

/** Merged lambda holder: {@code new DispatchRunnable(target, value, kind)} stands for one posted action; each case is one. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public DispatchRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // Large files: half a second after the all-files request opened the settings, the guide for that permission
                com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage.companion.start(
                        (android.app.Activity) this.target, (String) this.value, 1);
                break;
            default:
                break;
        }
    }
}
