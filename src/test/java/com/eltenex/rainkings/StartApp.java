package com.eltenex.rainkings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystem;

import com.facebook.appevents.h_2;

import preferences.Prefs;

/**
 * Starts the app as the launcher does (run it with {@code mvn test -Dtest=StartApp}): builds the Application and the
 * launcher page from the manifest, lets the main looper run each page's delays, follows every page it opens, prints
 * each page with its visible texts (or why it stopped), and saves the last screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        LottieTask.EXECUTOR = Runnable::run;
        // Frames come as the clock moves, so the pages' animations take their time
        ShadowChoreographer.setPaused(true);
        // First opened today by the framework's clock (CleanerTimer stamps the app's clock, which Robolectric keeps apart)
        Prefs.accessor.put(h_2.m(), ShadowSystem.currentTimeMillis());
        Context context = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity page = null;
        for (int step = 0; step < 8 && intent != null; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Page: " + type.getSimpleName());
            Activity next;
            try {
                next = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            } catch (RuntimeException e) {
                System.out.println("    stopped: " + e);
                int shown = 0;
                for (StackTraceElement frame : e.getStackTrace()) {
                    if (shown < 3 && !frame.getClassName().matches("(android|java|jdk|sun|org\\.robolectric|org\\.junit)\\..*")) {
                        System.out.println("    at " + frame);
                        shown++;
                    }
                }
                break;
            }
            page = next;
            printTexts(page.getWindow().getDecorView());
            for (int second = 0; second < 15 && shadowOf(page).peekNextStartedActivity() == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            intent = shadowOf(page).getNextStartedActivity();
        }
        View screen = page.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
