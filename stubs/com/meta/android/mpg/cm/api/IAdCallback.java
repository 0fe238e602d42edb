// Stand-in for the 233 ad SDK's callback types: the members that demo.JSBridge overrides.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    interface IVideoIAdCallback {
        void onAdShow();

        void onAdShowFailed(int errCode, String errMsg);

        void onAdClick();

        void onAdClose();

        void onAdClickSkip();

        void onAdReward();

        void onAdClose(Boolean rewardVerify);
    }
}
