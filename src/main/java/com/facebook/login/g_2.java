package com.facebook.login;

import android.view.View;

/** Merged lambda holder: {@code new g_2(target, kind)} stands for one click of the page that builds it; each case is one. */
public final class g_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 17:
            case 9:
            case 4:
            case 21:
            case 2:
            case 25:
            case 27:
            case 10:
            case 19:
            case 15:
            case 16:
                // Back arrow of the toolbar: Junk cleaner (17), Running apps (9), App manager (4), Result page (21),
                // Notification access page (2), Settings switches (25), Feedback (27), Battery info (10), Wi-Fi scan
                // (19), Compress preview (15), Compress permission page (16, goes home)
                ((android.app.Activity) this.target).onBackPressed();
                break;
            case 3: {
                // Permission manager: the row asks for all-files access, then shows the guide
                com.eltenex.rainkings.ui.basepage.permission.PermissionManagerPage managerPage = (com.eltenex.rainkings.ui.basepage.permission.PermissionManagerPage) this.target;
                permission.storage.StoragePermissionHelper.instance.requestAllFilesAccess(managerPage,
                        new com.eltenex.rainkings.ui.basepage.permission.DelayedRelaunchAction(managerPage));
                break;
            }
            case 8:
                // Notification app list: a tap on the row flips its switch
                ((minolor.MinoLor.ToggleViewHolder) this.target).binding.toggleSwitch.performClick();
                break;
            case 22:
                // Exit dialog: the primary button closes it
                ((android.app.Dialog) this.target).dismiss();
                break;
            case 1:
                // Native ad (AnyThink) close button: the renderer's close callback
                ((ads.adapter.NativeAdRenderer) this.target).callback.invoke();
                break;
            case 28: {
                // First-run scan result: the close icon goes Home
                com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage resultPage = (com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage) this.target;
                android.content.Intent home = new android.content.Intent(resultPage, com.eltenex.rainkings.ui.home.HomePage.class);
                home.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                resultPage.startActivity(home);
                resultPage.finish();
                break;
            }
            case 5: {
                // Large files: the title selects every file found, or none once all of them are selected
                com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage filesPage = (com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage) this.target;
                app.adapter.ItemAdapter filesAdapter = filesPage.adapter;
                if (filesAdapter == null) {
                    break;
                }
                boolean selectAll = !filesAdapter.selectable;
                for (java.util.List<app.files.FileEntry> files : app.largefiles.ScanResults.INSTANCE.filesByCategory.values()) {
                    for (app.files.FileEntry file : files) {
                        if (file.selected != selectAll) {
                            file.selected = selectAll;
                            if (filesAdapter.listener != null) {
                                filesAdapter.listener.onItemAction(file, true);
                            }
                        }
                    }
                }
                filesAdapter.selectable = selectAll;
                if (filesAdapter.listener != null) {
                    filesAdapter.listener.onModeChanged(selectAll);
                }
                app.adapter.ItemAdapter.refreshAll(filesAdapter);
                break;
            }
            case 6:
                // Large files: a tap on a file row flips its switch
                ((holder.SwitchHolder) this.target).binding.toggle.performClick();
                break;
            case 18: {
                // Speaker cleaner: Start plays the tone for the set time under the header's looping animation
                // (the header covers the page until the end), and asks for the ad shown when it ends
                com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage speakerPage = (com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage) this.target;
                app.binding.CompressLayoutBinding speakerHeader = ((app.binding.ButtonRowBinding) speakerPage.getBinding()).header;
                speakerPage.soundPlayer.play(false);
                speakerHeader.animationView.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                app.ui.LottieHelper.instance.bindAnimation(speakerHeader.animationView, "speaker/data.json",
                        new app.ui.speaker.SpeakerShowLambda(speakerHeader, speakerPage), new app.ui.speaker.SpeakerCallbackLambda(speakerPage));
                sydalia.GlobalAdManager.instance.showAd(speakerPage, speakerPage.getTargetName(), 0, new app.ui.speaker.SpeakerTaskCallback(speakerPage));
                break;
            }
            case 11: {
                // Battery-mode sheet: Apply writes the mode, then the sheet closes
                app.battery.BatteryInfoDialog modeDialog = (app.battery.BatteryInfoDialog) this.target;
                if (modeDialog.onConfirm != null) {
                    modeDialog.onConfirm.invoke();
                }
                modeDialog.dismiss();
                break;
            }
            case 12:
                // Battery mode: the performance row
                com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage.applyMode(
                        (com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage) this.target, 3);
                break;
            case 20:
                // Wi-Fi devices: back arrow of the toolbar
                ((com.eltenex.rainkings.ui.functions.core.wifi.devices.WiFiDevicesPage) this.target).finish();
                break;
            case 7: {
                // Notification cleaner: the gear opens its settings (whose back arrow returns here)
                com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage clearPage = (com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage) this.target;
                clearPage.startActivity(new android.content.Intent(clearPage, com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage.class));
                clearPage.finish();
                break;
            }
            default:
                break;
        }
    }
}
