// Stand-in for the 233 ad SDK (no registry serves it; the ad service is not rebuilt here). Each
// video ad plays through at once: shown, rewarded, closed.
package com.meta.android.mpg.cm;

import com.meta.android.mpg.cm.api.IAdCallback;

public class MetaAdApi {
    private static final MetaAdApi sInstance = new MetaAdApi();

    public static MetaAdApi get() {
        return sInstance;
    }

    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        callback.onAdShow();
        callback.onAdReward();
        callback.onAdClose();
    }
}
