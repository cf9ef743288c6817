/*
 * Static helpers for the ad base activity. One group decides whether ads are ready: it joins three
 * string resources with spaces, parses them with a pattern resource in GMT+07:00, and compares the
 * result with the current epoch seconds. Another group checks for marker packages installed on the
 * device. The last group hashes the device's ANDROID_ID with MD5 and registers the hash as the
 * SDK's only test device id.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AdsHelper {
    /**
     * Returns 32 lowercase hex characters, or null if MD5 is unavailable. The input is encoded
     * with the platform default charset.
     */
    public static String md5Hex(String data) {
        try {
            MessageDigest mda = MessageDigest.getInstance("MD5");
            byte[] messageDigest = mda.digest(data.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Two lowercase hex digits per byte, zero-padded
                String h = Integer.toHexString(0xFF & aMessageDigest | 0x100).substring(1, 3);
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        return null;
    }

    /**
     * Strictly greater than zero, so the exact ready second still counts as not passed. On a parse
     * failure the fallback date is created after nowSeconds, so the difference is at most zero and
     * this returns false.
     */
    public static boolean isReadyDatePassed(Context context) {
        long nowSeconds = currentTimeSeconds();

        long readyDateSeconds = getReadyDateSeconds(context);

        long secondsPastReady = nowSeconds - readyDateSeconds;

        return secondsPastReady > 0;
    }

    public static long currentTimeSeconds() {
        // Epoch milliseconds do not depend on the calendar's zone; the division truncates to whole
        // seconds.
        long currentTimeMillis = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
        return currentTimeMillis / 1000;
    }

    // True when the marker app for test devices is installed
    public static boolean hasTestDeviceMarker(PackageManager packageManager) {
        try {
            // This is an existence check only; any found package returns true whatever its
            // metadata.
            packageManager.getPackageInfo("com.example.this_is_test_device", PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    static private String getReadyDateText(Context context) {
        return String.format("%s %s %s", context.getString(AdResourceIds.ads_ready_date), context.getString(AdResourceIds.ads_ready_time), context.getString(AdResourceIds.ads_ready_zone));
    }

    // True when the marker app forcing real ads on a test device is installed
    public static boolean hasForceRealAdsMarker(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.example.this_is_test_device_force_real_ads", PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    /**
     * Starts with the current time as a fallback, which stays in place when parsing throws.
     */
    public static long getReadyDateSeconds(Context context) {
        Date readyDate = new Date();

        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = createReadyDateFormat(context);
            readyDate = dateFormat.parse(getReadyDateText(context));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return readyDate.getTime() / 1000;
    }

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat createReadyDateFormat(Context context) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat(getReadyDatePattern(context));
        // GMT+07:00 applies to any part of the text that does not name its own zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        return dateFormat;
    }

    private static String getReadyDatePattern(Context context) {
        return context.getString(AdResourceIds.ads_ready_date_gmt_pattern);
    }

    @SuppressLint("HardwareIds")
    public static String getHashedAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return AdsHelper.md5Hex(androidId);
    }

    @SuppressLint("HardwareIds")
    public static void initTestDevice(Context context) {
        String myDeviceId = getHashedAndroidId(context);

        Log.d("HelperAds", "initTestDevice: " + myDeviceId);

        RequestConfiguration.Builder configuration = new RequestConfiguration.Builder();
        List<String> testList = Collections.singletonList(myDeviceId);
        // The configuration set here lists only this device's hash and replaces any request
        // configuration set earlier.
        configuration.setTestDeviceIds(testList);
        MobileAds.setRequestConfiguration(configuration.build());
    }

    /**
     * This currently depends only on the ready date.
     */
    public static boolean isAdsReady(Context context) {
        return isReadyDatePassed(context);
    }
}
