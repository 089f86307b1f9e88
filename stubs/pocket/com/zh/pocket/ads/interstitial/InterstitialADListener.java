// Stand-in for the Pocket ad SDK's interstitial listener (see PocketSdk.java).
package com.zh.pocket.ads.interstitial;

import com.zh.pocket.error.ADError;

public interface InterstitialADListener {
    void onSuccess();
    void onADLoaded();
    void onADExposure();
    void onADClicked();
    void onADClosed();
    void onFailed(ADError error);
}
