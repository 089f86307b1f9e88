/*
 * Robolectric tests for the conductor section. SecondConductor's 39 menu rows must open the right
 * page. The two cable pages pick a form, then cores × section, from list dialogs. Three spinner
 * pages list the models for the name held in the static SecondConductor.mOIC_Comp_name. Each test
 * inserts rows into StubServer, builds a page, drives its controls and checks the shown fields and
 * the text sent to the share chooser, using the helpers in DevicePagesTest. The static name must
 * be set before buildActivity, because the spinner pages are built after it is assigned and list
 * only that name's models.
 */
package com.example.dqcs;

import static com.example.dqcs.DevicePagesTest.items;
import static com.example.dqcs.DevicePagesTest.shared;
import static com.example.dqcs.DevicePagesTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConductorPagesTest {
    @Before
    public void setUp() throws Exception {
        // Every expected list below assumes that only the rows inserted by its own test exist
        // after this reset.
        StubServer.reset();
    }

    @Test
    public void conductorMenuRowsOpenTheirPagesWithTheirNames() {
        SecondConductor menu = Robolectric.buildActivity(SecondConductor.class).setup().get();
        List<RelativeLayout> rows = DevicePagesTest.rows(menu.findViewById(android.R.id.content));
        assertEquals(39, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).performClick();
            // Rows map to pages by index: 0 opens the 1 kV cable and 1 the 10 kV cable, 2–12 open
            // the bus page, 13–27 the OIC page and 28–38 the stranded-wire page. For example, i =
            // 13 expects SecondConductorOICComprehensiveSelect.
            Class<?> page = i == 0 ? SecondConductorPower1kVCable.class : i == 1 ? SecondConductorPower10kVCable.class
                    : i < 13 ? SecondConductorPowerBus.class : i < 28 ? SecondConductorOICComprehensiveSelect.class
                    : SecondConductorPowerOverheadStrandedWire.class;
            assertEquals(page.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // Only rows from index 2 on are checked to store their first child's text in
            // mOIC_Comp_name before opening their page.
            if (i > 1) assertEquals(((TextView) rows.get(i).getChildAt(0)).getText(), SecondConductor.mOIC_Comp_name);
        }
    }

    @Test
    public void cable1kVShowsAndSharesTheChosenCoresAndSection() throws Exception {
        String sql = "INSERT INTO power_1kv_cable (Xh, Jyhxmc, Dxbcjmj, Dtwj_Zx, Zll_Kq_Dx_Sj) VALUES (?, ?, ?, ?, ?)";
        StubServer.update(sql, "YJV-0.6/1 3×120", "YJV 交联聚乙烯绝缘", "3×120", "12.4", "285");
        // The middle row has another cable form and an empty current value, so it must drop out of
        // the section list once the first form is chosen.
        StubServer.update(sql, "VV-0.6/1 3×95", "VV 聚氯乙烯绝缘", "3×95", "11.0", "");
        StubServer.update(sql, "YJV-0.6/1 3×150", "YJV 交联聚乙烯绝缘", "3×150", "13.9", "325");
        Activity page = Robolectric.buildActivity(SecondConductorPower1kVCable.class).setup().get();
        // The form dialog lists each distinct form once, in insert order. The section dialog lists
        // only the chosen form's rows, each prefixed with its 1-based insert position, so the VV
        // row at position 2 is skipped.
        choose(page, new String[]{"YJV 交联聚乙烯绝缘", "VV 聚氯乙烯绝缘"}, new String[]{"1、3×120", "3、3×150"});
        assertEquals("YJV-0.6/1 3×150", text(page, R.id.TV2_Xh));
        // No remark column is inserted, so the remark label stays GONE.
        assertEquals(View.GONE, page.findViewById(R.id.TV1_Bz).getVisibility());
        // The shared text is a header, one "label：value" line per shown field, a blank line and a
        // trailer.
        assertTrue(shared(page).contains("本次分享参数内容如下：\n型号：YJV-0.6/1 3×150\n电缆形式：YJV 交联聚乙烯绝缘\n"
                + "芯数×截面(mm²)：3×150\n主线导体外径(扇形高)(mm)：13.9\n载流量_空气_单芯_三角布置(A)：325\n\n电气参数查询软件"));
    }

    @Test
    public void cable10kVShowsAndSharesTheChosenCoresAndSection() throws Exception {
        String sql = "INSERT INTO power_10kv_cable (Xh, Jydy, Dxbcjm, Jyhxmc, Zll_Tr_3x_Fl) VALUES (?, ?, ?, ?, ?)";
        StubServer.update(sql, "YJV22-8.7/15 3×70", "8.7/15", "3×70", "YJV22 钢带铠装", "215");
        StubServer.update(sql, "YJV-8.7/15 1×240", "8.7/15", "1×240", "YJV 单芯", "");
        StubServer.update(sql, "YJV22-8.7/15 3×300", "8.7/15", "3×300", "YJV22 钢带铠装", "480");
        Activity page = Robolectric.buildActivity(SecondConductorPower10kVCable.class).setup().get();
        // The single-core row at position 2 belongs to the other form, so the sections are
        // numbered 1 and 3.
        choose(page, new String[]{"YJV22 钢带铠装", "YJV 单芯"}, new String[]{"1、3×70", "3、3×300"});
        assertEquals("YJV22-8.7/15 3×300", text(page, R.id.TV2_Xh));
        assertEquals(View.GONE, page.findViewById(R.id.TV2_Bz).getVisibility());
        assertTrue(shared(page).contains("本次分享参数内容如下：\n型号：YJV22-8.7/15 3×300\n绝缘电压U0/U(kV)：8.7/15\n"
                + "芯数×截面(mm²)：3×300\n电缆形式：YJV22 钢带铠装\n载流量_土壤_三芯(A)：480\n\n电气参数查询软件"));
    }

    /** Picks the first cable form, then the last cores × section entry, checking both dialogs' items. */
    private static void choose(Activity page, String[] forms, String[] sections) {
        page.findViewById(R.id.Btn_Jyhxmc_Power_Cable).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(forms, shadowOf(dialog).getItems());
        // The form must be chosen first, because the section dialog lists only the sections of the
        // chosen form.
        shadowOf(dialog).clickOnItem(0);
        page.findViewById(R.id.Btn_Dxbcjmj_Power_Cable).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(sections, shadowOf(dialog).getItems());
        // The last entry is tapped, so the record inserted last under that form is the one shown.
        shadowOf(dialog).clickOnItem(sections.length - 1);
    }

    @Test
    public void busBarShowsAndSharesTheChosenSize() throws Exception {
        String sql = "INSERT INTO power_bus_bar (pdb_name, pdb_size, pdb_material, pdb_notes) VALUES (?, ?, ?, ?)";
        StubServer.update(sql, "涂漆矩形铜导体", "40×4", "铜", "");
        StubServer.update(sql, "涂漆矩形铝导体", "40×4", "铝", "");
        // Two copper rows share the name: the first has empty notes and the second has notes,
        // which lets spinnerPage check the notes rows being hidden and then shown.
        StubServer.update(sql, "涂漆矩形铜导体", "50×5", "铜", "竖放");
        // emptyName has no inserted rows, so it drives the blank-spinner case at the end of
        // spinnerPage.
        spinnerPage(SecondConductorPowerBus.class, sql, "涂漆矩形铜导体", "圆铜(实心)导体", List.of("1、40×4", "3、50×5"), R.id.TV2_pdb_size,
                R.id.TV1_pdb_notes, R.id.TV2_pdb_notes, "名称：涂漆矩形铜导体\n规格尺寸(mm)：50×5\n材质：铜\n备注：竖放\n");
    }

    @Test
    public void overheadInsulatedCableShowsAndSharesTheChosenModel() throws Exception {
        String sql = "INSERT INTO overhead_insulated_cable (oic_model, oic_comp_name, oic_nom_cro_sec_area, oic_notes) VALUES (?, ?, ?, ?)";
        StubServer.update(sql, "JKLYJ-10 1×70", "JKLYJ_10kV_交联聚乙烯_铝", "70", "");
        StubServer.update(sql, "JKYJ-10 1×70", "JKYJ_10kV_交联聚乙烯_铜", "70", "");
        // Only the two aluminium-named rows, at positions 1 and 3, match the chosen comprehensive
        // name.
        StubServer.update(sql, "JKLYJ-10 1×95", "JKLYJ_10kV_交联聚乙烯_铝", "95", "轻型");
        spinnerPage(SecondConductorOICComprehensiveSelect.class, sql, "JKLYJ_10kV_交联聚乙烯_铝", "JKLY/Q_10kV_轻型聚乙烯_铝", List.of("1、JKLYJ-10 1×70", "3、JKLYJ-10 1×95"),
                R.id.TV2_oic_model, R.id.TV1_oic_notes, R.id.TV2_oic_notes,
                "型号：JKLYJ-10 1×95\n综合名称：JKLYJ_10kV_交联聚乙烯_铝\n标称截面(mm²)：95\n备注：轻型\n");
    }

    @Test
    public void strandedWireShowsAndSharesTheChosenModel() throws Exception {
        String sql = "INSERT INTO power_overhead_stranded_wire (OSW_name, OSW_model, OSW_out_dia, OSW_notes) VALUES (?, ?, ?, ?)";
        StubServer.update(sql, "(防腐)钢芯铝绞线", "JL/G1A-95/15", "13.61", "");
        StubServer.update(sql, "铝绞线", "JL-95", "12.5", "");
        StubServer.update(sql, "(防腐)钢芯铝绞线", "JL/G1A-120/20", "15.07", "F1A");
        spinnerPage(SecondConductorPowerOverheadStrandedWire.class, sql, "(防腐)钢芯铝绞线", "钢绞线", List.of("1、JL/G1A-95/15", "3、JL/G1A-120/20"),
                R.id.TV2_OSW_model, R.id.TV1_OSW_notes, R.id.TV2_OSW_notes,
                "名称：(防腐)钢芯铝绞线\n型号：JL/G1A-120/20\n外径(mm)：15.07\n备注：F1A\n");
    }

    /**
     * Opens the page for the name: the spinner lists its entries and the first record shows with its empty notes
     * row hidden; choosing the second shows that row again, and share sends the second record's rows.
     * A failed record request leaves the shown record. A name without models opens with one blank entry, loads nothing and has nothing to share.
     */
    private static void spinnerPage(Class<? extends Activity> type, String sql, String name, String emptyName, List<String> entries, int firstId,
                                    int notesLabel, int notesValue, String share) throws Exception {
        // The page is built after this assignment, so it lists the models of this name.
        SecondConductor.mOIC_Comp_name = name;
        Activity page = Robolectric.buildActivity(type).setup().get();
        Spinner spinner = page.findViewById(R.id.spinner);
        assertEquals(entries, items(spinner));
        // The record loads asynchronously, so the test polls until the id and the first field,
        // joined with "、", rebuild the first spinner entry, e.g. "1" + "、" + "40×4".
        assertTrue(TestSupport.waitFor(() -> entries.get(0).equals(text(page, R.id.TV2_id) + "、" + text(page, firstId))));
        assertEquals(View.GONE, page.findViewById(notesLabel).getVisibility());
        assertEquals(View.GONE, page.findViewById(notesValue).getVisibility());

        // Selecting position 1 starts a new record request, whose result replaces the fields.
        spinner.setSelection(1);
        assertTrue(TestSupport.waitFor(() -> entries.get(1).equals(text(page, R.id.TV2_id) + "、" + text(page, firstId))));
        assertEquals(View.VISIBLE, page.findViewById(notesLabel).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(notesValue).getVisibility());
        assertTrue(shared(page).contains("本次分享参数内容如下：\n" + share + "\n电气参数查询软件"));
        // A record request that fails leaves the record shown before.
        String table = sql.split(" ")[2];
        // With the table renamed, the server answers the next record request with an error.
        StubServer.update("ALTER TABLE " + table + " RENAME TO away");
        try {
            spinner.setSelection(0);
            // Idling the main looper runs the failed request's callbacks before the check below.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The finally block restores the table name even if the selection throws.
            StubServer.update("ALTER TABLE away RENAME TO " + table);
        }
        // After the failure the fields still show entry 1, not entry 0.
        assertEquals(entries.get(1), text(page, R.id.TV2_id) + "、" + text(page, firstId));

        SecondConductor.mOIC_Comp_name = emptyName;
        Activity empty = Robolectric.buildActivity(type).setup().get();
        // A name with no models gives a spinner holding a single blank item.
        assertEquals(List.of(""), items(empty.findViewById(R.id.spinner)));
        empty.findViewById(R.id.IB_Share).performClick();
        // With no record loaded, share shows the nothing-chosen toast instead of opening a
        // chooser.
        assertEquals("请选择需要分享的设备材料后再进行分享！", ShadowToast.getTextOfLatestToast());
    }
}
