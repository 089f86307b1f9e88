// Stand-in for the Pocket ad SDK's interstitial (see PocketSdk.java): load() reports
// onSuccess and onADLoaded on the main thread; showAD() shows a plain placeholder dialog,
// reports exposure, and reports onADClosed when that dialog is dismissed.
package com.zh.pocket.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAD {
    private final Activity activity;
    private final String positionId;
    private InterstitialADListener listener;
    private Dialog dialog;

    public InterstitialAD(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    public void setInterstitialADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSuccess();
                listener.onADLoaded();
            }
        });
    }

    public void showAD() {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("插屏广告 " + positionId)
                .setPositiveButton("关闭", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onADClosed();
        });
        dialog.show();
        if (listener != null) listener.onADExposure();
    }

    public void destroy() {
        listener = null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
