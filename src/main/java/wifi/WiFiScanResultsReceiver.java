/*
 * Takes the Wi-Fi scan's host list, stores the current time in preferences, keeps a copy in the
 * page's pendingItems and shows the host count. Only a non-empty list adds a right arrow to the
 * status text and enables the content layout.
 */
package wifi;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

import androidx.core.content.ContextCompat;

import model.HostInfo;

import preferences.Prefs;

import wifi.scan.WiFiScanTask;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hide scan progress and show the results
 */
public final class WiFiScanResultsReceiver extends WiFiScanTask {
    public final WiFiScanPage page;

    @Override
    public final void onResults(List<HostInfo> list) {
        // Save scan time to shared preference
        Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
        // The copy keeps later changes to the caller's list out of pendingItems.
        page.pendingItems = new ArrayList<>(list);
        WiFiScanPage.bindingOf(page).progressBar.setVisibility(View.GONE);
        WiFiScanPage.bindingOf(page).statusText.setText(String.valueOf(list.size()));
        if (list.isEmpty()) {
            // An empty result leaves the content layout as it was and the status text without an
            // arrow.
            return;
        }
        // Show arrow when results exist
        Drawable arrow = ContextCompat.getDrawable(page, R.drawable.rk_ic_arrow_right_solid);
        if (arrow != null) {
            // setCompoundDrawables draws nothing until bounds are set, so the arrow gets its
            // minimum size. A null drawable clears the right-hand slot.
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        }
        WiFiScanPage.bindingOf(page).statusText.setCompoundDrawables(null, null, arrow, null);
        WiFiScanPage.bindingOf(page).contentLayout.setEnabled(true);
    }

    public WiFiScanResultsReceiver(WiFiScanPage page) {
        super();
        this.page = page;
    }
}
