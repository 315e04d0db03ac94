/*
 * Receives the boolean outcome that StartScanAction wires to the large-files cleaning animation.
 * On true, it logs the completion event, marks the page as scanning and dismisses the confirm
 * dialog. On false, it hides the content area and opens the result page with the event type,
 * screen type and freed size.
 */
package largefiles.listeners;

import android.os.Bundle;
import android.view.View;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import analytics.events.Analytics;

import strings.StringDecoder;

import app.ui.dialog.RepairDialog;

import events.EventType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ConfirmDeleteCallback extends Lambda implements Function1 {

    public final LargeFilesPage page;
    public final RepairDialog dialog;

    public ConfirmDeleteCallback(LargeFilesPage activity, RepairDialog adCustomDialog) {
        super(1);
        this.page = activity;
        this.dialog = adCustomDialog;
    }

    @Override
    public Object invoke(Object obj) {
        boolean finished = (Boolean) obj;
        if (finished) {
            Analytics.Companion companion = Analytics.companion;
            Analytics.logEventWithMapCopy(Analytics.instance, this.page.getCompleteEventName(), this.page.buildParams(this.page.getTargetName()));
            // isScanning is set before the dialog closes, so page code that reads it during
            // dismissal already sees the new state.
            this.page.isScanning = true;
            this.dialog.dismiss();
        } else {
            // Hidden before the result page starts, so the list does not show behind it.
            LargeFilesPage.bindingOf(this.page).contentLayout.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode(""), EventType.LARGE_FILES);
            bundle.putSerializable(StringDecoder.decode(""), this.page.getScreenType());
            // The result page receives three values under decoded keys: LARGE_FILES, the page's
            // screen type, and the byte total of the selected files.
            bundle.putLong(StringDecoder.decode(""), this.page.selectedSize);
            ResultPage.launcher.start(this.page, bundle);
        }
        return Unit.INSTANCE;
    }
}
