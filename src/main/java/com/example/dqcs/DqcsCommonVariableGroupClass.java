/*
 * Holds small values that are shared between pages and kept across launches, each under its own
 * key in one private preference file. Every instance opens the same file, so a value saved through
 * one instance is read by any other. Each getter falls back to a fixed default when its key was
 * never written. Writes go through apply, which changes the in-memory values at once and writes to
 * disk later.
 */
package com.example.dqcs;

import android.content.Context;
import android.content.SharedPreferences;

// 通用变量组：各页面之间传递、下次启动仍然有效的值
public class DqcsCommonVariableGroupClass {
    private static final String FILE_NAME = "DqcsCommonVariableGroupClass";
    //是否同意隐私政策
    private static final String KEY_Yes_No_Privacy = "Yes_No_Privacy";
    private static final boolean DEFAULT_Yes_No_Privacy = false;
    //单次激励视频次数
    private static final String KEY_Single_Reward_Count = "Single_Reward_Count";
    private static final int DEFAULT_Single_Reward_Count = 0;
    //当天累计激励视频次数
    private static final String KEY_Accumulation_Reward_Count = "Accumulation_Reward_Count";
    private static final int DEFAULT_Accumulation_Reward_Count = 0;
    //下一页面是否显示广告
    private static final String KEY_tmp_AD = "tmp_AD";
    private static final boolean DEFAULT_tmp_AD = false;
    //下一页面的广告类型
    private static final String KEY_AD_type = "AD_type";
    private static final String DEFAULT_AD_type = "";
    //服务器上的最新版本号
    private static final String KEY_net_ver_num = "net_ver_num";
    private static final String DEFAULT_net_ver_num = "";

    private final SharedPreferences mSP;

    public DqcsCommonVariableGroupClass(Context context) {

        mSP = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
    public void Save_Yes_No_Privacy(boolean input_Yes_No_Privacy) {
        // A read straight after apply already sees the new value, because apply updates the shared
        // in-memory map before its disk write.
        mSP.edit().putBoolean(KEY_Yes_No_Privacy, input_Yes_No_Privacy).apply();
    }
    public boolean get_Yes_No_Privacy() {
        return mSP.getBoolean(KEY_Yes_No_Privacy, DEFAULT_Yes_No_Privacy);
    }
    public void Save_Single_Reward_Count(int input_Single_Reward_Count) {
        mSP.edit().putInt(KEY_Single_Reward_Count, input_Single_Reward_Count).apply();
    }
    /**
     * Ad_Utils treats exactly 1 as a rewarded video watched in this launch and hides ads while it
     * holds.
     */
    public int get_Single_Reward_Count() {
        return mSP.getInt(KEY_Single_Reward_Count, DEFAULT_Single_Reward_Count);
    }
    public void Save_Accumulation_Reward_Count(int input_Accumulation_Reward_Count) {
        mSP.edit().putInt(KEY_Accumulation_Reward_Count, input_Accumulation_Reward_Count).apply();
    }
    /**
     * Ad_Utils hides ads once this reaches 5, and Date_No_Ad writes 0 here on a new day.
     */
    public int get_Accumulation_Reward_Count() {
        return mSP.getInt(KEY_Accumulation_Reward_Count, DEFAULT_Accumulation_Reward_Count);
    }
    public void Save_tmp_AD(boolean input_tmp_AD) {
        mSP.edit().putBoolean(KEY_tmp_AD, input_tmp_AD).apply();
    }
    public boolean get_tmp_AD() {
        return mSP.getBoolean(KEY_tmp_AD, DEFAULT_tmp_AD);
    }
    public void Save_AD_type(String input_AD_type) {
        mSP.edit().putString(KEY_AD_type, input_AD_type).apply();
    }
    public String get_AD_type() {
        return mSP.getString(KEY_AD_type, DEFAULT_AD_type);
    }
    public void Save_net_ver_num(String input_net_ver_num) {
        mSP.edit().putString(KEY_net_ver_num, input_net_ver_num).apply();
    }
    /**
     * The home page stores the server's version here; a later launch compares against it to decide
     * whether to show its update reminder.
     */
    public String get_net_ver_num() {
        return mSP.getString(KEY_net_ver_num, DEFAULT_net_ver_num);
    }
}
