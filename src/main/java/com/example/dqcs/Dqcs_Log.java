/*
 * Reads a user's operation log and checks referral pairs through the server, each by a blocking
 * read on a worker thread, with the mails encoded as URL parameters.
 */
package com.example.dqcs;

// 用户操作日志的读取
public class Dqcs_Log {
    // 读取用户的操作日志，每条一行
    public static String userReadLog(String userMail) {
        return DqcsPublic.phpGetReaderJoined("https://dqcs.example/sy_APK/date/user_operate_log_read.php?Operate_email=" + DqcsPublic.urlEncode(userMail)).replace("#f#", "\n");
    }

    // 这一对邮箱之间是否已有推荐记录
    public static boolean userRepeatedRecommendations(String operateEmail, String inviteEmail) {
        // Only a reply that is a positive whole number counts as a match; an empty reply from a
        // failed read, "0" or any other text gives false.
        return DqcsPublic.phpGetReaderJoined("https://dqcs.example/sy_APK/date/user_operate_log_pair.php?Operate_email=" + DqcsPublic.urlEncode(operateEmail)
                + "&Invite_Email=" + DqcsPublic.urlEncode(inviteEmail)).matches("[1-9][0-9]*");
    }
}
