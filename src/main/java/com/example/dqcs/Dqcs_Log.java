package com.example.dqcs;

// 用户操作日志的读取
public class Dqcs_Log {
    private static String read(String url) {
        String[] result = {""};
        Thread thread = new Thread(() -> result[0] = DqcsPublic.phpGetReader(url));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return result[0];
    }

    // 读取用户的操作日志，每条一行
    public static String userReadLog(String userMail) {
        return read("https://dqcs.example/sy_APK/date/user_operate_log_read.php?Operate_email=" + userMail).replace("#f#", "\n");
    }

    // 这一对邮箱之间是否已有推荐记录
    public static boolean userRepeatedRecommendations(String operateEmail, String inviteEmail) {
        return read("https://dqcs.example/sy_APK/date/user_operate_log_pair.php?Operate_email=" + operateEmail
                + "&Invite_Email=" + inviteEmail).matches("[1-9][0-9]*");
    }
}
