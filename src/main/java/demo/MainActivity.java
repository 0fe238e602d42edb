/*
 * Launch activity that gates the game on privacy consent, then shows the splash, checks for an APK
 * update and starts the LayaAir engine. onCreate sets full-screen and cutout layout and registers
 * itself with JSBridge. If consent is not yet stored, it shows the consent dialog, whose agree
 * button later takes the same splash-and-update path. checkApkUpdate loads config.ini, opens the
 * network-settings dialog when offline, and calls initEngine only when the result is 1, finishing
 * otherwise. isLoad records that the engine exists, so the lifecycle overrides forward pause,
 * resume and destroy only after initEngine.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.TextView;

import com.thlbd.net.meta.R;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

import meta_233.activity.PrivacyActivity;
import meta_233.activity.UserAgreeActivity;
import meta_233.utils.HwNotchUtils;
import meta_233.utils.LogUtil;
import meta_233.utils.RomUtils;
import meta_233.utils.SPUtils;
import meta_233.utils.ScreenAdapterUtil;
import meta_233.utils.XiaomiNotchUtils;
import meta_233.widget.MyClickSpan;

public class MainActivity extends Activity {
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    private static final String TAG = "MainActivity";
    private Dialog dialog;
    private Button mBtnAgree;
    private TextView mTextView;
    /**
     * Static so JSBridge can reach the splash. It stays null until onCreate or the agree button
     * creates it after consent.
     */
    public static SplashDialog mSplashDialog;
    private TextView mTvDisAgree;

    /**
     * Set only by initEngine. Before that mPlugin is null, so the lifecycle overrides check this
     * flag first.
     */
    boolean isLoad = false;
    boolean isExit = false;

    /**
     * Request code for the settings screen opened by settingNetwork. onActivityResult reruns the
     * update check when that code comes back.
     */
    public static final int AR_CHECK_UPDATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set. setContentView happens only
        // later, in initEngine.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+, lets content extend into short-edge display cutouts. Older releases fall
            // back to vendor-specific helpers chosen through RomUtils.
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else if (RomUtils.isHuawei() && HwNotchUtils.hasNotch(this)) {
            HwNotchUtils.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        } else if (RomUtils.isXiaomi() && XiaomiNotchUtils.hasNotch(this)) {
            XiaomiNotchUtils.setFullScreenWindowLayoutInDisplayCutout(this.getWindow());
        }
        ScreenAdapterUtil.hideStatusAndVirKey(this);
        // 适配全面屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LogUtil.d(getPackageName(), "适配全面屏");
            // Applies the same cutout mode as the first branch again, after hideStatusAndVirKey
            // has run.
            final WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            this.getWindow().setAttributes(params);
        }

        // Assigned before the consent branch, so JSBridge has an activity even while only the
        // consent dialog is showing.
        JSBridge.mMainActivity = this;
        // Until the user has agreed, only the privacy dialog shows; its agree button goes on below.
        if (!new SPUtils(this).getBoolean("privacy_key", false)) {
            showPrivacyDialog();
            return;
        }
        //初始化开屏
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
      // This call eventually reaches initEngine, once the network and update checks pass.
      checkApkUpdate(this);
    }

    public void showPrivacyDialog() {
        Log.d(TAG, "showPrivacyDialog: 显示dialog");
            // Inflated on every call. It holds the title, body text, link text and the agree and
            // disagree controls.
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText("温馨提示");
            TextView tvContent = view.findViewById(R.id.tv_content);
            mTextView = view.findViewById(R.id.tv_button);
            mBtnAgree = view.findViewById(R.id.btn_agree);
            mTvDisAgree = view.findViewById(R.id.tv_disagree);
            mBtnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores consent under "privacy_key", then starts the splash and update
                    // check that onCreate holds back until consent.
                    new SPUtils(MainActivity.this).putBoolean("privacy_key", true);
                    // dialog is non-null here because it was created below, before any click could
                    // arrive.
                    dialog.dismiss();
                    mSplashDialog = new SplashDialog(MainActivity.this);
                    mSplashDialog.showSplash();
                    // 检查更新后启动引擎
                    checkApkUpdate(MainActivity.this);
                }
            });
            mTvDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores nothing, so the dialog appears again on the next launch.
                    JSBridge.closeApp();
                }
            });
            tvContent.setText("为了向您展示您感兴趣的广告，" + "【" + getResources().getString(R.string.app_name) + "】" +
                    "将收集和处理您的以下信息，并仅在上述的目的范围内分享各第三方广告服务平台： \n" + "\n" +
                    "1）设备及使用信息：设备标识符、操作系统的设置信息、设备的硬件信息、应用的基本信息及使用信息、网络信息、运营商信息、账号信息。" + " \n" +
                    "\n" +
                    "2）广告互动信息：对广告的浏览、点击、关闭和播放信息。打开和关闭应用的时间、应用使用频率、应用错误日志。" + " \n" +
                    "\n" +
                    "我们在广告服务下收集和产生的个人信息，将存储在中华人民共和国境内，您的个人信息将被保留2年。");
            // A dialog is built and shown only when none exists yet on this instance.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.FullDialogScreenTheme)).setView(view).show();
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
            // Sizes the dialog to 80% of screen width and half the height; a 1080×2340 screen
            // gives 864×1170.
            dialogParams.width = 4 * displayMetrics.widthPixels / 5;
            dialogParams.height = displayMetrics.heightPixels / 2;
            dialog.getWindow().setAttributes(dialogParams);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            //全屏显示
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 显示在刘海屏所有区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                //Set the window layout in notch size mode
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                dialog.getWindow().setAttributes(lp);
                // 布局延伸到状态栏区域
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // 设置AlertDialog 属性
            dialog.getWindow().setAttributes(dialogParams);
            dialog.getWindow().setGravity(Gravity.CENTER);
            String str = "点击“同意并继续”，即表示您同意上述内容并确认您已经阅读《用户协议》和《隐私政策》。";
            SpannableString spannableString = new SpannableString(str);
            // Offsets 28–34 cover 《用户协议》 and 35–41 cover 《隐私政策》 in str (end exclusive). They must
            // be recounted if str changes.
            spannableString.setSpan(new MyClickSpan(this, Color.parseColor("#4a90d6"), false) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    /**Activity中 响应点击事件
                     * 跳转到用户协议界面
                     */
                    Intent intent1 = new Intent(MainActivity.this, UserAgreeActivity.class);
                    startActivity(intent1);
                }
            }, 28, 34, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new MyClickSpan(this, Color.parseColor("#4a90d6"), false) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    /**Activity中 响应点击事件
                     * 跳转到隐私政策界面
                     */
                    Intent intent2 = new Intent(MainActivity.this, PrivacyActivity.class);
                    startActivity(intent2);
                }
            }, 35, 41, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mTextView.setText(spannableString);
            mTextView.setHintTextColor(Color.TRANSPARENT);//将提示文字颜色设为透明
            // Without LinkMovementMethod, the clickable spans receive no clicks.
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());


    }

    public void initEngine() {
        // The runtime proxy and options must be set before game_plugin_init. Only after init is
        // the engine's view available for setContentView.
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);

        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        setContentView(mPlugin.game_plugin_get_view());
        isLoad = true;
    }

    public  boolean isOpenNetwork(Context context) {
        //不检查网络就算有网
        boolean m_bCheckNetwork = config.GetInstance().m_bCheckNetwork;
        if(!m_bCheckNetwork)
            return true;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * p_nType becomes the request code for the settings screen, and context is cast to Activity,
     * so callers must pass an Activity.
     */
    public void settingNetwork(final Context context, final int p_nType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                try {
                    // Build.VERSION.SDK is the API level as a string. Above GINGERBREAD_MR1 (10) the
                    // public wireless-settings action is used; older levels name the settings
                    // component directly.
                    if (Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent, p_nType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        alert.show();
}

    public void checkApkUpdate(final Context p_activity, final ValueCallback<Integer> callback) {
        if (isOpenNetwork(p_activity)) {
            //如果不需要自己处理update.那么直接调用 callback.onReceiveValue(1);
            if (!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
                Log.e("0", "==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(p_activity, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer p_value) {
                        Log.e("", ">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(p_value);
                    }
                });
            } else {
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
            }
        } else {
            // Offline means no callback here. The flow resumes in onActivityResult when the
            // settings screen returns, or ends if the user declines.
            settingNetwork(p_activity, AR_CHECK_UPDATE);
        }
}

    public void checkApkUpdate(final Context p_activity) {
        // Reloads config.ini from the classpath on every call, so a rerun after the settings
        // screen reads it afresh.
        InputStream is = getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(is);

        checkApkUpdate(p_activity, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer p_value) {
                // Only the value 1 starts the engine; any other value finishes the activity.
                if (p_value == 1) {
                    initEngine();
                    return;
                }
                finish();
            }
        });
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The result code is ignored. The check reruns whatever the user did in settings, and
            // if the device is still offline the dialog shows again.
            case AR_CHECK_UPDATE:
                checkApkUpdate(this);
                break;
            default:
                break;
        }
}

    @Override
    protected void onPause() {
        super.onPause();
        if (isLoad)
            mPlugin.game_plugin_onPause();
}

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the status and navigation bars again, since they can reappear while the activity
        // is paused.
        ScreenAdapterUtil.hideStatusAndVirKey(this);
        if (isLoad)
            mPlugin.game_plugin_onResume();
}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLoad)
            mPlugin.game_plugin_onDestory();
}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Adds no key handling of its own; every key goes to Activity's default handling.
        return super.onKeyDown(keyCode, msg);

    }

}
