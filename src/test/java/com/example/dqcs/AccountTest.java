/*
 * Robolectric tests of login by mailed code, the account page, referrals, the log page, logout,
 * and the home page's ad and statistics path, all against a stub server with SQL tables and a mail
 * inbox. Helpers seed users, read rows back joined with #f#, request a code and parse it from the
 * GBK mail body, and read started activities, texts and dialogs. Results from worker threads are
 * awaited with waitFor, and the main looper is idled by hand. Renaming the users table makes the
 * server answer with errors, and holding the StubServer lock delays its replies.
 */
package com.example.dqcs;

import static com.example.dqcs.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Used as the allowed error when comparing spans of days.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Used to seed device values and to check the saved account after each flow.
     */
    private final User_Class uc = new User_Class(ctx);

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
    }

    private static void addUser(String mail, long rightEnd, int integral, String model, String device, String notes) throws Exception {
        // The dates 1, 2 and 3 are tiny epoch times. The right end is given by the caller, so an
        // end such as 5 is long past and that user is expired.
        StubServer.update("INSERT INTO users (user_mail, user_first_login_date, user_final_login_date, user_right_startDate,"
                + " user_right_endDate, user_integral, user_android_id, user_android_uuid, user_android_model,"
                + " user_android_DeviceName, notes) VALUES (?, 1, 2, 3, ?, ?, 'id', 'uuid', ?, ?, ?)",
                mail, rightEnd, integral, model, device, notes);
    }

    private static String user(String mail) throws Exception {
        // The record comes back as the three columns joined with #f#, which is the form the
        // assertions compare.
        return StubServer.record("SELECT user_right_endDate, user_integral, user_android_model FROM users WHERE user_mail = ?", mail);
    }

    private static List<String[]> log(String mail) {
        try {
            // Ordering by id returns rows in insert order.
            return StubServer.query("SELECT Invite_Email, Operate_content FROM user_operate_log WHERE Operate_email = ? ORDER BY id", mail);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Asks for a code for the mail and returns the code the mail carried.
    private static String requestCode(UserLogin a, String mail) throws Exception {
        // Counting mails before the click makes the wait look for this request's mail only.
        int before = StubServer.mail().getReceivedMessages().length;
        ((EditText) a.findViewById(R.id.ET_InputEmail)).setText(mail);
        a.findViewById(R.id.btGetNum).performClick();
        assertTrue(waitFor(() -> StubServer.mail().getReceivedMessages().length == before + 1));
        jakarta.mail.internet.MimeMessage m = StubServer.mail().getReceivedMessages()[before];
        assertEquals(mail, m.getAllRecipients()[0].toString());
        // The body is decoded as GBK, and the four-digit code is taken from the fixed sentence
        // around it.
        Matcher code = Pattern.compile("本次登录验证码为： (\\d{4}) ,").matcher(new String(m.getInputStream().readAllBytes(), "GBK"));
        assertTrue(code.find());
        return code.group(1);
    }

    private static void submit(UserLogin a, String code) {
        ((EditText) a.findViewById(R.id.ET_InputGetNum)).setText(code);
        a.findViewById(R.id.BT_Submit).performClick();
    }

    private static String tmp(UserLogin a) {
        return ((TextView) a.findViewById(R.id.TV_Tmp)).getText().toString();
    }

    private static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when the page started nothing, which assertNull uses to show that a login
        // was refused.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Job 1: a bad address is refused in red; a good one gets a mail with the code and the button counts down.
    @Test
    public void loginCodeIsMailed() throws Exception {
        UserLogin a = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((EditText) a.findViewById(R.id.ET_InputEmail)).setText("no-address");
        // The address is refused before any mail is sent, as the zero count below checks.
        a.findViewById(R.id.btGetNum).performClick();
        TextView prompt = a.findViewById(R.id.ET_Prompt);
        assertEquals("邮箱地址有误，请重新输入,\n建议用常见的邮箱地址。", prompt.getText().toString());
        assertEquals(Color.RED, prompt.getCurrentTextColor());
        assertEquals(0, StubServer.mail().getReceivedMessages().length);

        requestCode(a, "worker@mail.example");
        Button get = a.findViewById(R.id.btGetNum);
        assertEquals("请不要随意透露验证码给任何人", tmp(a));
        assertFalse(get.isEnabled());
        assertEquals("60秒后 重新发送验证码", get.getText().toString());
        // Idling 61 simulated seconds runs the 60-second countdown to its end and re-enables the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(get.isEnabled());
        assertEquals("发送验证码", get.getText().toString());
    }

    // Job 2: the right code for a new mail registers it with 3 days and 3 points and opens the account page;
    // a failed request is told and logs nobody in.
    @Test
    public void newUserRegisters() throws Exception {
        UserLogin a = Robolectric.buildActivity(UserLogin.class).setup().get();
        String code = requestCode(a, "new@mail.example");
        StubServer.update("ALTER TABLE users RENAME TO users_away"); // the server answers with an error
        try {
            submit(a, code);
        } finally {
            // The finally restores the table even if submit throws, so later steps and tests see
            // it.
            StubServer.update("ALTER TABLE users_away RENAME TO users");
        }
        assertEquals("获取数据库失败！请检查您的手机网络后重试。", ShadowToast.getTextOfLatestToast());
        // Nothing started and no account saved: the failed reply must not count as a login.
        assertNull(started(a));
        assertEquals("", uc.get_User_Account());

        // The same code still works after the failure, so the failed submit did not use it up.
        submit(a, code);
        assertEquals(UserManage.class.getName(), started(a));
        assertEquals("new@mail.example", uc.get_User_Account());
        String[] row = StubServer.query("SELECT user_right_endDate - user_right_startDate, user_integral, notes FROM users"
                + " WHERE user_mail = ?", "new@mail.example").get(0);
        assertEquals(3 * DAY, Long.parseLong(row[0]), HOUR); // 3 calendar days, one hour off across a clock change
        assertEquals("3", row[1]);
        // The log rows are written off the main thread, so the test waits until both are there.
        assertTrue(waitFor(() -> log("new@mail.example").size() == 2));
        // The two rows are written by two threads, in either order.
        String rows = log("new@mail.example").get(0)[1] + log("new@mail.example").get(1)[1];
        assertTrue(rows.contains("new@mail.example注册并登录!") && rows.contains("充值(注册奖励)"));

        // A mail with a reserved URL character reaches the server as typed.
        submit(a, requestCode(a, "new+1@mail.example"));
        assertEquals(UserManage.class.getName(), started(a));
        // The row is found under the exact mail including its +, which a raw + in a query string
        // would have turned into a space.
        assertEquals("3", StubServer.record("SELECT user_integral FROM users WHERE user_mail = ?", "new+1@mail.example"));
    }

    // Job 2: empty and wrong codes are refused; a known mail on its own device just logs in.
    @Test
    public void codeIsCheckedAndKnownDeviceLogsIn() throws Exception {
        // The saved device matches the user's stored model and device name, which makes this a
        // known device.
        uc.Save_Model("M1");
        uc.Save_DeviceName("D1");
        addUser("old@mail.example", 5, 2, "M1", "D1", "");
        UserLogin a = Robolectric.buildActivity(UserLogin.class).setup().get();
        String code = requestCode(a, "old@mail.example");
        submit(a, "");
        assertEquals("验证码不能为空", tmp(a));
        // Picks a code that surely differs from the real one.
        submit(a, code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码不正确", tmp(a));
        assertNull(started(a));

        submit(a, code);
        assertEquals(UserManage.class.getName(), started(a));
        assertEquals("old@mail.example", uc.get_User_Account());
        // The only user's last-login date no longer holds the seeded 2, so the login was recorded
        // on the server.
        assertFalse(StubServer.record("SELECT user_final_login_date FROM users").equals("2"));
        assertTrue(waitFor(() -> log("old@mail.example").size() == 1));
    }

    // Job 2: on another device a point buys the login after confirmation; with none the login is refused.
    @Test
    public void deviceChangeCostsAPoint() throws Exception {
        // The saved device differs from both users' stored devices, so each login is a device
        // change.
        uc.Save_Model("NEW");
        uc.Save_DeviceName("NEWD");
        addUser("rich@mail.example", 5, 2, "M1", "D1", "");
        addUser("poor@mail.example", 5, 0, "M2", "D2", "");
        UserLogin a = Robolectric.buildActivity(UserLogin.class).setup().get();

        submit(a, requestCode(a, "poor@mail.example"));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("警告！登陆失败", shadowOf(d).getTitle().toString());
        // With 0 points the login fails with a dialog naming the old model and the point count,
        // and no account is saved.
        assertTrue(shadowOf(d).getMessage().toString().contains("原设备为M2") && shadowOf(d).getMessage().toString().contains("只有 0 分"));
        assertEquals("", uc.get_User_Account());

        submit(a, requestCode(a, "rich@mail.example"));
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("警告！", shadowOf(d).getTitle().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming spends one point: 2 becomes 1, the model becomes NEW, and the right end 5 is
        // kept.
        assertEquals("5#f#1#f#NEW", user("rich@mail.example"));
        assertEquals("rich@mail.example", uc.get_User_Account());
        assertEquals(UserManage.class.getName(), started(a));
        assertTrue(waitFor(() -> log("rich@mail.example").size() == 1));
        assertTrue(log("rich@mail.example").get(0)[1].contains("更换终端登录"));
    }

    // Job 3: the account page shows the server's values for the signed-in user.
    @Test
    public void accountPageShowsServerValues() throws Exception {
        Calendar c = Calendar.getInstance();
        // A fixed time that includes milliseconds checks that the page shows the full date and
        // time down to the millisecond.
        c.set(2024, Calendar.JANUARY, 2, 3, 4, 5);
        c.set(Calendar.MILLISECOND, 678);
        // The end is two and a half days ahead, which the page shows as 2.5 days remaining, within
        // 0.01.
        long end = System.currentTimeMillis() + 2 * DAY + DAY / 2;
        StubServer.update("INSERT INTO users (user_mail, user_first_login_date, user_final_login_date, user_right_startDate,"
                + " user_right_endDate, user_integral, notes) VALUES ('me@mail.example', ?, ?, ?, ?, 7, '老用户\n推荐奖励')",
                c.getTimeInMillis(), c.getTimeInMillis(), c.getTimeInMillis(), end);
        uc.Save_User_Account("me@mail.example");
        UserManage m;
        synchronized (StubServer.class) { // the reply comes after the page is drawn, as over a real network
            m = Robolectric.buildActivity(UserManage.class).setup().get();
        }
        // The waiting dialog closes once the reply has been applied, so its closing marks the
        // values as loaded.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("老用户\n推荐奖励", text(m, R.id.TV2_notes));
        assertEquals("me@mail.example", text(m, R.id.TV2_user_mail));
        assertEquals("2024/01/02 03:04:05.678", text(m, R.id.TV2_user_first_login_date));
        assertEquals("2024/01/02 03:04:05.678", text(m, R.id.TV2_user_right_startDate));
        assertEquals("7", text(m, R.id.TV2_user_Integral));
        assertEquals(2.5, Double.parseDouble(text(m, R.id.TV2_user_days_Remaining)), 0.01);
    }

    // Job 3: an expired user whose notes are empty (every new user) still gets the page, marked expired.
    @Test
    public void accountPageMarksExpiry() throws Exception {
        addUser("gone@mail.example", 5, 0, "M", "D", "");
        uc.Save_User_Account("gone@mail.example");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        // The test waits on the text itself, since it is filled in after the server answers.
        assertTrue(waitFor(() -> text(m, R.id.TV2_user_days_Remaining).equals("已过期")));
        assertEquals("gone@mail.example", text(m, R.id.TV2_user_mail));
    }

    /**
     * Signs in as account, opens the account page, and submits referrer as the user who referred
     * it.
     */
    private UserManage refer(String account, String referrer) {
        uc.Save_User_Account(account);
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        ((EditText) m.findViewById(R.id.ET_Invite_Email)).setText(referrer);
        m.findViewById(R.id.Btn_Invite_Email_Submit).performClick();
        return m;
    }

    // Job 4: a valid referrer gives both users 3 days and 3 points and the pair is logged.
    @Test
    public void referralRewardsBoth() throws Exception {
        long now = System.currentTimeMillis();
        // The user's term is still live, so the reward should extend it by three days rather than
        // restart it from now.
        long liveEnd = now + 10 * DAY;
        addUser("me@mail.example", liveEnd, 5, "M", "D", "");
        // The friend has already expired, so its three days count from now, as the startDate check
        // below shows.
        addUser("friend@mail.example", 5, 0, "M", "D", "");
        synchronized (StubServer.class) { // the server answers after the tap: meanwhile the page waits, not blocked
            refer("me@mail.example", "friend@mail.example");
            // The page must be waiting, with its dialog showing, while the lock holds back the
            // reply.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("推荐成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The friend's row is written after the second recharge, the referral's last step.
        assertTrue(waitFor(() -> log("me@mail.example").size() == 1 && log("friend@mail.example").size() == 1));
        String[] me = user("me@mail.example").split("#f#");
        assertEquals(liveEnd + 3 * DAY, Long.parseLong(me[0]), HOUR);
        // 5 points plus 3 gives 8.
        assertEquals("8", me[1]);
        String[] friend = StubServer.query("SELECT user_right_startDate, user_right_endDate, user_integral FROM users"
                + " WHERE user_mail = ?", "friend@mail.example").get(0);
        // The friend's new start is not before the test began, so the expired term restarted from
        // now.
        assertTrue(Long.parseLong(friend[0]) >= now);
        assertEquals(3 * DAY, Long.parseLong(friend[1]) - Long.parseLong(friend[0]), HOUR);
        assertEquals("3", friend[2]);
        assertEquals("friend@mail.example", log("me@mail.example").get(0)[0]);
        assertTrue(log("friend@mail.example").get(0)[1].contains("您推荐了 me@mail.example"));
    }

    // Job 4: a bad mail, oneself, an unknown referrer or an already paired one (either way round) fails.
    @Test
    public void referralRefusals() throws Exception {
        addUser("me@mail.example", 5, 5, "M", "D", "");
        addUser("friend@mail.example", 5, 0, "M", "D", "");
        addUser("other@mail.example", 5, 0, "M", "D", "");
        // A log row already pairs the other user with this one in the reverse direction, so
        // referring the other user must fail.
        StubServer.update("INSERT INTO user_operate_log (Operate_email, Operate_time, Invite_Email, Operate_content)"
                + " VALUES ('other@mail.example', 1, 'me@mail.example', 'x')");
        // Four refusals: an invalid mail, the user's own mail, a mail with no account, and the
        // already paired user.
        for (String referrer : new String[]{"no-mail", "me@mail.example", "nobody@mail.example", "other@mail.example"}) {
            // Resetting clears the previous loop's dialog so the wait sees this attempt's dialog.
            ShadowAlertDialog.reset();
            refer("me@mail.example", referrer);
            assertTrue(referrer, waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("推荐失败", shadowOf(d).getTitle().toString());
            assertTrue(shadowOf(d).getMessage().toString().contains("推荐人必须是注册用户"));
        }
        // Neither user's term nor points changed after all four refusals.
        assertEquals("5#f#5#f#M", user("me@mail.example"));
        assertEquals("5#f#0#f#M", user("other@mail.example"));
    }

    // Job 5: the log page shows the user's log; logout clears the account, logs it and returns home.
    @Test
    public void logPageAndLogout() throws Exception {
        addUser("me@mail.example", 5, 5, "M", "D", "");
        StubServer.update("INSERT INTO user_operate_log (Operate_email, Operate_time, Invite_Email, Operate_content)"
                + " VALUES ('me@mail.example', 1, '', '注册'), ('me@mail.example', 2, 'f@mail.example', '推荐成功')");
        uc.Save_User_Account("me@mail.example");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        m.findViewById(R.id.Btn_log).performClick();
        Intent logPage = shadowOf(m).getNextStartedActivity();
        UserLog l = Robolectric.buildActivity(UserLog.class, logPage).setup().get();
        // Each log entry becomes one line: the time comes first, then the content, then the
        // referrer when there is one.
        String[] lines = text(l, R.id.TV_log).split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].endsWith(" 注册"));
        assertTrue(lines[1].endsWith(" 推荐成功 推荐人：f@mail.example"));

        m.findViewById(R.id.Btn_log_out).performClick();
        assertEquals("", uc.get_User_Account());
        assertEquals("退出登录！\n欢迎再次回来！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started(m));
        // Logout adds a third log row after the two seeded ones.
        assertTrue(waitFor(() -> log("me@mail.example").size() == 3));
        assertTrue(log("me@mail.example").get(2)[1].startsWith("me@mail.example退出登陆"));
    }

    // Job 6: home with a saved account: an expired member gets the interstitial, then the banner, as the switches allow,
    // a live one no ad; the reminder follows the server's version as stored by the launch before; the device is counted.
    // A failed account look-up keeps the account and tells the user. Without an account the banner follows its switch.
    @Test
    public void homeWithSavedAccount() throws Exception {
        new DqcsCommonVariableGroupClass(ctx).Save_Yes_No_Privacy(true);
        // Only the banner and interstitial switches are set on the server.
        StubServer.update("INSERT INTO network_switch VALUES ('AD_Banner', '1'), ('AD_Insert_Screen', '1')");
        StubServer.update("INSERT INTO software_text VALUES ('VersionInformation_Version', '1.1.28')");
        // Right end 5 makes this member expired, which is what lets the ads show.
        addUser("me@mail.example", 5, 0, "M", "D", "");
        uc.Save_User_Account("me@mail.example");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reminder shows even though the server has the app's own version, because the page
        // compares against the version stored by an earlier launch, which is still empty here.
        assertEquals(View.VISIBLE, home.findViewById(R.id.TV_Update_Reminder).getVisibility());
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        // The interstitial comes first; the banner is waited for only after the interstitial is
        // dismissed.
        assertTrue(shadowOf(ad).getTitle().toString().startsWith("插屏广告"));
        ad.dismiss();
        ViewGroup banner = home.findViewById(R.id.FL_mBannerAD);
        assertTrue(waitFor(() -> banner.getChildCount() == 1));
        // The home page saves the device model and name from Build before counting the visit.
        assertEquals(Build.MODEL, uc.get_Model());
        assertEquals(Build.DEVICE, uc.get_DeviceName());
        assertTrue(waitFor(() -> stats().size() == 1));
        // The statistics row carries the saved UUID, the Build values and the account, as sent by
        // user_access_statistics.
        assertEquals(java.util.Arrays.asList(uc.get_UUID(), Build.MODEL, Build.DEVICE, "me@mail.example"), java.util.Arrays.asList(stats().get(0)));
        assertTrue(waitFor(() -> "1.1.28".equals(new DqcsCommonVariableGroupClass(ctx).get_net_ver_num())));

        // A right end one day ahead makes the member live for the second home page.
        StubServer.update("UPDATE users SET user_right_endDate = ?", System.currentTimeMillis() + DAY);
        ShadowAlertDialog.reset();
        MainActivity live = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version stored by the first launch now equals the server's, so the reminder hides.
        assertEquals(View.GONE, live.findViewById(R.id.TV_Update_Reminder).getVisibility());
        assertTrue(waitFor(() -> stats().size() == 2));
        // There is no event to wait for when nothing should appear, so the loop gives the look-up
        // about a second of sleeps and idles.
        for (int i = 0; i < 50; i++) { // time for the account look-up
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ((ViewGroup) live.findViewById(R.id.FL_mBannerAD)).getChildCount());

        // Collects exceptions thrown on any thread, so a crash in the worker of the failing
        // look-up fails the test.
        List<Throwable> uncaught = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            StubServer.update("ALTER TABLE users RENAME TO users_away"); // the server answers with an error
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(waitFor(() -> "获取数据库失败！请检查您的手机网络后重新运行软件。".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            StubServer.update("ALTER TABLE users_away RENAME TO users");
        }
        // No thread died from the error reply.
        assertEquals(new java.util.ArrayList<Throwable>(), uncaught);
        assertEquals("me@mail.example", uc.get_User_Account());

        // As a guest with the interstitial switched off, only the banner is left to appear.
        uc.Save_User_Account("");
        StubServer.update("UPDATE network_switch SET switch_value = '0' WHERE switch_name = 'AD_Insert_Screen'");
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> ((ViewGroup) guest.findViewById(R.id.FL_mBannerAD)).getChildCount() == 1));
    }

    private static List<String[]> stats() {
        try {
            // Columns follow the order that user_access_statistics sends them in, without
            // android_id.
            return StubServer.query("SELECT uuid, model, device_name, user_mail FROM user_access_statistics");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
