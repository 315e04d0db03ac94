/*
 * Robolectric tests for AppManagerPage. Each test installs fake packages whose apk files have set
 * sizes, starts the page, and waits for the background load to hide the progress bar. It then lays
 * out the list so the rows exist as views. Uninstalling is driven by a row click, which must start
 * a request for result, and by feeding that request a result code. The tests check the size order,
 * that system apps are left out, that a cancelled uninstall keeps its row, the empty-state image,
 * the back arrow, and that a second tap during a pending uninstall starts nothing.
 */
package com.eltenex.rainkings.ui.functions.base.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.eltenex.rainkings.R;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.IconTextPairBinding;
import app.binding.ListItemProgressBinding;
import applist.AppListAdapter;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class AppManagerPageTest {

    // Every hidden preference key is "": the base page reads it as a Boolean or an Integer, whichever another
    // page left there, so the page reads no stored values here.
    @Before
    public void setUp() {
        Prefs.prefs = null;
    }

    /**
     * Writes apkBytes zero bytes to a real apk file, so the page measures an actual size. Going by
     * the assertions below, 1500 bytes shows as "1.5 KB" and 250000 as "250.0 KB", so sizes are
     * counted in thousands of bytes.
     */
    private static void install(String packageName, String label, int apkBytes, int flags) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.flags = flags;
        app.sourceDir = apk.getPath();
        app.dataDir = new File(context.getCacheDir(), packageName + "-data").getPath();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    // Loading runs on an IO thread and hands the names to the main looper.
    private static AppManagerPage startAndLoad() throws Exception {
        AppManagerPage page = Robolectric.buildActivity(AppManagerPage.class,
                new Intent(RuntimeEnvironment.getApplication(), AppManagerPage.class)).setup().get();
        ListItemProgressBinding binding = AppManagerPage.getBinding(page);
        // Polls at most 200 times, sleeping 10 ms each (about 2 s), and drains the main looper on
        // each pass, because the IO thread posts its results there. The assertion after the loop
        // fails if loading never finished.
        for (int i = 0; i < 200 && binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        RecyclerView list = binding.recyclerView;
        // RecyclerView creates view holders only after measure and layout. Without this,
        // findViewHolderForAdapterPosition returns null. All rows must fit in the 1920-pixel
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return page;
    }

    // Label and size of each row, in the order shown; the app's own package is listed like any user app
    // (the one package the code skips is a hidden string).
    private static List<String> rows(AppManagerPage page) {
        RecyclerView list = AppManagerPage.getBinding(page).recyclerView;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            IconTextPairBinding row = ((AppListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
            rows.add(row.titleText.getText() + " " + row.subtitleText.getText());
        }
        return rows;
    }

    private static void uninstall(AppManagerPage page, String packageName, int resultCode) {
        RecyclerView list = AppManagerPage.getBinding(page).recyclerView;
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        // The row is found through an item built from the package name, so indexOf depends on the
        // items' equals. A position of -1 would make the click below fail.
        int position = adapter.items.indexOf(new key.CacheKey(packageName));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        // The uninstall request carries a package URI whose scheme-specific part is the package
        // name.
        assertEquals(packageName, request.getData().getSchemeSpecificPart());
        shadowOf(page).receiveResult(request, resultCode, null);
        // Idling lets the page apply the result. The relayout then rebinds view holders to the
        // changed adapter.
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsUserAppsBySizeAndUninstallRemovesTheRowUntilTheListIsEmpty() throws Exception {
        install("com.example.small", "Small", 1500, 0);
        install("com.example.big", "Big", 250000, 0);
        install("com.example.system", "System", 900000, ApplicationInfo.FLAG_SYSTEM);
        AppManagerPage page = startAndLoad();
        String self = page.getPackageName();

        List<String> shown = rows(page);
        // Three rows: the two user apps and the app itself. The FLAG_SYSTEM package is left out.
        assertEquals(3, shown.size());
        int big = shown.indexOf("Big 250.0 KB");
        int small = shown.indexOf("Small 1.5 KB");
        assertTrue(big >= 0 && small > big);

        // A cancelled result must leave the row in place.
        uninstall(page, "com.example.big", Activity.RESULT_CANCELED);
        assertEquals(3, rows(page).size());

        uninstall(page, "com.example.big", Activity.RESULT_OK);
        assertEquals(page.getString(2131886897), toastText());
        assertEquals(2, rows(page).size());
        assertTrue(rows(page).contains("Small 1.5 KB"));
        assertEquals(View.GONE, AppManagerPage.getBinding(page).imageView.getVisibility());

        uninstall(page, "com.example.small", Activity.RESULT_OK);
        // The app's own package is removed last, which empties the list and makes the empty-state
        // image visible.
        uninstall(page, self, Activity.RESULT_OK);
        assertEquals(0, rows(page).size());
        assertEquals(View.VISIBLE, AppManagerPage.getBinding(page).imageView.getVisibility());
    }

    @Test
    public void theToolbarShowsTheBackArrowThatLeaves() throws Exception {
        AppManagerPage page = startAndLoad();
        View back = AppManagerPage.getBinding(page).emptyStateBinding.leftIcon;
        assertEquals(R.drawable.ic_back, shadowOf(((ImageView) back).getDrawable()).getCreatedFromResId());
        back.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSecondTapWhileTheSystemAnswersOnlyAsksToWait() throws Exception {
        install("com.example.one", "One", 1000, 0);
        AppManagerPage page = startAndLoad();
        RecyclerView list = AppManagerPage.getBinding(page).recyclerView;

        // The first tap starts the request, and no result is fed back. The second tap therefore
        // comes while the uninstall is still pending and must only show a toast.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(shadowOf(page).getNextStartedActivityForResult());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(page.getString(2131886898), toastText());
        assertEquals(null, shadowOf(page).getNextStartedActivityForResult());
    }

    // ToastHelper shows its text in a custom view.
    private static String toastText() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
