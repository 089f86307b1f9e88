/*
 * Reads device identifiers and reports one access record per call to the server's statistics
 * script. The identifiers sent are the ones already saved in User_Class, not values read fresh
 * here. The request runs on its own thread and its reply is ignored.
 */
package com.example.dqcs;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

// 设备标识与访问统计
public class FwCountUtils {
    public String AndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 首次生成后保留在 User_Class 中
    public String uniqueID(Context context) {
        String uuid = new User_Class(context).get_UUID();
        // Returns the saved value when there is one; otherwise each call returns a new random
        // UUID.
        return uuid.equals("") ? UUID.randomUUID().toString() : uuid;
    }

    public String Model(Context context) {
        return Build.MODEL;
    }

    public String DeviceName(Context context) {
        return Build.DEVICE;
    }

    // 把本机的访问信息发送到服务器
    public void user_access_statistics(Context context) {
        User_Class uc = new User_Class(context);
        String url = "https://dqcs.example/sy_APK/date/user_access_statistics.php?"
                + "android_id=" + uc.get_ANDROID_ID()
                + "&uuid=" + uc.get_UUID()
                + "&model=" + uc.get_Model()
                + "&device_name=" + uc.get_DeviceName()
                + "&user_mail=" + DqcsPublic.urlEncode(uc.get_User_Account());
        new Thread(() -> DqcsPublic.phpGetReader(url)).start();
    }
}
