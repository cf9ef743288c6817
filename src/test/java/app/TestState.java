/*
 * A JUnit rule that, before and after each test, nulls the static instance field of HelperPref and
 * ClickFraudGuard and gives MobileAds an empty request configuration. Before the test it also
 * writes ANDROID_ID into the app's secure settings. Tests that cannot use the rule call reset and
 * setAndroidId directly.
 */
package app;

import android.content.Context;
import android.provider.Settings;

import app.ads.ClickFraudGuard;
import app.ads.HelperPref;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric keeps static fields from one test to the next; as a rule, this gives each test the
 * state of a freshly started process on a device with an ANDROID_ID.
 */
public final class TestState extends ExternalResource {
    public static final String ANDROID_ID = "test-device-1";

    @Override
    protected void before() {
        reset();
        setAndroidId(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        reset();
    }

    public static void reset() {
        for (Class<?> singleton : new Class<?>[] {HelperPref.class, ClickFraudGuard.class}) {
            try {
                // The field is looked up by the name instance; if either class lacks it, every
                // test fails here with IllegalStateException instead of running on state left by
                // the last test.
                Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    }

    public static void setAndroidId(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
    }
}
