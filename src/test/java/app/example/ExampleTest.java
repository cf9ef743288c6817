/*
 * Starts ExampleActivity under ExampleApplication with a fixed ANDROID_ID and passes when the
 * activity logs a live request with the expected unit id. It does without the TestState rule, so
 * setUp and tearDown do that work by hand, and logs go to standard output.
 */
package app.example;

import static org.junit.Assert.assertTrue;

import app.TestState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts ExampleActivity under ExampleApplication as the host does and prints what it logs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleTest {
    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        // A real device always has an ANDROID_ID; Robolectric's has none until one is set.
        TestState.setAndroidId(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the singletons that ExampleApplication created, so the next test starts without
        // them.
        TestState.reset();
    }

    @Test
    public void startsActivityAndRequestsLiveAd() {
        Robolectric.buildActivity(ExampleActivity.class).setup();

        assertTrue(ShadowLog.getLogsForTag("ExampleActivity").stream()
                .anyMatch(log -> log.msg.equals("requestLiveAd: ca-app-pub-3940256099942544/6300978111")));
    }
}
