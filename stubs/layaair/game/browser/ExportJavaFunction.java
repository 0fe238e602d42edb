// Stand-in for the LayaAir engine's bridge back to the game script. No script runs here, so each
// call is logged under the tag ExportJavaFunction as "Class.name value".
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "ExportJavaFunction";

    public static void CallBackToJS(Class<?> cls, String name, String value) {
        Log.i(TAG, cls.getSimpleName() + "." + name + " " + value);
    }
}
