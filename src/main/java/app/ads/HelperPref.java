/*
 * Wraps one SharedPreferences file as a process-wide singleton with typed reads and single-key
 * writes. init must be called with the application before getInstance, which otherwise throws a
 * RuntimeException. ClickFraudGuard keeps its click counters through it.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class HelperPref {
    private final SharedPreferences preferences;

    private static HelperPref instance;


    //region Init
    static public void init(Application app, String storeName) {
        HelperPref.createInstance(app, storeName);
    }

    private static void createInstance(Context context, String name) {
        // Only the first init creates the store; later calls, even with another name, leave the
        // original file in use.
        if (HelperPref.instance == null) {
            HelperPref.instance = new HelperPref(context, name);
        }
    }
    //endregion

    //region Singleton
    public static HelperPref getInstance() {
        return requireInstance();
    }

    private static HelperPref requireInstance() {
        if (HelperPref.instance == null) {
            throw new RuntimeException("You have to call HelperPref.init(applicationContext, stroreName) first!!!");
        }

        return HelperPref.instance;
    }
    //endregion

    //region Constructors
    private HelperPref(Context context, String name) {
        // MODE_PRIVATE keeps the file readable by this app only.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    //endregion

    //region Public methods
    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    public Long getLong2(String key, long defaultValue) {
        // Boxes the primitive result, so the returned Long is never null.
        return this.getPreferences().getLong(key, defaultValue);
    }

    public String getString2(String key, String defaultValue) {
        return this.getPreferences().getString(key, defaultValue);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.putLong(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }
    //endregion
}
