/*
 * Static entry points that the game's JavaScript calls through the engine bridge. The splash
 * setters post work to the main thread via m_Handler and act on MainActivity.mSplashDialog. The ad
 * methods show video ads and report rewards back to JavaScript. The rest open the agreement pages,
 * check the package name, read the signing digest, vibrate or end the process. Results return
 * through callBackToJSOne or ExportJavaFunction.CallBackToJS, keyed by a type string.
 * MainActivity.onCreate must set mMainActivity before any method that uses it, and the splash
 * methods need mSplashDialog, which exists only after privacy consent.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import layaair.game.browser.ExportJavaFunction;

import meta_233.AppInfoUtils;
import meta_233.activity.PrivacyActivity;
import meta_233.activity.UserAgreeActivity;
import meta_233.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whatever thread the
     * bridge call arrives on.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Set by MainActivity.onCreate. The methods that start activities, read the package name or
     * fetch system services dereference it, so it must be set before they are called.
     */
    public static Activity mMainActivity = null;

    /**
     * MetaSDK 接口
     */
    private static final String TAG = "MetaAdApi";


    /**
     * ==============================CMSdk 接口=============================
     */
    /**
     * 关闭开屏
     */
    public static void hideSplash() {
        // Posted rather than run inline because the splash dialog is a view and must be touched on
        // the main thread. mSplashDialog must already exist when the Runnable runs.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    /**
     * 设置开屏字体颜色
     *
     * @param text 颜色
     */
    public static void setFontColor(final String text) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for other strings. That throw would happen inside the
                // posted Runnable on the main thread, not in the caller.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(text));
            }
        });
    }

    /**
     * 设置开屏文字
     * @param jsonArray 文字
     */
    public static void setTips(final JSONArray jsonArray) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the JSON array into a String array in order, so ["a","b"] becomes
                    // {"a","b"}. A JSONException skips setTips entirely, and the dialog keeps its
                    // previous tips.
                    String[] tips = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        tips[i] = jsonArray.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(tips);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置开屏背景色
     *
     * @param text 颜色
     */
    public static void bgColor(final String text) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(text));
            }
        });
    }

    /**
     * 设置开屏进度
     * @param percent 进度
     */
    public static void loading(final double percent) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 42.9 is shown as 42.
                MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });

    }

    /**
     * 显示隐藏文字
     *
     * @param isShow 是否显示
     */
    public static void showTextInfo(final boolean isShow) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(isShow);
            }
        });

    }

    // -------------------Video---------------------
    // 视频广告 存在 激励视频广告 全屏视频广告


    public static void fetchRewardVideoAd() {
        Log.d(TAG, "fetchRewardVideoAd 广告ID: " + 999000000);
        // Shows the video ad for slot id 999000000. Only onAdReward reports back to JavaScript;
        // every other callback just logs, so JavaScript hears nothing on a failed show or a close.
        MetaAdApi.get().showVideoAd(999000000, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                LogUtil.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFailed(int errCode, String errMsg) {
                LogUtil.d(TAG, "onAdShowFailed errCode= ： " + errCode + "\t errMsg= " + errMsg);
            }

            @Override
            public void onAdClick() {
                LogUtil.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                LogUtil.d(TAG, "onAdClose");
            }

            @Override
            public void onAdClickSkip() {
                LogUtil.d(TAG, "onAdClickSkip");
            }


            @Override
            public void onAdReward() {
                LogUtil.d(TAG, "onAdReward");
                // Sends {"value":"onVideoAdReward"} under the type "fetchRewardVideoAd".
                callBackToJSOne("fetchRewardVideoAd", "onVideoAdReward");
            }

            @Override
            public void onAdClose(Boolean rewardVerify) {
                LogUtil.d(TAG, "onAdClose");
            }

        });
    }


    public static void fetchFullVideoAd() {
        // Same flow as fetchRewardVideoAd, but for slot 999000001, and the reward is reported as
        // "onVideoCompletion" under the type "fetchFullVideoAd".
        MetaAdApi.get().showVideoAd(999000001, new IAdCallback.IVideoIAdCallback() {

            @Override
            public void onAdShow() {
                LogUtil.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFailed(int errCode, String errMsg) {
                LogUtil.d(TAG, "onAdShowFailed： errCode= " + errCode + "\t errMsg= " + errMsg);
            }

            @Override
            public void onAdClick() {
                LogUtil.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                LogUtil.d(TAG, "onAdClose");
            }

            @Override
            public void onAdClickSkip() {
                LogUtil.d(TAG, "onAdClickSkip");
            }


            @Override
            public void onAdReward() {
                LogUtil.d(TAG, "onAdReward");
                callBackToJSOne("fetchFullVideoAd", "onVideoCompletion");
            }

            @Override
            public void onAdClose(Boolean rewardVerify) {
                LogUtil.d(TAG, "onAdClose");
            }
        });
    }

    // -------------------Interstitial---------------------
    // 插屏广告 待配置

    public static void fetchInterstitialAd() {

    }

    public static void fetchBannerAd(String json) {
        try {
            // Malformed JSON or a missing "isShow" key raises JSONException, which is printed and
            // swallowed.
            JSONObject jsonObject = new JSONObject(json);
            boolean isShow = jsonObject.getBoolean("isShow");
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 跳转到隐私协议
     */
    public static void openPrivacy() {
        // 启动隐私页面
        jumpToPrivacy();
    }

    /**
     * 跳转到用户协议
     */
    public static void openUserAgree() {
        jumpToUserAgree();
    }

    // 跳转到隐私页面
    public static void jumpToPrivacy() {
        // Launched from mMainActivity, so the page opens on top of the game activity's task.
        Intent intent = new Intent(mMainActivity, PrivacyActivity.class);
        mMainActivity.startActivity(intent);
    }

    // 跳转到用户协议页面
    public static void jumpToUserAgree() {
        Intent intent = new Intent(mMainActivity, UserAgreeActivity.class);
        mMainActivity.startActivity(intent);
    }

    /**
     * Oppo 渠道包检查
     */
    public static void checkOppoChannel() {
        checkChannel();
    }

    public static void checkChannel() {
        // indexOf > -1 matches the substring anywhere in the package name. The result goes out as
        // the string "true" or "false" under the public wrapper's type name, not under
        // "checkChannel".
        if (mMainActivity.getPackageName().indexOf(".nearme.gamecenter") > -1) {
            callBackToJSOne("checkOppoChannel", "true");
        } else {
            callBackToJSOne("checkOppoChannel", "false");
        }
    }

    /**
     * 结束进程
     */
    public static void closeApp() {
        // Kills this app's own process at once, so no further lifecycle callbacks run and the
        // engine's destroy hook in MainActivity.onDestroy is not reached.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * 回调js
     *
     * @param type 回调方法名
     * @param msg 回调的值
     */
    private static void callBackToJSOne(String type, String msg) {
        // Wraps the message as {"value": msg}, so msg "true" becomes {"value":"true"}.
        JSONObject param = new JSONObject();
        try {
            param.put("value", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The serialized JSON is handed to the engine keyed by this class and the type string.
        ExportJavaFunction.CallBackToJS(JSBridge.class, type, param.toString());
    }


    /**
     * 获取指纹信息
     */

    public static void getFor(final String data) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the signing-certificate digest for this package with the "SHA1" algorithm.
                // It runs on the main thread because of the post.
                String signInfo = AppInfoUtils.getInstance().getSignInfo(mMainActivity.getApplicationContext(), mMainActivity.getPackageName(), "SHA1");
                Log.d("JSBridge", signInfo);
                // Unlike callBackToJSOne, the digest string is sent as-is, not wrapped in JSON.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "getFor", signInfo);
            }
        });

    }

    public static void getVibrate() {
        // Produces a 50 ms one-shot vibration. The platform requires the VIBRATE permission for
        // this call.
        Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);

    }

}
