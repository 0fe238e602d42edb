/*
 * Opens each agreement screen on its own and checks that its text is filled from the string
 * resources, that it scrolls, and that it closes from the delete image. openAndClose does these
 * shared checks and returns the text, so each test can also check how its own text begins.
 */
package meta_233.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.thlbd.net.meta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementScreensTest {

    /** Opens the screen, checks that its scrolling text holds each resource value, and closes it. */
    private static String openAndClose(Class<? extends Activity> screen, int... resources) {
        // setup() runs onCreate through resume, so the text and the click listener are in place
        // before the checks.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView desc = activity.findViewById(R.id.tv_privacy_desc);
        String text = desc.getText().toString();
        for (int resource : resources) {
            assertTrue(text.contains(activity.getString(resource)));
        }
        // The long text scrolls inside the TextView only because it has a ScrollingMovementMethod.
        // UserAgreeActivity keeps the one its parent sets.
        assertTrue(desc.getMovementMethod() instanceof ScrollingMovementMethod);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_delete).performClick();
        // Clicking iv_delete must finish the screen.
        assertTrue(activity.isFinishing());
        return text;
    }

    @Test
    public void privacyPolicyShowsItsTextAndCloses() {
        // The privacy policy also fills in its release and update times.
        String text = openAndClose(PrivacyActivity.class, R.string.text_company_name, R.string.text_email,
                R.string.text_privacy_release_time, R.string.text_privacy_update_time);
        assertTrue(text.startsWith("欢迎您使用本游戏,该游戏由"));
    }

    @Test
    public void userAgreementShowsItsOwnTextAndCloses() {
        // Only the company name and email are expected here, since the user agreement has no
        // release or update times.
        String text = openAndClose(UserAgreeActivity.class, R.string.text_company_name, R.string.text_email);
        assertTrue(text.startsWith("用户协议"));
    }
}
