/*
 * Robolectric test of Prefs.accessor: values of several types go in with put and come back through
 * get, whose default both picks the type read and fills in for a missing key.
 */
package preferences;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    // The accessor picks the stored type from the default; null stores "" and a Double is kept as a float.
    @Test
    public void valuesComeBackWithTheTypeOfTheDefault() {
        Prefs.PrefsAccessor prefs = Prefs.accessor;
        prefs.put("time", 1234567890123L);
        prefs.put("count", 7);
        prefs.put("flag", true);
        prefs.put("name", "abc");
        prefs.put("ratio", 0.5d);
        prefs.put("gone", null);

        assertEquals(Long.valueOf(1234567890123L), prefs.get("time", 0L));
        assertEquals(Integer.valueOf(7), prefs.get("count", 0));
        assertEquals(Boolean.TRUE, prefs.get("flag", false));
        assertEquals("abc", prefs.get("name", ""));
        // 0.5 is exactly representable as a float, so storing the Double as a float loses nothing
        // in this case.
        assertEquals(Float.valueOf(0.5f), prefs.get("ratio", 0f));
        assertEquals("", prefs.get("gone", "x"));
        // A missing key with a null default reads as an empty string, not null.
        assertEquals("", prefs.get("missing", null));
        assertEquals(Integer.valueOf(3), prefs.get("missing", 3));

        prefs.remove("count");
        // After remove, the key reads as missing and the default 0 comes back.
        assertEquals(Integer.valueOf(0), prefs.get("count", 0));
    }
}
