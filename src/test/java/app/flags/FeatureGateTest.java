package app.flags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.h_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {

    // Without an installer override the gate opens once the attribution server has given an install id.
    @Test
    public void gateFollowsTheStoredInstallId() {
        assertFalse(FeatureGate.instance.isEnabled());
        Prefs.accessor.put(h_2.s(), "inst-42");
        assertTrue(FeatureGate.instance.isEnabled());
    }
}
