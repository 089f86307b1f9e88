/*
 * Handles the app's user accounts: registration or login, adding days and points, and logging
 * operations, plus some date, dialog and e-mail helpers. Every server call goes through
 * DqcsPublic.phpGetReader on a worker thread. The caller joins that thread, so each public method
 * waits for its requests to finish, except userOperateLog, which does not wait. User_RegOrLogin
 * and userRecharge first ask the server whether the mail exists. They then either register it or
 * load its record through User_Manage_Utils1 and compare or extend that record. Dates are epoch
 * milliseconds, and rights periods are extended by calendar days through add_nDay_Long.
 */
package com.example.dqcs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class User_Manage_Utils {

    private static final String TAG = "User_Manage_Utils 提示：";

    // 用户注册或登陆
    public String User_RegOrLogin(Context context, String user_mail) throws Exception {
        // 注册或登陆的返回值
        String[] return_RegOrLogin = {"没有进行任何登录操作"};

        // One timestamp is used for the first-login, last-login and rights-start fields, so they
        // are identical at registration. The rights end is three calendar days later: a start at
        // 12:00 on the 1st ends at 12:00 on the 4th.
        final long finalNowDate = nowDateLong();
        final long finalAdd_nDayLong = add_nDay_Long(finalNowDate, 3);
        User_Class uC_UMU = new User_Class(context);



        // The whole flow runs on this worker thread, and the method joins it at the end, so the
        // caller waits until it is done. Results leave the anonymous classes through one-element
        // arrays, because those classes can only capture effectively final locals. If the flow
        // returns early, the default message is what the method returns.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 请求地址
                String finalURL1 = "https://dqcs.example/sy_APK/date/UserLogin_UserAppears.php?user_mail_15023=" + DqcsPublic.urlEncode(user_mail);
                Log.e(TAG, "User_Manage_Utils 提示：73： " + finalURL1);

                // 用户/电子邮箱存在吗？存在的话信息是什么？
                String[] user_mail_15023 = new String[1];

                // 启动子线程
                Thread thread1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 这个php返回结果只是"新用户"或者用户信息
                        user_mail_15023[0] = DqcsPublic.phpGetReader(finalURL1);
                    }
                });
                // Each request runs on its own thread and is joined at once, so the requests run
                // one after another and user_mail_15023[0] is set before it is read.
                thread1.start();
                try {
                    thread1.join();
                } catch (InterruptedException e) {
                    // An interruption is rethrown unchecked, which ends this worker thread without
                    // setting a result.
                    throw new RuntimeException(e);
                }

                // An empty reply means the lookup failed, so nothing is sent and the default
                // message stays.
                if(user_mail_15023[0].equals("")) {     // 查询失败（无网络、服务器出错）：不注册也不登录
                    return;
                }
                // Only the exact reply "新用户" counts as an unknown mail. Any other non-empty reply
                // is treated as an existing user's record.
                if(user_mail_15023[0].equals("新用户")) {     // 新用户
                    // 获取 Android ID
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // 获取 UUID（本机保存的，登录时与之比较）
                    String AndroidUuid = uC_UMU.get_UUID();
                    // 获取 手机型号 MODEL
                    String AndroidModel=Build.MODEL ;
                    // 获取 设备名字 DEVICE
                    String AndroidDeviceName=Build.DEVICE ;
                    // 用户注册/登陆 的php链接
                    String finalURL = "https://dqcs.example/sy_APK/date/UserLogin_NewRegAndLogin.php?"
                            +"user_mail_15023="+DqcsPublic.urlEncode(user_mail)
                            +"&user_first_login_date="+finalNowDate
                            +"&user_final_login_date_15023="+finalNowDate
                            +"&user_right_startDate="+finalNowDate
                            +"&user_right_endDate="+finalAdd_nDayLong
                            +"&user_integral_15023="+3
                            +"&user_android_id_15023="+androidId
                            +"&user_android_uuid_15023="+AndroidUuid
                            +"&user_android_model_15023="+AndroidModel
                            +"&user_android_DeviceName_15023="+AndroidDeviceName
                            +"&notes="
                            ;
                    // 注册/登陆 返回的信息
                    String[] UserLogin_NewRegAndLogin = new String[1];
                    // 启动子线程
                    Thread thread2 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UserLogin_NewRegAndLogin[0] = DqcsPublic.phpGetReader(finalURL);
                        }
                    });
                    thread2.start();
                    try {
                        thread2.join();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    // 注册并登陆形成 Log_e
                    userOperateLog(user_mail, "", user_mail+"注册并登录!"
                            +"注册代码 "+finalNowDate
                            +"登录手机型号为："+ uC_UMU.get_Model()
                            +"!");
                    // 充值(注册奖励)形成日志文件

                    userOperateLog(user_mail, "", user_mail+"充值(注册奖励)"
                            +"，充值开始代码 "+finalNowDate
                            +" ,充值结束代码 "+finalAdd_nDayLong
                            +" ，充值 "+3+" 天"
                            +"，充值后积分累计 "+3+" 分"
                            +"，充值成功！"
                            );
                    // The two log requests above are started but not joined, so this message can
                    // be returned before they reach the server. The 3 days and 3 points in the log
                    // text match the values sent in the registration URL.
                    return_RegOrLogin[0] = "新用户，注册并登录成功！";
                } else{     // 老用户
                    // 子线程
                    Thread thread2 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            User_Manage_Utils1 userManage_Utils_utils1;
                            try {
                                // 登录返回的用户信息类
                                userManage_Utils_utils1 = new User_Manage_Utils1(user_mail);
                            } catch (Exception e) {
                                // 查询失败（无网络、服务器出错）：不登录，返回值保持"没有进行任何登录操作"
                                e.printStackTrace();
                                // The User_Manage_Utils1 constructor throws when the reply is
                                // malformed, for example too few fields or non-numeric dates.
                                // Returning here leaves the default message.
                                return;
                            }
                            // 相似度 计数，从 1 开始，5 级别最高
                            int similarity=1;

                            // Android ID
                            if(userManage_Utils_utils1.getUserAndroidId().equals(uC_UMU.get_ANDROID_ID())){
                                similarity++;
                            }
                            // UUID
                            if(userManage_Utils_utils1.getUserAndroidUuid().equals(uC_UMU.get_UUID())){
                                similarity++;
                            }
                            // 手机型号 MODEL
                            if(userManage_Utils_utils1.getUserAndroidModel().equals(uC_UMU.get_Model())){
                                similarity++;
                            }
                            // 设备名字 DEVICE
                            if(userManage_Utils_utils1.getUserAndroidDeviceName().equals(uC_UMU.get_DeviceName())){
                                similarity++;
                            }
                            // similarity starts at 1 and gains one for each stored device field
                            // that matches this device: Android ID, UUID, model and device name.
                            // Its range is therefore 1–5, and 3 means at least two of the four
                            // match. For example, the same model and device name with a new
                            // Android ID and UUID gives 1+2=3, which counts as the known terminal.
                            if(similarity >= 3){   // 从3开始就登录成功
                                // This request records the new last-login time for the mail. Its
                                // reply is ignored.
                                String URL = "https://dqcs.example/sy_APK/date/UserLogin_OldRepeatLogin.php?" +
                                        "user_final_login_date_154=" + finalNowDate +
                                        "&user_mail_154=" + DqcsPublic.urlEncode(user_mail);

                                // 子线程
                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DqcsPublic.phpGetReader(URL);
                                    }
                                });
                                thread3.start();
                                try {
                                    thread3.join();
                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                                // 形成日志文件
                                userOperateLog(user_mail, "", user_mail+"登录!"
                                                    +"登录代码 "+finalNowDate);
                                return_RegOrLogin[0] = "老用户，登录成功，欢迎回来！";
                            }else{
                                // Fewer than two matches counts as a different terminal. Success
                                // then needs the stored points minus one to be at least 0, which
                                // means at least 1 point; this branch only picks the returned
                                // message. A non-numeric stored value makes parseInt throw inside
                                // this worker thread.
                                if(Integer.parseInt(userManage_Utils_utils1.getUserIntegral()) - 1 >= 0){
                                    return_RegOrLogin[0] = "老用户，更换终端登录成功，欢迎回来！";
                                }else{
                                    return_RegOrLogin[0] = "老用户，更换终端登录失败，积分不足！";
                                }
                            }
                        }  // 子线程结束
                    });
                    thread2.start();
                    try {
                        thread2.join();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        // 开始线程
        thread.start();
        // 等待
        thread.join();

        // The value is read after thread.join(), so whatever the worker threads wrote is visible
        // here.
        return return_RegOrLogin[0];
    }

    // 充值
    public String userRecharge(String user_mail, int user_integral_1701) {
        // One timestamp serves both the expiry test and the new start date, so they agree. Every
        // request below is joined, so this method blocks its caller until they finish.
        final long today_long = nowDateLong();
        // 第一步：查找 user_mail 存不存在
        String finalURL1 = "https://dqcs.example/sy_APK/date/UserLogin_UserAppears.php?user_mail_15023=" + DqcsPublic.urlEncode(user_mail);

        // 存在的话信息是什么？ 这个php返回结果只是"新用户"或者用户信息
        String[] user_mail_15023 = new String[1];

        // 子线程
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                user_mail_15023[0] = DqcsPublic.phpGetReader(finalURL1);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // 充值 返回信息
        String return_userRecharge="";

        // Only the exact reply "新用户" is treated as a missing user. Every other reply takes the
        // existing-user branch.
        if (user_mail_15023[0].equals("新用户")) {     // 新用户
            return_userRecharge = "充值失败,没有该用户!";
        } else{     // 老用户

            // 查找登录的用户信息
            User_Manage_Utils1 userManage_Utils_utils1 = new User_Manage_Utils1(user_mail);

            // int 充值后积分
            final String user_integral_again = Integer.toString(Integer.parseInt(userManage_Utils_utils1.getUserIntegral()) + user_integral_1701);


            // The amount is added both as points and as days, one point per day. If the rights
            // have ended, a new period runs from now for that many days; otherwise the days are
            // added to the current end. Example: stored end on the 10th and a recharge of 3 gives
            // a new end on the 13th if today is the 5th, or a period from the 12th to the 15th if
            // today is the 12th. Because the test is strictly greater, the exact end millisecond
            // still counts as not expired.
            if(today_long > userManage_Utils_utils1.getUserRightEndDate())
            {
                // 1. 权限过期了
                final String URL = "https://dqcs.example/sy_APK/date/userRecharge_Expire.php?user_right_startDate_1702="+today_long+
                        "&user_right_endDate_1702="+add_nDay_Long(today_long, user_integral_1701)+
                        "&user_integral_1702="+user_integral_again+
                        "&user_mail_1702="+DqcsPublic.urlEncode(user_mail);

                // 子线程
                Thread thread2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DqcsPublic.phpGetReader(URL);
                    }
                });
                thread2.start();
                try {
                    thread2.join();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }else {
                // 2. 权限没有过期
                final String URL = "https://dqcs.example/sy_APK/date/userRecharge_NotExpire.php?user_right_endDate_1703="+add_nDay_Long(userManage_Utils_utils1.getUserRightEndDate(), user_integral_1701)+
                        "&user_integral_1703="+user_integral_again+
                        "&user_mail_1703="+DqcsPublic.urlEncode(user_mail);

                Thread thread2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DqcsPublic.phpGetReader(URL);
                    }
                });
                thread2.start();
                try {
                    thread2.join();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }  // 权限分支

            return_userRecharge = "充值成功!";
        }
        return return_userRecharge;
    }


    // 获取当前时间的Long
    public long nowDateLong() {
        // 1、获取当前时间对象
        return Calendar.getInstance().getTimeInMillis();
    }

    // Long 转 String
    public String LongDateToStringDate(Long longTime) {
        // 创建一个Date对象
        Date date = new Date(longTime);

        // 创建一个SimpleDateFormat对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

        // 使用SimpleDateFormat对象将Date对象格式化为字符串
        String formattedDate = sdf.format(date);

        // 输出格式化后的字符串
        return formattedDate;
    }

    /**
     * The result is t1 − t2 in fractional days, with at most four decimals and trailing zeros
     * dropped, using the default locale's symbols. Example: 129,600,000 ms gives "1.5". A zero or
     * negative difference gives "已过期".
     */
    public String TimeDifference(Long t1, Long t2){
        // 计算时间差
        double timeDifference = (double) (t1 - t2) / (1000 * 60 * 60 * 24);

        return timeDifference>0 ? new DecimalFormat("#.####").format(timeDifference) : "已过期";
    }

    // 给当前时间往后加 N 天并返回时间对象
    public long add_nDay_Long(long today_long, int n) {
        // 创建Calendar对象并设置当前时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.add on DAY_OF_MONTH carries into later months and years and keeps the local
        // clock time: Jan 30 + 3 gives Feb 2. Across a daylight-saving change the result can
        // differ from n×24 hours, unlike DayLong.
        calendar.setTimeInMillis(today_long);

        // 加上 n 天
        calendar.add(Calendar.DAY_OF_MONTH, n);

        // 获取加上 n 天后的时间
        long thirtyDaysAgoMillis = calendar.getTimeInMillis();

        // This holds the input time moved by n days. A negative n moves it backward.
        return thirtyDaysAgoMillis;
    }

    // 保存数据到日志文件
    public void userOperateLog(String Operate_email, String Invite_Email, String Operate_content) {
        // The text parameters are URL-encoded, and Operate_time is the moment this request is
        // built.
        String URL = "https://dqcs.example/sy_APK/date/user_operate_log.php?" +
                "Operate_email=" + DqcsPublic.urlEncode(Operate_email)+
                "&Operate_time=" + nowDateLong()+
                "&Invite_Email=" + DqcsPublic.urlEncode(Invite_Email)+
                "&Operate_content=" + DqcsPublic.urlEncode(Operate_content)
                ;
        Log.e(TAG, "User_Manage_Utils 提示：userOperateLog:305 " + URL);
        // 子线程
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DqcsPublic.phpGetReader(URL);
            }
        });
        // The thread is not joined, so the caller continues at once. Several log calls may
        // therefore reach the server in any order.
        thread.start();
    }

    // 弹出AlertDialog
    public void showAlertDialog(Context context, String title, String message) {
        // 创建AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 设置标题和消息
        builder.setTitle(title);
        builder.setMessage(message);

        // 设置按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击确定按钮后的处理
                dialog.dismiss();
            }
        });

        // 设置按钮点击空白处不关闭弹窗
        builder.setCancelable(false);

        // 创建并显示AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // 弹出AlertDialog 带返回值
    public boolean showAlertDialog2(Context context, String title, String message) {
        // 创建AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 设置标题和消息
        builder.setTitle(title);
        builder.setMessage(message);

        // The listener writes into this array, since anonymous classes can only capture
        // effectively final locals.
        final boolean[] return_result = {false};

        // 设置按钮
        DialogInterface.OnClickListener DialogInterface_list = new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The same listener serves both buttons and uses which to tell them apart.
                if(which == AlertDialog.BUTTON_POSITIVE) {
                    // 点击确定按钮后的处理 return true
                    return_result[0] = true;
                    dialog.dismiss();
                } else if(which == AlertDialog.BUTTON_NEGATIVE) {
                    // 点击取消按钮后的处理 return false
                    return_result[0] = false;
                    dialog.dismiss();
                }
            }
        };

        // 在适当的地方设置OnClickListener
        builder.setPositiveButton("确定", DialogInterface_list);
        builder.setNegativeButton("取消", DialogInterface_list);

        // 设置按钮点击空白处不关闭弹窗
        builder.setCancelable(false);

        // 创建并显示AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // 对话框显示后立即返回，不等待用户点击
        return return_result[0];
    }

    // 检查电子邮箱格式
    public boolean email_var(String email) {
        String regex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"; // 设置正则表达式
        return email.matches(regex); // 返回是否匹配结果
    }

    public long DayLong(int Day) {
        // This is a fixed 86,400,000 ms per day. The cast to long comes before the multiplication
        // to avoid int overflow: 30 days is 2,592,000,000, which is above the int maximum of
        // 2,147,483,647.
        return (long) Day * 24 * 60 * 60 * 1000;
    }
}
