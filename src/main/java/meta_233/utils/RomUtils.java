/*
 * Tells the device maker from Build.MANUFACTURER, ignoring case, so any capitalisation matches.
 */
package meta_233.utils;

import android.os.Build;

public class RomUtils {
    public static boolean isHuawei() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
