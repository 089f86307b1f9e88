/*
 * Tests for three name-then-model pages: the fittings page filtered by the static SecondJj.mJj,
 * the pipe-material page and the pole page. Each test checks that share and the model button
 * refuse before a name is chosen. It then checks that the name dialog lists distinct names in
 * insert order and that the model dialog lists that name's models numbered by insert position.
 * Choosing a model fills the fields, and the share text contains them. The field, picture and
 * share helpers come from HardwarePagesTest.
 */
package com.example.dqcs;

import static com.example.dqcs.HardwarePagesTest.picture;
import static com.example.dqcs.HardwarePagesTest.sharedText;
import static com.example.dqcs.HardwarePagesTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The name-then-model look-ups of fittings (金具), pipe material and concrete poles. */
@RunWith(RobolectricTestRunner.class)
public class FittingsPagesTest {
    /**
     * The toast share shows while no record has been loaded.
     */
    private static final String NOTHING_CHOSEN = "请选择需要分享的设备材料后再进行分享！";

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
    }

    @Test
    public void fittingNameThenModelShowsTheRecordWithItsPicture() throws Exception {
        // Columns that are not given are inserted as null, and those rows' fields and labels are
        // expected to be hidden.
        String insert = "INSERT INTO jj (jj_type, jj_name, jj_model, jj_A_Cap, jj_L1_GreaterEqual_Cap, jj_Mass,"
                + " jj_Pic_URL, jj_Remarks) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        StubServer.update(insert, "耐张线夹", "螺栓型耐张线夹", "NLD-1", "150", "45", "1.2",
                "second_jj_nzxj_nldlsxnzxj_cs_wl", null);
        StubServer.update(insert, "悬垂线夹", "U型螺丝悬垂线夹", "XGU-1", "90", null, "0.9", "second_jj_uxls_cs", null);
        StubServer.update(insert, "耐张线夹", "压缩型耐张线夹", "NY-95", "200", null, "0.8", null, null);
        // Only rows of this type are offered, so the 悬垂线夹 row never appears among the names.
        SecondJj.mJj = "耐张线夹";
        Activity page = Robolectric.buildActivity(SecondJjTypeSelect.class).setup().get();

        page.findViewById(R.id.IB_Share).performClick();
        assertEquals(NOTHING_CHOSEN, ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.Btn_Jj_Model).performClick();
        assertEquals("你还没有选择金具名称！", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.Btn_Jj_Name).performClick();
        assertArrayEquals(new String[]{"螺栓型耐张线夹", "压缩型耐张线夹"}, choose("请选择金具名称", 0));
        page.findViewById(R.id.Btn_Jj_Model).performClick();
        // NLD-1 is numbered 1 because it was inserted first. NY-95, at position 3, belongs to the
        // other name.
        assertArrayEquals(new String[]{"1、NLD-1"}, choose("请选择金具型号", 0));

        assertEquals("NLD-1", text(page, R.id.TV2_jj_model));
        assertEquals("1.2", text(page, R.id.TV2_jj_Mass));
        // The picture is checked as the drawable resource whose name was stored in jj_Pic_URL.
        assertEquals(R.drawable.second_jj_nzxj_nldlsxnzxj_cs_wl, picture(page, R.id.IV_jj_Pic_URL));
        assertEquals(View.GONE, page.findViewById(R.id.TV1_jj_Remarks).getVisibility());
        page.findViewById(R.id.IB_Share).performClick();
        // The A and L1 values are shared as "A=150" and "L1≥45" lines, not as "label：value" lines.
        assertTrue(sharedText(page).contains("\n\n类型：耐张线夹\n名称：螺栓型耐张线夹\n型号：NLD-1\nA=150\nL1≥45\n质量(kg)：1.2\n\n"));

        // A name whose models are gone lists one blank item, which loads nothing.
        page.findViewById(R.id.Btn_Jj_Name).performClick();
        choose("请选择金具名称", 1);
        // The rows are deleted after the name is chosen but before the model list is requested, so
        // the list comes back empty.
        StubServer.update("DELETE FROM jj WHERE jj_name = ?", "压缩型耐张线夹");
        page.findViewById(R.id.Btn_Jj_Model).performClick();
        assertArrayEquals(new String[]{""}, choose("请选择金具型号", 0));
        // Tapping the blank item leaves the NLD-1 record on screen.
        assertEquals("NLD-1", text(page, R.id.TV2_jj_model));
    }

    @Test
    public void pipeChemicalNameThenModelShowsTheRecord() throws Exception {
        String insert = "INSERT INTO pipeMater (pm_chemical_name, pm_other_name, pm_model, pm_nom_out_diam, pm_remark)"
                + " VALUES (?, ?, ?, ?, ?)";
        StubServer.update(insert, "聚氯乙烯", "PVC", "PVC-U 50", "50", "给水");
        StubServer.update(insert, "聚乙烯", "PE", "PE 63", "63", null);
        StubServer.update(insert, "聚氯乙烯", "PVC", "PVC-U 75", "75", null);
        Activity page = Robolectric.buildActivity(SecondPipeMater.class).setup().get();

        page.findViewById(R.id.IB_Share).performClick();
        assertEquals(NOTHING_CHOSEN, ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.Btn_pm_model).performClick();
        assertEquals("你还没有化学名称！", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.Btn_pm_chemical_name).performClick();
        assertArrayEquals(new String[]{"聚氯乙烯", "聚乙烯"}, choose("请选择化学名称", 0));
        // Backing out of the model list closes the waiting dialog too.
        page.findViewById(R.id.Btn_pm_model).performClick();
        // Backing out of the model list must also dismiss the waiting dialog, so the test waits
        // until no shown dialog is still showing.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
        page.findViewById(R.id.Btn_pm_model).performClick();
        // The PE row at position 2 has another name, so the models are 1 and 3. Tapping index 1
        // loads PVC-U 75.
        assertArrayEquals(new String[]{"1、PVC-U 50", "3、PVC-U 75"}, choose("请选择管材型号", 1));

        assertEquals("PVC-U 75", text(page, R.id.TV2_pm_model));
        // That row's remark is null, so its value view is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.TV2_pm_remark).getVisibility());
        page.findViewById(R.id.IB_Share).performClick();
        assertTrue(sharedText(page).contains("\n\n化学名称：聚氯乙烯\n其它名称：PVC\n型号：PVC-U 75\n公称外径(mm)：75\n\n"));
    }

    @Test
    public void poleNameThenModelShowsTheRecord() throws Exception {
        String insert = "INSERT INTO pole (pole_name, pole_model, pole_length1, pole_weight1, pole_remarks) VALUES (?, ?, ?, ?, ?)";
        StubServer.update(insert, "锥形水泥杆", "Φ190×12m", "12", "1150", null);
        StubServer.update(insert, "等径水泥杆", "Φ300×9m", "9", "1300", "预应力");
        Activity page = Robolectric.buildActivity(Second_Pole.class).setup().get();

        page.findViewById(R.id.IB_Share).performClick();
        assertEquals(NOTHING_CHOSEN, ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.Btn_pole_model).performClick();
        assertEquals("你还没有电杆名称！", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.Btn_pole_name).performClick();
        assertArrayEquals(new String[]{"锥形水泥杆", "等径水泥杆"}, choose("请选择电杆名称", 1));
        page.findViewById(R.id.Btn_pole_model).performClick();
        // Choosing the second name lists its only model, numbered 2 by insert position.
        assertArrayEquals(new String[]{"2、Φ300×9m"}, choose("请选择电杆型号", 0));

        assertEquals("预应力", text(page, R.id.TV2_pole_remarks));
        // No shape column was inserted, so its label stays GONE.
        assertEquals(View.GONE, page.findViewById(R.id.TV1_pole_shape).getVisibility());
        page.findViewById(R.id.IB_Share).performClick();
        assertTrue(sharedText(page).contains("本次分享参数内容如下：\n名称：等径水泥杆\n型号：Φ300×9m\n长度(m)：9\n重量(kg)：1300\n备注：预应力\n\n"));

        // A name whose models are gone lists one blank item, which loads nothing.
        StubServer.update("DELETE FROM pole WHERE pole_name = ?", "等径水泥杆");
        // The chosen name's rows were deleted, so the model list holds one blank item and the
        // remarks remain.
        page.findViewById(R.id.Btn_pole_model).performClick();
        assertArrayEquals(new String[]{""}, choose("请选择电杆型号", 0));
        assertEquals("预应力", text(page, R.id.TV2_pole_remarks));
        // A record request that fails leaves the record shown before.
        page.findViewById(R.id.Btn_pole_name).performClick();
        // The first name still has a row, so its model dialog opens. The table is renamed only
        // before the tap, so only the record request fails.
        choose("请选择电杆名称", 0);
        page.findViewById(R.id.Btn_pole_model).performClick();
        StubServer.update("ALTER TABLE pole RENAME TO pole_away");
        try {
            choose("请选择电杆型号", 0);
        } finally {
            StubServer.update("ALTER TABLE pole_away RENAME TO pole");
        }
        // The failed request leaves the remarks of the record shown earlier.
        assertEquals("预应力", text(page, R.id.TV2_pole_remarks));
    }

    /** Checks the title of the list dialog now shown, taps item i and returns the items it listed. */
    private static String[] choose(String title, int i) {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Checking the title makes sure the latest dialog is the one expected, not an earlier one.
        assertEquals(title, dialog.getTitle().toString());
        CharSequence[] items = dialog.getItems();
        dialog.clickOnItem(i);
        String[] texts = new String[items.length];
        // Items are turned into Strings so that assertArrayEquals compares text rather than
        // CharSequence objects.
        for (int k = 0; k < items.length; k++) texts[k] = items[k].toString();
        return texts;
    }
}
