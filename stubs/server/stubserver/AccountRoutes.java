// Part of the stand-in for the app's PHP server (see StubServer.java): the user accounts
// (registration, login, device change, recharge), the operation log, the software texts and
// version, the network switches, the page visit counter and the access statistics.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class AccountRoutes {
    private static final String PHP_DIR = "/sy_APK/date/";
    // The 12 fields User_Manage_Utils1 reads, in its order.
    private static final String USER = "SELECT _id, user_mail, user_first_login_date, user_final_login_date, user_right_startDate,"
            + " user_right_endDate, user_integral, user_android_id, user_android_uuid, user_android_model, user_android_DeviceName, notes"
            + " FROM users WHERE user_mail = ?";

    static void register() throws Exception {
        StubServer.update("CREATE TABLE users (_id INT AUTO_INCREMENT PRIMARY KEY, user_mail VARCHAR(255),"
                + " user_first_login_date BIGINT, user_final_login_date BIGINT, user_right_startDate BIGINT, user_right_endDate BIGINT,"
                + " user_integral INT, user_android_id VARCHAR(255), user_android_uuid VARCHAR(255), user_android_model VARCHAR(255),"
                + " user_android_DeviceName VARCHAR(255), notes VARCHAR(1000) DEFAULT '')");
        StubServer.update("CREATE TABLE user_operate_log (id INT AUTO_INCREMENT PRIMARY KEY, Operate_email VARCHAR(255),"
                + " Operate_time BIGINT, Invite_Email VARCHAR(255), Operate_content VARCHAR(2000))");
        // Texts by name: VersionInformation_Version, VersionInformation, software_sm, no_ad.
        StubServer.update("CREATE TABLE software_text (name VARCHAR(100) PRIMARY KEY, content VARCHAR(10000))");
        StubServer.update("CREATE TABLE network_switch (switch_name VARCHAR(100) PRIMARY KEY, switch_value VARCHAR(100))");
        StubServer.update("CREATE TABLE fwcount (page VARCHAR(100) PRIMARY KEY, visits INT)");
        StubServer.update("CREATE TABLE user_access_statistics (id INT AUTO_INCREMENT PRIMARY KEY, android_id VARCHAR(255),"
                + " uuid VARCHAR(255), model VARCHAR(255), device_name VARCHAR(255), user_mail VARCHAR(255), access_time BIGINT)");

        StubServer.route(PHP_DIR + "UserLogin_UserAppears.php", p -> {
            String user = StubServer.record(USER, p.get("user_mail_15023"));
            return user.isEmpty() ? "新用户" : user;
        });
        StubServer.route(PHP_DIR + "User_Information.php", p -> {
            String user = StubServer.record(USER, p.get("user_mail_150301"));
            return user.isEmpty() ? "没有找到匹配的结果" : user;
        });
        StubServer.route(PHP_DIR + "UserLogin_NewRegAndLogin.php", p -> String.valueOf(StubServer.update(
                "INSERT INTO users (user_mail, user_first_login_date, user_final_login_date, user_right_startDate, user_right_endDate,"
                        + " user_integral, user_android_id, user_android_uuid, user_android_model, user_android_DeviceName, notes)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                p.get("user_mail_15023"), p.get("user_first_login_date"), p.get("user_final_login_date_15023"),
                p.get("user_right_startDate"), p.get("user_right_endDate"), p.get("user_integral_15023"),
                p.get("user_android_id_15023"), p.get("user_android_uuid_15023"), p.get("user_android_model_15023"),
                p.get("user_android_DeviceName_15023"), p.getOrDefault("notes", ""))));
        StubServer.route(PHP_DIR + "UserLogin_OldRepeatLogin.php", p -> String.valueOf(StubServer.update(
                "UPDATE users SET user_final_login_date = ? WHERE user_mail = ?",
                p.get("user_final_login_date_154"), p.get("user_mail_154"))));
        StubServer.route("/apk/date/UserLogin_OldlogReplaceSuccess.php", p -> String.valueOf(StubServer.update(
                "UPDATE users SET user_final_login_date = ?, user_integral = ?, user_android_id = ?, user_android_uuid = ?,"
                        + " user_android_model = ?, user_android_DeviceName = ? WHERE user_mail = ?",
                p.get("user_final_login_date"), p.get("user_integral"), p.get("user_android_id"), p.get("user_android_uuid"),
                p.get("user_android_model"), p.get("user_android_DeviceName"), p.get("user_mail"))));
        StubServer.route(PHP_DIR + "userRecharge_Expire.php", p -> String.valueOf(StubServer.update(
                "UPDATE users SET user_right_startDate = ?, user_right_endDate = ?, user_integral = ? WHERE user_mail = ?",
                p.get("user_right_startDate_1702"), p.get("user_right_endDate_1702"), p.get("user_integral_1702"),
                p.get("user_mail_1702"))));
        StubServer.route(PHP_DIR + "userRecharge_NotExpire.php", p -> String.valueOf(StubServer.update(
                "UPDATE users SET user_right_endDate = ?, user_integral = ? WHERE user_mail = ?",
                p.get("user_right_endDate_1703"), p.get("user_integral_1703"), p.get("user_mail_1703"))));

        StubServer.route(PHP_DIR + "user_operate_log.php", p -> String.valueOf(StubServer.update(
                "INSERT INTO user_operate_log (Operate_email, Operate_time, Invite_Email, Operate_content) VALUES (?, ?, ?, ?)",
                p.get("Operate_email"), p.get("Operate_time"), p.get("Invite_Email"), p.get("Operate_content"))));
        // One row a line: time, content and, for a referral, the referrer.
        StubServer.route(PHP_DIR + "user_operate_log_read.php", p -> {
            List<String> rows = new ArrayList<>();
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            for (String[] r : StubServer.query("SELECT Operate_time, Operate_content, Invite_Email FROM user_operate_log"
                    + " WHERE Operate_email = ? ORDER BY id", p.get("Operate_email"))) {
                rows.add(f.format(new Date(Long.parseLong(r[0]))) + " " + r[1] + (r[2].isEmpty() ? "" : " 推荐人：" + r[2]));
            }
            return String.join("#f#", rows);
        });
        StubServer.route(PHP_DIR + "user_operate_log_pair.php", p -> StubServer.record(
                "SELECT COUNT(*) FROM user_operate_log WHERE Operate_email = ? AND Invite_Email = ?",
                p.get("Operate_email"), p.get("Invite_Email")));

        for (String path : new String[]{"VersionInformation_Version.php", "VersionInformation.php", "V1_1_18/software_sm.php", "V1_1_18/no_ad.php"}) {
            String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
            StubServer.route(PHP_DIR + path, p -> StubServer.record("SELECT content FROM software_text WHERE name = ?", name));
        }
        StubServer.route(PHP_DIR + "network_switch.php", p -> StubServer.record(
                "SELECT switch_value FROM network_switch WHERE switch_name = ?", p.get("switch_name")));
        StubServer.route(PHP_DIR + "fwcount_ymCount.php", p -> {
            String page = p.get("fwcount_ymCount");
            if (StubServer.update("UPDATE fwcount SET visits = visits + 1 WHERE page = ?", page) == 0) {
                StubServer.update("INSERT INTO fwcount (page, visits) VALUES (?, 1)", page);
            }
            return StubServer.record("SELECT visits FROM fwcount WHERE page = ?", page);
        });
        StubServer.route(PHP_DIR + "user_access_statistics.php", p -> String.valueOf(StubServer.update(
                "INSERT INTO user_access_statistics (android_id, uuid, model, device_name, user_mail, access_time) VALUES (?, ?, ?, ?, ?, ?)",
                p.get("android_id"), p.get("uuid"), p.get("model"), p.get("device_name"), p.get("user_mail"), System.currentTimeMillis())));
    }
}
