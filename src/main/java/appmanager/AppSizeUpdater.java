/*
 * Callback for the app list: given package names, it rebuilds the page adapter's items as CacheKey
 * entries holding a size per package, sorts them and redraws the view. When the list is null or
 * empty it shows the empty-state image instead, and it hides the progress bar on every path.
 */
package appmanager;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.functions.base.appmanager.AppManagerPage;

import applist.AppListAdapter;

import cleaner.AppManager;

import key.CacheKey;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppSizeUpdater extends Lambda implements Function1 {
    public final AppManagerPage page;

    public AppSizeUpdater(AppManagerPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list is treated the same as an empty one.
        List<String> packageList = (List) obj;
        if (!(packageList == null || packageList.isEmpty())) {
            AppListAdapter appListAdapter = this.page.adapter;
            if (appListAdapter != null) {
                // Cleared first so that a repeat call replaces the entries instead of appending to
                // them.
                appListAdapter.items.clear();
                for (String pkg : packageList) {
                    ArrayList items = appListAdapter.items;
                    AppManager.Companion companion = AppManager.Companion;
                    AppManager appManager = AppManager.instance;
                    Context context = ElteNexApp.holder.getApplication();
                    Objects.requireNonNull(appManager);
                    // Size is the data directory entry plus the installed APK; stays 0 when the lookup fails
                    long size = 0L;
                    try {
                        // Flag 128 is PackageManager.GET_META_DATA. An unknown package throws
                        // NameNotFoundException, which the catch swallows, so that entry keeps
                        // size 0.
                        ApplicationInfo applicationInfo = context.getApplicationContext().getPackageManager()
                                .getApplicationInfo(pkg, 128);
                        String dataDir = applicationInfo.dataDir;
                        long dataLength = new File(dataDir).length();
                        String sourceDir = applicationInfo.sourceDir;
                        // For example, a data directory entry reporting 4096 bytes and a
                        // 10,000,000-byte APK give 10,004,096.
                        size = dataLength + new File(sourceDir).length();
                    } catch (Exception e) {
                    }
                    items.add(new CacheKey(pkg, size));
                }
                // Sorted before notifying so the full redraw shows the final order.
                Collections.sort(appListAdapter.items, com.applovin.exoplayer2.j.l_2.x);
                appListAdapter.notifyDataSetChanged();
            }
        } else {
            // 0 is View.VISIBLE: the empty-state image appears only when no packages came back,
            // and nothing here hides it again.
            AppManagerPage.getBinding(this.page).imageView.setVisibility(0);
        }
        // 8 is View.GONE.
        AppManagerPage.getBinding(this.page).progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }
}
