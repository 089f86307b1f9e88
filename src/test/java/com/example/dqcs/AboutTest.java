/*
 * Robolectric tests of the two about pages against a stub server whose tables supply the texts,
 * the update switch and the version. Each test resets the server, writes the texts, builds a page
 * and reads its views, dialogs and started intents; waitFor polls for results that arrive from
 * worker threads. dialog drives one note button from click to close. notes filters the shown
 * dialogs down to text notes so that other dialogs do not disturb the counts.
 */
package com.example.dqcs;

import static com.example.dqcs.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        // Version 1.1.29 is newer than the app's own 1.1.28 shown on the page, so the pages show
        // an update reminder unless a test replaces the version.
        texts("1.1.29");
    }

    private static void texts(String version) throws Exception {
        StubServer.update("DELETE FROM software_text");
        // Contents use #f# as the line separator. The assertions expect each piece on its own line
        // with a trailing newline, and the <br/> in the update text also ends up as a line break.
        StubServer.update("INSERT INTO software_text (name, content) VALUES ('VersionInformation_Version', ?),"
                + " ('VersionInformation', '1.1.29#f#修复<br/>查询'), ('software_sm', '电气参数#f#查询'), ('no_ad', '推荐#f#免广告')", version);
    }

    private static void switchTo(String value) throws Exception {
        // MERGE replaces the row for this switch, so a test can flip it more than once.
        StubServer.update("MERGE INTO network_switch KEY (switch_name) VALUES ('netSt_Update_Switch', ?)", value);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // The text dialogs (not the ad stand-in's) shown so far, oldest first.
    private static List<Dialog> notes() {
        // Keeps only dialogs that have a tv_title view, which is how text notes are recognised.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_title) != null).collect(Collectors.toList());
    }

    // Clicks the button and returns the title and content of the text dialog it opens; closes it with 确定.
    private static String dialog(Activity a, int button) throws Exception {
        // The dialog remembered before the click lets the wait tell the new note from the previous
        // one, which may still be the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(button).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null));
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = text(d.getWindow().getDecorView(), R.id.tv_title) + "|" + text(d.getWindow().getDecorView(), R.id.tv_content);
        d.findViewById(R.id.btn_agree).performClick();
        // Idling the main looper lets the dismiss run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        return shown;
    }

    // Job 7: the old about page shows both versions and the reminder, the three texts, and hands the upgrade to the DownloadManager.
    @Test
    public void oldAboutPage() throws Exception {
        switchTo("1");
        GyActivity a = Robolectric.buildActivity(GyActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The app's own version is shown in one view and the server's version in the other.
        assertEquals("1.1.28", text(root, R.id.TvVn));
        assertEquals("1.1.29", text(root, R.id.TV_WillApp_ver));
        assertEquals(View.VISIBLE, a.findViewById(R.id.Tv_Update_rem).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.Btn_netSt_Update_Switch).getVisibility());
        assertEquals("软件更新说明|1.1.29\n修复\n查询\n", dialog(a, R.id.btn_update_sm));
        assertEquals("关于|电气参数\n查询\n", dialog(a, R.id.btn_software_sm));
        assertEquals("广告相关说明|推荐\n免广告\n", dialog(a, R.id.btn_no_ad));

        // Granting the storage permission first lets the click reach the download request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.Btn_netSt_Update_Switch).performClick();
        DownloadManager dm = ctx.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("https://www.dqcs.example/sy_APK/DqcscxrjAPK.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        // The completion broadcast reaches the receiver, which checks the (here missing) package before installing.
        shadowOf(shadowOf(dm).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        ctx.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Idling after the broadcast lets the receiver run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("安装包校验失败，请使用手机应用市场升级APP。", ShadowToast.getTextOfLatestToast());
    }

    // Job 7: the reminder hides when the server has 1.1.28; the upgrade button needs the switch at "1".
    @Test
    public void reminderFollowsServer() throws Exception {
        switchTo("0");
        GyActivity a = Robolectric.buildActivity(GyActivity.class).setup().get();
        // With the switch at 0 the reminder still shows, because it follows the version, while the
        // upgrade button hides.
        assertEquals(View.VISIBLE, a.findViewById(R.id.Tv_Update_rem).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.Btn_netSt_Update_Switch).getVisibility());
        // Equal versions hide the reminder even with the switch on, so the button needs both a
        // newer version and the switch.
        texts("1.1.28");
        switchTo("1");
        // A fresh page is needed to see the new server values.
        a = Robolectric.buildActivity(GyActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.Tv_Update_rem).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.Btn_netSt_Update_Switch).getVisibility());
    }

    // Job 7: the new about page lists its rows with the server's version, shows the three texts and opens the privacy policy.
    @Test
    public void newAboutPage() throws Exception {
        GyActivity2 a = Robolectric.buildActivity(GyActivity2.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.Rv_Gy);
        // The rows come from a worker thread, so the test polls for the adapter and the fourth row
        // instead of reading them at once.
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(3) != null));
        // Row 3 is the last of the four and carries the server's version.
        assertEquals(4, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("最新软件版本号", text(row, R.id.textView1));
        assertEquals("1.1.29", text(row, R.id.textView2));
        assertEquals("软件更新说明|1.1.29\n修复\n查询\n", dialog(a, R.id.btn_update_sm));
        assertEquals("关于|电气参数\n查询\n", dialog(a, R.id.btn_software_sm));
        assertEquals("广告相关说明|推荐\n免广告\n", dialog(a, R.id.btn_no_ad));
        a.findViewById(R.id.btn_privacy).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://app.example/sy_APK/privacy.txt", web.getDataString());

        // Two notes tapped before the first arrives: 确定 on the last leaves no note open.
        int shown = notes().size();
        a.findViewById(R.id.btn_update_sm).performClick();
        a.findViewById(R.id.btn_no_ad).performClick();
        // Exactly two new notes must appear, and 确定 is pressed on the later one only. The loop
        // then checks that every note is closed, so the earlier note must not be left open behind
        // it.
        assertTrue(waitFor(() -> notes().size() == shown + 2));
        notes().get(shown + 1).findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : notes()) assertFalse(d.isShowing());

        // Leaving the page while a note loads: no note opens on the closed page.
        ActivityController<GyActivity2> c = Robolectric.buildActivity(GyActivity2.class).setup();
        c.get().findViewById(R.id.btn_software_sm).performClick();
        // Destroying the page right after the click, before the looper runs, puts the start of the
        // fetch or its reply after the page is gone.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle(); // starts the fetch (when the page has not cancelled it)
        // Two seconds gives the fetch time to answer before the final idle delivers any reply.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        // No new note beyond the two earlier ones means nothing opened on the destroyed page.
        assertEquals(shown + 2, notes().size());
    }
}
