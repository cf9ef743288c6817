/*
 * initialize calls the listener at once on the calling thread, unlike the SDK, which reports
 * completion asynchronously.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's entry point, which no registry here serves. It keeps the
 * request configuration it was last given and reports initialization at once; no network, no ads.
 */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /**
     * Status handed to the listener. The stand-in has no adapters to report.
     */
    public interface InitializationStatus {
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus initializationStatus);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
