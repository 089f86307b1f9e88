// Stand-in for the Pocket ad SDK's banner (see PocketSdk.java): loadAD puts a plain placeholder
// view into the container and reports success and exposure to the listener.
package com.zh.pocket.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zh.pocket.error.ADError;

public class BannerAD {
    private final Activity activity;
    private final String positionId;
    private BannerADListener listener;
    private ViewGroup container;
    private TextView placeholder;

    public BannerAD(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    public void setBannerADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD(ViewGroup container) {
        if (container == null) {
            if (listener != null) listener.onFailed(new ADError("no container for banner " + positionId));
            return;
        }
        this.container = container;
        container.post(() -> {
            placeholder = new TextView(activity);
            placeholder.setText("广告 " + positionId);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
            container.removeAllViews();
            container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            if (listener != null) {
                listener.onSuccess();
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        if (container != null && placeholder != null) container.removeView(placeholder);
        listener = null;
    }
}
