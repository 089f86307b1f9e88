/*
 * Tests offline pages that read a local SQLite database copied from the app's asset before each
 * test. Each test inserts rows straight into that copy, sets the name the page filters on through
 * DatabaseOperationGlobalVariables, builds the page, then checks the spinner items, the
 * RecyclerView card and the share text. Rows are built with predictable filler values "c<i>", so
 * each column's place in the card and in the share text can be checked. Some checks open a page
 * thirty times and choose a second model while the first still loads, collecting uncaught
 * exceptions from any thread to show that look-ups neither fail nor overwrite each other.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galravan.skydemo.kotlinSqliteDatabaseTesting.CopyDatabaseToApp;

import com.example.dqcs.databaseclass.DatabaseOperationGlobalVariables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The offline pages read rows the test puts into the database copied from the app's asset. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePagesTest {
    /**
     * This toast is shown when share is tapped before any card exists.
     */
    private static final String EMPTY_SHARE = "请选择需要分享的设备材料后再进行分享！";
    /**
     * The database path is resolved under this application context, the same place the pages read
     * from.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void copyDatabase() {
        // Copying before every test restores the asset's contents, so rows inserted or the file
        // deleted by one test do not reach the next.
        assertTrue(new CopyDatabaseToApp(ctx).copyDatabase());
    }

    /** Inserts one row per array (all columns, id first). */
    private void insert(String table, Object[]... rows) {
        // Opens the same file the pages use, read-write; closing it after the inserts means the
        // rows are written before any page opens the database.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath("database.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (Object[] row : rows) {
            // One placeholder per value, e.g. three values give "?,?,?". No column list is given,
            // so a row's length must equal the table's column count.
            String marks = String.join(",", java.util.Collections.nCopies(row.length, "?"));
            // The values are bound to the placeholders; only the table name is part of the SQL
            // text.
            db.execSQL("INSERT INTO " + table + " VALUES (" + marks + ")", row);
        }
        db.close();
    }

    /** A row: id, the given leading texts, then "c<i>" for every further column up to n columns. */
    private static Object[] row(int n, Object... lead) {
        Object[] r = new Object[n];
        // Example: row(5, 7, "A") gives [7, "A", "c2", "c3", "c4"]. The filler uses the column
        // index, so "c6" in a share text means column 6.
        for (int i = 0; i < n; i++) r[i] = i < lead.length ? lead[i] : "c" + i;
        return r;
    }

    private static List<String> items(Spinner spinner) {
        List<String> l = new ArrayList<>();
        // Items are compared through toString, which gives the labels as the spinner shows them.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) l.add(spinner.getAdapter().getItem(i).toString());
        return l;
    }

    /** Waits until the card shows row's id, then checks every value view against the row's columns. */
    private static void assertCard(Activity a, int rvId, int[] ids, Object[] row) throws InterruptedException {
        RecyclerView rv = a.findViewById(rvId);
        assertTrue(TestSupport.waitFor(() -> {
            // A RecyclerView creates and binds its item views only during layout, so every poll
            // measures and lays it out before looking for the id view.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 10000);
            TextView id = rv.findViewById(ids[0]);
            // Matching the id proves the card shows this row and not an earlier one.
            return id != null && id.getText().toString().equals(row[0].toString());
        }));
        // ids[i] is paired with column i, so each id array must follow the table's column order.
        for (int i = 0; i < ids.length; i++) assertEquals(row[i].toString(), ((TextView) rv.findViewById(ids[i])).getText().toString());
    }

    /** A name without rows lists nothing and shows no card, so share only asks for a choice. */
    private static void assertShareAsksForChoice(Class<? extends Activity> page) throws InterruptedException {
        Activity a = Robolectric.buildActivity(page).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner);
        // The adapter is set only when the query returns, so its presence marks the end of
        // loading.
        assertTrue(TestSupport.waitFor(() -> spinner.getAdapter() != null));
        // A name without rows gives zero items here, unlike the hardware page, which lists one
        // blank item.
        assertEquals(0, spinner.getAdapter().getCount());
        a.findViewById(R.id.Btn_Share).performClick();
        // With no card shown, share only toasts and starts nothing.
        assertEquals(EMPTY_SHARE, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the page again and again, choosing the second model while the first still loads:
     * the second card shows every time, and no look-up fails on a database another one closed.
     */
    private static void assertBackToBackSelections(Class<? extends Activity> page, int rvId, int[] ids, Object[] second) throws InterruptedException {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on background threads would not fail the test by themselves; this handler
        // records them so the final assertion can.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            for (int i = 0; i < 30; i++) {
                Activity a = Robolectric.buildActivity(page).setup().get();
                Spinner spinner = a.findViewById(R.id.spinner);
                assertTrue(TestSupport.waitFor(() -> spinner.getAdapter() != null));
                // The selection is made at once, while the first model's card may still be
                // loading.
                spinner.setSelection(1);
                assertCard(a, rvId, ids, second);
            }
        } finally {
            // The previous handler is restored even on failure, so other tests keep it.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list makes a failure print the recorded exceptions.
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    private static String sharedText(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void powerTransformerFamilyListsModelsShowsCardAndShares() throws Exception {
        // Rows are filtered on this exact combined name.
        String family = "S11_M_(6、10/0.4kV)_油浸式_密封式";
        // The second row sets columns 3 to 5: high-voltage 10, medium-voltage "" and low-voltage
        // 0.4. The empty value shows as nothing after its colon in the share text.
        Object[] first = row(25, 1, family, "S11-M-100"), second = row(25, 2, family, "S11-M-200", "10", "", "0.4");
        // The third row belongs to another family and must not be listed.
        insert("device_power_transforme", first, second, row(25, 3, "S13_M_(6、10/0.4kV)_油浸式_密封式", "S13-M-100"));

        // This family has no rows.
        DatabaseOperationGlobalVariables.INSTANCE.setPowerTransformer_dpt_com_name("SCB13_(6、10/0.4kV)_干式");
        assertShareAsksForChoice(SecondDevicePowerTransformer2.class);

        DatabaseOperationGlobalVariables.INSTANCE.setPowerTransformer_dpt_com_name(family);
        Activity a = Robolectric.buildActivity(SecondDevicePowerTransformer2.class).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner);
        assertTrue(TestSupport.waitFor(() -> spinner.getAdapter() != null));
        // Labels are id, 、 and model, in id order.
        assertEquals(Arrays.asList("1、S11-M-100", "2、S11-M-200"), items(spinner));
        // 25 view ids, one for each of the 25 columns.
        int[] ids = {R.id.tv_id, R.id.tv_dpt_com_name, R.id.tv_dpt_model, R.id.tv_dpt_high_vol_sid_vol,
                R.id.tv_dpt_medium_vol_sid_vol, R.id.tv_dpt_low_vol_sid_vol_load, R.id.tv_dpt_rat_cap, R.id.tv_dpt_tap_joi,
                R.id.tv_dpt_con_gro, R.id.tv_dpt_no_loa_los, R.id.tv_dpt_loa_los, R.id.tv_dpt_no_loa_cur,
                R.id.tv_dpt_sho_cir_imp, R.id.tv_dpt_bod_wei, R.id.tv_dpt_wei_ins_oil, R.id.tv_dpt_tot_wei,
                R.id.tv_dpt_rule_a_cap, R.id.tv_dpt_rule_b_cap, R.id.tv_dpt_ove_dim_l_cap_len, R.id.tv_dpt_ove_dim_w_cap_len,
                R.id.tv_dpt_ove_dim_h_cap_len, R.id.tv_dpt_sou_pow_lev, R.id.tv_dpt_num_fan_pow, R.id.tv_dpt_ene_eff_lev,
                R.id.tv_dpt_notes};
        // The first row's card shows without any selection.
        assertCard(a, R.id.Rv_SecondDevicePowerTransformer, ids, first);
        spinner.setSelection(1);
        assertCard(a, R.id.Rv_SecondDevicePowerTransformer, ids, second);
        assertBackToBackSelections(SecondDevicePowerTransformer2.class, R.id.Rv_SecondDevicePowerTransformer, ids, second);

        a.findViewById(R.id.Btn_Share).performClick();
        String text = sharedText(a);
        // Each field is written as "label:value " and a newline; c6 is the filler of column 6, the
        // rated capacity.
        assertTrue(text, text.contains("本次分享参数内容如下：\n\n序号:2 \n综合名称:" + family + " \n型号:S11-M-200 \n高压侧电压(kV):10 \n"
                + "中压侧电压(kV): \n低压侧电压(kV):0.4 \n额定容量(kVA):c6 \n"));
        // The last fields are c23 and c24; notes end with a blank line before the app name.
        assertTrue(text, text.contains(" \n能效级别:c23 \n备注:c24\n\n电气参数查询软件"));

        // Without the database the model query fails: the list stays empty instead of the page crashing.
        assertTrue(ctx.deleteDatabase("database.db"));
        assertShareAsksForChoice(SecondDevicePowerTransformer2.class);
    }

    @Test
    public void currentTransformerSpecificationListsModelsShowsCardAndShares() throws Exception {
        // The second row is inserted last but has id 9; ids 7 and 9 are listed, and 8 is left out.
        Object[] first = row(16, 7, "BH-0.66 30 I B", "0.66", "BH-0.66-30IB"), second = row(16, 9, "BH-0.66 30 I B", "0.66", "BH-0.66-30IB-2");
        // Row 8's specification "BH-0.66 30 I" is a prefix of the chosen one, so exact matching is
        // needed to exclude it.
        insert("device_current_transformer", first, row(16, 8, "BH-0.66 30 I", "0.66", "BH-0.66-30I"), second);

        // This specification has no rows.
        DatabaseOperationGlobalVariables.INSTANCE.setCurrentTransformer_specification("BH-0.66 实心");
        assertShareAsksForChoice(SecondDeviceCurrentTransformer2.class);
        DatabaseOperationGlobalVariables.INSTANCE.setCurrentTransformer_specification("BH-0.66 30 I B");
        Activity a = Robolectric.buildActivity(SecondDeviceCurrentTransformer2.class).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner);
        assertTrue(TestSupport.waitFor(() -> spinner.getAdapter() != null));
        assertEquals(Arrays.asList("7、BH-0.66-30IB", "9、BH-0.66-30IB-2"), items(spinner));
        int[] ids = {R.id.tv_id, R.id.tv_specifications, R.id.tv_voltage_level, R.id.tv_model, R.id.tv_current_ratio,
                R.id.tv_level_1_rated_load, R.id.tv_level_05_rated_load, R.id.tv_level_05s_rated_load,
                R.id.tv_level_02_rated_load, R.id.tv_level_02s_rated_load, R.id.tv_number_of_turns, R.id.tv_window_size,
                R.id.tv_installation_dimensions, R.id.tv_referenced_standards, R.id.tv_source, R.id.tv_notes};
        assertCard(a, R.id.Rv_SecondDeviceCurrentTransformer, ids, first);

        a.findViewById(R.id.Btn_Share).performClick();
        // The share text has 16 lines, one per column, with filler c4 to c15 after the four set
        // values.
        assertTrue(sharedText(a).contains("\n\n序号:7 \n规格:BH-0.66 30 I B \n电压等级kV:0.66 \n型号:BH-0.66-30IB \n电流比:c4 \n"
                + "1级额定负荷VA:c5 \n0.5级额定负荷VA:c6 \n0.5S级额定负荷VA:c7 \n0.2级额定负荷VA:c8 \n0.2S级额定负荷VA:c9 \n"
                + "穿心匝数:c10 \n开窗尺寸:c11 \n外形及安装尺寸:c12 \n引用标准:c13 \n数据来源:c14 \n备注:c15\n\n"));
        assertBackToBackSelections(SecondDeviceCurrentTransformer2.class, R.id.Rv_SecondDeviceCurrentTransformer, ids, second);
    }

    @Test
    public void cableFormThenCoresShowsCardAndShares() throws Exception {
        // Rows 11 and 12 share 交联聚乙烯 and row 13 is 聚氯乙烯, so the form dialog lists two distinct
        // forms.
        Object[] second = row(35, 12, "YJV22-0.6/1", "交联聚乙烯", "4×95+1×50");
        insert("power_1kv_cable", row(35, 11, "YJV-0.6/1", "交联聚乙烯", "4×70+1×35"), second, row(35, 13, "VV-0.6/1", "聚氯乙烯", "3×50"));

        Activity a = Robolectric.buildActivity(SecondConductorPower1kVCable2.class).setup().get();
        View bar = a.findViewById(R.id.indeterminate_progress_bar);
        // The progress bar is hidden once the cable forms have loaded.
        assertTrue(TestSupport.waitFor(() -> bar.getVisibility() == View.GONE));
        a.findViewById(R.id.Btn_SelectNumberCores_x_Crosssection).performClick();
        // Asking for cores before choosing a form only toasts.
        assertEquals("你还没有选择电缆形式！", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.Btn_ChooseCableForm).performClick();
        AlertDialog forms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择电缆形式", shadowOf(forms).getTitle().toString());
        // Each form appears once, in row order.
        assertEquals(Arrays.asList("交联聚乙烯", "聚氯乙烯"), Arrays.asList(shadowOf(forms).getItems()));
        shadowOf(forms).clickOnItem(0);
        // Choosing a form toasts its name.
        assertEquals("交联聚乙烯", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.Btn_SelectNumberCores_x_Crosssection).performClick();
        // The cores dialog follows a query, so the test waits for a dialog that is not the form
        // dialog.
        assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != forms));
        AlertDialog cores = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择电缆芯数及截面", shadowOf(cores).getTitle().toString());
        // Only cores of the chosen form are offered, labelled id、cores.
        assertEquals(Arrays.asList("11、4×70+1×35", "12、4×95+1×50"), Arrays.asList(shadowOf(cores).getItems()));
        // Index 1 is row 12, so its card must show.
        shadowOf(cores).clickOnItem(1);
        int[] ids = {R.id.tv_id, R.id.tv_Xh, R.id.tv_Jyhxmc, R.id.tv_Dxbcjmj, R.id.tv_DtwjZx, R.id.tv_DtwjZxx, R.id.tv_JyhdZx,
                R.id.tv_JyhdZxx, R.id.tv_Ncchf, R.id.tv_Gdhd, R.id.tv_Gszj, R.id.tv_Jydy, R.id.tv_Hthd, R.id.tv_Dljswj,
                R.id.tv_Zjbj, R.id.tv_Dljszl, R.id.tv_Zll_Kq_Dx_Sj, R.id.tv_Zll_Kq_Dx_Px, R.id.tv_Zll_Kq_2x_Fl,
                R.id.tv_Zll_Kq_35x_Fl, R.id.tv_Zll_Tr_Dx_Sj, R.id.tv_Zll_Tr_Dx_Px, R.id.tv_Zll_Tr_2x_Fl, R.id.tv_Zll_Tr_35x_Fl,
                R.id.tv_Zll_KqGd_Dx_Sj, R.id.tv_Zll_KqGd_Dx_Px, R.id.tv_Zll_KqGd_2x_Fl, R.id.tv_Zll_KqGd_35x_Fl,
                R.id.tv_Zll_TrGd_Dx_Sj, R.id.tv_Zll_TrGd_Dx_Px, R.id.tv_Zll_TrGd_2x_Fl, R.id.tv_Zll_TrGd_35x_Fl,
                R.id.tv_Jsglchd, R.id.tv_Jstjm, R.id.tv_Bz};
        assertCard(a, R.id.Rv_SecondConductorPower1kVCable, ids, second);

        a.findViewById(R.id.Btn_Share).performClick();
        String text = sharedText(a);
        assertTrue(text, text.contains("\n\n序号:12 \n型号:YJV22-0.6/1 \n绝缘化学名称:交联聚乙烯 \n导线标称截面积mm²:4×95+1×50 \n"
                + "主线_导体外径(扇形高)mm:c4 \n"));
        // The share text ends with the notes field followed by three newlines.
        assertTrue(text, text.contains(" \n载流量_土壤管道_3-5芯_分离布置(A):c31 \n金属隔离层厚度mm:c32 \n金属套截面mm²:c33 \n备注:c34 \n\n\n"));
    }

    /**
     * Opens the 1 kV page again and again, choosing a second size while the first one's card still loads:
     * the second card shows every time, and no look-up fails on a database another one closed.
     */
    @Test
    public void cableSizesChosenBackToBackShowTheLastCard() throws Exception {
        Object[] second = row(35, 12, "YJV22-0.6/1", "交联聚乙烯", "4×95+1×50");
        insert("power_1kv_cable", row(35, 11, "YJV-0.6/1", "交联聚乙烯", "4×70+1×35"), second);
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            for (int i = 0; i < 30; i++) {
                Activity a = Robolectric.buildActivity(SecondConductorPower1kVCable2.class).setup().get();
                // Both buttons need the forms loaded first.
                assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.indeterminate_progress_bar).getVisibility() == View.GONE));
                a.findViewById(R.id.Btn_ChooseCableForm).performClick();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
                // The second size is chosen right after the first, while the first card may still
                // be loading.
                for (int item = 0; item < 2; item++) {
                    // The dialog on screen is remembered so the wait sees the new cores dialog,
                    // not the old one.
                    AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
                    a.findViewById(R.id.Btn_SelectNumberCores_x_Crosssection).performClick();
                    assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != shown));
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
                }
                // Only the first four fields are checked, enough to tell row 12 from row 11.
                assertCard(a, R.id.Rv_SecondConductorPower1kVCable, new int[]{R.id.tv_id, R.id.tv_Xh, R.id.tv_Jyhxmc, R.id.tv_Dxbcjmj}, second);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list means no look-up threw on any thread across all thirty rounds.
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    @Test
    public void menuOpensTenKvCablePage() {
        Activity main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.main2_dt_power_1006kv_cable));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondConductorPower10kVCable2.class.getName(), next.getComponent().getClassName());
        // The page is built with the Intent the menu started.
        Activity page = Robolectric.buildActivity(SecondConductorPower10kVCable2.class, next).setup().get();
        // After setup, the container holds exactly one child view.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.content_container)).getChildCount());
    }
}
