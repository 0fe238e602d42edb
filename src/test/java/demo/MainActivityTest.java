/*
 * Runs MainActivity through its start paths in Robolectric: the first start with the consent
 * dialog, a later start with consent stored, declining, the two agreement links, the offline
 * prompt with its settings round trip, and the APK update check. Consent is stored through SPUtils
 * under privacy_key, and the network is set on the shadow ConnectivityManager before start,
 * because the start path acts on both. A loaded engine is recognised by engineShown and by the
 * lifecycle lines GameEngine logs. JSBridgeTest reuses start() and logged().
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.thlbd.net.meta.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import layaair.game.Market.GameEngine;
import layaair.game.config.config;
import meta_233.activity.PrivacyActivity;
import meta_233.activity.UserAgreeActivity;
import meta_233.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    static ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start and resume and makes it visible. The
        // idle afterwards runs whatever the start path posted to the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline means a null active network; online means a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The messages logged under tag: what reached the stand-in engine or the game script. */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static boolean engineShown(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine's view is expected as the first child of the content frame, with its text
        // beginning as GameEngine.game_plugin_init writes it. isLoad must be set as well.
        TextView engineView = (TextView) content.getChildAt(0);
        return activity.isLoad && engineView.getText().toString().startsWith("LayaAir stand-in");
    }

    @Test
    public void firstStartAsksConsentThenStartsTheEngine() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        // With nothing stored under privacy_key, the newest dialog is the consent dialog, and its
        // text names the app inside 【】 brackets.
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView content = privacy.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("【" + app.getString(R.string.app_name) + "】"));
        assertFalse(activity.isLoad);

        // One click must dismiss the dialog, store consent, and bring up both the splash and the
        // engine, all of which can be seen after idling.
        privacy.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacy.isShowing());
        assertTrue(new SPUtils(app).getBoolean("privacy_key", false));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(engineShown(activity));

        controller.pause().resume().stop().destroy();
        // containsAll ignores order and the extra init line. The onDestroy line is what
        // game_plugin_onDestory logs.
        assertTrue(logged(GameEngine.TAG).containsAll(Arrays.asList("onPause", "onResume", "onDestroy")));
    }

    @Test
    public void laterStartGoesStraightToSplashAndEngine() {
        new SPUtils(app).putBoolean("privacy_key", true);
        MainActivity activity = start().get();
        // getLatestAlertDialog is null, so no alert, such as the offline prompt, came up on a
        // later start.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(engineShown(activity));
    }

    @Test
    public void disagreeEndsTheProcess() {
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // Declining ends the app's own process, and ShadowProcess records that.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void agreementLinksOpenTheirScreens() {
        MainActivity activity = start().get();
        TextView links = ShadowDialog.getLatestDialog().findViewById(R.id.tv_button);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected: the user agreement and the privacy policy.
        assertEquals(2, spans.length);
        ShadowActivity shadow = shadowOf(activity);
        String[] titles = {"《用户协议》", "《隐私政策》"};
        Class<?>[] screens = {UserAgreeActivity.class, PrivacyActivity.class};
        for (int i = 0; i < 2; i++) {
            // Finds the span over the first character of each title, then checks that it covers
            // the whole title and nothing more, so the click target matches the text.
            ClickableSpan span = text.getSpans(text.toString().indexOf(titles[i]), text.toString().indexOf(titles[i]) + 1,
                    ClickableSpan.class)[0];
            assertEquals(titles[i], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(links);
            // The first title must open UserAgreeActivity and the second PrivacyActivity.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void offlineAsksForSettingsAndChecksAgainOnReturn() {
        new SPUtils(app).putBoolean("privacy_key", true);
        setOnline(false);
        MainActivity activity = start().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否对网络进行设置?", shadowOf(prompt).getMessage().toString());
        // The engine waits while the prompt is up.
        assertFalse(activity.isLoad);

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the system wireless settings for a result under request code
        // AR_CHECK_UPDATE, so the activity hears about it when the user comes back.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);

        setOnline(true);
        // The result is RESULT_CANCELED, yet the engine loads because the network is back: the
        // result code alone does not stop the load.
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(engineShown(activity));
    }

    @Test
    public void offlineDeclineFinishesBeforeTheEngineLoads() {
        new SPUtils(app).putBoolean("privacy_key", true);
        setOnline(false);
        ActivityController<MainActivity> controller = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button finishes the activity.
        assertTrue(controller.get().isFinishing());
        // The engine never loaded: the lifecycle reaches nothing and fails nowhere.
        controller.pause().stop().destroy();
        assertTrue(logged(GameEngine.TAG).isEmpty());
    }

    @Test
    public void updateCheckIsAskedWhenTheAppHandlesUpdates() {
        MainActivity activity = start().get();
        // With the network check off, being offline doesn't matter.
        setOnline(false);
        // config reads key=value lines. CheckNetwork=0 turns the network check off, and
        // IsHandleUpdateAPK=1 has the app handle APK updates itself.
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=0\nIsHandleUpdateAPK=1\n".getBytes()));
        final List<Integer> answers = new ArrayList<>();
        activity.checkApkUpdate(activity, answers::add);
        // Exactly one answer is expected, delivered before checkApkUpdate returns: 1, the value
        // AutoUpdateAPK reports.
        assertEquals(Collections.singletonList(1), answers);
        // The first line logged under tag "0" marks that the update check ran.
        assertEquals("==============Java流程 checkApkUpdate", ShadowLog.getLogsForTag("0").get(0).msg);
    }
}
