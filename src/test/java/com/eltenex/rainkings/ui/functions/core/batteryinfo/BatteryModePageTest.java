/*
 * Robolectric tests of the battery mode page: tapping a profile brings up the profile sheet, or,
 * without write-settings access, first a warning that leads to the system settings screen and then
 * the sheet. Before each test the shared settings name holds 100, so a later value shows that the
 * page wrote to it. writeSettingsAccess sets the app-op that decides which of the two paths a tap
 * takes, start runs the page through setup, and text reads a label out of a dialog.
 */
package com.eltenex.rainkings.ui.functions.core.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.battery.BatteryInfoDialog;
import batterymode.ModeWarningDialog;
import com.eltenex.rainkings.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryModePageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void currentSettings() {
        // The four Settings.System names are hidden strings, so they all come out as "" and share one value.
        Settings.System.putInt(app.getContentResolver(), "", 100);
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this process's uid and package on the shadow
     * AppOpsManager. The first test never calls it and still reaches the sheet, so the default
     * mode lets the page write.
     */
    private void writeSettingsAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * setup() runs create, start and resume, so the binding exists and clicks reach their
     * listeners.
     */
    private BatteryModePage start() {
        return Robolectric.buildActivity(BatteryModePage.class, new Intent(app, BatteryModePage.class)).setup().get();
    }

    /**
     * A missing id gives null and a NullPointerException, which fails the test rather than
     * comparing text.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void withAccessTheSaverProfileIsConfirmedThenWritten() throws Exception {
        BatteryModePage page = start();
        // With access, one tap opens the sheet directly, with no warning dialog first.
        BatteryModePage.getBinding(page).saverModeLayout.performClick();
        BatteryInfoDialog sheet = (BatteryInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(2131886648), text(sheet, R.id.toolbar_label));
        // Half of the maximum brightness 255 and a 30 s timeout, both toggles off.
        assertEquals(page.getString(2131886631, 49), text(sheet, R.id.mode_brightness));
        assertEquals(page.getString(2131886612), text(sheet, R.id.mode_vibration));

        // Confirm writes the profile and closes the sheet; idling the main looper runs anything
        // the page posted after the write.
        sheet.findViewById(R.id.battery_mode_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // The selection moves from the current-settings row to the saver row.
        assertTrue(BatteryModePage.getBinding(page).saverModeLayout.isSelected());
        assertFalse(BatteryModePage.getBinding(page).currentModeLayout.isSelected());
        // Brightness 127, timeout 30000, then the two toggles (0, 0) go to the one shared name: the last write stays.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), ""));
    }

    @Test
    public void withoutAccessTheWarningOpensTheSystemScreenThenConfirmsTheChosenProfile() {
        // Set before start, so the page lacks access from its first tap.
        writeSettingsAccess(AppOpsManager.MODE_ERRORED);
        BatteryModePage page = start();
        BatteryModePage.getBinding(page).brightModeLayout.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof ModeWarningDialog);

        // Confirming closes the warning and starts the settings screen for a result; that request
        // is kept to answer it below.
        warning.findViewById(R.id.mode_warning_confirm).performClick();
        assertFalse(warning.isShowing());
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        assertNotNull(request);

        // Access is granted before the result arrives, because the page checks access again when
        // the result comes back.
        writeSettingsAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet that now opens is for the bright profile tapped before the warning, so the
        // choice survives the trip to settings.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BatteryInfoDialog);
        assertEquals(page.getString(2131886457), text(sheet, R.id.toolbar_label));
    }
}
