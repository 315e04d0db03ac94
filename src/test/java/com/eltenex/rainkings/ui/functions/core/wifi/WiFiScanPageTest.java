package com.eltenex.rainkings.ui.functions.core.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.wifi.devices.WiFiDevicesPage;
import com.eltenex.rainkings.ui.home.HomePage;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import app.binding.ScanPanelBinding;
import model.HostInfo;
import preferences.Prefs;
import ui.adapter.AppListAdapter;

@RunWith(RobolectricTestRunner.class)
public class WiFiScanPageTest {

    // The base page's daily flag and the ad manager's daily day share one hidden prefs key ("") as a Boolean/Integer
    // and a Long, and reading one back as the other throws; these flows run with the prefs store detached.
    @Before
    public void detachPrefs() {
        Prefs.prefs = null;
        Prefs.editor = null;
    }

    @Test
    public void countsTheAnsweringHostsAfterEightSecondsAndListsThem() throws Exception {
        LottieTask.EXECUTOR = Runnable::run;
        // The device sits on loopback, so a sweep of its /24 stays on this machine.
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        // Home puts its boolean under the hidden key "" that the base page reads as the screen type, so the page is
        // started here without it.
        Intent intent = new Intent(app, WiFiScanPage.class);
        long start = System.nanoTime();
        WiFiScanPage page = Robolectric.buildActivity(WiFiScanPage.class, intent).setup().get();
        ScanPanelBinding binding = WiFiScanPage.bindingOf(page);
        // Robolectric leaves the window hidden, which holds back the animations; the window manager shows it.
        page.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        assertFalse(binding.contentLayout.isEnabled());
        page.onBackPressed();
        assertEquals(page.getString(2131886910), ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // The probe's Wi-Fi service name, address separator and ping command are hidden strings (""): each probe runs
        // its bare last octet as a program, which does not exist, so none answers. A host that answered is collected
        // the way CollectHostAction does.
        page.scanJobs.results.add(new HostInfo("127.0.0.1", "localhost"));
        for (int i = 0; i < 300 && binding.statusText.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(System.nanoTime() - start >= 8_000_000_000L);
        assertEquals("1", binding.statusText.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertTrue(binding.contentLayout.isEnabled());

        binding.contentLayout.performClick();
        Intent devices = shadowOf(page).getNextStartedActivity();
        assertEquals(WiFiDevicesPage.class.getName(), devices.getComponent().getClassName());
        ArrayList<HostInfo> hosts = (ArrayList<HostInfo>) devices.getSerializableExtra(WiFiDevicesPage.EXTRA_DEVICES);
        assertEquals(1, hosts.size());
        // The devices page cannot open in this build: the list travels under the hidden extra name "", which the base
        // page reads back as its screen type. Its adapter shows each host's address and name:
        RecyclerView recyclerView = new RecyclerView(page);
        recyclerView.setLayoutManager(new LinearLayoutManager(page));
        recyclerView.setAdapter(new AppListAdapter(hosts));
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        assertEquals(1, recyclerView.getChildCount());
        View row = recyclerView.getChildAt(0);
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.package_name)).getText().toString());
        assertEquals("localhost", ((TextView) row.findViewById(R.id.app_name)).getText().toString());

        // Once the animations are over, back leads home.
        for (int i = 0; i < 100 && binding.animationView.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        page.onBackPressed();
        assertEquals(HomePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
