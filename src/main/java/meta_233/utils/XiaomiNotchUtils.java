package meta_233.utils;

import android.content.Context;
import android.view.Window;

/**
 * MIUI's notch API before Android P: the system property ro.miui.notch and Window.addExtraFlags,
 * both reached through reflection because only MIUI has them.
 */
public class XiaomiNotchUtils {
    /** Lay out into the notch, in portrait and in landscape. */
    private static final int FLAG_NOTCH = 0x00000100 | 0x00000200 | 0x00000400;

    public static boolean hasNotch(Context context) {
        try {
            // SystemProperties is hidden from the public SDK, hence the reflection. Where it can't
            // be reached, the answer is false.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // A static method takes a null target. The property is read as 0 when unset.
            Object notch = properties.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0);
            // Only exactly 1 counts. Calling equals on the constant also turns a null result into
            // false.
            return Integer.valueOf(1).equals(notch);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        try {
            // Only MIUI's Window has addExtraFlags. Elsewhere the lookup fails, the failure is
            // logged, and the window stays as it is.
            Window.class.getMethod("addExtraFlags", int.class).invoke(window, FLAG_NOTCH);
        } catch (Exception e) {
            LogUtil.d("XiaomiNotchUtils", "no MIUI notch API: " + e);
        }
    }
}
