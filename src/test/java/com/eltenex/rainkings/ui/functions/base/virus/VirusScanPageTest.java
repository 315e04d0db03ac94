package com.eltenex.rainkings.ui.functions.base.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.functions.result.ResultPage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.binding.LoadingBinding;
import app.remoteconfig.RemoteConfigManager;
import app.ui.binding.BaseBindingActivity;
import preferences.Prefs;
import ralvorio.CloudScanner;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class VirusScanPageTest {
    // A self-signed signing certificate (DER) for the installed test apps.
    private static final String CERT = "MIIBgjCCASegAwIBAgIUH3KM0g4kS1TUdm6bxsQJ+BMMGuwwCgYIKoZIzj0EAwIwFjEUMBIGA1UEAwwLVGVzdCBTaWduZXIwHhcNMjYxMjE1MTkwNzMyWhcNMzYxMjEyMTkwNzMyWjAWMRQwEgYDVQQDDAtUZXN0IFNpZ25lcjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABM13Lopdqu5QVmA6chUx0nq9HH9bYCTrNw8vp/ynhCh4zR3TZNkqSU/PY2pLBHCVRsWae/jmO1hkVH7Q4TiPSbCjUzBRMB0GA1UdDgQWBBTO9+RYz/3ljsZhenrPtXvvAmQsNjAfBgNVHSMEGDAWgBTO9+RYz/3ljsZhenrPtXvvAmQsNjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQCwu0H9651YyvgP5Uo3Ul/x5g71hR6TdvWUVI5igeWzVgIhAP7U3h3JQ1FnLLCLf/U2W0o91sud5auh8ZZLZe0rq1WD";
    private static final String DAILY_COUNT = "virus_scan_daily_count";

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String requestBody;

    @Before
    public void installApps() throws Exception {
        LottieTask.EXECUTOR = Runnable::run;
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        install("com.example.notes", 0);
        install("com.example.flashlight", 0);
        install("com.example.weather", 0);
        install("com.example.systemui", ApplicationInfo.FLAG_SYSTEM);
        // The remote daily limit of cloud scans: its key is a hidden string (""), so the test sets that key.
        Map<String, Object> limit = new HashMap<>(RemoteConfigManager.defaults.remoteDefaults);
        limit.put("", 3);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(limit);
        // Today's count of cloud scans is kept while the saved day (hidden key "") is today. The app's start-up
        // worker (CmsTimerWorker, on an IO thread) writes its flag under the same key: it goes first.
        for (int i = 0; i < 200 && !Prefs.prefs.contains(""); i++) {
            Thread.sleep(25);
        }
        Prefs.accessor.put("", Calendar.getInstance().get(Calendar.DATE));
        Prefs.accessor.put(DAILY_COUNT, 2);
    }

    @After
    public void stop() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigManager.defaults.remoteDefaults);
        if (server != null) {
            server.stop(0);
        }
    }

    private void install(String name, int flags) throws Exception {
        File apk = new File(app.getCacheDir().getParentFile(), name + ".apk");
        Files.write(apk.toPath(), ("apk of " + name).getBytes(StandardCharsets.UTF_8));
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = 7;
        info.versionName = "1.0";
        info.signatures = new Signature[] {new Signature(Base64.decode(CERT, Base64.DEFAULT))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static String md5(String name) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(("apk of " + name).getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new java.math.BigInteger(1, digest)).toUpperCase(Locale.US);
    }

    // The scan cloud: a local server answering each APK's MD5 with a score.
    private void startCloud(JSONArray verdicts) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/scan", exchange -> {
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = verdicts.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        app.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit()
                .putString(CloudScanner.SERVER_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/scan").commit();
    }

    // As Home's menu builds it. While the page is created the prefs store is detached: the base page's daily flag
    // and the ad manager's cooldown share one hidden key ("") as a Boolean/Integer and a Long, and reading one back
    // as the other throws.
    private VirusScanPage start() {
        Intent intent = new Intent(app, VirusScanPage.class).putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.HOME);
        SharedPreferences prefs = Prefs.prefs;
        SharedPreferences.Editor editor = Prefs.editor;
        Prefs.prefs = null;
        Prefs.editor = null;
        VirusScanPage page;
        try {
            page = Robolectric.buildActivity(VirusScanPage.class, intent).setup().get();
        } finally {
            Prefs.prefs = prefs;
            Prefs.editor = editor;
        }
        // Robolectric leaves the window hidden, which holds back the animations; the window manager shows it.
        // From then on animation frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        page.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return page;
    }

    // The first animation's start starts the scans; the cloud scan runs on its own thread while it plays.
    private static void awaitCloud(VirusScanPage page) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < 200 && page.scanController != null && !page.finished; i++) {
            Thread.sleep(25);
        }
    }

    // Plays both animations until ResultPage opens. saveResults then writes the ignore list into
    // CleanerCache.ignoreFile, whose name is a hidden string (""): the "file" is the cache directory, so it throws.
    private Intent runToResult() {
        for (int i = 0; i < 400; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (Exception e) {
                assertTrue(String.valueOf(e), e instanceof FileNotFoundException);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        fail("ResultPage was not opened");
        return null;
    }

    @Test
    public void hashesTheUserAppsAsksTheCloudAndOpensTheResultWithTheThreats() throws Exception {
        startCloud(new JSONArray()
                .put(new JSONObject().put("md5", md5("com.example.notes")).put("score", 1))
                .put(new JSONObject().put("md5", md5("com.example.flashlight")).put("score", 8)
                        .put("virus_name", "Android.Trojan.Test"))
                .put(new JSONObject().put("md5", md5("com.example.weather")).put("score", 5)));
        VirusScanPage page = start();
        awaitCloud(page);

        // The request: every user app (no system app) with its APK's MD5 and its certificate's SHA-1.
        JSONArray request = new JSONArray(requestBody);
        assertEquals(3, request.length());
        String certSha1 = String.format("%040x", new java.math.BigInteger(1,
                MessageDigest.getInstance("SHA1").digest(Base64.decode(CERT, Base64.DEFAULT))));
        for (int i = 0; i < request.length(); i++) {
            JSONObject app = request.getJSONObject(i);
            assertEquals(md5(app.getString("nm")), app.getString("md5"));
            assertEquals(certSha1, app.getString("cs1"));
            assertEquals(7, app.getInt("vc"));
        }
        assertTrue(page.scanCompleted);
        assertEquals(3, ((Number) Prefs.accessor.get(DAILY_COUNT, 0)).intValue());

        Intent next = runToResult();
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        // Only the score above 5 is a threat; the walk over the names counted it on screen.
        assertEquals(Collections.singletonList("com.example.flashlight"), page.threats);
        assertFalse(page.scannedPackages.contains("com.example.systemui"));
        assertTrue(page.scannedPackages.containsAll(Arrays.asList("com.example.notes", "com.example.weather")));
        LoadingBinding binding = VirusScanPage.getBinding(page);
        assertEquals(page.getString(2131886694, 1), binding.subtitle.getText().toString());
        assertEquals(View.VISIBLE, binding.icon.getVisibility());
        assertTrue(page.scannedPackages.contains(binding.title.getText().toString()));
    }

    @Test
    public void withNoCloudServerTheScanGoesOnWithTheLocalListAndCountsNoCloudScan() throws Exception {
        VirusScanPage page = start();

        Intent next = runToResult();
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        assertFalse(page.scanCompleted);
        assertTrue(page.threats.isEmpty());
        assertTrue(page.scannedPackages.containsAll(
                Arrays.asList("com.example.notes", "com.example.flashlight", "com.example.weather")));
        assertEquals(2, ((Number) Prefs.accessor.get(DAILY_COUNT, 0)).intValue());
    }

    @Test
    public void withoutPackageVisibilityItGoesStraightToTheResult() {
        shadowOf(app).denyPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        try {
            start();
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof FileNotFoundException);
        }
        assertEquals(ResultPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
