package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AdPlacementManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
}
