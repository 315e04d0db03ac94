package com.facebook.internal;

import android.view.View;

/** Merged lambda holder: {@code new d0_2(target, kind)} stands for one click of the page that builds it; each case is one. */
public final class d0_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 16: {
                // Junk cleaner: Clean deletes the files of the ticked categories and counts their size down
                com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage junkPage = (com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage) this.target;
                app.selection.AppSelectAdapter junkAdapter = junkPage.junkAdapter;
                if (junkPage.scanning || junkAdapter == null) {
                    break;
                }
                kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        new com.eltenex.rainkings.ui.functions.core.junk.JunkFilesDeleter(new java.util.ArrayList(junkAdapter.selectedItems)));
                junkPage.startProgress(junkAdapter.totalSize);
                break;
            }
            case 9: {
                // Running apps: the bottom button boosts, opening the phone booster for the same entry
                com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage processPage = (com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage) this.target;
                com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage.Launcher.start(com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage.launcher,
                        processPage, processPage.getScreenType(), true, false, 8);
                break;
            }
            case 4: {
                // Notification access page: open the system listener settings, with the guide over it
                android.app.Activity accessPage = (android.app.Activity) this.target;
                permission.storage.ActivityLauncherHolder.instance.launchIntent(new android.content.Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage.companion.start(accessPage, null, 2);
                break;
            }
            case 5:
                // Permission guide: a tap anywhere closes the overlay
                ((android.app.Activity) this.target).finish();
                break;
            case 6:
            case 20:
            case 22:
            case 23:
            case 17:
            case 8:
                // Back arrow of the toolbar: Permission manager (6), Settings hub (20), About page (22), More settings
                // (23), Speaker cleaner (17), Notification cleaner settings (8, back to the cleaner page)
                ((android.app.Activity) this.target).onBackPressed();
                break;
            case 19: {
                // Exit dialog: the secondary button leaves
                app.actions.ActionDialog exitDialog = (app.actions.ActionDialog) this.target;
                exitDialog.dismiss();
                exitDialog.activity.finish();
                break;
            }
            case 24: {
                // Feedback: submit sends the typed text, thanks the user and closes the page
                app.attribution.ScopeHolder feedbackManager = app.attribution.ScopeHolder.instance;
                kotlinx.coroutines.BuildersKt.launch(feedbackManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new app.attribution.FeedbackCoroutine(feedbackManager, String.valueOf(((app.binding.InputFormBinding) ((com.eltenex.rainkings.ui.view.FeedbackView) this.target).getBinding()).inputField.getText()), null));
                app.ui.ToastHelper.INSTANCE.showResToast(com.eltenex.rainkings.R.string.feedback_thanks, 80.0f);
                ((android.app.Activity) this.target).finish();
                break;
            }
            case 1:
                // Native ad (TradPlus) close button: the renderer's close callback
                ((app.nativead.NativeAdRenderer) this.target).onClickAction.invoke();
                break;
            case 25: {
                // Splash: Start stores the consent (the hidden key SplashPage.onCreate reads), runs the loading progress
                // over timeoutMillis and asks for the launch ad; SplashAnimationListener takes over at its end
                com.eltenex.rainkings.ui.welcome.splash.SplashPage splashPage = (com.eltenex.rainkings.ui.welcome.splash.SplashPage) this.target;
                preferences.Prefs.accessor.put(strings.StringDecoder.decode(""), Boolean.TRUE);
                android.animation.ValueAnimator splashAnimator = android.animation.ValueAnimator.ofInt(0, 100);
                splashAnimator.setDuration(splashPage.timeoutMillis);
                splashAnimator.addUpdateListener(animation -> ((app.binding.CheckBinding) splashPage.getBinding()).progress.setProgress((Integer) animation.getAnimatedValue()));
                splashAnimator.addListener(new com.eltenex.rainkings.ui.welcome.splash.SplashAnimationListener(splashPage));
                splashPage.animator = splashAnimator;
                splashAnimator.start();
                sydalia.GlobalAdManager.instance.showAd(splashPage, splashPage.resolveMode(), 0, new app.ui.splash.SplashProgressTask(splashPage));
                break;
            }
            case 26: {
                // First-run scan result: "clean now" opens the junk cleaner in place of this page
                com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage resultPage = (com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage) this.target;
                com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage.Launcher.launchDefault(com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage.Companion,
                        resultPage, resultPage.getScreenType(), true, false, false, 24);
                break;
            }
            case 7:
                // Large files: a tap on a grid cell flips its switch
                ((holder.CardHolder) this.target).binding.selectSwitch.performClick();
                break;
            case 2:
                // App installed/removed pop-up: the action button opens the virus scan or the junk cleaner
                ((com.eltenex.rainkings.notify.functions.app.view.AppPage) this.target).launchForType();
                break;
            case 3:
                // Function guide pop-up: the action button opens the guided feature
                ((com.eltenex.rainkings.notify.functions.funguide.view.GuidePage) this.target).showNextGuide();
                break;
            case 10: {
                // Battery info: the battery-mode button opens the battery-mode page
                android.app.Activity infoPage = (android.app.Activity) this.target;
                infoPage.startActivity(new android.content.Intent(infoPage,
                        com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryModePage.class));
                break;
            }
            case 11:
                // Battery-mode sheet: Cancel closes it
                ((app.battery.BatteryInfoDialog) this.target).dismiss();
                break;
            case 18: {
                // Wi-Fi scan: the result row (enabled once hosts answered) opens the list of devices
                com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage wifiPage = (com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage) this.target;
                wifiPage.startActivity(new android.content.Intent(wifiPage,
                        com.eltenex.rainkings.ui.functions.core.wifi.devices.WiFiDevicesPage.class)
                        .putExtra(com.eltenex.rainkings.ui.functions.core.wifi.devices.WiFiDevicesPage.EXTRA_DEVICES, wifiPage.pendingItems));
                break;
            }
            case 14: {
                // Compress preview: Compress shows the overlay with its animation (the layout's) and compresses the photo
                com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity previewPage = (com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity) this.target;
                app.binding.CompressLayoutBinding compressHeader = com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity.bindingOf(previewPage).headerBinding;
                com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity.bindingOf(previewPage).actionButton.setEnabled(false);
                compressHeader.root.setVisibility(View.VISIBLE);
                app.ui.LottieHelper.instance.bindAnimation(compressHeader.animationView, null,
                        new compress.ShowProgressLambda(compressHeader, previewPage), new compress.TrackResultLambda(previewPage));
                previewPage.pendingJob = (kotlinx.coroutines.JobSupport) kotlinx.coroutines.BuildersKt.launch(previewPage.dispatcher,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new compress.StartCompressCoroutine(previewPage, null));
                break;
            }
            case 15: {
                // Compress permission page: the button asks for access to all files (the guide follows)
                com.eltenex.rainkings.ui.functions.core.compress.permission.ProxyPermissionPage permissionPage = (com.eltenex.rainkings.ui.functions.core.compress.permission.ProxyPermissionPage) this.target;
                permission.storage.StoragePermissionHelper.instance.requestAllFilesAccess(permissionPage,
                        new com.eltenex.rainkings.ui.functions.core.compress.permission.PermissionResultHandler(permissionPage));
                break;
            }
            default:
                break;
        }
    }
}
