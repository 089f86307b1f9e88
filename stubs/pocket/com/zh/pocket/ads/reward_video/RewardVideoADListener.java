// Stand-in for the Pocket ad SDK's reward video listener (see PocketSdk.java).
package com.zh.pocket.ads.reward_video;

public interface RewardVideoADListener {
    void onADLoaded();
    void onReward();
    void onADClosed();
}
