package com.eltenex.rainkings.ui.functions.base.largefiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.adapter.ItemAdapter;
import app.binding.PageBinding;
import app.files.CategoryStats;
import app.files.FileEntry;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LargeFilesPageTest {

    // Stands in for the media provider: rows of (path, size). The page's column names are hidden strings that
    // come out "", so every column it reads is the cursor's first one; that column answers getString with the
    // path and getLong with the size. Delete removes the rows whose path is the first argument.
    public static final class MediaRows extends ContentProvider {
        public static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<Object[]> snapshot = new ArrayList<>(rows);
            MatrixCursor cursor = new MatrixCursor(new String[]{""}) {
                @Override
                public long getLong(int column) {
                    return (Long) snapshot.get(getPosition())[1];
                }
            };
            for (Object[] row : snapshot) {
                cursor.addRow(new Object[]{row[0]});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> row[0].equals(args[0]));
            return before - rows.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // The storage-access step passes: the phone has its shared storage and the user allowed all-files access.
    @Before
    public void setUp() {
        LottieTask.EXECUTOR = Runnable::run;
        // Frames come as the clock moves (by default Robolectric runs a looping animation on and on at once)
        ShadowChoreographer.setPaused(true);
        // Every hidden preference key comes out "", so values of several types meet under it (the base page reads an
        // Integer there, the ad manager a Long, other code stores a Boolean): the pages read no stored values here.
        Prefs.prefs = null;
        MediaRows.rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static File index(String name, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        MediaRows.rows.add(new Object[]{file.getPath(), size});
        return file;
    }

    // Started as the Home card starts it; the scan runs on an IO thread and publishes on the main looper.
    private static LargeFilesPage startAndScan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeFilesPage.class);
        LargeFilesPage page = Robolectric.buildActivity(LargeFilesPage.class, intent).setup().get();
        PageBinding binding = LargeFilesPage.getBinding(page);
        for (int i = 0; i < 400 && binding.scanAnimation.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, binding.scanAnimation.getVisibility());
        layout(binding.recyclerView);
        return page;
    }

    // The clock moves one frame at a time, so the animations get their frames.
    private static void advance(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    // A tap where the user sees the view, once the screen has drawn: the window hands it to whatever lies on top there.
    public static void tapOver(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        ViewGroup window = (ViewGroup) view.getRootView();
        Rect spot = new Rect();
        view.getDrawingRect(spot);
        window.offsetDescendantRectToMyCoords(view, spot);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, spot.exactCenterX(), spot.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, spot.exactCenterX(), spot.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static View switchAt(LargeFilesPage page, int position) {
        RecyclerView list = LargeFilesPage.getBinding(page).recyclerView;
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(2131362912);
    }

    private static List<Long> listedSizes(ItemAdapter adapter) {
        List<Long> sizes = new ArrayList<>();
        for (Object item : adapter.items) {
            sizes.add(item instanceof FileEntry ? ((FileEntry) item).size : -1L);
        }
        return sizes;
    }

    @Test
    public void listsFilesOfFiveMebibytesAndUpLargestFirstThenDeletesTheSelectedOne() throws Exception {
        index("Movies/clip.mp4", 7_000_000L);
        File photo = index("DCIM/photo.jpg", 6_000_000L);
        index("Download/edge.bin", 5_242_880L);
        index("Download/small.bin", 5_242_879L);

        LargeFilesPage page = startAndScan();
        PageBinding binding = LargeFilesPage.getBinding(page);

        // Four group headers; the MIME prefixes are hidden strings ("") so every file falls in the first group,
        // which is the one listed, largest first; the file under 5 MiB is left out.
        assertEquals(List.of(-1L, 7_000_000L, 6_000_000L, 5_242_880L, -1L, -1L, -1L), listedSizes(page.adapter));
        assertEquals(18_242_880L, ((CategoryStats) page.adapter.items.get(0)).totalSize);
        assertEquals(View.VISIBLE, binding.button.getVisibility());
        assertFalse(binding.button.isEnabled());

        switchAt(page, 2).performClick();
        assertEquals("Delete (6.0 MB)", binding.button.getText().toString());
        assertTrue(binding.button.isEnabled());

        binding.button.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(2131362199).performClick();
        // Robolectric never makes the window visible, so the delete animation is told it is shown.
        binding.animationView.onVisibilityAggregated(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(photo.exists());
        // The delete overlay covers the button: a tap there while deleting asks nothing again.
        tapOver(binding.button);
        assertSame(confirm, ShadowDialog.getLatestDialog());
        assertEquals(3, MediaRows.rows.size());
        assertTrue(page.isScanning);

        advance(9000);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void titleSelectsAllThenNoneAndAGroupHeaderSwitchesTheListedGroup() throws Exception {
        index("Movies/clip.mp4", 7_000_000L);
        index("DCIM/photo.jpg", 6_000_000L);
        LargeFilesPage page = startAndScan();
        PageBinding binding = LargeFilesPage.getBinding(page);

        binding.header.title.performClick();
        assertEquals(page.getString(2131886313), binding.header.title.getText().toString());
        assertEquals("Delete (13.0 MB)", binding.button.getText().toString());
        assertEquals(2, page.selectedFiles.size());
        binding.header.title.performClick();
        assertEquals(page.getString(2131886712), binding.header.title.getText().toString());
        assertEquals(0, page.selectedFiles.size());
        assertFalse(binding.button.isEnabled());

        // The second header (an empty group) takes the place of the first group's files; the first brings them back.
        RecyclerView list = binding.recyclerView;
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(List.of(-1L, -1L, -1L, -1L), listedSizes(page.adapter));
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of(-1L, 7_000_000L, 6_000_000L, -1L, -1L, -1L), listedSizes(page.adapter));
    }

    @Test
    public void nothingLargeShowsTheEmptyView() throws Exception {
        index("Download/small.bin", 1_000_000L);
        LargeFilesPage page = startAndScan();
        PageBinding binding = LargeFilesPage.getBinding(page);
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, binding.button.getVisibility());
        assertEquals(0, page.adapter.getItemCount());
    }
}
