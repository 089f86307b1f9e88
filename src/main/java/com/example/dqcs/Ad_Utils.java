/*
 * Keeps the server's ad switches in a private preference file and decides, per ad type, whether a
 * page may show that ad. AD_net_Chang_loc_Method copies each switch from the server.
 * AD_net_VS_loc_Method combines the stored switch with the reward counts held by
 * DqcsCommonVariableGroupClass. Date_No_Ad resets the daily count whenever the stored day differs
 * from today.
 */
package com.example.dqcs;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// 广告开关：服务器开关存到本地，页面按本地值决定是否显示广告
public class Ad_Utils {
    private static final String FILE_NAME = "Ad_Utils";
    private static final String[] AD_KEYS = {"AD_Banner", "AD_Insert_Screen", "AD_Motivation_Video"};
    //累计激励视频次数所属的日期
    private static final String KEY_Reward_Date = "Reward_Date";

    // 把服务器上的广告开关存到本地
    public static void AD_net_Chang_loc_Method(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Each of the three keys costs one blocking server read; a failed read stores an empty
        // string, which later counts as off because only "1" turns an ad on.
        for (String key : AD_KEYS) {
            editor.putString(key, DqcsPublic.get_network_switch(key));
        }
        editor.apply();
    }

    // 本地开关为 "1"，本次启动没有看过激励视频，且当天没有看满 5 次激励视频（免广告到 24:00）时显示该类广告
    public static boolean AD_net_VS_loc_Method(Context context, String key) {
        // A key that was never fetched reads as "0", so that ad stays hidden until the switches
        // have been copied at least once.
        String loc = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "0");
        DqcsCommonVariableGroupClass tempDCVGC = new DqcsCommonVariableGroupClass(context);
        return loc.equals("1") && tempDCVGC.get_Single_Reward_Count() != 1 && tempDCVGC.get_Accumulation_Reward_Count() < 5;
    }

    // 新的一天清零当天累计的激励视频次数
    public static void Date_No_Ad(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Days are compared as yyyyMMdd text, so the first call on a new day, or the first call
        // with no stored day, resets the count to 0.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        if (!today.equals(sp.getString(KEY_Reward_Date, ""))) {
            new DqcsCommonVariableGroupClass(context).Save_Accumulation_Reward_Count(0);
            sp.edit().putString(KEY_Reward_Date, today).apply();
        }
    }
}
