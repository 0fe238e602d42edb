package meta_233.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Huawei's notch API before Android P, reached through reflection because only Huawei's ROMs have
 * it. Elsewhere hasNotch answers false and the window stays as it is.
 */
public class HwNotchUtils {
    /** Huawei's flag for laying the window out into the notch. */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    public static boolean hasNotch(Context context) {
        try {
            // On ROMs other than Huawei this class is missing; the exception makes the answer
            // false.
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // A static method, so the target argument is ignored. A null result fails to unbox and
            // also gives false.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> paramsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            // Wrapping the window's own params lets addHwFlags mark them.
            Object ex = paramsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            paramsEx.getMethod("addHwFlags", int.class).invoke(ex, FLAG_NOTCH_SUPPORT);
            // Edited params take effect only once they are set back on the window.
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            // A failure is only logged and the window keeps its layout.
            LogUtil.d("HwNotchUtils", "no Huawei notch API: " + e);
        }
    }
}
