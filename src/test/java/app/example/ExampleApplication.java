/*
 * Initializes HelperPref before ClickFraudGuard, since the guard's init throws without it, and
 * logs every strike count the guard reports.
 */
package app.example;

import android.app.Application;
import android.util.Log;

import app.ads.ClickFraudGuard;
import app.ads.HelperPref;

/**
 * The app's part: sets up the preference store and the click guard once, at start.
 */
public class ExampleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HelperPref.init(this, "example_store");
        ClickFraudGuard.init().setCallback(strikes -> Log.w("ExampleApplication", "click strikes: " + strikes));
    }
}
