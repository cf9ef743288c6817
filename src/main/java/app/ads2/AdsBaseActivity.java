/*
 * Gates and starts ad loading when a subclass activity is created. onCreate runs the onPreAds
 * hook, then shouldLoadAds checks four conditions in a fixed order, and the first one that fails
 * sends control to onAdsSkipped instead. If all pass, initAdSdk logs warnings when the live ids
 * equal the test ids, optionally registers this device as an SDK test device, starts MobileAds,
 * and calls loadAds. loadAds builds a request and hands it to exactly one of the two abstract
 * request methods. Subclasses supply those two methods and may override the protected hooks to
 * change each decision.
 */
package app.ads2;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.ads.ClickFraudGuard;
import app.base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public abstract class AdsBaseActivity extends BaseActivity {

    /**
     * loadAds runs straight after MobileAds.initialize returns, without waiting for its callback.
     */
    private void initAdSdk() {
        if (getString(AdResourceIds.live_admob_application_id).equals(getString(AdResourceIds.test_admob_application_id))) {
            Log.e("ActivityBaseAds", "initAdSDK: ==============================================");
            Log.e("ActivityBaseAds", "initAdSDK: Remember to override @string/live_admob_application_id at production ads!!!!!!");
            Log.e("ActivityBaseAds", "initAdSDK: ==============================================");
        }

        // This uses the overridable unit-id getters, so a subclass that overrides them changes
        // what this check compares.
        if (getLiveUnitId().equals(getTestUnitId())) {
            Log.e("ActivityBaseAds", "initAdSDK: ==============================================");
            Log.e("ActivityBaseAds", "initAdSDK: Remember to override @string/live_admob_unit_id at production ads!!!!!!");
            Log.e("ActivityBaseAds", "initAdSDK: ==============================================");
        }

        // The device has to be registered before loadAds, so that the request configuration
        // holding the hashed device id is already set when the first request is built.
        if (isTestDeviceEnabled()) {
            Toast.makeText(this, "TEST_ADS_WITH_REAL_ID ENABLED", Toast.LENGTH_LONG).show();
            AdsHelper.initTestDevice(this);
        }

        // The initialization status is not used
        MobileAds.initialize(this, initializationStatus -> {
        });

        // This is the only call to loadAds made by this class. Subclasses may call loadAds again
        // later to reload.
        loadAds();
    }


    protected String getTestUnitId() {
        return getString(AdResourceIds.test_admob_unit_id);
    }

    protected String getLiveUnitId() {
        return getString(AdResourceIds.live_admob_unit_id);
    }

    /**
     * Called once from onCreate when any gate in shouldLoadAds fails; the default does nothing.
     */
    protected void onAdsSkipped() {

    }

    /**
     * Checks run in order and stop at the first failure. For example, when isForceNotLoadAds is
     * true, neither ClickFraudGuard nor the ready date is consulted.
     */
    private boolean shouldLoadAds() {
        if (isForceNotLoadAds()) {
            Log.e("ActivityBaseAds", "loadPersonalizedAds: ==============================================");
            Log.e("ActivityBaseAds", "loadPersonalizedAds: forceNotLoadAds!!!!!!");
            Log.e("ActivityBaseAds", "loadPersonalizedAds: ==============================================");
            return false;
        }

        // Because of the short-circuit &&, ClickFraudGuard is asked only when requiresNetworkCheck
        // returns true, which is false by default. This rejection logs nothing.
        if (requiresNetworkCheck() && !ClickFraudGuard.isClickAllowed(this)) {
            return false;
        }

        // Passes only when the current time is strictly after the configured ready date.
        if (!AdsHelper.isAdsReady(this)) {
            // This text is built only for the log below and does not affect the decision.
            String waitText = String.format(
                    "%s %s %s",
                    getString(AdResourceIds.ads_ready_date),
                    getString(AdResourceIds.ads_ready_time),
                    getString(AdResourceIds.ads_ready_zone)
            );
            Log.e("ActivityBaseAds", "loadPersonalizedAds: ==============================================");
            Log.e("ActivityBaseAds", "loadPersonalizedAds: Not ready to serve ads!!!!!!");
            Log.e("ActivityBaseAds", "loadPersonalizedAds: Wait to " + waitText);
            Log.e("ActivityBaseAds", "loadPersonalizedAds: ==============================================");
            return false;
        }

        // Defaults to true. Subclasses override isAdsAllowed to turn ads off, for example for
        // premium users as the log message says.
        if (!isAdsAllowed()) {
            Log.e("ActivityBaseAds", "loadPersonalizedAds: ==============================================");
            Log.e("ActivityBaseAds", "loadPersonalizedAds: User is premium, not load ads!!!!!!");
            Log.e("ActivityBaseAds", "loadPersonalizedAds: ==============================================");
            return false;
        }

        return true;
    }

    /**
     * Runs after super.onCreate and before any gate is checked.
     */
    protected void onPreAds() {

    }

    protected boolean isAdsAllowed() {
        return true;
    }


    /**
     * Receives the request built by createAdRequest, but only when requestAd picks the test path.
     */
    protected abstract void requestTestAd(AdRequest adRequest);

    /**
     * Receives the request whenever the test path is not picked, including on every normal device.
     */
    protected abstract void requestLiveAd(AdRequest adRequest);

    /**
     * The test path is taken only when test-device mode is off and the request counts as a test
     * request. For example, with the force-real-ads marker app installed, isTestDeviceEnabled is
     * true, so even a test device goes to requestLiveAd. isTestDeviceEnabled is evaluated again
     * here, so its warning may be logged a second time.
     */
    private void requestAd(AdRequest adRequest) {
        if (!isTestDeviceEnabled() && isTestRequest(adRequest)) {
            Log.d("Ads", "This is test device");
            requestTestAd(adRequest);
        } else {
            requestLiveAd(adRequest);
        }
    }

    /**
     * Builds a fresh request on each call.
     */
    protected void loadAds() {
        requestAd(createAdRequest());
    }

    protected boolean isForceNotLoadAds() {
        return false;
    }

    protected boolean isTestAdsWithRealId() {
        return false;
    }

    protected boolean requiresNetworkCheck() {
        return false;
    }

    /**
     * This calls isTestAdsWithRealId twice, so an override should return the same value each time
     * and have no side effects.
     */
    protected boolean isTestDeviceEnabled() {
        if (isTestAdsWithRealId()) {
            Log.e("ActivityBaseAds", "testAdsWithRealId: ==============================================");
            Log.e("ActivityBaseAds", "testAdsWithRealId: Remember to turn on test ads on networks!!!!!!");
            Log.e("ActivityBaseAds", "testAdsWithRealId: ==============================================");
        }

        return isTestAdsWithRealId() || AdsHelper.hasForceRealAdsMarker(getPackageManager());
    }

    /**
     * The marker-app check runs first. When that app is installed, adRequest.isTestDevice is never
     * called.
     */
    protected boolean isTestRequest(AdRequest adRequest) {
        return AdsHelper.hasTestDeviceMarker(getPackageManager()) || adRequest.isTestDevice(this);
    }

    /**
     * Hooks run in a fixed order: super.onCreate, onPreAds, then either initAdSdk or onAdsSkipped,
     * never both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onPreAds();
        if (shouldLoadAds()) {
            initAdSdk();
        } else {
            onAdsSkipped();
        }
    }

    /**
     * Override to add targeting or extras. The default is an empty builder.
     */
    protected AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
