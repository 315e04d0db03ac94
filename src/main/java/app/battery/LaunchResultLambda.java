package app.battery;

import androidx.activity.result.ActivityResultLauncher;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage;

public final class LaunchResultLambda extends rg.k_2 implements qg.a_2 {
    public final BatteryModePage page;

    public LaunchResultLambda(final BatteryModePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        final ActivityResultLauncher<Void> launcher = page.launcher;
        if (launcher != null) {
            launcher.launch(null);
        }
        return fg.m_2.a;
    }
}
