/*
 * Checks AdsHelper's ready-date gate, MD5 hashing and test-device checks against the app's
 * resources and Robolectric's package manager. The ready date comes from string resources, so
 * withStrings swaps chosen strings through a wrapped context to feed other dates and patterns.
 * installPackage adds marker packages, and TestState supplies a fixed ANDROID_ID.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import app.TestState;

import com.google.android.gms.ads.MobileAds;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    /** 2020-01-01 00:00:00 at GMT+07:00, the moment that the shipped strings give. */
    private static final long SHIPPED_READY_SECONDS = 1577811600L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestState state = new TestState();

    /** The app's context with some of its strings given other values, as an app's overrides do. */
    private Context withStrings(Map<Integer, String> strings) {
        Resources base = app.getResources();
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return strings.containsKey(id) ? strings.get(id) : super.getString(id);
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void shippedReadyDateHasPassed() {
        assertEquals(SHIPPED_READY_SECONDS, AdsHelper.getReadyDateSeconds(app));
        assertTrue(AdsHelper.isReadyDatePassed(app));
        assertTrue(AdsHelper.isAdsReady(app));
    }

    @Test
    public void readyDateReadsGmtPlus7WhenThePatternHasNoZone() {
        // A pattern without a zone still yields the shipped instant, so the text is read as
        // GMT+07:00 in that case.
        Context context = withStrings(Map.of(AdResourceIds.ads_ready_date_gmt_pattern, "yyyy-MM-dd HH:mm:ss"));
        assertEquals(SHIPPED_READY_SECONDS, AdsHelper.getReadyDateSeconds(context));
    }

    @Test
    public void futureOrUnparsableReadyDateIsNotReady() {
        // A date far ahead and a string that does not parse both leave ads not ready; the parse
        // failure is returned as false, not thrown.
        assertFalse(AdsHelper.isAdsReady(withStrings(Map.of(AdResourceIds.ads_ready_date, "2999-01-01"))));
        assertFalse(AdsHelper.isAdsReady(withStrings(Map.of(AdResourceIds.ads_ready_date, "soon"))));
    }

    @Test
    public void md5HexGivesTwoLowercaseHexDigitsPerByte() {
        // The digest of "abc" holds the bytes 0x01 and 0x09, which need their leading zero.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AdsHelper.md5Hex("abc"));
    }

    @Test
    public void initTestDeviceRegistersTheHashedAndroidId() {
        AdsHelper.initTestDevice(app);

        // The hashed id is md5Hex of ANDROID_ID, and after initTestDevice it is the only id in the
        // MobileAds configuration.
        assertEquals(AdsHelper.md5Hex(TestState.ANDROID_ID), AdsHelper.getHashedAndroidId(app));
        assertEquals(List.of(AdsHelper.md5Hex(TestState.ANDROID_ID)),
                MobileAds.getRequestConfiguration().getTestDeviceIds());
    }

    @Test
    public void markersFollowTheInstalledPackages() {
        PackageManager packageManager = app.getPackageManager();
        // The force marker's name begins with the plain marker's name. Even so, installing only
        // the plain one does not trip the force check.
        assertFalse(AdsHelper.hasTestDeviceMarker(packageManager));
        assertFalse(AdsHelper.hasForceRealAdsMarker(packageManager));

        installPackage(app, "com.example.this_is_test_device");
        assertTrue(AdsHelper.hasTestDeviceMarker(packageManager));
        assertFalse(AdsHelper.hasForceRealAdsMarker(packageManager));

        installPackage(app, "com.example.this_is_test_device_force_real_ads");
        assertTrue(AdsHelper.hasForceRealAdsMarker(packageManager));
    }

    static void installPackage(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with Robolectric's shadow package manager, so the app's
        // PackageManager reports it as installed for the rest of the test.
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
