/*
 * Its Builder, unlike the SDK's, takes no keywords, extras or content URL.
 */
package com.google.android.gms.ads;

import android.content.Context;

import app.ads2.AdsHelper;

/**
 * Stand-in for the Mobile Ads SDK's ad request, which no registry here serves. It serves no ads
 * and uses no network; it only answers whether this device is a registered test device.
 */
public class AdRequest {
    private AdRequest() {
    }

    /**
     * True when the configuration last given to MobileAds lists this device's hashed id.
     */
    public boolean isTestDevice(Context context) {
        return MobileAds.getRequestConfiguration().getTestDeviceIds()
                .contains(AdsHelper.getHashedAndroidId(context));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
