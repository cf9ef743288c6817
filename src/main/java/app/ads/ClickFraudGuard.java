/*
 * Limits how often a click is allowed by counting recorded clicks in a time window and refusing
 * further ones once a limit is reached within that window. The click count, the window start in
 * epoch seconds and a strike count are stored through HelperPref, so they outlive the process. The
 * limit, window length, enabled and debug flags and the strike callback live on one in-memory
 * instance. HelperPref.init must run before init, and init must run before any other static
 * method, or a RuntimeException is thrown. isClickAllowed only reads the counters and records
 * strikes; a click is counted only when saveClickTime is called.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.callback.Callback;

import java.util.Calendar;
import java.util.TimeZone;

public class ClickFraudGuard {
    //region Singleton
    private static ClickFraudGuard instance;
    //endregion

    private static boolean simulateFraud = false;

    //region Properties
    private long cycleSeconds;
    /**
     * Number of recorded clicks a window may hold before isClickAllowed refuses; init sets it to
     * 2.
     */
    private long clickLimit;
    private boolean enabled;
    private boolean debug;
    /**
     * Receives the new strike count after each refused click; it may be left unset because
     * isClickAllowed catches the failure of calling it.
     */
    private Callback<Long> callback;
    //endregion

    //region Constructors
    private ClickFraudGuard() {
    }
    //endregion

    //region Internal methods
    private long readClickCount(Context context) {
        // A missing entry reads as 0, so a fresh install starts under the limit.
        return HelperPref.getInstance().getLong2(context.getString(StringIds.ads_fraud_limit_click_count_key), 0L);
    }

    private long readStrikeCount(Context context) {
        // Counts refusals in the current window; saveClickTime resets it to 0 when it records the
        // first click of a new window.
        return HelperPref.getInstance().getLong2(context.getString(StringIds.ads_fraud_strike_count_key), 0L);
    }

    private long readCycleStart(Context context) {
        // Window start in epoch seconds; 0 when nothing is stored yet, which makes the first
        // window look long expired.
        return HelperPref.getInstance().getLong2(context.getString(StringIds.ads_fraud_limit_click_time_key), 0L);
    }

    private long secondsSinceCycleStart(Context context) {
        long now = nowSeconds();
        long started = readCycleStart(context);
        // Negative when the stored start is later than the current clock, which keeps the window
        // counted as running.
        return now - started;
    }
    // endregion

    /**
     * @brief Checks if the user is clicking too fast. To prevent click fraud.
     */
    public static boolean isClickAllowed(Context context) {
        // Is protection enabled
        if (!getInstance().isEnabled()) {
            // With protection off every click is allowed and no counter, strike or callback is
            // touched.
            getInstance().logFraudCheck("Fraud check is disabled");
            return true;
        } else {
            getInstance().logFraudCheck("Fraud check is enabled");
        }

        // When set, every click past the enabled check is refused without changing stored counts
        // or calling the callback.
        if ( simulateFraud ) {
            getInstance().logFraudCheck("clickFraudCheck: Simulate Fraud click detected!!!!!!");
            return false;
        }

        // Is user under limit?
        if (getInstance().isUnderClickLimit(context) || getInstance().isCycleExpired(context)) {
            // Either condition allows the click. Example with limit 2 and window 30 s: clicks
            // recorded at 1000 and 1005 give count 2, so a check at 1010 fails both tests (2 < 2
            // is false, 10 >= 30 is false) and is refused, while a check at 1030 passes because 30
            // >= 30.
            return true;
        }

        // Too many clicks
        getInstance().logFraudCheck("clickFraudCheck: Fraud click detected!!!!!!");


        long strikeCount = getInstance().readStrikeCount(context);
        // Incremented on each refusal but reset only when saveClickTime starts a new window, so
        // repeated refusals in one window report 1, 2, 3 and so on.
        HelperPref.getInstance().putLong(context.getString(StringIds.ads_fraud_strike_count_key), strikeCount + 1L);

        // Callback
        try {
            getInstance().logFraudCheck("Fraud callback!");
            // A null callback raises a NullPointerException, and it or any exception from the
            // callback lands in the empty catch, so the refusal is still returned.
            getInstance().getCallback().onResult(strikeCount + 1L);
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * @return ClickFraudGuard instance.
     */
    private static ClickFraudGuard getInstance() {
        if (ClickFraudGuard.instance == null) {
            // Thrown whenever init has not yet created the instance.
            throw new RuntimeException("You have to call HMTAdsLimit.init() first!!!");
        }

        return ClickFraudGuard.instance;
    }

    //region Steps
    /**
     * Is the number of actual clicks under the limit?
     */
    private boolean isUnderClickLimit(Context context) {
        long actualClickCount = readClickCount(context);
        long limit = this.getClickLimit();
        // Strictly less than: with limit 2, counts 0 and 1 pass and 2 fails; a limit of 0 or less
        // never passes, leaving only window expiry to allow clicks.
        return actualClickCount < limit;
    }

    /**
     * @return Now in seconds.
     */
    private static long nowSeconds() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Epoch milliseconds do not depend on the time zone; integer division drops the sub-second
        // part.
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * Is the cycle expired?
     */
    private boolean isCycleExpired(Context context) {
        long passedSeconds = secondsSinceCycleStart(context);
        long limitInSeconds = getCycleSeconds();
        // With >= a 30-second window expires exactly 30 seconds after its start, and a window
        // length of 0 counts as expired at once.
        return passedSeconds >= limitInSeconds;
    }
    //endregion

    //region Static public methods
    public static ClickFraudGuard init() {
        try {
            // Called only as a check: HelperPref.getInstance throws when HelperPref.init has not
            // run, and that is rethrown with this instruction.
            HelperPref.getInstance();
        } catch (Exception ex) {
            throw new RuntimeException("You have to call HelperPref.init(applicationContext, stroreName) before HMTAdsLimit.init()!!!");
        }

        // Repeated init keeps the same instance but still resets the four settings below, so
        // custom limit, window, enabled and debug values must be set after the last init; the
        // callback is kept.
        if (ClickFraudGuard.instance == null) {
            ClickFraudGuard.instance = new ClickFraudGuard();
        }

        // Defaults: 2 clicks per 30-second window, protection on, logging off.
        getInstance().setClickLimit(2);
        getInstance().setCycleSeconds(30);
        getInstance().setEnabled(true);
        getInstance().setDebug(false);

        return getInstance();
    }

    public static void saveClickTime(Context context) {
        getInstance().logDebug("saveClickTime: " + nowSeconds());

        // Is cycle expired?
        if (getInstance().isCycleExpired(context)) {
            // Save first click
            getInstance().logDebug("saveClickTime: save first click of new cycle");
            // A new window clears the strikes, stamps the start with the current second and counts
            // this click as the first; each value is written by its own apply.
            HelperPref.getInstance().putLong(context.getString(StringIds.ads_fraud_strike_count_key), 0);
            HelperPref.getInstance().putLong(context.getString(StringIds.ads_fraud_limit_click_time_key), nowSeconds());
            HelperPref.getInstance().putLong(context.getString(StringIds.ads_fraud_limit_click_count_key), 1);
        } else {
            // Save current click
            getInstance().logDebug("saveClickTime: increase click of cycle");
            // In a running window only the count grows by one and the start stays put, so the
            // window does not slide with each click.
            long clickCount = HelperPref.getInstance().getLong2(context.getString(StringIds.ads_fraud_limit_click_count_key), 0) + 1L;
            HelperPref.getInstance().putLong(context.getString(StringIds.ads_fraud_limit_click_count_key), clickCount);
        }
    }
    //endregion

    //region Getter / Setter
    public long getClickLimit() {
        return this.clickLimit;
    }

    public ClickFraudGuard setClickLimit(long clickLimit) {
        this.clickLimit = clickLimit;

        // Returns the singleton, the same object as this since only init creates one, so setters
        // can be chained after init.
        return ClickFraudGuard.getInstance();
    }

    public ClickFraudGuard setCallback(Callback<Long> callback) {
        this.callback = callback;

        return ClickFraudGuard.getInstance();
    }

    public Callback<Long> getCallback() {
        return this.callback;
    }

    public long getCycleSeconds() {
        return this.cycleSeconds;
    }

    public ClickFraudGuard setCycleSeconds(long cycleSeconds) {
        this.cycleSeconds = cycleSeconds;

        return ClickFraudGuard.getInstance();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ClickFraudGuard setEnabled(boolean enabled) {
        this.enabled = enabled;

        return ClickFraudGuard.getInstance();
    }

    public boolean isDebug() {
        return this.debug;
    }

    public ClickFraudGuard setDebug(boolean debug) {
        this.debug = debug;

        return ClickFraudGuard.getInstance();
    }
    //endregion

    //region Logger
    protected void logFraudCheck(String message) {
        // The message is framed by separator lines, and all three go through logDebug, so nothing
        // is printed unless debug is on.
        getInstance().logDebug("clickFraudCheck: ==============================================");
        getInstance().logDebug(message);
        getInstance().logDebug("clickFraudCheck: ==============================================");
    }

    protected void logDebug(String message) {
        // Read from the singleton on every call, so setDebug takes effect for the next message.
        if (!getInstance().isDebug()) {
            return;
        }

        Log.d("HMTAdsLimit", message);
    }

}
