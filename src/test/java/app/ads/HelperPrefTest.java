/*
 * Checks HelperPref as a layer over one SharedPreferences file. Values written through the
 * singleton land in the file named at the first init, and keys that are missing give the caller's
 * default. getInstance before any init throws with a fixed message.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import app.TestState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperPrefTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestState state = new TestState();

    @Test
    public void storesLongsAndStringsInTheNamedFile() {
        HelperPref.init(app, "store_a");
        HelperPref.getInstance().putLong("count", 7L);
        HelperPref.getInstance().putString("label", "seven");

        assertEquals(Long.valueOf(7L), HelperPref.getInstance().getLong2("count", 0L));
        assertEquals("seven", HelperPref.getInstance().getString2("label", null));
        assertEquals(Long.valueOf(-1L), HelperPref.getInstance().getLong2("absent", -1L));
        // Reading the file directly through the platform shows the value reached the file named
        // store_a.
        assertEquals(7L, app.getSharedPreferences("store_a", Context.MODE_PRIVATE).getLong("count", 0L));
    }

    @Test
    public void getInstanceBeforeInitThrows() {
        RuntimeException ex = assertThrows(RuntimeException.class, HelperPref::getInstance);
        // The message is compared in full, so any change to its wording breaks this test.
        assertEquals("You have to call HelperPref.init(applicationContext, stroreName) first!!!", ex.getMessage());
    }

    @Test
    public void laterInitWithAnotherNameKeepsTheFirstFile() {
        HelperPref.init(app, "store_a");
        // The second init leaves the existing instance in place, so writes still go to store_a and
        // store_b stays empty.
        HelperPref.init(app, "store_b");
        HelperPref.getInstance().putString("label", "first");

        assertEquals("first", app.getSharedPreferences("store_a", Context.MODE_PRIVATE).getString("label", null));
        assertNull(app.getSharedPreferences("store_b", Context.MODE_PRIVATE).getString("label", null));
    }
}
