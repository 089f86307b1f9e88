/*
 * Loads one user's record from the server by mail and keeps it in final fields. The constructor
 * waits on a worker-thread request, splits the reply on "#f#" and reads each field by position. A
 * "没有找到匹配的结果" reply gives empty strings and zero dates instead. User_Manage_Utils uses the getters
 * for device matching and recharge.
 */
package com.example.dqcs;

import android.util.Log;

public class User_Manage_Utils1 {
    private static final String TAG = "User_Manage_Utils1 提示：";

    /**
     * This is set from the first field in both branches, so for an unknown mail it holds the
     * not-found text.
     */
    private final String _id;
    private final String userMail;      // 唯一
    private final long userFirstLoginDate;
    private final long userFinalLoginDate;
    private final long userRightStartDate;
    private final long userRightEndDate;
    /**
     * The points are kept as text, and callers parse them with Integer.parseInt.
     */
    private final String userIntegral;
    private final String userAndroidId;
    private final String userAndroidUuid;
    private final  String userAndroidModel;
    private final  String userAndroidDeviceName;
    private final  String userNotes;


    // 根据邮箱形成本类
    public User_Manage_Utils1(String Mail) {
        // 请求地址
        final String URL = "https://dqcs.example/sy_APK/date/User_Information.php?user_mail_150301=" + DqcsPublic.urlEncode(Mail);
        Log.e(TAG, "User_Manage_Utils1 提示：User_Manage_Utils1:36 " + URL);

        // IPO关系 : I 输入 URL， P 云端开始运行 PHP， O 输出到类型字符串
        String[] User_Information = new String[1];

        // 子线程
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                User_Information[0] = DqcsPublic.phpGetReader(URL);
            }
        });

        // 启动子线程
        thread.start();
        try {
            // 等待线程执行结束，再执行下一步，如果不管的话，线程的执行读库要比其他的要慢。返回空白。
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // 返回的MySQL读取的字符串按 "#f#" 分隔
        String[] split = User_Information[0].split("#f#", -1);
        _id = split[0];
        Log.e(TAG, "User_Manage_Utils1 提示：User_Manage_Utils1:54 " + split[0]);
        // Field order is: 0 id, 1 mail, 2–5 dates in milliseconds, 6 points, 7–10 Android ID,
        // UUID, model and device name, 11 notes.
        if(!split[0].equals("没有找到匹配的结果")){
            userMail = split[1];
            Log.e(TAG, "User_Manage_Utils1 提示：User_Manage_Utils1:57 " + split[1]);
            userFirstLoginDate = Long.parseLong(split[2]);
            userFinalLoginDate = Long.parseLong(split[3]);
            userRightStartDate = Long.parseLong(split[4]);
            userRightEndDate = Long.parseLong(split[5]);
            userIntegral = split[6];
            userAndroidId = split[7];
            userAndroidUuid = split[8];
            userAndroidModel = split[9];
            userAndroidDeviceName = split[10];
            userNotes = split[11];
        }else{
            // Each final field must be assigned on every path, so this branch fills them with
            // empty or zero values.
            userMail="";
            userFirstLoginDate = 0;
            userFinalLoginDate = 0;
            userRightStartDate = 0;
            userRightEndDate = 0;
            userIntegral = "";
            userAndroidId = "";
            userAndroidUuid = "";
            userAndroidModel = "";
            userAndroidDeviceName = "";
            userNotes = "";
        }
    }



    public String get_id() {
        return _id;
    }

    public String getUserMail() {
        return userMail;
    }

    public long getUserFirstLoginDate() {
        return userFirstLoginDate;
    }

    public long getUserFinalLoginDate() {
        return userFinalLoginDate;
    }

    public long getUserRightStartDate() {
        return userRightStartDate;
    }

    public long getUserRightEndDate() {
        return userRightEndDate;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public String getUserAndroidId() {
        return userAndroidId;
    }

    public String getUserAndroidUuid() {
        return userAndroidUuid;
    }

    public  String getUserAndroidModel(){
        return userAndroidModel;
    }

    public  String getUserAndroidDeviceName(){
        return userAndroidDeviceName;
    }

    public  String getUserNotes(){return userNotes;}
}
