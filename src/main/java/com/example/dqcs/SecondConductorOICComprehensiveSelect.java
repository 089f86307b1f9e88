/*
 * Builds a screen that lists the records for one name in a spinner and shows the fields of
 * whichever record is picked. onCreate may load an ad and reads the name from
 * SecondConductor.mOIC_Comp_name. When DqcsPublic.PD_conn_Inter reports a connection, it calls
 * getSpi to fill the spinner from a server reply split on "#f#". Each selection parses the leading
 * id of the item and calls getTV, which fetches that record, writes its 26 fields into the TV2
 * views, hides empty rows and rebuilds Share, which onClick_Share sends. Both data reads run on a
 * worker thread, but the caller waits for it with join, so each read finishes before its method
 * returns.
 */
package com.example.dqcs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

import java.util.ArrayList;
import java.util.List;

public class SecondConductorOICComprehensiveSelect extends AppCompatActivity {
    private static final String TAG = SecondConductorOICComprehensiveSelect.class.getSimpleName() + " 提示：";
    /**
     * Container the banner ad is loaded into. It is looked up in onCreate before loadAD can run,
     * so it is set before any banner load, including the one started after an interstitial closes.
     */
    private FrameLayout mContainerFl;
    /**
     * Kept so onDestroy can release it; it stays null unless the banner type was loaded.
     */
    private BannerAD mBannerAD;
    /**
     * Kept so onDestroy can release it and onADLoaded can show it; it stays null unless the
     * interstitial type was loaded.
     */
    private InterstitialAD mInterstitialAD;
    /**
     * Name key sent with the model-list request; copied in onCreate before getSpi uses it.
     */
    String OIC_Comp_name = "";

    /**
     * Text sent by onClick_Share, with one line per non-empty field of the record last shown.
     * getTV clears and rebuilds it. An empty string means there is nothing to share, and
     * onClick_Share checks for exactly that.
     */
    String Share = "";

