/*
 * Wraps a SharedPreferences instance to read boolean values and to write them with chained calls.
 */
package tellebex.common.simplify.preference;

import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private SharedPreferences sp;

    public static SharedPreferencesHelper create(SharedPreferences sp) {
        return new SharedPreferencesHelper(sp);
    }

    private SharedPreferencesHelper(SharedPreferences sp) {
        this.sp = sp;
    }

    public SharedPreferencesHelper putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread before this returns for chaining.
        sp.edit().putBoolean(key, value).commit();
        return this;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
