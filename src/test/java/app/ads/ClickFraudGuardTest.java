/*
 * Exercises ClickFraudGuard against a real HelperPref store. Its init must follow HelperPref.init,
 * and saveClickTime counts clicks. isClickAllowed refuses once the count reaches the limit within
 * a cycle; each refusal records a strike and passes the strike count to the callback. TestState
 * empties both singletons between tests, and strikes collects what the callback receives.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.TestState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickFraudGuardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every value the guard's callback receives, in order, so a test can check both the number and
     * the sequence of strikes.
     */
    private final List<Long> strikes = new ArrayList<>();

    @Rule
    public final TestState state = new TestState();

    private ClickFraudGuard initGuard() {
        HelperPref.init(app, "guard_store");
        return ClickFraudGuard.init().setCallback(strikes::add);
    }

    private long stored(String key) {
        // Reads straight from the store with -1 as the miss value, so a key the guard never wrote
        // shows as -1 rather than 0.
        return HelperPref.getInstance().getLong2(key, -1L);
    }

    @Test
    public void initBeforeHelperPrefThrows() {
        RuntimeException ex = assertThrows(RuntimeException.class, ClickFraudGuard::init);
        assertTrue(ex.getMessage().startsWith("You have to call HelperPref.init"));
    }

    @Test
    public void refusesAtTheLimitWithinTheCycleAndCountsStrikes() {
        initGuard();
        assertTrue(ClickFraudGuard.isClickAllowed(app));

        ClickFraudGuard.saveClickTime(app);
        assertTrue(ClickFraudGuard.isClickAllowed(app));

        ClickFraudGuard.saveClickTime(app);
        // With the defaults, two saved clicks already refuse. Each of the two refusals adds a
        // strike, so the stored count is 2 and the callback saw 1 and then 2.
        assertEquals(2L, stored("ads_fraud_limit_click_count_key"));
        assertFalse(ClickFraudGuard.isClickAllowed(app));
        assertFalse(ClickFraudGuard.isClickAllowed(app));

        assertEquals(2L, stored("ads_fraud_strike_count_key"));
        assertEquals(List.of(1L, 2L), strikes);
    }

    @Test
    public void allowsAgainOnceTheCycleHasRunOutAndOpensANewOne() throws InterruptedException {
        ClickFraudGuard guard = initGuard();
        ClickFraudGuard.saveClickTime(app);
        ClickFraudGuard.saveClickTime(app);
        assertFalse(ClickFraudGuard.isClickAllowed(app));

        // A one-second cycle and a 1.1 s sleep put the earlier clicks outside the cycle. After the
        // allowed check, the next saved click counts as 1 and the stored strikes read 0.
        guard.setCycleSeconds(1);
        Thread.sleep(1100);
        assertTrue(ClickFraudGuard.isClickAllowed(app));

        ClickFraudGuard.saveClickTime(app);
        assertEquals(1L, stored("ads_fraud_limit_click_count_key"));
        assertEquals(0L, stored("ads_fraud_strike_count_key"));
    }

    @Test
    public void disabledAlwaysAllowsUntilInitRestoresTheDefaults() {
        initGuard().setClickLimit(1).setEnabled(false);
        ClickFraudGuard.saveClickTime(app);
        ClickFraudGuard.saveClickTime(app);

        assertTrue(ClickFraudGuard.isClickAllowed(app));
        assertTrue(strikes.isEmpty());

        // A second init turns the guard back on. The two clicks saved while it was off still
        // count, so the next check refuses, and the callback set before init still receives the
        // strike.
        ClickFraudGuard.init();
        assertFalse(ClickFraudGuard.isClickAllowed(app));
        assertEquals(List.of(1L), strikes);
    }
}
