/*
 * Tests the running-apps page. It lists user apps that are not stopped, and each row's button
 * opens that app's details screen and then the permission guide. It also checks how memory use is
 * shown, and that back is refused until the boost scan ends, after which back goes to HomePage.
 * start() waits for the background load and lays out the list so the tests can read rows.
 */
package com.eltenex.rainkings.ui.functions.core.appprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage;
import com.eltenex.rainkings.ui.home.HomePage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.ListBinding;
import app.process.scan.AppListAdapter;
import app.process.scan.MemoryUsage;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class AppProcessPageTest {

    @Before
    public void setUp() {
        // Runs Lottie's loading inline, so the header animation needs no background executor.
        LottieTask.EXECUTOR = Runnable::run;
        // Every hidden preference key is "": the base page stores a Boolean or an Integer there and the ad manager
        // reads a Long from it when the scan asks for its ad, so the page reads no stored values here.
        Prefs.prefs = null;
        // Three plain user apps are installed, plus one system app and one stopped app. Only the
        // three plain ones are expected in the list.
        install("com.example.alpha", "Alpha", 0);
        install("com.example.beta", "Beta", 0);
        install("com.example.gamma", "Gamma", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.stopped", "Stopped", ApplicationInfo.FLAG_STOPPED);
    }

    /**
     * The label becomes the row title, and the flags decide whether the page lists the app.
     */
    public static void install(String packageName, String label, int flags) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.flags = flags;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    // As Home's menu opens it; the running apps are read on a background thread.
    private static AppProcessPage start() throws Exception {
        // setup() runs create, start and resume, which begins reading running apps off the main
        // thread.
        AppProcessPage page = Robolectric.buildActivity(AppProcessPage.class,
                new Intent(RuntimeEnvironment.getApplication(), AppProcessPage.class)).setup().get();
        RecyclerView list = AppProcessPage.bindingOf(page).list;
        // Polls up to 200 times at 10 ms each, idling the main looper so the background result is
        // posted into the adapter.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Gives the list a size so it binds view holders for the rows read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return page;
    }

    @Test
    public void listsRunningUserAppsAndARowOpensItsDetailsScreenWithTheGuide() throws Exception {
        AppProcessPage page = start();
        RecyclerView list = AppProcessPage.bindingOf(page).list;

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            labels.add(((AppListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i)).binding.titleText.getText().toString());
        }
        // Sorted because the adapter's row order is not fixed by these apps.
        labels.sort(null);
        assertEquals(List.of("Alpha", "Beta", "Gamma"), labels);

        AppListAdapter.ViewHolder row = (AppListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        String label = row.binding.titleText.getText().toString();
        row.binding.actionButton.performClick();
        Intent details = shadowOf(page).getNextStartedActivity();
        // The package is rebuilt from the label, so "Alpha" must give com.example.alpha.
        assertEquals("com.example." + label.toLowerCase(), details.getData().getSchemeSpecificPart());

        // 600 ms later the page follows the details screen with PermissionGuidePage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(PermissionGuidePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memoryUseShowsAsPercentBarAndGigabytes() throws Exception {
        AppProcessPage page = start();
        ListBinding binding = AppProcessPage.bindingOf(page);

        // 3.0 of 4.0 GB is 3/4, which shows as "75%", a progress of 75 and the title "3.0/4.0 GB".
        page.viewModel.memoryData.setValue(new MemoryUsage(3.0f, 4.0f));

        assertEquals("75%", binding.subtitle.getText().toString());
        assertEquals(75, binding.progress.getProgress());
        assertEquals("3.0/4.0 GB", binding.titleView.getText().toString());
    }

    @Test
    public void backWaitsForTheScanWhichEndsByRecordingTheBoostThenGoesHome() throws Exception {
        AppProcessPage page = start();
        ListBinding binding = AppProcessPage.bindingOf(page);

        // While the scan runs, back shows a toast and starts nothing.
        page.onBackPressed();
        assertEquals(page.getString(2131886910), toastText());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        // Robolectric never makes the window visible, so the header animation is told it is shown.
        binding.header.animationView.onVisibilityAggregated(true);

        // Up to 30 half-second steps, 15 s of virtual time in all, until the header hides at the
        // scan's end.
        for (int i = 0; i < 30 && binding.header.root.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.GONE, binding.header.root.getVisibility());
        // The finished scan leaves a positive long in the app's "_prefs" file.
        assertTrue(page.getSharedPreferences(page.getPackageName() + "_prefs", 0).getLong(com.facebook.appevents.h_2.i(), 0L) > 0L);

        // Once the scan has ended, back opens HomePage.
        page.onBackPressed();
        assertEquals(HomePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    // ToastHelper shows its text in a custom view.
    private static String toastText() {
        // The toast's view is read as a TextView to get its text.
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
