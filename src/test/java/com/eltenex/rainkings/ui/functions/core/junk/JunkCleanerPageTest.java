/*
 * Robolectric tests of the junk cleaner page: the scan of external storage, the three category
 * rows and total it shows, Clean deleting the planted files and opening the result page, the gated
 * page's split estimate, unticking a category, a scan that ends while paused, and back during the
 * scan. plantJunk runs before each test and writes a 3000-byte file in an app cache folder and a
 * 1500-byte log at the storage root. The scan runs off the main thread, so the helpers alternate
 * idling the main looper with short sleeps until the header shows the done text.
 */
package com.eltenex.rainkings.ui.functions.core.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.home.HomePageTest;
import com.eltenex.rainkings.ui.functions.result.ResultPage;
import com.eltenex.rainkings.ui.home.HomePage;
import com.facebook.appevents.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.BaseBindingActivity;
import cleaner.DeviceStats;
import databinding.JunkCleanerBinding;
import format.FileSizeFormatter;
import preferences.Prefs;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerPageTest {
    /**
     * Kept so tests can check that Clean deleted the files, or delete them before a scan that must
     * find nothing.
     */
    private File cacheFile;
    private File logFile;

    @Before
    public void plantJunk() throws Exception {
        LottieTask.EXECUTOR = Runnable::run;
        // The same first-open stamp the home page tests use, set before any page is created.
        HomePageTest.stampFirstOpenToday();
        File root = Environment.getExternalStorageDirectory();
        // The external volume that Environment.isExternalStorageManager() looks up.
        ShadowEnvironment.addExternalDir("primary");
        // The cache file sits under another package's Android/data cache folder, which the scan
        // picks up.
        File cacheDir = new File(root, "Android/data/com.example.app/cache");
        cacheDir.mkdirs();
        // 3000 + 1500 = 4500 bytes, which the list and header show as 4.5 KB.
        cacheFile = write(new File(cacheDir, "thumbs.tmp"), 3000);
        logFile = write(new File(root, "app.log"), 1500);
    }

    /**
     * Writes size zero bytes; try-with-resources closes the stream, so the length on disk is final
     * before the scan reads it.
     */
    private static File write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    // Launcher.launch puts the screen type, a flag and the size under the same hidden key "", so the page
    // gets a Long where BaseBindingActivity reads its screen type; the page is started with the screen type alone.
    private static JunkCleanerPage start() {
        return start(AppState.HOME);
    }

    /**
     * The screen type picks the flow: HOME runs a real scan, while SCAN_ENTRY is the path the
     * gated test takes.
     */
    private static JunkCleanerPage start(AppState screenType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JunkCleanerPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, screenType);
        return Robolectric.buildActivity(JunkCleanerPage.class, intent).setup().get();
    }

    private static JunkCleanerBinding binding(JunkCleanerPage page) {
        return JunkCleanerPage.bindingOf(page);
    }

    // The scan runs on IO threads with 1 s pauses and reports on the main looper.
    private static void awaitScan(JunkCleanerPage page) throws Exception {
        // The header title turning into this string marks the end of the scan; 400 polls of 25 ms
        // give it about 10 s.
        String done = page.getString(2131886475);
        for (int i = 0; i < 400 && !done.contentEquals(binding(page).header.titleText.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(done, binding(page).header.titleText.getText().toString());
    }

    /**
     * Measures and lays the list out at 1080×1920 so the RecyclerView binds its rows; without a
     * layout getChildAt returns null. Then it reads the row's size label.
     */
    private static String rowSize(JunkCleanerPage page, int row) {
        RecyclerView list = binding(page).listPanel.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((androidx.appcompat.widget.AppCompatTextView) list.getChildAt(row).findViewById(2131363383)).getText().toString();
    }

    @Test
    public void scanListsPlantedJunkAndCleanDeletesItThenOpensResult() throws Exception {
        JunkCleanerPage page = start();
        awaitScan(page);

        // Three category rows: both planted files land in row 0 (3000 + 1500 = 4500 bytes, 4.5 KB)
        // and the other two show 0 B.
        assertEquals(3, binding(page).listPanel.recyclerView.getAdapter().getItemCount());
        assertEquals("4.5 KB", rowSize(page, 0));
        assertEquals("0 B", rowSize(page, 1));
        assertEquals("0 B", rowSize(page, 2));
        assertEquals("4.5 KB", binding(page).header.sizeText.getText().toString());
        assertTrue(binding(page).listPanel.cleanButton.isEnabled());

        // Every hidden preference key is "": the daily visit flag BaseBindingActivity stores there as a Boolean
        // is read back as a Long by the ad manager when Clean shows its ads, so the flag is taken out first.
        Prefs.prefs.edit().remove("").commit();
        binding(page).listPanel.cleanButton.performClick();
        // The progress layout shows at once while files are deleted off the main thread; the loop
        // waits up to 200 × 10 ms for both to go.
        assertEquals(View.VISIBLE, binding(page).progressLayout.getVisibility());
        for (int i = 0; i < 200 && (cacheFile.exists() || logFile.exists()); i++) {
            Thread.sleep(10);
        }
        assertFalse(cacheFile.exists());
        assertFalse(logFile.exists());

        // Nine seconds of idling covers the delays the page posts after cleaning before it starts
        // ResultPage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    // With the gate open, the page opened from the first-run scan result lists no scan but the estimate that page
    // showed, split 75/10/15 across the three categories.
    @Test
    public void gatedPageSplitsTheSharedJunkEstimateAcrossTheCategories() throws Exception {
        // A value under this key together with SCAN_ENTRY takes the gated path, so the rows show
        // no scan results.
        Prefs.accessor.put(h_2.s(), "inst-42");
        JunkCleanerPage page = start(AppState.SCAN_ENTRY);
        awaitScan(page);

        // Each share is truncated to a long: an estimate of 10000 gives 7500, 1000 and 1500.
        long estimate = DeviceStats.instance.getCachedDelay();
        assertEquals(FileSizeFormatter.format((long) (estimate * 0.75)), rowSize(page, 0));
        assertEquals(FileSizeFormatter.format((long) (estimate * 0.1)), rowSize(page, 1));
        assertEquals(FileSizeFormatter.format((long) (estimate * 0.15)), rowSize(page, 2));
        // Truncating three shares loses less than 1 byte each, so the adapter total can fall up to
        // 2 below the estimate: 1001 gives 750 + 100 + 150 = 1000.
        assertTrue(Math.abs(estimate - page.junkAdapter.totalSize) <= 2);
        // The gated page deletes nothing.
        assertTrue(cacheFile.exists());
    }

    @Test
    public void untickingACategoryTakesItsSizeAndFilesOutOfTheSelection() throws Exception {
        JunkCleanerPage page = start();
        awaitScan(page);
        // Called only for its layout, so that child 0 exists before its checkbox is looked up.
        rowSize(page, 0);
        View checkBox = binding(page).listPanel.recyclerView.getChildAt(0).findViewById(2131362228);

        // Unticking row 0 removes both planted files from the selection: the header shows 0 B and
        // Clean turns off.
        checkBox.performClick();
        assertEquals("0 B", binding(page).header.sizeText.getText().toString());
        assertFalse(binding(page).listPanel.cleanButton.isEnabled());
        assertTrue(page.junkAdapter.selectedItems.isEmpty());

        // Ticking it again brings back both files (selection size 2) and the 4.5 KB total.
        checkBox.performClick();
        assertEquals("4.5 KB", binding(page).header.sizeText.getText().toString());
        assertEquals(2, page.junkAdapter.selectedItems.size());
    }

    // A scan that ends with nothing found while the page is away opens the result page once it is back, and only once.
    @Test
    public void nothingFoundWhilePausedOpensTheResultOnceOnResume() throws Exception {
        // With both files gone the scan finds nothing, which is the case that opens the result
        // page directly.
        cacheFile.delete();
        logFile.delete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JunkCleanerPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.HOME);
        ActivityController<JunkCleanerPage> controller = Robolectric.buildActivity(JunkCleanerPage.class, intent).setup();
        // Paused right after setup, so the scan finishes while the page is away and must not start
        // anything yet.
        JunkCleanerPage page = controller.pause().get();
        awaitScan(page);
        assertNull(shadowOf(page).getNextStartedActivity());

        controller.resume();
        // Resume starts ResultPage; the extra pause and resume that follow start nothing, so the
        // open happens once.
        assertEquals(ResultPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void scanShowsItsPathAndRefusesBackUntilDoneThenBackGoesHome() throws Exception {
        JunkCleanerPage page = start();
        // Waits for the scanning flag, then for the status line to name the storage root, so back
        // is tested mid-scan.
        for (int i = 0; i < 200 && !page.scanning; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(page.scanning);
        String scanningRoot = page.getString(2131886473, Environment.getExternalStorageDirectory().getAbsolutePath());
        for (int i = 0; i < 200 && !binding(page).header.statusText.getText().toString().startsWith(scanningRoot); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(binding(page).header.statusText.getText().toString().startsWith(scanningRoot));
        // Back during the scan only shows a toast and leaves the page open.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(page.getString(2131886448), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        awaitScan(page);
        // After the scan the toolbar's left icon starts HomePage and finishes the page.
        binding(page).toolbar.leftIcon.performClick();
        assertEquals(HomePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
