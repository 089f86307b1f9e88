// Stand-in for the Pocket ad SDK's reward video (see PocketSdk.java): the app only destroys it.
package com.zh.pocket.ads.reward_video;

public class RewardVideoAD {
    public void destroy() {
    }
}
