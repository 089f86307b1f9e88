// Stand-in for the Pocket ad SDK (com.zh.pocket), which no registry serves: no ad service is
// rebuilt. It keeps only the members the app calls and shows a plain placeholder where an ad goes.
package com.zh.pocket;

import android.content.Context;

public class PocketSdk {
    // The stand-in has no ad service to register with.
    public static void initSDK(Context context, String channel, String appId) {
    }
}
