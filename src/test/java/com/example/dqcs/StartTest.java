/*
 * Robolectric tests that drive the app's start path through real activity lifecycles. They check
 * the splash screen's database copy, the menu home (MainActivity2), and the privacy dialog and
 * tiles of MainActivity, mostly by popping the intents each activity started and reading the
 * latest toast. The tests share the Robolectric application context, preferences saved through
 * DqcsCommonVariableGroupClass, and the DatabaseOperationGlobalVariables singleton, which the menu
 * writes into. Asynchronous splash work is waited for with TestSupport.waitFor.
 */
package com.example.dqcs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.example.dqcs.databaseclass.DatabaseOperationGlobalVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * All database paths, shared preferences and system services in these tests come from this
     * application, so every test sees the same storage the activities use.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private void goOffline() {
        // With no active network info, the connectivity service reports no connection, so the
        // app's network checks fail without any real network change.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void splashCopiesTheDatabaseAndOpensTheMenuHome() throws Exception {
        // setup() runs create, start and resume. The copy itself finishes later, so the splash is
        // only checked once waitFor sees it finishing.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(splash::isFinishing));
        // getNextStartedActivity removes the intent it returns, so each intent can be read once. A
        // second call with nothing new started gives null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // The copy is opened read-only so the check cannot change it, and try-with-resources
        // closes it before the home is built.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath("database.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(1, db.getVersion());
            // The count is 3 only if all three named tables exist in the copied file. A missing
            // table lowers it.
            assertEquals(3, android.database.DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE name IN ('device_power_transforme', 'device_current_transformer', 'power_1kv_cable')", null));
        }

        // The home is built from the splash's own intent, so it gets whatever the splash handed
        // over.
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.main2_gy));
        assertNotNull(toolbar.getMenu().findItem(R.id.main2_sb_BH_BHSDH066_40_II));
    }

    /**
     * A copy failure is forced by putting a plain file where the database folder must be. A second
     * failure uses a folder where the database file must be.
     */
    @Test
    public void splashToastsAndClosesWhenTheCopyFails() throws Exception {
        File dir = ctx.getDatabasePath("database.db").getParentFile();
        // File.delete only removes an empty folder, so its files go first. Otherwise the
        // dir.delete() below returns false.
        for (File f : dir.listFiles()) f.delete();
        assertTrue(dir.delete() && dir.createNewFile());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(splash::isFinishing));
        // This is the error toast. The splash still finishes, but starts nothing.
        assertEquals("数据检索失败，请尝试重新安装本APP以修复此问题！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // An old database that cannot be deleted (here a folder with a file in it) fails the same way.
        assertTrue(dir.delete() && new File(ctx.getDatabasePath("database.db"), "x").mkdirs());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(splash::isFinishing));
        // The toast count adds up within one test: one toast for each failed splash gives 2.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void menuItemsOpenTheirPagesWithTheNameHandedOver() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The LinkedHashMap keeps the insertion order, so the pages are clicked and checked in the
        // order listed.
        Map<Integer, Class<?>> pages = new LinkedHashMap<>();
        pages.put(R.id.main2_gy, GyActivity2.class);
        pages.put(R.id.main2_dt_power_1kv_cable, SecondConductorPower1kVCable2.class);
        pages.put(R.id.main2_dt_power_1006kv_cable, SecondConductorPower10kVCable2.class);
        for (Map.Entry<Integer, Class<?>> page : pages.entrySet()) {
            // A true result means the home handled the item itself. The started intent is read
            // straight after, before the next click.
            assertTrue(home.onOptionsItemSelected(toolbar.getMenu().findItem(page.getKey())));
            assertEquals(page.getValue().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        int families = 0, specifications = 0;
        // Reflection over every R.id field finds the menu entries by prefix, so new ids with these
        // prefixes are tested without listing them here.
        for (java.lang.reflect.Field f : R.id.class.getFields()) {
            boolean family = f.getName().startsWith("main2_sb_Dpt"), specification = f.getName().startsWith("main2_sb_BH_");
            MenuItem item = null;
            try {
                // The fields are public static ints, hence getInt(null). Ids that are not in this
                // toolbar's menu give a null item.
                item = toolbar.getMenu().findItem(f.getInt(null));
            } catch (IllegalAccessException e) {
                fail(e.toString());
            }
            // Ids without a prefix, ids absent from the menu, and group items that only open a
            // submenu are skipped. Only leaf items start a page.
            if (!(family || specification) || item == null || item.hasSubMenu()) continue;
            assertTrue(home.onOptionsItemSelected(item));
            Intent started = shadowOf(home).getNextStartedActivity();
            if (family) {
                families++;
                assertEquals(SecondDevicePowerTransformer2.class.getName(), started.getComponent().getClassName());
                // The item's title is handed over through the global singleton, not through the
                // intent, so the singleton is read right after each click.
                assertEquals(item.getTitle().toString(), DatabaseOperationGlobalVariables.INSTANCE.getPowerTransformer_dpt_com_name());
            } else {
                specifications++;
                assertEquals(SecondDeviceCurrentTransformer2.class.getName(), started.getComponent().getClassName());
                assertEquals(item.getTitle().toString(), DatabaseOperationGlobalVariables.INSTANCE.getCurrentTransformer_specification());
            }
        }
        // These totals must change whenever family or specification entries are added to or
        // removed from the menu.
        assertEquals(17, families);
        assertEquals(16, specifications);

        // android.R.id.home is the toolbar's up button. It finishes the home rather than starting
        // a page.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void firstRunShowsThePrivacyPolicyAndAgreeOpensTheHome() {
        // No consent has been saved yet, so building MainActivity shows the privacy dialog at
        // once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.Dialog dialog = ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("《隐私政策》 版本简要", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("电气参数查询软件 隐私政策\n"));

        // Agreeing saves consent, restarts MainActivity itself and dismisses the dialog, as the
        // next three checks show.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(new DqcsCommonVariableGroupClass(ctx).get_Yes_No_Privacy());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disagreeStoresTheRefusalToastsAndExits() {
        // Consent is saved first so that no dialog comes up on build and the later false can only
        // come from disagreeing.
        new DqcsCommonVariableGroupClass(ctx).Save_Yes_No_Privacy(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        // System.exit would stop the test JVM. This manager turns the exit into a
        // SecurityException that carries the status, and it allows every other permission check,
        // including the restore in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.onClickDisagree(null);
            // This is reached only if onClickDisagree returned without calling System.exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored even when an assertion fails, so later tests can
            // exit normally.
            System.setSecurityManager(previous);
        }
        // These checks pass only if the refusal was stored and the toast was shown before the exit
        // was attempted.
        assertFalse(new DqcsCommonVariableGroupClass(ctx).get_Yes_No_Privacy());
        assertEquals("您并未同意隐私条款，\n软件将退出！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTilesSaveTheAdChoiceAndOpenTheirPages() {
        new DqcsCommonVariableGroupClass(ctx).Save_Yes_No_Privacy(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flags are written after setup and still change the clicks, so the tiles read them at
        // click time.
        ctx.getSharedPreferences("Ad_Utils", 0).edit().putString("AD_Banner", "1").putString("AD_Insert_Screen", "1").commit();
        // Each row holds the tile id, the page it must open and the ad type it must save. RL_DG
        // and RL_GC save interstitial_ad, and the others save banner_ad.
        Object[][] tiles = {
                {R.id.RL_SB, SecondDevice.class, "banner_ad"}, {R.id.RL_DT, SecondConductor.class, "banner_ad"},
                {R.id.RL_DG, Second_Pole.class, "interstitial_ad"}, {R.id.RL_JJ, SecondJj.class, "banner_ad"},
                {R.id.RL_JYZ, SecondInsulator.class, "banner_ad"}, {R.id.RL_GC, SecondPipeMater.class, "interstitial_ad"},
                {R.id.RL_WJ, SecondHardware.class, "banner_ad"}, {R.id.RL_BB, GyActivity.class, "banner_ad"}};
        DqcsCommonVariableGroupClass saved = new DqcsCommonVariableGroupClass(ctx);
        for (Object[] tile : tiles) {
            // Both flags are cleared before every click, so each check sees only what that click
            // saved.
            saved.Save_tmp_AD(false);
            saved.Save_AD_type("");
            main.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(saved.get_tmp_AD());
            assertEquals(tile[2], saved.get_AD_type());
        }
        // With every ad switched off, the pages open without ads.
        ctx.getSharedPreferences("Ad_Utils", 0).edit().putString("AD_Banner", "0").putString("AD_Insert_Screen", "0").commit();
        main.findViewById(R.id.RL_GC).performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // With both ad flags at "0", the page still opens, but tmp_AD stays false.
        assertFalse(saved.get_tmp_AD());

        main.onClick_Share(null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT. Its text has to carry the app's
        // package name.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("pkgname=com.example.dqcs"));
        main.onClick_Official_website(null);
        assertEquals("https://www.app-host.example", shadowOf(main).getNextStartedActivity().getDataString());
        main.onClick_privacy(null);
        assertEquals("https://app-host.example/sy_APK/privacy.txt", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineHomeOnlyToasts() {
        new DqcsCommonVariableGroupClass(ctx).Save_Yes_No_Privacy(true);
        // The network is cut before setup, so the activity never sees a connection.
        goOffline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tile : new int[]{R.id.RL_SB, R.id.RL_DT, R.id.RL_DG, R.id.RL_JJ, R.id.RL_JYZ, R.id.RL_GC, R.id.RL_WJ, R.id.RL_BB}) {
            main.findViewById(tile).performClick();
            // Each tile must start nothing and only show the network toast.
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals("获取数据库失败！请检查您的手机网络后重新运行软件。", ShadowToast.getTextOfLatestToast());
        }
        main.onClick_Share(null);
        assertEquals("无网络，分享失败。", ShadowToast.getTextOfLatestToast());
        main.onClick_Official_website(null);
        assertEquals("打开网站失败！请检查您的手机网络后重试。", ShadowToast.getTextOfLatestToast());
        main.onClick_privacy(null);
        assertEquals("打开隐私政策失败！请检查您的手机网络后重试。", ShadowToast.getTextOfLatestToast());
        // Share, website and privacy started nothing either, because each tile's intent was
        // already checked above.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
