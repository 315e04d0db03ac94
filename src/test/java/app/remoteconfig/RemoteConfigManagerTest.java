package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AdPlacementManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import notifications.Settings2;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    private static void waitForFetch(RemoteConfigManager manager) throws InterruptedException {
        for (int i = 0; i < 100 && !manager.isFetched(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // The app hands the manager's defaults to remote config; a fetch then applies the settings they hold.
    @Test
    public void defaultsReachRemoteConfigAndAFetchAppliesThem() throws Exception {
        RemoteConfigManager manager = RemoteConfigManager.defaults;
        String timeoutKey = manager.keyTimeout();
        assertEquals(String.valueOf(manager.remoteDefaults.get(timeoutKey)),
                FirebaseRemoteConfig.getInstance().getString(timeoutKey));

        AdPlacementManager.instance.loaded = true;
        manager.fetch();
        waitForFetch(manager);

        assertTrue(manager.isFetched());
        assertFalse("the consent default is off", AdPlacementManager.instance.loaded);
    }

    // The guide switches and the pages' timings come as JSON remote values (under hidden keys, "" here): applying the
    // settings hands each to its parser.
    @Test
    public void appliedSettingsParseTheGuideSwitchesAndTheTimings() {
        RemoteConfigManager manager = RemoteConfigManager.defaults;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("", "{\"\":12}"));
        manager.applySettings();
        assertEquals(12, RemoteConfig.DEFAULT.cacheSeconds);
        assertEquals(12, RemoteConfig.DEFAULT.pageSize);

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("", "{\"\":{\"\":true}}"));
        manager.applySettings();
        assertTrue(Settings2.instance.firstGroupPrimary);
        assertTrue(Settings2.instance.firstGroupSecondary);
        assertTrue(Settings2.instance.secondGroupEnabled);
    }

    // The process's settings go back to the built-in ones: switches off, the timings' defaults.
    @After
    public void builtInSettings() {
        Settings2.instance.parse("{\"\":{\"\":false}}");
        RemoteConfig.DEFAULT.parseConfig("{}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigManager.defaults.remoteDefaults);
    }
}
