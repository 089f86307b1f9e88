/*
 * Tests the hardware, insulator and SecondJj category pages and their spinner look-up pages under
 * Robolectric, with rows put into StubServer tables before a page is built. Category tests click
 * buttons, then read the started Intent and the static category field that the same click sets.
 * Look-up tests set that static field before building the page, then wait for the asynchronous
 * reply to fill the text views, the picture and the share text. The helpers text, picture and
 * sharedText read a TextView, the resource id an ImageView's drawable came from, and the text
 * wrapped in a share chooser.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The category pages and the spinner look-ups of steel profiles, I-beams and insulators. */
@RunWith(RobolectricTestRunner.class)
public class HardwarePagesTest {
    /**
     * Every share text must carry this download link directly after the app name prefix.
     */
    private static final String LINK = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs";

    @Before
    public void setUp() throws Exception {
        // StubServer keeps rows between tests, so each test starts from a reset; otherwise rows
        // inserted by one test would change the spinner counts asserted in another.
        StubServer.reset();
    }

    @Test
    public void categoryButtonsOpenTheLookupWithTheirCategoryAndShareSendsTheLink() throws Exception {
        // setup() runs create, start and resume, so the button listeners are attached before any
        // click.
        Activity hardware = Robolectric.buildActivity(SecondHardware.class).setup().get();
        Activity insulator = Robolectric.buildActivity(SecondInsulator.class).setup().get();
        Activity jj = Robolectric.buildActivity(SecondJj.class).setup().get();

        // Each click overwrites the static category field, so every opened() call must be checked
        // against the field before the next click.
        assertEquals(SecondHardwareTypeSelect.class.getName(), opened(hardware, R.id.IB_Hardware_Equal_Angle));
        assertEquals("等边角钢", SecondHardware.mHardware);
        assertEquals(SecondHardwareIBeamSelect.class.getName(), opened(hardware, R.id.IB_Light_I_beam));
        assertEquals("轻型工字钢", SecondHardware.mHardware);
        assertEquals(SecondInsulatorTypeSelect.class.getName(), opened(insulator, R.id.IB_Post_Insulator));
        assertEquals("线路柱式绝缘子", SecondInsulator.mIns_type);
        assertEquals(SecondJjTypeSelect.class.getName(), opened(jj, R.id.IB_Equ_cla_que_Select));
        assertEquals("设备线夹", SecondJj.mJj);

        // On all three category pages, share starts a chooser whose wrapped Intent begins with the
        // app name, a newline and the link.
        for (Activity page : new Activity[]{hardware, insulator, jj}) {
            page.findViewById(R.id.IB_Share).performClick();
            assertTrue(sharedText(page).startsWith("电气参数查询软件\n,点击链接下载 " + LINK));
        }

        // With no active network the pages treat the database as unreachable, so the data buttons
        // below toast the failure instead of opening a page.
        shadowOf(hardware.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int[] buttons = {R.id.IB_Rebar, R.id.IB_Ed_Insulator, R.id.IB_Connect_Select};
        Activity[] pages = {hardware, insulator, jj};
        // buttons[i] belongs to pages[i], so the two arrays must stay in the same order.
        for (int i = 0; i < pages.length; i++) {
            pages[i].findViewById(buttons[i]).performClick();
            // startsWith is used because the toast text continues past this prefix.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取数据库失败！请检查您的手机网络后"));
            // getNextStartedActivity removes what it returns, and the earlier share chooser was
            // already taken by sharedText, so null here means the offline click started nothing.
            assertNull(shadowOf(pages[i]).getNextStartedActivity());
        }
    }

    @Test
    public void profileSpinnerListsTheCategoryAndShowsTheChosenModel() throws Exception {
        // Columns not listed, such as hardware_size_b, stay null, and the page hides their views.
        String insert = "INSERT INTO hardware (hardware_type, hardware_model, hardware_size_a, hardware_single_weight,"
                + " hardware_Pic_URL, hardware_notes) VALUES (?, ?, ?, ?, ?, ?)";
        // Two 等边角钢 rows and one 扁钢 row: the page lists only the two rows of its category. The
        // third insert gets id 3, which gives the label "3.L50×5".
        StubServer.update(insert, "等边角钢", "L40×4", "40", "2.42", "second_hardware_angle", "热镀锌");
        StubServer.update(insert, "扁钢", "-40×4", "40", "1.26", "second_hardware_flat_steel", null);
        StubServer.update(insert, "等边角钢", "L50×5", "50", "3.77", null, null);
        // The page reads this static field on creation, so it must be set before buildActivity.
        SecondHardware.mHardware = "等边角钢";
        Activity page = Robolectric.buildActivity(SecondHardwareTypeSelect.class).setup().get();

        // With no selection made, the first list item's record is requested and shown; waitFor
        // reports whether the condition came true.
        assertTrue(TestSupport.waitFor(() -> "L40×4".equals(text(page, R.id.TV2_hardware_model))));
        Spinner spinner = page.findViewById(R.id.spinner);
        assertEquals(2, spinner.getCount());
        assertEquals("3.L50×5", spinner.getItemAtPosition(1));
        assertEquals("热镀锌", text(page, R.id.TV2_hardware_notes));
        // The stored picture name second_hardware_angle resolves to the drawable of the same name.
        assertEquals(R.drawable.second_hardware_angle, picture(page, R.id.IV_hardware_angle_Pic_URL));

        // The chosen record's picture, standards and notes are empty: its reply ends in empty fields.
        spinner.setSelection(1);
        // Selecting index 1 fires the spinner listener, which requests the L50×5 record.
        assertTrue(TestSupport.waitFor(() -> "L50×5".equals(text(page, R.id.TV2_hardware_model))));
        // A null picture name falls back to the second_jj_wu_sj_cs drawable.
        assertEquals(R.drawable.second_jj_wu_sj_cs, picture(page, R.id.IV_hardware_angle_Pic_URL));
        // A null note hides the label as well as the value.
        assertEquals(View.GONE, page.findViewById(R.id.TV1_hardware_notes).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.TV2_hardware_size_b).getVisibility());
        page.findViewById(R.id.IB_Share).performClick();
        // The share text lists only filled fields: a and the weight appear, and there is no b,
        // standards or notes line.
        assertTrue(sharedText(page).contains("请到APP内查看！\n\n类型：等边角钢\n型号：L50×5\na=50\n单重(kg/m)：3.77\n\n电气参数查询软件"));

        // A category without models lists one blank item, which loads nothing.
        SecondHardware.mHardware = "槽钢";
        // 槽钢 has no rows, so no model text ever appears; idling the main looper runs the posted
        // reply instead of waiting for text.
        Activity empty = Robolectric.buildActivity(SecondHardwareTypeSelect.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty category still fills the spinner, with one "" item.
        assertEquals("", ((Spinner) empty.findViewById(R.id.spinner)).getItemAtPosition(0));
    }

    @Test
    public void iBeamSpinnerPostsTheCategoryAndShowsTheModel() throws Exception {
        // I-beam rows live in their own table, with both h and b sizes.
        String insert = "INSERT INTO i_beam_hardware (hardware_type, hardware_model, hardware_size_h, hardware_size_b,"
                + " hardware_single_weight, hardware_Pic_URL, hardware_notes) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Only the 普通工字钢 row matches, so the count is 1 and its label is "1、I10", built from id 1,
        // the 、 separator and the model.
        StubServer.update(insert, "普通工字钢", "I10", "100", "68", "11.26", "second_hardware_i_beam", null);
        StubServer.update(insert, "轻型工字钢", "I12", "120", "64", "11.50", "second_hardware_i_beam", null);
        SecondHardware.mHardware = "普通工字钢";
        Activity page = Robolectric.buildActivity(SecondHardwareIBeamSelect.class).setup().get();

        assertTrue(TestSupport.waitFor(() -> "I10".equals(text(page, R.id.TV2_hardware_model))));
        Spinner spinner = page.findViewById(R.id.spinner);
        assertEquals(1, spinner.getCount());
        assertEquals("1、I10", spinner.getItemAtPosition(0));
        assertEquals(R.drawable.second_hardware_i_beam, picture(page, R.id.IV_hardware_angle_Pic_URL));
        // A null note hides the value view.
        assertEquals(View.GONE, page.findViewById(R.id.TV2_hardware_notes).getVisibility());
        page.findViewById(R.id.IB_Share).performClick();
        // Both h and b appear in the share text, each with its value.
        assertTrue(sharedText(page).contains("\n\n类型：普通工字钢\n型号：I10\nh=100\nb=68\n单重(kg/m)：11.26\n\n"));

        // A failed model-list request shows the failure toast and an empty list.
        StubServer.update("ALTER TABLE i_beam_hardware RENAME TO i_beam_hardware_away");
        // Renaming the table makes the model-list query fail on the server; finally renames it
        // back even if an assertion fails, so later tests find the table.
        try {
            // Only the toast is checked, so the built activity is not kept.
            Robolectric.buildActivity(SecondHardwareIBeamSelect.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Idling the looper first lets the failed reply reach the main thread and show its
            // toast.
            assertEquals("获取数据库失败！请检查您的手机网络后重新运行软件。", ShadowToast.getTextOfLatestToast());
        } finally {
            StubServer.update("ALTER TABLE i_beam_hardware_away RENAME TO i_beam_hardware");
        }
    }

    @Test
    public void insulatorSpinnerShowsAllFieldsAndThePictureOfTheChosenModel() throws Exception {
        String insert = "INSERT INTO insulator (ins_type, ins_model, ins_a_caps_size, ins_rat_vol,"
                + " ins_1mhz_max_rad_int_vol, ins_sin_wei, ins_ref_sta, ins_img_path, ins_notes)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Two of the three rows are 悬式瓷质绝缘子; U100BP/146 has only a model and a rated voltage,
        // which tests the empty-field case.
        StubServer.update(insert, "悬式瓷质绝缘子", "U70BP/146", "255", "10", "50", "3.6", "GB/T 7253",
                "second_insulator_suspension_u_bp", "盘形");
        StubServer.update(insert, "针式绝缘子", "P-15T", "150", "15", null, "2.5", null, "second_insulator_pin_p", null);
        StubServer.update(insert, "悬式瓷质绝缘子", "U100BP/146", null, "10", null, null, null, null, null);
        SecondInsulator.mIns_type = "悬式瓷质绝缘子";
        Activity page = Robolectric.buildActivity(SecondInsulatorTypeSelect.class).setup().get();

        assertTrue(TestSupport.waitFor(() -> "U70BP/146".equals(text(page, R.id.TV2_ins_model))));
        Spinner spinner = page.findViewById(R.id.spinner);
        assertEquals(2, spinner.getCount());
        assertEquals("50", text(page, R.id.TV2_ins_1mhz_max_rad_int_vol));
        assertEquals("GB/T 7253", text(page, R.id.TV2_ins_ref_sta));
        assertEquals("盘形", text(page, R.id.TV2_ins_notes));
        assertEquals(R.drawable.second_insulator_suspension_u_bp, picture(page, R.id.IV_ins_img_path));
        page.findViewById(R.id.IB_Share).performClick();
        // The share text lists every field with its unit label, in the page's field order.
        assertTrue(sharedText(page).contains("\n\n类型：悬式瓷质绝缘子\n型号：U70BP/146\na=255\n额定电压(kV)：10\n"
                + "1MHz最大无线电干扰电压(μV)：50\n单重(kg)：3.6\n引用标准：GB/T 7253\n备注：盘形\n\n"));

        spinner.setSelection(1);
        assertTrue(TestSupport.waitFor(() -> "U100BP/146".equals(text(page, R.id.TV2_ins_model))));
        // A null caps size hides its label, just as null notes do.
        assertEquals(View.GONE, page.findViewById(R.id.TV1_ins_notes).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.TV1_ins_a_caps_size).getVisibility());
        assertEquals(R.drawable.second_jj_wu_sj_cs, picture(page, R.id.IV_ins_img_path));
    }

    /** Clicks a category button and returns the class name of the page it started. */
    private static String opened(Activity page, int button) {
        page.findViewById(button).performClick();
        // getComponent() names the started page without building it.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static int picture(Activity page, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so pictures are
        // compared by id.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String sharedText(Activity page) {
        // Share starts a chooser; the real send Intent sits under EXTRA_INTENT, and its EXTRA_TEXT
        // holds the shared text. Reading it also takes it off the started-activity queue.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }
}
