/*
 * Starts the page's ActivityResultLauncher with no input when invoked, and does nothing when the
 * page has no launcher set.
 */
package app.battery;

import androidx.activity.result.ActivityResultLauncher;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchResultLambda extends Lambda implements Function0 {
    public final BatteryModePage page;

    public LaunchResultLambda(final BatteryModePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        // Read at call time rather than at construction, so a launcher set on the page after this
        // lambda was created is still used.
        final ActivityResultLauncher<Void> launcher = page.launcher;
        if (launcher != null) {
            launcher.launch(null);
        }
        return Unit.INSTANCE;
    }
}
