/*
 * Drives the static JSBridge calls a game script makes and checks what they change in a
 * Robolectric sandbox: the splash dialog's views, the screens started, the vibrator, the process,
 * and the answers logged under ExportJavaFunction.TAG. Each test starts MainActivity with consent
 * already stored, so the splash and engine are up before any bridge call. The splash and getFor
 * tests idle the main looper after their calls and only then assert.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.thlbd.net.meta.R;

import java.time.Duration;
import java.util.List;

import layaair.game.browser.ExportJavaFunction;
import meta_233.activity.PrivacyActivity;
import meta_233.activity.UserAgreeActivity;
import meta_233.utils.SPUtils;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    private MainActivity activity;

    @Before
    public void startAfterConsent() {
        // With privacy_key stored as true, no consent dialog comes up and MainActivity goes
        // straight to the splash and engine.
        new SPUtils(RuntimeEnvironment.getApplication()).putBoolean("privacy_key", true);
        activity = MainActivityTest.start().get();
    }

    private static void idle() {
        // Runs the tasks due now on the paused main looper without moving the clock. Posted UI
        // work lands, but a tip delayed by TIP_INTERVAL_MS does not.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the game script, as "JSBridge.name value". */
    private static List<String> script() {
        // Messages come in the order they were logged. Robolectric clears the log for each test,
        // so get(0) is this test's first answer.
        return MainActivityTest.logged(ExportJavaFunction.TAG);
    }

    @Test
    public void scriptControlsTheSplash() throws Exception {
        // mSplashDialog is static on MainActivity, so the test reaches the splash without going
        // through the activity instance.
        SplashDialog splash = MainActivity.mSplashDialog;
        TextView tips = splash.findViewById(R.id.tv_tips);
        TextView percent = splash.findViewById(R.id.tv_percent);
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#00FF00");
        // 99.9 is expected to show as 99% with progress 99: the fraction is dropped, not rounded
        // up to 100.
        JSBridge.loading(99.9);
        JSBridge.setTips(new JSONArray("[\"first\", \"second\"]"));
        idle();
        assertEquals(Color.RED, tips.getCurrentTextColor());
        assertEquals(Color.RED, percent.getCurrentTextColor());
        // The test expects tv_tips to sit directly in the splash's root view, because that root is
        // where setBackgroundColor puts the colour.
        assertEquals(Color.GREEN, ((ColorDrawable) ((View) tips.getParent()).getBackground()).getColor());
        assertEquals("99%", percent.getText().toString());
        assertEquals(99, ((ProgressBar) splash.findViewById(R.id.pb_loading)).getProgress());

        // setTips shows the first tip at once and then posts the next one every TIP_INTERVAL_MS.
        // After 3000 ms, index 1 gives second; after 6000 ms, index 2 % 2 = 0 wraps back to first.
        assertEquals("first", tips.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashDialog.TIP_INTERVAL_MS));
        assertEquals("second", tips.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashDialog.TIP_INTERVAL_MS));
        assertEquals("first", tips.getText().toString());

        JSBridge.showTextInfo(false);
        idle();
        // showTextInfo(false) makes both views INVISIBLE, so isShown is false for each.
        assertFalse(tips.isShown());
        assertFalse(percent.isShown());
        JSBridge.showTextInfo(true);
        idle();
        assertTrue(tips.isShown());

        JSBridge.hideSplash();
        idle();
        assertFalse(splash.isShowing());
        // Dismissed, the splash stops moving through its tips.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashDialog.TIP_INTERVAL_MS));
        // dismissSplash removed the pending tip, so another 3000 ms leaves the text on first
        // instead of second.
        assertEquals("first", tips.getText().toString());
    }

    @Test
    public void videoAdsReportToTheScript() {
        // MetaAdApi shows, rewards and closes each ad within the call, so both answers are logged
        // before the asserts and no idling is needed.
        JSBridge.fetchRewardVideoAd();
        JSBridge.fetchFullVideoAd();
        assertEquals("JSBridge.fetchRewardVideoAd {\"value\":\"onVideoAdReward\"}", script().get(0));
        assertEquals("JSBridge.fetchFullVideoAd {\"value\":\"onVideoCompletion\"}", script().get(1));
    }

    @Test
    public void scriptOpensTheAgreementScreens() {
        JSBridge.openPrivacy();
        // getNextStartedActivity takes the oldest started intent off the queue, so the two checks
        // see the two screens in the order they were called.
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSBridge.openUserAgree();
        assertEquals(UserAgreeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oppoChannelIsReadFromThePackageName() {
        JSBridge.checkOppoChannel();
        // For the package under test, the channel check answers false.
        assertEquals("JSBridge.checkOppoChannel {\"value\":\"false\"}", script().get(0));
    }

    @Test
    public void getForAnswersTheSigningCertificatesSha1() {
        // Without a readable signature the script gets an empty answer.
        JSBridge.getFor("");
        // At this point the package has no signatures, so AppInfoUtils.getSignInfo fails on
        // signatures[0], falls into its catch, and the answer is empty.
        idle();
        // Gives the installed package one certificate whose bytes are "abc", so the second getFor
        // digests exactly those three bytes.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[] {new Signature("abc".getBytes())};
        JSBridge.getFor("");
        idle();
        assertEquals("JSBridge.getFor ", script().get(0));
        // SHA1("abc"), the FIPS 180 test vector.
        assertEquals("JSBridge.getFor A9:99:3E:36:47:06:81:6A:BA:3E:25:71:78:50:C2:6C:9C:D0:D8:9D", script().get(1));
    }

    @Test
    public void getVibrateVibrates50ms() {
        JSBridge.getVibrate();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The vibrator shadow records the length of the last vibration, which is expected to be 50
        // ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void closeAppEndsTheProcess() {
        JSBridge.closeApp();
        // ShadowProcess records the kill instead of ending the test run, so the test can check
        // that its own pid was the one targeted.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
