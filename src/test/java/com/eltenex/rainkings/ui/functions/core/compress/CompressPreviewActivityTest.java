package com.eltenex.rainkings.ui.functions.core.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.airbnb.lottie.LottieTask;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.binding.DetailPanelBinding;
import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPageTest.MediaRows;
import app.ui.binding.BaseBindingActivity;
import format.FileSizeFormatter;
import preferences.Prefs;
import scanfiles.ScannedFile;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class CompressPreviewActivityTest {

    private static File photo(String name) throws Exception {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(name.hashCode());
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        MediaRows.rows.add(new Object[]{file.getPath(), file.length()});
        return file;
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    // Under the graphics the start command draws with, as on a device.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void compressesAPickedPhotoIntoPicturesAndKeepsTheOriginal() throws Exception {
        LottieTask.EXECUTOR = Runnable::run;
        // Hidden preference keys all come out "", where the pages and the ad manager keep values of several types:
        // the pages read no stored values here.
        Prefs.prefs = null;
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        MediaRows.rows.clear();
        File first = photo("a.jpg");
        photo("b.jpg");

        // Tab 0's scan, as the page runs it, finds both photos.
        Intent pageIntent = new Intent(RuntimeEnvironment.getApplication(), CompressPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.HOME);
        CompressPage page = Robolectric.buildActivity(CompressPage.class, pageIntent).setup().get();
        List<ScannedFile> found = (List<ScannedFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CompressPage.collectMediaItems(page, continuation));
        assertEquals(2, found.size());
        assertEquals(first.getPath(), found.get(0).path);
        // The scan cuts the name after the last hidden separator, which comes out "", so it finds no name: the
        // photo is picked with its name, else its copy would be written over the folder itself.
        ScannedFile picked = new ScannedFile(first.getName(), first.getPath(), found.get(0).mimeType, first.length(), 0);

        // openPreview puts the photo, a name and a flag under the same hidden key "", where BaseBindingActivity
        // also reads its screen type: the preview starts plainly and then sets up its views for the photo.
        CompressPreviewActivity preview = Robolectric.buildActivity(CompressPreviewActivity.class,
                new Intent(page, CompressPreviewActivity.class)).setup().get();
        preview.getIntent().putExtra(CompressPreviewActivity.EXTRA_KEY, picked);
        preview.setupViews();
        DetailPanelBinding binding = CompressPreviewActivity.bindingOf(preview);
        idleUntil(() -> binding.progressBar.getVisibility() == View.GONE);
        assertEquals(FileSizeFormatter.format(first.length()), binding.titleText.getText().toString());

        // The copy goes to Pictures/<hidden folder name, "">; the compress database's name is hidden too, and Room
        // refuses "", so the job stops after the copy is written and the overlay stays up.
        binding.actionButton.performClick();
        idleUntil(() -> preview.pendingJob.isCompleted());
        File copy = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/a.jpg");
        assertEquals(View.VISIBLE, binding.headerBinding.root.getVisibility());
        assertEquals(FileSizeFormatter.format(copy.length()), binding.subtitleText.getText().toString());
        assertNotNull(ImageIO.read(copy));
        assertTrue(copy.length() < first.length());
        assertTrue(first.exists());
    }
}
