/*
 * Runs a subclass of AdsBaseActivity through Robolectric's full setup and records which hooks
 * onCreate calls. In every case tested, onPreAds comes first, followed either by onAdsSkipped or
 * by exactly one of requestTestAd and requestLiveAd. Static flags decide the subclass's answers to
 * the gate questions, and setUp restores them, so only a test's own changes apply.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.TestState;
import app.ads.ClickFraudGuard;
import app.ads.HelperPref;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The gate and the choice between test and live requests; the example covers the plain live path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsBaseActivityTest {
    /** Records what onCreate called, in order. */
    static final List<String> calls = new ArrayList<>();
    /**
     * These are static because Robolectric constructs RecordingActivity itself, so a test has no
     * instance to hand values to.
     */
    static boolean forceNotLoadAds;
    static boolean networkCheck;
    static boolean adsAllowed;

    public static class RecordingActivity extends AdsBaseActivity {
        @Override
        protected void onPreAds() {
            calls.add("preAds");
        }

        @Override
        protected void onAdsSkipped() {
            calls.add("skipped");
        }

        @Override
        protected boolean isForceNotLoadAds() {
            return forceNotLoadAds;
        }

        @Override
        protected boolean requiresNetworkCheck() {
            return networkCheck;
        }

        @Override
        protected boolean isAdsAllowed() {
            return adsAllowed;
        }

        @Override
        protected void requestTestAd(AdRequest adRequest) {
            calls.add("test");
        }

        @Override
        protected void requestLiveAd(AdRequest adRequest) {
            calls.add("live");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestState state = new TestState();

    @Before
    public void setUp() {
        calls.clear();
        forceNotLoadAds = false;
        networkCheck = false;
        adsAllowed = true;
    }

    private List<String> start() {
        // setup drives the activity through create, start, resume and visible, so every hook that
        // onCreate reaches has run before the list is returned.
        Robolectric.buildActivity(RecordingActivity.class).setup();
        return calls;
    }

    @Test
    public void eachGateEndsInOnAdsSkippedWithoutARequest() {
        forceNotLoadAds = true;
        assertEquals(List.of("preAds", "skipped"), start());

        forceNotLoadAds = false;
        // With the network check on and two clicks saved, this start is refused as well: the guard
        // has reached its default limit.
        networkCheck = true;
        HelperPref.init(app, "gate_store");
        ClickFraudGuard.init();
        ClickFraudGuard.saveClickTime(app);
        ClickFraudGuard.saveClickTime(app);
        // Saving clicks does not add to calls, but the first start's entries must be cleared
        // before the second start is compared.
        calls.clear();
        assertEquals(List.of("preAds", "skipped"), start());

        networkCheck = false;
        adsAllowed = false;
        calls.clear();
        assertEquals(List.of("preAds", "skipped"), start());
    }

    @Test
    public void testDeviceMarkerGetsATestAd() {
        // A package with the test-device marker name is enough to get a test request, and that
        // path shows no toast.
        AdsHelperTest.installPackage(app, "com.example.this_is_test_device");
        assertEquals(List.of("preAds", "test"), start());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void registeredTestDeviceGetsATestAd() {
        AdsHelper.initTestDevice(app);
        assertEquals(List.of("preAds", "test"), start());
    }

    @Test
    public void forceRealAdsMarkerRegistersTheDeviceAndRequestsALiveAd() {
        // The force-real-ads marker leads to a live request. As the assertions show, it also shows
        // a toast and adds this device's hashed id to the MobileAds test device list.
        AdsHelperTest.installPackage(app, "com.example.this_is_test_device_force_real_ads");

        assertEquals(List.of("preAds", "live"), start());
        assertEquals("TEST_ADS_WITH_REAL_ID ENABLED", ShadowToast.getTextOfLatestToast());
        assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds()
                .contains(AdsHelper.getHashedAndroidId(app)));
    }
}
