/*
 * An AdsBaseActivity that turns the network check on and, instead of loading an ad, logs the test
 * or live unit id its parent supplies, under the tag that ExampleTest reads.
 */
package app.example;

import android.util.Log;

import app.ads2.AdsBaseActivity;

import com.google.android.gms.ads.AdRequest;

/**
 * An app's ad screen: asks the click guard first, and logs the unit id it would load.
 */
public class ExampleActivity extends AdsBaseActivity {
    @Override
    protected boolean requiresNetworkCheck() {
        return true;
    }

    @Override
    protected void requestTestAd(AdRequest adRequest) {
        Log.i("ExampleActivity", "requestTestAd: " + getTestUnitId());
    }

    @Override
    protected void requestLiveAd(AdRequest adRequest) {
        Log.i("ExampleActivity", "requestLiveAd: " + getLiveUnitId());
    }
}
