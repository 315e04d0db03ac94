/*
 * Callback run when the opening loading animation reports its state. On true it logs a start event
 * and then picks a scan path. It runs a local scan only when today's count has reached the remote
 * limit or the cache asks for no refresh; otherwise it runs a local scan plus a cloud scan of
 * user-installed apps on a new thread. Every true path ends by starting an 8-second progress
 * animation. On false it rebinds the loading animation with ScanCompleteCallback for the next
 * phase. scanCompleted is set true only on the two local-only paths.
 */
package app.virus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import analytics.events.Analytics;

import app.binding.LoadingBinding;
import app.cache2.CleanerCache;
import app.remoteconfig.RemoteConfigManager;
import app.ui.LottieHelper;

import ralvorio.CloudScanner;
import ralvorio.ScanTask;
import ralvorio.model.Region;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;


import java.util.ArrayList;
import java.util.List;

import preferences.Prefs;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanStartCallback extends Lambda implements Function1 {
    public final VirusScanPage page;

    @Override
    public Object invoke(Object obj) {
        //获取该方法的参数，并进行类型转换为布尔型
        boolean isDone = ((Boolean) obj).booleanValue();
        if (isDone) {
            //设置动画上显示的文字
            VirusScanPage.getBinding(this.page).status.setText(this.page.getString(2131886696));
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Analytics.logEventWithMapCopy(Analytics.instance, this.page.getKeyX(), this.page.buildParams(this.page.getTargetName()));
//本地扫描功能是否达到上限
            long scanCountToday = this.page.getScanCountToday();
            RemoteConfigManager.Companion lock = RemoteConfigManager.Companion;
            //比较当前扫描次数是否大于等于配置的上限
            boolean limitReached = scanCountToday >= RemoteConfigManager.defaults.getLong(StringDecoder.decode(""));
            String anyDetail = StringDecoder.decode("");
            StringDecoder.decode("");
            this.page.getScanCountToday();

//达到上限时直接进行本地扫描，否则视情况进行云扫描
            if (limitReached) {
                String anyName = StringDecoder.decode("");
                StringDecoder.decode("");

                //仅在首次达到上限时发送事件并记录
                Prefs.PrefsAccessor prefsAccessor = Prefs.accessor;
                // A stored flag makes the limit event fire once: the first time the flag is false,
                // so the event is logged and the flag is set, and later hits skip it.
                boolean alertShown = ((Boolean) prefsAccessor.get(StringDecoder.decode(""), false)).booleanValue();
                if (!alertShown) {
                    //发送事件
                    Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                    prefsAccessor.put(StringDecoder.decode(""), true);
                }

                String anyName1 = StringDecoder.decode("");
                StringDecoder.decode("");
//本地扫描
                this.page.scanCompleted = true;
                this.page.startLocalScan();

            } else {
                CleanerCache.Companion companion = CleanerCache.companion;
                // When the cache asks for a refresh, both a local scan and a cloud scan run;
                // otherwise only the local scan runs.
                boolean val = CleanerCache.instance.shouldRefresh();
                if (val) {
                    String anyName2 = StringDecoder.decode("");
                    String anyName3 = StringDecoder.decode("");
                    //本地扫描
                    this.page.startLocalScan();

                    //发送事件
                    Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);

//cloudScan扫描
                    CloudScanner.Builder builder = new CloudScanner.Builder(this.page);
                    //表示cloudScan的区域
                    builder.region = Region.INTL;
                    //表示cloudScan连接超时时间
                    builder.connectTimeout = 30000;
                    //表示读取超时时间
                    builder.readTimeout = 30000;
                    // The region and both 30000 ms timeouts are set on the builder before the
                    // scanner is built from it.
                    CloudScanner scanController = new CloudScanner(builder);
                    // Storing the scanner on the page lets ScanCompleteCallback flag it cancelled
                    // later.
                    this.page.scanController = scanController;

                    VirusScanPage.ScanCallback callback = this.page.new ScanCallback();
                    //收集除本应用和系统应用以外的已安装应用包名
                    List packageNames = new ArrayList();
                    PackageManager packageManager = scanController.context.getPackageManager();
                    List<PackageInfo> installedPackages = null;
                    // A failing package query is swallowed, which leaves the list empty, so the
                    // cloud task gets no packages.
                    try {
                        //64 即 GET_SIGNATURES
                        installedPackages = packageManager.getInstalledPackages(64);
                    } catch (Exception e) {
                        new StringBuilder("getInstalledPackages failed:").append(e.getMessage());
                    }
                    if (installedPackages != null) {
                        installedPackages.size();
                        for (PackageInfo info : installedPackages) {
                            // This app's own package is excluded; e.g. if the installed apps are
                            // this app, a system app and one user app, only the user app is sent.
                            if (!info.packageName.equals(scanController.context.getPackageName())) {
                                try {//跳过系统应用
                                    if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    // A package whose applicationInfo cannot be read is skipped
                                    // rather than sent.
                                    new StringBuilder("Can not find ").append(info.packageName).append("installed on device");
                                    continue;
                                }
                                packageNames.add(info.packageName);
                            }
                        }
                    }
                    ScanTask scanTask = new ScanTask(scanController, callback, packageNames);
//扫描
                    Thread thread = new Thread(scanTask);
                    thread.start();//开始扫描
                } else {
//本地扫描
                    String anyName5 = StringDecoder.decode("");
                    String anyName6 = StringDecoder.decode("");
                    this.page.scanCompleted = true;
                    this.page.startLocalScan();
                }
            }
            // The 8-second progress animation starts on every true path, after the scan path has
            // been chosen.
            VirusScanPage.startProgressAnimation(this.page, 8000L);
        } else {
            VirusScanPage.Companion companion = VirusScanPage.companion;
            LottieHelper instance = LottieHelper.instance;
            LoadingBinding loadingBinding = (LoadingBinding) this.page.getBinding();
            String anyName = StringDecoder.decode("");
            // Attaching ScanCompleteCallback to the loading animation here chains the next scan
            // phase.
            instance.bindAnimationWithListener(loadingBinding.animation, anyName, new ScanCompleteCallback(this.page));
        }
        return Unit.INSTANCE;
    }

    public ScanStartCallback(VirusScanPage page) {
        super(1);
        this.page = page;
    }
}
