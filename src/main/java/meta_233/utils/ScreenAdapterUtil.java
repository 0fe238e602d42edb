package meta_233.utils;

import android.app.Activity;
import android.view.View;

public class ScreenAdapterUtil {
    /**
     * Hides the status bar and the navigation keys; a swipe from the edge shows them for a while.
     */
    public static void hideStatusAndVirKey(Activity activity) {
        // The LAYOUT_* flags let content draw behind the bars, so it doesn't jump when they hide.
        // STICKY brings the bars back only as a brief overlay.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
