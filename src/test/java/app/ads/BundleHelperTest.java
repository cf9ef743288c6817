/*
 * Checks that createNameBundle stores the given string under the key name in the bundle it
 * returns.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleHelperTest {
    @Test
    public void putsTheNameUnderName() {
        assertEquals("Item", BundleHelper.createNameBundle("Item").getString("name"));
    }
}
