// Stand-in for the Pocket ad SDK's reward video (see PocketSdk.java): load() reports onADLoaded
// on the main thread; showAD() shows a plain placeholder dialog in place of the video, and
// closing it reports onReward, then onADClosed.
package com.zh.pocket.ads.reward_video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAD {
    private final Activity activity;
    private final String positionId;
    private RewardVideoADListener listener;
    private Dialog dialog;

    public RewardVideoAD(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    public void setRewardVideoADListener(RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onADLoaded();
        });
    }

    public void showAD() {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("激励视频 " + positionId)
                .setPositiveButton("关闭", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onReward();
                listener.onADClosed();
            }
        });
        dialog.show();
    }

    public void destroy() {
        listener = null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
