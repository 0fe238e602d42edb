/*
 * Keeps the app's flags, such as privacy_key, in one private preferences file named after the
 * package.
 */
package meta_233.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own SharedPreferences, named after its package.
 */
public class SPUtils {
    private final SharedPreferences mPreferences;

    public SPUtils(Context context) {
        mPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply returns before the write reaches disk, but a getBoolean right after it already
        // sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }
}
