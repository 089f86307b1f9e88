/*
 * Stores the signed-in account and a few device identifiers as strings in a private
 * SharedPreferences file, one key per value, with a save and a get method for each. Each getter
 * returns the empty string when its key was never written, so to callers an empty value means
 * absent.
 */
package com.example.dqcs;

import android.content.Context;
import android.content.SharedPreferences;

public class User_Class {
    private static final String FILE_NAME = "User_Class";
    //用户账号
    private static final String KEY_User_Account = "User_Account";
    private static final String DEFAULT_User_Account = "";
    //用户 ANDROID_ID
    private static final String KEY_ANDROID_ID = "ANDROID_ID";
    private static final String DEFAULT_ANDROID_ID = "";
    //用户 UUID
    private static final String KEY_UUID = "UUID";
    private static final String DEFAULT_UUID = "";
    //用户 型号
    private static final String KEY_Model = "Model";
    private static final String DEFAULT_Model = "";
    //用户 设备名称
    private static final String KEY_DeviceName = "DeviceName";
    private static final String DEFAULT_DeviceName = "";

    /**
     * Every instance opens the same named file, so separate instances created anywhere read and
     * write the same values.
     */
    private final SharedPreferences mSP;

    public User_Class(Context context) {

        // MODE_PRIVATE limits the file to this app.
        mSP = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
    public void Save_User_Account(String input_User_Account) {
        // apply() writes to disk asynchronously but updates the in-memory values at once, so a get
        // right after a save returns the new value.
        mSP.edit().putString(KEY_User_Account, input_User_Account).apply();
    }
    public String get_User_Account() {
        return mSP.getString(KEY_User_Account, DEFAULT_User_Account);
    }
    public void Save_ANDROID_ID(String input_ANDROID_ID) {
        mSP.edit().putString(KEY_ANDROID_ID, input_ANDROID_ID).apply();
    }
    public String get_ANDROID_ID() {
        return mSP.getString(KEY_ANDROID_ID, DEFAULT_ANDROID_ID);
    }
    public void Save_UUID(String input_UUID) {
        mSP.edit().putString(KEY_UUID, input_UUID).apply();
    }
    public String get_UUID() {
        return mSP.getString(KEY_UUID, DEFAULT_UUID);
    }
    public void Save_Model(String input_Model) {
        mSP.edit().putString(KEY_Model, input_Model).apply();
    }
    public String get_Model() {
        return mSP.getString(KEY_Model, DEFAULT_Model);
    }
    public void Save_DeviceName(String input_DeviceName) {
        mSP.edit().putString(KEY_DeviceName, input_DeviceName).apply();
    }
    public String get_DeviceName() {
        return mSP.getString(KEY_DeviceName, DEFAULT_DeviceName);
    }
}