    /**
     * Holds the items built by getSpi. Its selection listener is the only caller of getTV.
     */
    private Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_conductor_oic_comprehensive_select);

        // Must be found before loadAD runs, because loadBannerAD loads into this container.
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        boolean AD_bool;
        String AD_type;
        // Reads the ad switch and ad type. No ad is loaded when the switch is false, and loadAD
        // ignores any type other than the two it handles.
        DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductorOICComprehensiveSelect.this);
        AD_bool = dqcsCommonVariableGroupClass.get_tmp_AD();
        AD_type = dqcsCommonVariableGroupClass.get_AD_type();
        if (AD_bool) {
            loadAD(AD_type);
        }

        ImageButton imageButton = findViewById(R.id.btfh);
        // The back button takes the same path as the system back action.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A null active network means no connection. Here that only shows a toast; the separate
        // PD_conn_Inter check below decides whether data is loaded.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(SecondConductorOICComprehensiveSelect.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        } else {
            // Only when DqcsPublic.mKG_shakedown_test is set, one GET is sent on a new thread that
            // is never joined, so onCreate does not wait for it. Its reply goes into a one-element
            // array because the anonymous Runnable can capture only an effectively final local.
            if (DqcsPublic.mKG_shakedown_test) {
                final String[] fwcount_ymCount_result = new String[1];
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String URL = "https://dqcs-server.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dt";
                        fwcount_ymCount_result[0] = DqcsPublic.phpGetReader(URL);
                    }
                }).start();
            }
        }

        // Must run before getSpi, which sends this name as the request key.
        OIC_Comp_name = SecondConductor.mOIC_Comp_name;
        spinner = findViewById(R.id.spinner);

        // The progress dialog shown here is hidden only inside onItemSelected, so it stays up
        // until the spinner reports a selection. Without a connection, neither the dialog nor the
        // list appears and only the toast is shown.
        if (DqcsPublic.PD_conn_Inter(SecondConductorOICComprehensiveSelect.this)) {
            DqcsPublic.show_ProgressDialog(SecondConductorOICComprehensiveSelect.this);

            // getSpi returns only after the reply is in the adapter, so the spinner already holds
            // its items when the listener is attached below.
            getSpi(OIC_Comp_name);//获取 OIC_Comp_name 列表
            // Each selection, including the first one the spinner reports, runs getTV on the
            // thread that delivers the callback and waits there until the record has loaded.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Items look like "12、…". The part before the first "、" is the record id
                    // passed to getTV, which is 12 here. An item without "、" must be a bare
                    // number, or parseInt throws; a blank item loads nothing.
                    String selItem = spinner.getItemAtPosition(position).toString();
                    String selItem_id;
                    if (selItem != null) {
                        // Only the part before the first "、" is kept, so "7、A、B" gives "7" however
                        // many more marks follow.
                        if (selItem.contains("、")) {
                            String[] selItem_parts = selItem.split("\\、");
                            selItem_id = selItem_parts[0];
                        } else {
                            selItem_id = selItem;
                        }
                    } else {
                        selItem_id = selItem;
                    }
                    if (!selItem_id.equals("")) getTV(Integer.parseInt(selItem_id));//获取 selItem_id 的对应 TV；名称下没有型号时只有一个空白项，不加载
                    // The dialog is hidden after every selection, whether or not a record was
                    // loaded, so a blank item still clears it.
                    DqcsPublic.hide_ProgressDialog();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            Toast.makeText(SecondConductorOICComprehensiveSelect.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClick_Share(View view) {
        // Sharing needs both a connection and a non-empty Share. The sent text places Share
        // between the same heading lines, repeated before and after it, and each line of Share
        // already ends in a newline from getTV.
        if (DqcsPublic.PD_conn_Inter(SecondConductorOICComprehensiveSelect.this)) {
            if (!Share.equals("")) {
                DqcsPublic.Share("电气参数查询软件\n" +
                        ",点击链接下载获取更多其它设备材料参数" + "\n" + " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs " + "\n\n" +
                        "本次分享参数内容如下：" + "\n" + Share + "\n" +
                        "电气参数查询软件\n" +
                        ",点击链接下载获取更多其它设备材料参数" + "\n" + " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs " + "\n", SecondConductorOICComprehensiveSelect.this);
            } else {
                // Share is empty before any record is shown, after a fetch that returned nothing,
                // and when every shareable field of the record is blank.
                Toast.makeText(SecondConductorOICComprehensiveSelect.this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(SecondConductorOICComprehensiveSelect.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the spinner with one item per "#f#"-separated part of the reply, in reply order. The
     * key is URL-encoded so spaces or non-ASCII characters travel as a single query value.
     */
    public void getSpi(String key) {
        String URL = "https://dqcs-server.example/sy_APK/date/overhead_insulated_cable_oic_model.php?oic_comp_name=" + DqcsPublic.urlEncode(key);
        final String[] result_arr = new String[1];
        // The request runs on its own thread, and join makes the caller wait for it, so this
        // method blocks until the reply arrives. An interrupt while waiting is rethrown as an
        // unchecked exception.
        Thread thr = new Thread(new Runnable() {
            @Override
            public void run() {
                result_arr[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        thr.start();
        try {
            thr.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        List<String> list = new ArrayList();
        String result = result_arr[0];
        // split without a limit drops trailing empty parts: "12、A#f#13、B#f#" gives two items, and
        // an empty reply gives one blank item, which the selection listener skips.
        String[] result_product = result.split("#f#");
        for (String s : result_product) {
            list.add(s);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter(SecondConductorOICComprehensiveSelect.this,
                android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(arrayAdapter);
        // Selecting position 0 after replacing the adapter makes the first item the current one.
        spinner.setSelection(0);
    }

    /**
     * Fetches one record by id and shows it. Fields go into the TV2 views, each TV1 view is the
     * label of the same row, and rows with an empty value are hidden. Share is cleared first, so
     * it only describes the latest record that was actually shown.
     */
    public void getTV(Integer id) {
        Share = "";
        // The Integer is appended in decimal form, so id 12 becomes the query value 12.
        String URL = "https://dqcs-server.example/sy_APK/date/overhead_insulated_cable.php?overhead_insulated_cable_id=" + id;
        final String[] result_arr = new String[1];
        Thread thr = new Thread(new Runnable() {
            @Override
            public void run() {
                result_arr[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        // Same blocking pattern as getSpi: the worker thread is joined, so the reply is ready
        // before parsing starts.
        thr.start();
        try {
            thr.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        String result = result_arr[0];
        if (result.equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // The -1 limit keeps trailing empty fields, so a record whose last fields are blank still
        // yields all 26 parts; without it, a blank notes field would remove index 25. The reply
        // must have at least 26 parts, indexes 0 to 25, or the reads below throw.
        String[] result_product = result.split("#f#", -1);

        // The TV1 views are only shown or hidden, never written here. They supply the label text
        // that starts each Share line.
        TextView id_TV = findViewById(R.id.TV1_id);
        TextView oic_model_TV = findViewById(R.id.TV1_oic_model);
        TextView oic_comp_name_TV = findViewById(R.id.TV1_oic_comp_name);
        TextView oic_vol_lev_TV = findViewById(R.id.TV1_oic_vol_lev);
        TextView oic_con_mat_TV = findViewById(R.id.TV1_oic_con_mat);
        TextView oic_nom_cro_sec_area_TV = findViewById(R.id.TV1_oic_nom_cro_sec_area);
        TextView oic_nom_cro_sec_area_al_st_TV = findViewById(R.id.TV1_oic_nom_cro_sec_area_al_st);
        TextView oic_out_dia_con_com_TV = findViewById(R.id.TV1_oic_out_dia_con_com);
        TextView oic_ins_thi_TV = findViewById(R.id.TV1_oic_ins_thi);
        TextView oic_ref_out_dia_TV = findViewById(R.id.TV1_oic_ref_out_dia);
        TextView oic_con_shi_TV = findViewById(R.id.TV1_oic_con_shi);
        TextView oic_inn_shi_thi_TV = findViewById(R.id.TV1_oic_inn_shi_thi);
        TextView oic_20_max_con_res_al_TV = findViewById(R.id.TV1_oic_20_max_con_res_al);
        TextView oic_20_max_con_res_har_cu_TV = findViewById(R.id.TV1_oic_20_max_con_res_har_cu);
        TextView oic_20_max_con_res_sof_cu_TV = findViewById(R.id.TV1_oic_20_max_con_res_sof_cu);
        TextView oic_70_min_ins_res_TV = findViewById(R.id.TV1_oic_70_min_ins_res);
        TextView oic_90_min_ins_res_TV = findViewById(R.id.TV1_oic_90_min_ins_res);
        TextView oic_num_dia_al_str_TV = findViewById(R.id.TV1_oic_num_dia_al_str);
        TextView oic_num_dia_ste_str_TV = findViewById(R.id.TV1_oic_num_dia_ste_str);
        TextView oic_calc_ten_for_TV = findViewById(R.id.TV1_oic_calc_ten_for);
        TextView oic_sin_qua_TV = findViewById(R.id.TV1_oic_sin_qua);

        TextView oic_car_cap_cu_not_exp_tosol_rad_TV = findViewById(R.id.TV1_oic_car_cap_cu_not_exp_tosol_rad);
        TextView oic_car_cap_al_not_exp_tosol_rad_TV = findViewById(R.id.TV1_oic_car_cap_al_not_exp_tosol_rad);
        TextView oic_car_cap_cu_exp_tosol_rad_TV = findViewById(R.id.TV1_oic_car_cap_cu_exp_tosol_rad);
        TextView oic_car_cap_al_exp_tosol_rad_TV = findViewById(R.id.TV1_oic_car_cap_al_exp_tosol_rad);
        TextView oic_notes_TV = findViewById(R.id.TV1_oic_notes);

        // The TV2 views receive the record's fields in reply order.
        TextView id_TV2 = findViewById(R.id.TV2_id);
        TextView oic_model_TV2 = findViewById(R.id.TV2_oic_model);
        TextView oic_comp_name_TV2 = findViewById(R.id.TV2_oic_comp_name);
        TextView oic_vol_lev_TV2 = findViewById(R.id.TV2_oic_vol_lev);
        TextView oic_con_mat_TV2 = findViewById(R.id.TV2_oic_con_mat);
        TextView oic_nom_cro_sec_area_TV2 = findViewById(R.id.TV2_oic_nom_cro_sec_area);
        TextView oic_nom_cro_sec_area_al_st_TV2 = findViewById(R.id.TV2_oic_nom_cro_sec_area_al_st);
        TextView oic_out_dia_con_com_TV2 = findViewById(R.id.TV2_oic_out_dia_con_com);
        TextView oic_ins_thi_TV2 = findViewById(R.id.TV2_oic_ins_thi);
        TextView oic_ref_out_dia_TV2 = findViewById(R.id.TV2_oic_ref_out_dia);
        TextView oic_con_shi_TV2 = findViewById(R.id.TV2_oic_con_shi);
        TextView oic_inn_shi_thi_TV2 = findViewById(R.id.TV2_oic_inn_shi_thi);
        TextView oic_20_max_con_res_al_TV2 = findViewById(R.id.TV2_oic_20_max_con_res_al);
        TextView oic_20_max_con_res_har_cu_TV2 = findViewById(R.id.TV2_oic_20_max_con_res_har_cu);
        TextView oic_20_max_con_res_sof_cu_TV2 = findViewById(R.id.TV2_oic_20_max_con_res_sof_cu);
        TextView oic_70_min_ins_res_TV2 = findViewById(R.id.TV2_oic_70_min_ins_res);
        TextView oic_90_min_ins_res_TV2 = findViewById(R.id.TV2_oic_90_min_ins_res);
        TextView oic_num_dia_al_str_TV2 = findViewById(R.id.TV2_oic_num_dia_al_str);
        TextView oic_num_dia_ste_str_TV2 = findViewById(R.id.TV2_oic_num_dia_ste_str);
        TextView oic_calc_ten_for_TV2 = findViewById(R.id.TV2_oic_calc_ten_for);
        TextView oic_sin_qua_TV2 = findViewById(R.id.TV2_oic_sin_qua);

        TextView oic_car_cap_cu_not_exp_tosol_rad_TV2 = findViewById(R.id.TV2_oic_car_cap_cu_not_exp_tosol_rad);
        TextView oic_car_cap_al_not_exp_tosol_rad_TV2 = findViewById(R.id.TV2_oic_car_cap_al_not_exp_tosol_rad);
        TextView oic_car_cap_cu_exp_tosol_rad_TV2 = findViewById(R.id.TV2_oic_car_cap_cu_exp_tosol_rad);
        TextView oic_car_cap_al_exp_tosol_rad_TV2 = findViewById(R.id.TV2_oic_car_cap_al_exp_tosol_rad);
        TextView oic_notes_TV2 = findViewById(R.id.TV2_oic_notes);

        // Each field index maps to one fixed view, so the server's field order must match this
        // mapping. A new field needs an entry here, in the visibility resets and in the checks
        // below.
        id_TV2.setText(result_product[0]);
        oic_model_TV2.setText(result_product[1]);
        oic_comp_name_TV2.setText(result_product[2]);
        oic_vol_lev_TV2.setText(result_product[3]);
        oic_con_mat_TV2.setText(result_product[4]);
        oic_nom_cro_sec_area_TV2.setText(result_product[5]);
        oic_nom_cro_sec_area_al_st_TV2.setText(result_product[6]);
        oic_out_dia_con_com_TV2.setText(result_product[7]);
        oic_ins_thi_TV2.setText(result_product[8]);
        oic_ref_out_dia_TV2.setText(result_product[9]);
        oic_con_shi_TV2.setText(result_product[10]);
        oic_inn_shi_thi_TV2.setText(result_product[11]);
        oic_20_max_con_res_al_TV2.setText(result_product[12]);
        oic_20_max_con_res_har_cu_TV2.setText(result_product[13]);
        oic_20_max_con_res_sof_cu_TV2.setText(result_product[14]);
        oic_70_min_ins_res_TV2.setText(result_product[15]);
        oic_90_min_ins_res_TV2.setText(result_product[16]);
        oic_num_dia_al_str_TV2.setText(result_product[17]);
        oic_num_dia_ste_str_TV2.setText(result_product[18]);
        oic_calc_ten_for_TV2.setText(result_product[19]);
        oic_sin_qua_TV2.setText(result_product[20]);
        oic_car_cap_cu_not_exp_tosol_rad_TV2.setText(result_product[21]);
        oic_car_cap_al_not_exp_tosol_rad_TV2.setText(result_product[22]);
        oic_car_cap_cu_exp_tosol_rad_TV2.setText(result_product[23]);
        oic_car_cap_al_exp_tosol_rad_TV2.setText(result_product[24]);
        oic_notes_TV2.setText(result_product[25]);

        // Every value view and its label are made visible again first, because the checks below hide
        // rows for the record shown before, and these views are reused for each selection.
        id_TV2.setVisibility(View.VISIBLE);
        oic_model_TV2.setVisibility(View.VISIBLE);
        oic_comp_name_TV2.setVisibility(View.VISIBLE);
        oic_vol_lev_TV2.setVisibility(View.VISIBLE);
        oic_con_mat_TV2.setVisibility(View.VISIBLE);
        oic_nom_cro_sec_area_TV2.setVisibility(View.VISIBLE);
        oic_nom_cro_sec_area_al_st_TV2.setVisibility(View.VISIBLE);
        oic_out_dia_con_com_TV2.setVisibility(View.VISIBLE);
        oic_ins_thi_TV2.setVisibility(View.VISIBLE);
        oic_ref_out_dia_TV2.setVisibility(View.VISIBLE);
        oic_con_shi_TV2.setVisibility(View.VISIBLE);
        oic_inn_shi_thi_TV2.setVisibility(View.VISIBLE);
        oic_20_max_con_res_al_TV2.setVisibility(View.VISIBLE);
        oic_20_max_con_res_har_cu_TV2.setVisibility(View.VISIBLE);
        oic_20_max_con_res_sof_cu_TV2.setVisibility(View.VISIBLE);
        oic_70_min_ins_res_TV2.setVisibility(View.VISIBLE);
        oic_90_min_ins_res_TV2.setVisibility(View.VISIBLE);
        oic_num_dia_al_str_TV2.setVisibility(View.VISIBLE);
        oic_num_dia_ste_str_TV2.setVisibility(View.VISIBLE);
        oic_calc_ten_for_TV2.setVisibility(View.VISIBLE);
        oic_sin_qua_TV2.setVisibility(View.VISIBLE);
        oic_car_cap_cu_not_exp_tosol_rad_TV2.setVisibility(View.VISIBLE);
        oic_car_cap_al_not_exp_tosol_rad_TV2.setVisibility(View.VISIBLE);
        oic_car_cap_cu_exp_tosol_rad_TV2.setVisibility(View.VISIBLE);
        oic_car_cap_al_exp_tosol_rad_TV2.setVisibility(View.VISIBLE);
        oic_notes_TV2.setVisibility(View.VISIBLE);
        id_TV.setVisibility(View.VISIBLE);
        oic_model_TV.setVisibility(View.VISIBLE);
        oic_comp_name_TV.setVisibility(View.VISIBLE);
        oic_vol_lev_TV.setVisibility(View.VISIBLE);
        oic_con_mat_TV.setVisibility(View.VISIBLE);
        oic_nom_cro_sec_area_TV.setVisibility(View.VISIBLE);
        oic_nom_cro_sec_area_al_st_TV.setVisibility(View.VISIBLE);
        oic_out_dia_con_com_TV.setVisibility(View.VISIBLE);
        oic_ins_thi_TV.setVisibility(View.VISIBLE);
        oic_ref_out_dia_TV.setVisibility(View.VISIBLE);
        oic_con_shi_TV.setVisibility(View.VISIBLE);
        oic_inn_shi_thi_TV.setVisibility(View.VISIBLE);
        oic_20_max_con_res_al_TV.setVisibility(View.VISIBLE);
        oic_20_max_con_res_har_cu_TV.setVisibility(View.VISIBLE);
        oic_20_max_con_res_sof_cu_TV.setVisibility(View.VISIBLE);
        oic_70_min_ins_res_TV.setVisibility(View.VISIBLE);
        oic_90_min_ins_res_TV.setVisibility(View.VISIBLE);
        oic_num_dia_al_str_TV.setVisibility(View.VISIBLE);
        oic_num_dia_ste_str_TV.setVisibility(View.VISIBLE);
        oic_calc_ten_for_TV.setVisibility(View.VISIBLE);
        oic_sin_qua_TV.setVisibility(View.VISIBLE);
        oic_car_cap_cu_not_exp_tosol_rad_TV.setVisibility(View.VISIBLE);
        oic_car_cap_al_not_exp_tosol_rad_TV.setVisibility(View.VISIBLE);
        oic_car_cap_cu_exp_tosol_rad_TV.setVisibility(View.VISIBLE);
        oic_car_cap_al_exp_tosol_rad_TV.setVisibility(View.VISIBLE);
        oic_notes_TV.setVisibility(View.VISIBLE);

        // The id row is hidden when empty but, unlike the rows below, never adds a line to Share.
        if (id_TV2.getText().equals("")) {
            id_TV.setVisibility(View.GONE);
            id_TV2.setVisibility(View.GONE);
        }
        // Each row after the id follows one pattern. An empty value hides both the label and the
        // value; otherwise the label text and the value are joined with a trailing newline, so
        // label "A" with value "B" adds "AB\n". Blank rows add nothing, and the lines keep field
        // order.
        if (oic_model_TV2.getText().equals("")) {
            oic_model_TV.setVisibility(View.GONE);
            oic_model_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_model_TV.getText().toString() + oic_model_TV2.getText().toString() + "\n";
        }
        if (oic_comp_name_TV2.getText().equals("")) {
            oic_comp_name_TV.setVisibility(View.GONE);
            oic_comp_name_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_comp_name_TV.getText().toString() + oic_comp_name_TV2.getText().toString() + "\n";
        }
        if (oic_vol_lev_TV2.getText().equals("")) {
            oic_vol_lev_TV.setVisibility(View.GONE);
            oic_vol_lev_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_vol_lev_TV.getText().toString() + oic_vol_lev_TV2.getText().toString() + "\n";
        }
        if (oic_con_mat_TV2.getText().equals("")) {
            oic_con_mat_TV.setVisibility(View.GONE);
            oic_con_mat_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_con_mat_TV.getText().toString() + oic_con_mat_TV2.getText().toString() + "\n";
        }
        if (oic_nom_cro_sec_area_TV2.getText().equals("")) {
            oic_nom_cro_sec_area_TV.setVisibility(View.GONE);
            oic_nom_cro_sec_area_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_nom_cro_sec_area_TV.getText().toString() + oic_nom_cro_sec_area_TV2.getText().toString() + "\n";
        }
        if (oic_nom_cro_sec_area_al_st_TV2.getText().equals("")) {
            oic_nom_cro_sec_area_al_st_TV.setVisibility(View.GONE);
            oic_nom_cro_sec_area_al_st_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_nom_cro_sec_area_al_st_TV.getText().toString() + oic_nom_cro_sec_area_al_st_TV2.getText().toString() + "\n";
        }
        if (oic_out_dia_con_com_TV2.getText().equals("")) {
            oic_out_dia_con_com_TV.setVisibility(View.GONE);
            oic_out_dia_con_com_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_out_dia_con_com_TV.getText().toString() + oic_out_dia_con_com_TV2.getText().toString() + "\n";
        }
        if (oic_ins_thi_TV2.getText().equals("")) {
            oic_ins_thi_TV.setVisibility(View.GONE);
            oic_ins_thi_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_ins_thi_TV.getText().toString() + oic_ins_thi_TV2.getText().toString() + "\n";
        }
        if (oic_ref_out_dia_TV2.getText().equals("")) {
            oic_ref_out_dia_TV.setVisibility(View.GONE);
            oic_ref_out_dia_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_ref_out_dia_TV.getText().toString() + oic_ref_out_dia_TV2.getText().toString() + "\n";
        }
        if (oic_con_shi_TV2.getText().equals("")) {
            oic_con_shi_TV.setVisibility(View.GONE);
            oic_con_shi_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_con_shi_TV.getText().toString() + oic_con_shi_TV2.getText().toString() + "\n";
        }
        if (oic_inn_shi_thi_TV2.getText().equals("")) {
            oic_inn_shi_thi_TV.setVisibility(View.GONE);
            oic_inn_shi_thi_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_inn_shi_thi_TV.getText().toString() + oic_inn_shi_thi_TV2.getText().toString() + "\n";
        }
        if (oic_20_max_con_res_al_TV2.getText().equals("")) {
            oic_20_max_con_res_al_TV.setVisibility(View.GONE);
            oic_20_max_con_res_al_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_20_max_con_res_al_TV.getText().toString() + oic_20_max_con_res_al_TV2.getText().toString() + "\n";
        }
        if (oic_20_max_con_res_har_cu_TV2.getText().equals("")) {
            oic_20_max_con_res_har_cu_TV.setVisibility(View.GONE);
            oic_20_max_con_res_har_cu_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_20_max_con_res_har_cu_TV.getText().toString() + oic_20_max_con_res_har_cu_TV2.getText().toString() + "\n";
        }
        if (oic_20_max_con_res_sof_cu_TV2.getText().equals("")) {
            oic_20_max_con_res_sof_cu_TV.setVisibility(View.GONE);
            oic_20_max_con_res_sof_cu_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_20_max_con_res_sof_cu_TV.getText().toString() + oic_20_max_con_res_sof_cu_TV2.getText().toString() + "\n";
        }
        if (oic_70_min_ins_res_TV2.getText().equals("")) {
            oic_70_min_ins_res_TV.setVisibility(View.GONE);
            oic_70_min_ins_res_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_70_min_ins_res_TV.getText().toString() + oic_70_min_ins_res_TV2.getText().toString() + "\n";
        }
        if (oic_90_min_ins_res_TV2.getText().equals("")) {
            oic_90_min_ins_res_TV.setVisibility(View.GONE);
            oic_90_min_ins_res_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_90_min_ins_res_TV.getText().toString() + oic_90_min_ins_res_TV2.getText().toString() + "\n";
        }
        if (oic_num_dia_al_str_TV2.getText().equals("")) {
            oic_num_dia_al_str_TV.setVisibility(View.GONE);
            oic_num_dia_al_str_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_num_dia_al_str_TV.getText().toString() + oic_num_dia_al_str_TV2.getText().toString() + "\n";
        }
        if (oic_num_dia_ste_str_TV2.getText().equals("")) {
            oic_num_dia_ste_str_TV.setVisibility(View.GONE);
            oic_num_dia_ste_str_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_num_dia_ste_str_TV.getText().toString() + oic_num_dia_ste_str_TV2.getText().toString() + "\n";
        }
        if (oic_calc_ten_for_TV2.getText().equals("")) {
            oic_calc_ten_for_TV.setVisibility(View.GONE);
            oic_calc_ten_for_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_calc_ten_for_TV.getText().toString() + oic_calc_ten_for_TV2.getText().toString() + "\n";
        }
        if (oic_sin_qua_TV2.getText().equals("")) {
            oic_sin_qua_TV.setVisibility(View.GONE);
            oic_sin_qua_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_sin_qua_TV.getText().toString() + oic_sin_qua_TV2.getText().toString() + "\n";
        }
        if (oic_car_cap_cu_not_exp_tosol_rad_TV2.getText().equals("")) {
            oic_car_cap_cu_not_exp_tosol_rad_TV.setVisibility(View.GONE);
            oic_car_cap_cu_not_exp_tosol_rad_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_car_cap_cu_not_exp_tosol_rad_TV.getText().toString() + oic_car_cap_cu_not_exp_tosol_rad_TV2.getText().toString() + "\n";
        }
        if (oic_car_cap_al_not_exp_tosol_rad_TV2.getText().equals("")) {
            oic_car_cap_al_not_exp_tosol_rad_TV.setVisibility(View.GONE);
            oic_car_cap_al_not_exp_tosol_rad_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_car_cap_al_not_exp_tosol_rad_TV.getText().toString() + oic_car_cap_al_not_exp_tosol_rad_TV2.getText().toString() + "\n";
        }
        if (oic_car_cap_cu_exp_tosol_rad_TV2.getText().equals("")) {
            oic_car_cap_cu_exp_tosol_rad_TV.setVisibility(View.GONE);
            oic_car_cap_cu_exp_tosol_rad_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_car_cap_cu_exp_tosol_rad_TV.getText().toString() + oic_car_cap_cu_exp_tosol_rad_TV2.getText().toString() + "\n";
        }
        if (oic_car_cap_al_exp_tosol_rad_TV2.getText().equals("")) {
            oic_car_cap_al_exp_tosol_rad_TV.setVisibility(View.GONE);
            oic_car_cap_al_exp_tosol_rad_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_car_cap_al_exp_tosol_rad_TV.getText().toString() + oic_car_cap_al_exp_tosol_rad_TV2.getText().toString() + "\n";
        }
        // As the last check, the notes row supplies the final line of Share, which still ends in a
        // newline.
        if (oic_notes_TV2.getText().equals("")) {
            oic_notes_TV.setVisibility(View.GONE);
            oic_notes_TV2.setVisibility(View.GONE);
        } else {
            Share += oic_notes_TV.getText().toString() + oic_notes_TV2.getText().toString() + "\n";
        }
    }

    //加载广告
    private void loadAD(String AD_type) {
        // Chooses the ad by its type string. Any value other than the two handled cases loads
        // nothing.
        switch (AD_type) {
            case "banner_ad":
                loadBannerAD();
                break;
            case "interstitial_ad":
                showInterstitialAD();
                break;
            default:
                break;
        }
    }

    //加载横幅广告
    private void loadBannerAD() {
        // The banner is created for this activity and loaded into mContainerFl. Its callbacks do
        // nothing, so neither success nor failure triggers any further step here.
        mBannerAD = new BannerAD(SecondConductorOICComprehensiveSelect.this, "YOUR_BANNER_AD_ID");
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onFailed(ADError error) {
            }

            @Override
            public void onADExposure() {
            }
        });
        mBannerAD.loadAD(mContainerFl);
    }

    //加载插屏广告
    private void showInterstitialAD() {
        mInterstitialAD = new InterstitialAD(SecondConductorOICComprehensiveSelect.this, "YOUR_INTERSTITIAL_AD_ID");
        // showAD is only called from onADLoaded, so the interstitial is shown only after load has
        // finished.
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onADLoaded() {
                mInterstitialAD.showAD();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {
                // After the interstitial closes, Ad_Utils.AD_net_VS_loc_Method with key
                // "AD_Banner" decides whether a banner follows. When it returns true, loadAD loads
                // the banner into the same container.
                boolean pd_AD_Method = false;
                pd_AD_Method = Ad_Utils.AD_net_VS_loc_Method(SecondConductorOICComprehensiveSelect.this, "AD_Banner");
                if (pd_AD_Method) {
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onFailed(ADError error) {
                // A load failure is only logged; no retry or banner follows it.
                Log.e("=====", error.toString());
            }
        });
        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        // Each ad that was loaded is destroyed and its field cleared. An ad type that was never
        // loaded leaves its field null, and that type is skipped.
        super.onDestroy();
        if (mBannerAD != null) {
            mBannerAD.destroy();
            mBannerAD = null;
        }

        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
    }
}
