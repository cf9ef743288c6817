/*
 * Checks the id constants in AdResourceIds and app.ads.StringIds. Each field is read by reflection
 * and must hold the id of the string resource whose entry name equals the field's own name. A
 * constant that points at the wrong string therefore fails here.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import app.ads2.AdResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private static final String[] READ_STRINGS = {
            "ads_fraud_limit_click_count_key", "ads_fraud_limit_click_time_key", "ads_fraud_strike_count_key",
            "ads_ready_date", "ads_ready_date_gmt_pattern", "ads_ready_time", "ads_ready_zone",
            "live_admob_application_id", "live_admob_unit_id", "test_admob_application_id", "test_admob_unit_id",
    };

    @Test
    public void idsThatTheJobsReadNameTheAppsOwnStrings() throws ReflectiveOperationException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (String name : READ_STRINGS) {
            // getField finds only public fields, so a constant that is missing or not public fails
            // with an exception rather than an assertion.
            assertEquals(name, resources.getResourceEntryName(AdResourceIds.class.getField(name).getInt(null)));
        }
        for (String name : new String[] {"ads_fraud_limit_click_count_key", "ads_fraud_limit_click_time_key",
                "ads_fraud_strike_count_key"}) {
            assertEquals(name, resources.getResourceEntryName(app.ads.StringIds.class.getField(name).getInt(null)));
        }
    }
}
