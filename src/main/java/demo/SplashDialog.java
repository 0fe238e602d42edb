package demo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.thlbd.net.meta.R;

/**
 * The full-screen splash over the activity while the game loads. The game script controls it
 * through JSBridge: colours, tips, progress, and when it goes away.
 */
public class SplashDialog extends Dialog {
    /** How long each tip stays before the next one shows. */
    static final long TIP_INTERVAL_MS = 3000;

    private final View mRoot;
    private final TextView mTvTips;
    private final TextView mTvPercent;
    private final ProgressBar mPbLoading;
    /**
     * Later tips are posted here, so they always change the views on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String[] mTips = new String[0];
    private int mTipIndex;

    private final Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps round: with two tips, the third run shows the first again. An empty
            // array never gets here, because setTips returns before running it.
            mTvTips.setText(mTips[mTipIndex % mTips.length]);
            mTipIndex++;
            // It reschedules itself for good. Only removeCallbacks in setTips or dismissSplash
            // stops it.
            mHandler.postDelayed(this, TIP_INTERVAL_MS);
        }
    };

    public SplashDialog(Activity activity) {
        // The full-screen theme without a title bar covers the whole activity while the game
        // loads.
        super(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        mRoot = getLayoutInflater().inflate(R.layout.dialog_splash, null);
        setContentView(mRoot);
        mTvTips = mRoot.findViewById(R.id.tv_tips);
        mTvPercent = mRoot.findViewById(R.id.tv_percent);
        mPbLoading = mRoot.findViewById(R.id.pb_loading);
        // The back key can't close it; only dismissSplash does.
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        // Stop the tip cycle first, or it keeps posting and changing text after the dialog is
        // gone.
        mHandler.removeCallbacks(mNextTip);
        dismiss();
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setFontColor(int color) {
        mTvTips.setTextColor(color);
        mTvPercent.setTextColor(color);
    }

    public void setPercent(int percent) {
        mPbLoading.setProgress(percent);
        // The text shows the value as given, with no rounding or range check.
        mTvPercent.setText(percent + "%");
    }

    /** Shows the tips one at a time, from the first, each for TIP_INTERVAL_MS. */
    public void setTips(String[] tips) {
        // Drop any pending tip before swapping arrays, or the old cycle and the new one would both
        // run.
        mHandler.removeCallbacks(mNextTip);
        mTips = tips;
        mTipIndex = 0;
        // With no tips the text is cleared and no cycle starts; running it would divide by a zero
        // length.
        if (tips.length == 0) {
            mTvTips.setText("");
            return;
        }
        // The first tip shows at once on the calling thread, then one every TIP_INTERVAL_MS.
        mNextTip.run();
    }

    public void showTextInfo(boolean isShow) {
        // INVISIBLE keeps the views' space, so the layout doesn't shift when they hide.
        int visibility = isShow ? View.VISIBLE : View.INVISIBLE;
        mTvTips.setVisibility(visibility);
        mTvPercent.setVisibility(visibility);
    }
}
