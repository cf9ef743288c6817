package app.base;

import android.app.Activity;

/**
 * Common base of the library's activities. AdsBaseActivity builds on it.
 */
public abstract class BaseActivity extends Activity {
}
