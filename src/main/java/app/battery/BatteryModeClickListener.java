/*
 * Turns a click into an action on a BatteryModePage, chosen by the code given at construction: 0
 * closes the page, 1 applies mode 2, and any other value applies mode 1.
 */
package app.battery;

import android.app.Activity;
import android.view.View;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage;

public final class BatteryModeClickListener implements View.OnClickListener {
    public final int action;
    public final BatteryModePage page;

    public BatteryModeClickListener(final BatteryModePage page, final int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default: {
                BatteryModePage.applyMode(this.page, 1);
                break;
            }
            case 1: {
                BatteryModePage.applyMode(this.page, 2);
                break;
            }
            case 0: {
            	// The page is used as an Activity here, and finish() closes it.
            	final Activity page = this.page;
            	final int defaultMode = BatteryModePage.DEFAULT_MODE;
                page.finish();
            }
        }
    }
}
