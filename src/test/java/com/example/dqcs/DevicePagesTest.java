/*
 * Robolectric tests for the device section, plus package-private view helpers that the conductor
 * tests reuse. SecondDevice's 33 menu rows open the current-transformer or power-transformer page
 * and store the row's name in the static SecondDevice.mDPT_com_name. The static must be assigned
 * before a page is built. Each page lists that name's models in a spinner, loads the chosen record
 * asynchronously and shares its fields. Failures are forced by renaming the table on StubServer,
 * and the finally blocks rename it back.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DevicePagesTest {
    /**
     * The toast text the pages show when a request fails and when there is no network.
     */
    static final String OFFLINE = "获取数据库失败！请检查您的手机网络后重新运行软件。";

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
    }

    @Test
    public void deviceMenuRowsOpenTheirPagesWithTheirNames() {
        SecondDevice menu = Robolectric.buildActivity(SecondDevice.class).setup().get();
        List<RelativeLayout> rows = rows(menu.findViewById(android.R.id.content));
        assertEquals(33, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).performClick();
            // The first 16 rows open the current-transformer page and the remaining 17 the
            // power-transformer page.
            Class<?> page = i < 16 ? SecondDeviceCurrentTransformer.class : SecondDevicePowerTransformer.class;
            assertEquals(page.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // Every row, including the first, stores its title in mDPT_com_name.
            assertEquals(((TextView) rows.get(i).getChildAt(0)).getText(), SecondDevice.mDPT_com_name);
        }

        // Once no network is reported, a row click starts nothing and shows the OFFLINE toast
        // instead.
        offline();
        rows.get(0).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currentTransformerShowsAndSharesTheChosenModel() throws Exception {
        String sql = "INSERT INTO device_current_transformer (dct_specifications, dct_voltage_level, dct_model, dct_current_ratio) VALUES (?, ?, ?, ?)";
        StubServer.update(sql, "BH-0.66 30 I", "0.66", "BH-0.66 30 I 100/5", "100/5");
        StubServer.update(sql, "BH-0.66 40 I", "0.66", "BH-0.66 40 I 150/5", "150/5");
        StubServer.update(sql, "BH-0.66 30 I", "0.66", "BH-0.66 30 I 200/5", "200/5");
        SecondDevice.mDPT_com_name = "BH-0.66 30 I";
        Activity page = Robolectric.buildActivity(SecondDeviceCurrentTransformer.class).setup().get();
        Spinner spinner = page.findViewById(R.id.spinner);
        // Only rows with the name "BH-0.66 30 I" are listed, numbered by insert position, so they
        // are 1 and 3.
        assertEquals(List.of("1、BH-0.66 30 I 100/5", "3、BH-0.66 30 I 200/5"), items(spinner));

        spinner.setSelection(1);
        // The record arrives asynchronously, so the test polls for the chosen ratio before
        // checking the rest.
        assertTrue(TestSupport.waitFor(() -> text(page, R.id.TV2_dct_current_ratio).equals("200/5")));
        // No notes were inserted, so both notes views stay GONE.
        assertEquals(View.GONE, page.findViewById(R.id.TV1_dct_notes).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.TV2_dct_notes).getVisibility());
        assertTrue(shared(page).contains("本次分享参数内容如下：\n规格：BH-0.66 30 I\n电压等级(kV)：0.66\n"
                + "型号：BH-0.66 30 I 200/5\n电流比：200/5\n\n电气参数查询软件"));

        // This name has no inserted rows, so nothing loads and share shows the nothing-chosen
        // toast.
        SecondDevice.mDPT_com_name = "BH-0.66 120 I";
        Activity empty = Robolectric.buildActivity(SecondDeviceCurrentTransformer.class).setup().get();
        empty.findViewById(R.id.IB_Share).performClick();
        assertEquals("请选择需要分享的设备材料后再进行分享！", ShadowToast.getTextOfLatestToast());

        // Failed requests (the server answers with an error) toast, for a model and for the model list.
        StubServer.update("ALTER TABLE device_current_transformer RENAME TO dct_down");
        try {
            // Choosing position 0 after the rename makes the record request fail on the page that
            // is already open.
            spinner.setSelection(0);
            assertFailureToastAndNothingToShare(page);
            SecondDevice.mDPT_com_name = "BH-0.66 30 I";
            // A new page built while the table is missing fails to get its model list. Its spinner
            // then holds one blank item, and the latest dialog is no longer showing.
            Activity failed = Robolectric.buildActivity(SecondDeviceCurrentTransformer.class).setup().get();
            assertFailureToastAndNothingToShare(failed);
            assertEquals(List.of(""), items(failed.findViewById(R.id.spinner)));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            StubServer.update("ALTER TABLE dct_down RENAME TO device_current_transformer");
        }
    }

    @Test
    public void powerTransformerShowsAndSharesTheChosenModel() throws Exception {
        String name = "S11_M_(6、10/0.4kV)_油浸式_密封式";
        String sql = "INSERT INTO device_power_transforme (dpt_com_name, dpt_model, dpt_rat_cap, dpt_con_gro) VALUES (?, ?, ?, ?)";
        StubServer.update(sql, name, "S11-M-500/10", "500", "Dyn11");
        StubServer.update(sql, name, "S11-M-630/10", "630", "Yyn0");
        StubServer.update(sql, "S13_(6、10/0.4kV)_油浸式", "S13-630/10", "630", "Dyn11");
        SecondDevice.mDPT_com_name = name;
        Activity page = Robolectric.buildActivity(SecondDevicePowerTransformer.class).setup().get();
        Spinner spinner = page.findViewById(R.id.spinner);
        // Here the matching rows are the first two inserted, so they are numbered 1 and 2. The S13
        // row at position 3 has another name.
        assertEquals(List.of("1、S11-M-500/10", "2、S11-M-630/10"), items(spinner));

        spinner.setSelection(1);
        assertTrue(TestSupport.waitFor(() -> text(page, R.id.TV2_dpt_model).equals("S11-M-630/10")));
        // The high-voltage-side label and the notes value are hidden because those columns were
        // not inserted.
        assertEquals(View.GONE, page.findViewById(R.id.TV1_dpt_high_vol_sid_vol).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.TV2_dpt_notes).getVisibility());
        assertTrue(shared(page).contains("本次分享参数内容如下：\n综合名称：" + name + "\n型号：S11-M-630/10\n"
                + "额定容量(kVA)：630\n联结组别：Yyn0\n\n电气参数查询软件"));

        SecondDevice.mDPT_com_name = "SC(B)13_(6、10/0.4kV)_干式_环氧浇注";
        Activity empty = Robolectric.buildActivity(SecondDevicePowerTransformer.class).setup().get();
        empty.findViewById(R.id.IB_Share).performClick();
        assertEquals("请选择需要分享的设备材料后再进行分享！", ShadowToast.getTextOfLatestToast());

        // A failed request for a model (an empty reply) toasts and leaves nothing to share.
        StubServer.update("ALTER TABLE device_power_transforme RENAME TO dpt_down");
        try {
            spinner.setSelection(0);
            assertFailureToastAndNothingToShare(page);
        } finally {
            StubServer.update("ALTER TABLE dpt_down RENAME TO device_power_transforme");
        }
    }

    /** Waits for the page's failure toast; share then asks for a choice. */
    private static void assertFailureToastAndNothingToShare(Activity page) throws InterruptedException {
        // The toast follows an asynchronous request, so the test polls for it before tapping
        // share.
        assertTrue(TestSupport.waitFor(() -> OFFLINE.equals(ShadowToast.getTextOfLatestToast())));
        page.findViewById(R.id.IB_Share).performClick();
        assertEquals("请选择需要分享的设备材料后再进行分享！", ShadowToast.getTextOfLatestToast());
    }

    static void offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network info is what the menu treats as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The menu's rows, in layout order. */
    static List<RelativeLayout> rows(View view) {
        List<RelativeLayout> rows = new ArrayList<>();
        // The search stops at the first RelativeLayout on each branch. A row's own descendants are
        // never searched, and any RelativeLayout outside a row would also be counted.
        if (view instanceof RelativeLayout) rows.add((RelativeLayout) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
        }
        return rows;
    }

    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // Entries are compared through toString, so the adapter's items must print their shown
        // text.
        for (int i = 0; i < spinner.getCount(); i++) items.add(spinner.getItemAtPosition(i).toString());
        return items;
    }

    static String text(Activity page, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the page's share control and returns the text handed to the chooser. */
    static String shared(Activity page) {
        page.findViewById(R.id.IB_Share).performClick();
        // The share click starts a chooser, so the real send intent is nested in EXTRA_INTENT and
        // its text is in EXTRA_TEXT. getNextStartedActivity consumes that intent, so each call
        // makes its own click.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
