/*
 * Handles the large-file scan for a LargeFilesPage. When the scan starts, it sets up the page's
 * scan animation with a callback bound to the page. When results arrive, it stops and hides the
 * animation and the scan layout. It then shows the empty layout, or fills the page's adapter and
 * reveals the header title and the action button.
 */
package com.eltenex.rainkings.ui.functions.base.largefiles;

import android.view.View;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import app.adapter.ItemAdapter;
import app.largefiles.LargeFilesFindTask;
import app.ui.LottieHelper;

import largefiles.listeners.ShowEmptyViewCallback;

import java.util.List;

public final class FileScanListener extends LargeFilesFindTask {
    public final LargeFilesPage page;

    @Override
    public final void onFilesFound(List<? extends Object> scannedFiles) {
        RepairLottieAnimationView scanAnim = LargeFilesPage.getBinding(page).scanAnimation;
        scanAnim.cancelAnimation();
        scanAnim.setVisibility(View.GONE);
        LargeFilesPage.getBinding(page).scanLayout.setVisibility(View.GONE);
        // A null list and an empty list are handled the same way: both show the empty layout.
        boolean isEmpty = scannedFiles == null || scannedFiles.isEmpty();
        if (isEmpty) {
            LargeFilesPage.getBinding(page).emptyLayout.setVisibility(View.VISIBLE);
        } else {
            ItemAdapter adapter = page.adapter;
            if (adapter != null) {
                // Clearing before addAll means a repeated delivery replaces the rows instead of
                // appending to them.
                adapter.items.clear();
                adapter.items.addAll(scannedFiles);
                ItemAdapter.refreshAll(adapter);
            }

            LargeFilesPage.getBinding(page).header.title.setVisibility(View.VISIBLE);
            LargeFilesPage.getBinding(page).button.setVisibility(View.VISIBLE);
        }
    }

    public FileScanListener(LargeFilesPage page) {
        this.page = page;
    }

    @Override
    public final void onScanStarted() {
        LottieHelper.bindAnimationDefaults(LargeFilesPage.getBinding(page).scanAnimation, null, null, new ShowEmptyViewCallback(page), 6);
    }
}
