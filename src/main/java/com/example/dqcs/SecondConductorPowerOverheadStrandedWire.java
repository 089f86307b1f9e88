/*
 * An Android screen that looks up one overhead stranded wire record from a remote PHP service and
 * shows its parameters as label/value rows. onCreate reads the material name that SecondConductor
 * left in a static field. If the network check passes, it shows a progress dialog and calls
 * getSpi, which fills the spinner with the "#f#"-separated list returned for that name. Choosing
 * an entry parses the numeric id before "、" and calls getTV, which fetches that record, writes its
 * fields into the TV2 column, hides empty rows and rebuilds the Share text that onClick_Share
 * sends. Each network call runs on a worker thread, and getSpi and getTV join it, so the UI thread
 * waits for the reply. Ads load only when the common variable group allows it, and onDestroy
 * releases them.
 */
package com.example.dqcs;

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

public class SecondConductorPowerOverheadStrandedWire extends AppCompatActivity {
    private static final String TAG = "SecondConductorPowerOverheadStrandedWire 提示：";
    //广告
    private FrameLayout mContainerFl;
    /**
     * Set only by loadBannerAD. It stays null when ads are off or the interstitial type was
     * chosen, which is why onDestroy checks it.
     */
    private BannerAD mBannerAD;
    /**
     * Set only by showInterstitialAD. It is also null-checked in onDestroy.
     */
    private InterstitialAD mInterstitialAD;

    //下拉框
    private Spinner spinner;
    /**
     * Material name used as the query for the spinner list. It is copied in onCreate from
     * SecondConductor.mOIC_Comp_name, so that field must be set before this screen starts.
     */
    String OIC_Comp_name = "";
    /**
     * Text sent by onClick_Share. getTV clears it and then appends one "label + value" line per
     * non-empty row, so it always describes the last record that loaded successfully.
     */
    String Share = "";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_conductor_power_overhead_stranded_wire);
        //广告
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        // Single-element holders for the ad type and the show flag, both read from
        // DqcsCommonVariableGroupClass just below.
        final String[] AD_type = new String[1];
        final boolean[] allow_show = new boolean[1];
        DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductorPowerOverheadStrandedWire.this);//通用变量组
        allow_show[0]= mDqcsCommonVariableGroupClass.get_tmp_AD();//是否允许显示
        AD_type[0]= mDqcsCommonVariableGroupClass.get_AD_type();
        // Ads load only when get_tmp_AD returns true. loadAD needs mContainerFl, so the banner
        // container must be looked up before this call.
        if (allow_show[0]) {
            loadAD(AD_type[0]);
        }
        // 返回上一页
        ImageButton bt_back = findViewById(R.id.btfh);
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Calls the framework back behaviour directly, which finishes this screen as the
                // system back key would.
                SecondConductorPowerOverheadStrandedWire.super.onBackPressed();
            }
        });
        //================================
        // 自测试阶段使用-开始
        if (DqcsPublic.PD_conn_Inter(SecondConductorPowerOverheadStrandedWire.this)) {
            if (DqcsPublic.mKG_shakedown_test) {
                final String[] mStr_fwcount = new String[1];
                Thread mThread_fwcount = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String URL = "https://data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dt";
                        mStr_fwcount[0] = DqcsPublic.phpGetReader(URL);
                    }
                });
                mThread_fwcount.start();
            }
        } else {
            Toast.makeText(SecondConductorPowerOverheadStrandedWire.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
        // 自测试阶段使用-结束
        //=====
        OIC_Comp_name = SecondConductor.mOIC_Comp_name;
        spinner = findViewById(R.id.spinner);
        // The spinner is filled and given a listener only when the network check passes. Otherwise
        // a toast appears and the spinner stays empty.
        if (DqcsPublic.PD_conn_Inter(SecondConductorPowerOverheadStrandedWire.this)) {
            //网络检测通过，执行PHP程序开始
            DqcsPublic.show_ProgressDialog(SecondConductorPowerOverheadStrandedWire.this);
            getSpi(OIC_Comp_name);
            // 为下拉列表定义一个点击监听器
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner entries look like "12、name" and the part before "、" is the record
                    // id. For example, "12、LGJ-95/15" splits to "12". An entry without "、" is used
                    // whole as the id.
                    String selItem = spinner.getItemAtPosition(position).toString();
                    String selItem_id = null;
                    if (selItem != null) {
                        if (selItem.contains("、")) {
                            String[] selItem_parts = selItem.split("\\、");
                            selItem_id = selItem_parts[0];
                        } else {
                            selItem_id = selItem;
                        }
                    }
                    // An empty id is the single blank entry getSpi produces for an empty reply, so
                    // nothing is fetched. A non-numeric id makes Integer.parseInt throw
                    // NumberFormatException.
                    if (!selItem_id.equals("")) getTV(Integer.parseInt(selItem_id));//名称下没有型号时只有一个空白项，不加载
                    // Hidden on every selection, including the first one after the adapter is set.
                    // That is what closes the dialog opened in onCreate.
                    DqcsPublic.hide_ProgressDialog();
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {
            Toast.makeText(SecondConductorPowerOverheadStrandedWire.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }
    //分享
    public void onClick_Share(View view) {
        // Sharing needs both a connection and a non-empty Share. Share stays empty until getTV has
        // shown at least one non-empty row.
        if (DqcsPublic.PD_conn_Inter(SecondConductorPowerOverheadStrandedWire.this)) {
            if(!Share.equals("")){
                DqcsPublic.Share("电气参数查询软件\n"
                        +",点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n本次分享参数内容如下：\n"
                        + Share + "\n电气参数查询软件\n"
                        +",点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n"
                        , SecondConductorPowerOverheadStrandedWire.this);
            }else{
                Toast.makeText(SecondConductorPowerOverheadStrandedWire.this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(SecondConductorPowerOverheadStrandedWire.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    //===================
    //获取数据库spi
    public void getSpi(String OSW_name) {
        //手动联网下载数据——同材质型号的绞线
        final String[] OSW_name_reader = new String[1];
        // The name is URL-encoded because it is passed as a query parameter and can contain
        // non-ASCII text.
        final String URL = "https://data.example/sy_APK/date/power_overhead_stranded_wire_OSW_model.php?OSW_name=" + DqcsPublic.urlEncode(OSW_name);
        Thread mThread_OSW_name_reader = new Thread(new Runnable() {
            public void run() {
                OSW_name_reader[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        mThread_OSW_name_reader.start();//启动线程
        try {
            // join makes the fetch synchronous, so the calling (UI) thread waits for the reply.
            // Without it, OSW_name_reader[0] could still be null when it is split below.
            mThread_OSW_name_reader.join();// 等待mThread_OSW_name_reader执行完毕，再继续执行主线程
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, which ends onCreate with an
            // exception instead of continuing with no data.
            throw new RuntimeException(e);
        }
        //将信息显示在下拉框
        List<String> spi_value = new ArrayList<String>();//创建一个List集合，List集合的元素是String类型
        //按“#f#”拆分返回的数据
        String[] OSW_name_reader_mString = OSW_name_reader[0].split("#f#");
        for (String value : OSW_name_reader_mString) {
            spi_value.add(value);
        }
        //创建ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, spi_value);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中去
        spinner.setAdapter(adapter);
        // 缺省选项
        spinner.setSelection(0);
    }

    //获取数据库TV，并显示在主界面
    public void getTV(Integer power_overhead_stranded_wire_id) {
        // Share is cleared before the fetch. If the reply below is empty, the method returns with
        // the old rows still on screen but Share empty, so sharing then asks the user to pick a
        // material.
        Share = "";//清除数据
        //手动联网下载数据——同材质型号的绞线
        final String[] power_overhead_stranded_wire_reader = new String[1];
        // The id is appended as a plain integer, so no encoding is needed.
        final String URL = "https://data.example/sy_APK/date/power_overhead_stranded_wire.php?power_overhead_stranded_wire_id=" + power_overhead_stranded_wire_id;
        Thread mThread_power_overhead_stranded_wire_reader = new Thread(new Runnable() {
            public void run() {
                power_overhead_stranded_wire_reader[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        mThread_power_overhead_stranded_wire_reader.start();//启动线程
        try {
            // As in getSpi, the UI thread waits here until the worker thread has stored the reply.
            mThread_power_overhead_stranded_wire_reader.join();// 等待mThread_power_overhead_stranded_wire_reader执行完毕，再继续执行主线程
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        //将信息显示在文本框

        if (power_overhead_stranded_wire_reader[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // The limit of -1 keeps trailing empty strings, so blank trailing fields still take their
        // index. For example, "7#f#name#f#" gives ["7", "name", ""]. The code below reads indices
        // 0 through 23, so the reply must carry at least 24 fields or an
        // ArrayIndexOutOfBoundsException is thrown.
        String[] fields = power_overhead_stranded_wire_reader[0].split("#f#", -1);
        //=====//
        TextView TV1_id = findViewById(R.id.TV1_id);
        TextView TV1_OSW_name = findViewById(R.id.TV1_OSW_name);
        TextView TV1_OSW_model = findViewById(R.id.TV1_OSW_model);
        TextView TV1_OSW_nom_cro = findViewById(R.id.TV1_OSW_nom_cro);
        TextView TV1_OSW_str_al = findViewById(R.id.TV1_OSW_str_al);
        TextView TV1_OSW_sup_lin = findViewById(R.id.TV1_OSW_sup_lin);
        TextView TV1_OSW_str_cu = findViewById(R.id.TV1_OSW_str_cu);
        TextView TV1_OSW_hose = findViewById(R.id.TV1_OSW_hose);
        TextView TV1_OSW_out_dia = findViewById(R.id.TV1_OSW_out_dia);
        TextView TV1_OSW_20dc_res = findViewById(R.id.TV1_OSW_20dc_res);
        TextView TV1_OSW_rat_ten_str = findViewById(R.id.TV1_OSW_rat_ten_str);
        TextView TV1_OSW_1175_rat_ten_str = findViewById(R.id.TV1_OSW_1175_rat_ten_str);
        TextView TV1_OSW_1270_rat_ten_str = findViewById(R.id.TV1_OSW_1270_rat_ten_str);
        TextView TV1_OSW_1370_rat_ten_str = findViewById(R.id.TV1_OSW_1370_rat_ten_str);
        TextView TV1_OSW_1470_rat_ten_str = findViewById(R.id.TV1_OSW_1470_rat_ten_str);
        TextView TV1_OSW_1570_rat_ten_str = findViewById(R.id.TV1_OSW_1570_rat_ten_str);
        TextView TV1_OSW_cal_wei = findViewById(R.id.TV1_OSW_cal_wei);
        TextView TV1_OSW_fin_ela_coe = findViewById(R.id.TV1_OSW_fin_ela_coe);
        TextView TV1_OSW_coe_exp = findViewById(R.id.TV1_OSW_coe_exp);
        TextView TV1_OSW_70ac_all_cu_cap = findViewById(R.id.TV1_OSW_70ac_all_cu_cap);
        TextView TV1_OSW_80ac_all_cu_cap = findViewById(R.id.TV1_OSW_80ac_all_cu_cap);
        TextView TV1_OSW_dat_sou = findViewById(R.id.TV1_OSW_dat_sou);
        TextView TV1_OSW_ref_sta = findViewById(R.id.TV1_OSW_ref_sta);
        TextView TV1_OSW_notes = findViewById(R.id.TV1_OSW_notes);
//========同材质型号===========================================
        TextView TV2_id = findViewById(R.id.TV2_id);
        TextView TV2_OSW_name = findViewById(R.id.TV2_OSW_name);
        TextView TV2_OSW_model = findViewById(R.id.TV2_OSW_model);
        TextView TV2_OSW_nom_cro = findViewById(R.id.TV2_OSW_nom_cro);
        TextView TV2_OSW_str_al = findViewById(R.id.TV2_OSW_str_al);
        TextView TV2_OSW_sup_lin = findViewById(R.id.TV2_OSW_sup_lin);
        TextView TV2_OSW_str_cu = findViewById(R.id.TV2_OSW_str_cu);
        TextView TV2_OSW_hose = findViewById(R.id.TV2_OSW_hose);
        TextView TV2_OSW_out_dia = findViewById(R.id.TV2_OSW_out_dia);
        TextView TV2_OSW_20dc_res = findViewById(R.id.TV2_OSW_20dc_res);
        TextView TV2_OSW_rat_ten_str = findViewById(R.id.TV2_OSW_rat_ten_str);
        TextView TV2_OSW_1175_rat_ten_str = findViewById(R.id.TV2_OSW_1175_rat_ten_str);
        TextView TV2_OSW_1270_rat_ten_str = findViewById(R.id.TV2_OSW_1270_rat_ten_str);
        TextView TV2_OSW_1370_rat_ten_str = findViewById(R.id.TV2_OSW_1370_rat_ten_str);
        TextView TV2_OSW_1470_rat_ten_str = findViewById(R.id.TV2_OSW_1470_rat_ten_str);
        TextView TV2_OSW_1570_rat_ten_str = findViewById(R.id.TV2_OSW_1570_rat_ten_str);
        TextView TV2_OSW_cal_wei = findViewById(R.id.TV2_OSW_cal_wei);
        TextView TV2_OSW_fin_ela_coe = findViewById(R.id.TV2_OSW_fin_ela_coe);
        TextView TV2_OSW_coe_exp = findViewById(R.id.TV2_OSW_coe_exp);
        TextView TV2_OSW_70ac_all_cu_cap = findViewById(R.id.TV2_OSW_70ac_all_cu_cap);
        TextView TV2_OSW_80ac_all_cu_cap = findViewById(R.id.TV2_OSW_80ac_all_cu_cap);
        TextView TV2_OSW_dat_sou = findViewById(R.id.TV2_OSW_dat_sou);
        TextView TV2_OSW_ref_sta = findViewById(R.id.TV2_OSW_ref_sta);
        TextView TV2_OSW_notes = findViewById(R.id.TV2_OSW_notes);
        //=====
        TV2_id.setText(fields[0]);
        TV2_OSW_name.setText(fields[1]);
        TV2_OSW_model.setText(fields[2]);
        TV2_OSW_nom_cro.setText(fields[3]);
        TV2_OSW_str_al.setText(fields[4]);
        TV2_OSW_sup_lin.setText(fields[5]);
        TV2_OSW_str_cu.setText(fields[6]);
        TV2_OSW_hose.setText(fields[7]);
        TV2_OSW_out_dia.setText(fields[8]);
        TV2_OSW_20dc_res.setText(fields[9]);
        TV2_OSW_rat_ten_str.setText(fields[10]);
        TV2_OSW_1175_rat_ten_str.setText(fields[11]);
        TV2_OSW_1270_rat_ten_str.setText(fields[12]);
        TV2_OSW_1370_rat_ten_str.setText(fields[13]);
        TV2_OSW_1470_rat_ten_str.setText(fields[14]);
        TV2_OSW_1570_rat_ten_str.setText(fields[15]);
        TV2_OSW_cal_wei.setText(fields[16]);
        TV2_OSW_fin_ela_coe.setText(fields[17]);
        TV2_OSW_coe_exp.setText(fields[18]);
        TV2_OSW_70ac_all_cu_cap.setText(fields[19]);
        TV2_OSW_80ac_all_cu_cap.setText(fields[20]);
        TV2_OSW_dat_sou.setText(fields[21]);
        TV2_OSW_ref_sta.setText(fields[22]);
        TV2_OSW_notes.setText(fields[23]);

        //=====
        //设置可视
        TV1_id.setVisibility(View.VISIBLE);
        TV1_OSW_name.setVisibility(View.VISIBLE);
        TV1_OSW_model.setVisibility(View.VISIBLE);
        TV1_OSW_nom_cro.setVisibility(View.VISIBLE);
        TV1_OSW_str_al.setVisibility(View.VISIBLE);
        TV1_OSW_sup_lin.setVisibility(View.VISIBLE);
        TV1_OSW_str_cu.setVisibility(View.VISIBLE);
        TV1_OSW_hose.setVisibility(View.VISIBLE);
        TV1_OSW_out_dia.setVisibility(View.VISIBLE);
        TV1_OSW_20dc_res.setVisibility(View.VISIBLE);
        TV1_OSW_rat_ten_str.setVisibility(View.VISIBLE);
        TV1_OSW_1175_rat_ten_str.setVisibility(View.VISIBLE);
        TV1_OSW_1270_rat_ten_str.setVisibility(View.VISIBLE);
        TV1_OSW_1370_rat_ten_str.setVisibility(View.VISIBLE);
        TV1_OSW_1470_rat_ten_str.setVisibility(View.VISIBLE);
        TV1_OSW_1570_rat_ten_str.setVisibility(View.VISIBLE);
        TV1_OSW_cal_wei.setVisibility(View.VISIBLE);
        TV1_OSW_fin_ela_coe.setVisibility(View.VISIBLE);
        TV1_OSW_coe_exp.setVisibility(View.VISIBLE);
        TV1_OSW_70ac_all_cu_cap.setVisibility(View.VISIBLE);
        TV1_OSW_80ac_all_cu_cap.setVisibility(View.VISIBLE);
        TV1_OSW_dat_sou.setVisibility(View.VISIBLE);
        TV1_OSW_ref_sta.setVisibility(View.VISIBLE);
        TV1_OSW_notes.setVisibility(View.VISIBLE);
        TV2_id.setVisibility(View.VISIBLE);
        TV2_OSW_name.setVisibility(View.VISIBLE);
        TV2_OSW_model.setVisibility(View.VISIBLE);
        TV2_OSW_nom_cro.setVisibility(View.VISIBLE);
        TV2_OSW_str_al.setVisibility(View.VISIBLE);
        TV2_OSW_sup_lin.setVisibility(View.VISIBLE);
        TV2_OSW_str_cu.setVisibility(View.VISIBLE);
        TV2_OSW_hose.setVisibility(View.VISIBLE);
        TV2_OSW_out_dia.setVisibility(View.VISIBLE);
        TV2_OSW_20dc_res.setVisibility(View.VISIBLE);
        TV2_OSW_rat_ten_str.setVisibility(View.VISIBLE);
        TV2_OSW_1175_rat_ten_str.setVisibility(View.VISIBLE);
        TV2_OSW_1270_rat_ten_str.setVisibility(View.VISIBLE);
        TV2_OSW_1370_rat_ten_str.setVisibility(View.VISIBLE);
        TV2_OSW_1470_rat_ten_str.setVisibility(View.VISIBLE);
        TV2_OSW_1570_rat_ten_str.setVisibility(View.VISIBLE);
        TV2_OSW_cal_wei.setVisibility(View.VISIBLE);
        TV2_OSW_fin_ela_coe.setVisibility(View.VISIBLE);
        TV2_OSW_coe_exp.setVisibility(View.VISIBLE);
        TV2_OSW_70ac_all_cu_cap.setVisibility(View.VISIBLE);
        TV2_OSW_80ac_all_cu_cap.setVisibility(View.VISIBLE);
        TV2_OSW_dat_sou.setVisibility(View.VISIBLE);
        TV2_OSW_ref_sta.setVisibility(View.VISIBLE);
        TV2_OSW_notes.setVisibility(View.VISIBLE);
        //====
        if (TV2_id.getText().equals("")) {
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }
        // Each block below follows the same rule. An empty value hides both the label and the
        // value. A non-empty one appends "label + value + newline" to Share. So Share lists only
        // the rows that are visible, in screen order.
        if (TV2_OSW_name.getText().equals("")) {
            TV1_OSW_name.setVisibility(View.GONE);
            TV2_OSW_name.setVisibility(View.GONE);
        }else{
            //Share
            Share = Share + TV1_OSW_name.getText().toString()
                    + TV2_OSW_name.getText().toString() + "\n";
        }
        if (TV2_OSW_model.getText().equals("")) {
            TV1_OSW_model.setVisibility(View.GONE);
            TV2_OSW_model.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_model.getText().toString()
                    + TV2_OSW_model.getText().toString() + "\n";
        }
        if (TV2_OSW_nom_cro.getText().equals("")) {
            TV1_OSW_nom_cro.setVisibility(View.GONE);
            TV2_OSW_nom_cro.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_nom_cro.getText().toString()
                    + TV2_OSW_nom_cro.getText().toString() + "\n";
        }
        if (TV2_OSW_str_al.getText().equals("")) {
            TV1_OSW_str_al.setVisibility(View.GONE);
            TV2_OSW_str_al.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_str_al.getText().toString()
                    + TV2_OSW_str_al.getText().toString() + "\n";
        }
        if (TV2_OSW_sup_lin.getText().equals("")) {
            TV1_OSW_sup_lin.setVisibility(View.GONE);
            TV2_OSW_sup_lin.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_sup_lin.getText().toString()
                    + TV2_OSW_sup_lin.getText().toString() + "\n";
        }
        if (TV2_OSW_str_cu.getText().equals("")) {
            TV1_OSW_str_cu.setVisibility(View.GONE);
            TV2_OSW_str_cu.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_str_cu.getText().toString()
                    + TV2_OSW_str_cu.getText().toString() + "\n";
        }
        if (TV2_OSW_hose.getText().equals("")) {
            TV1_OSW_hose.setVisibility(View.GONE);
            TV2_OSW_hose.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_hose.getText().toString()
                    + TV2_OSW_hose.getText().toString() + "\n";
        }
        if (TV2_OSW_out_dia.getText().equals("")) {
            TV1_OSW_out_dia.setVisibility(View.GONE);
            TV2_OSW_out_dia.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_out_dia.getText().toString()
                    + TV2_OSW_out_dia.getText().toString() + "\n";
        }
        if (TV2_OSW_20dc_res.getText().equals("")) {
            TV1_OSW_20dc_res.setVisibility(View.GONE);
            TV2_OSW_20dc_res.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_20dc_res.getText().toString()
                    + TV2_OSW_20dc_res.getText().toString() + "\n";
        }
        if (TV2_OSW_rat_ten_str.getText().equals("")) {
            TV1_OSW_rat_ten_str.setVisibility(View.GONE);
            TV2_OSW_rat_ten_str.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_rat_ten_str.getText().toString()
                    + TV2_OSW_rat_ten_str.getText().toString() + "\n";
        }
        if (TV2_OSW_1175_rat_ten_str.getText().equals("")) {
            TV1_OSW_1175_rat_ten_str.setVisibility(View.GONE);
            TV2_OSW_1175_rat_ten_str.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_1175_rat_ten_str.getText().toString()
                    + TV2_OSW_1175_rat_ten_str.getText().toString() + "\n";
        }
        if (TV2_OSW_1270_rat_ten_str.getText().equals("")) {
            TV1_OSW_1270_rat_ten_str.setVisibility(View.GONE);
            TV2_OSW_1270_rat_ten_str.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_1270_rat_ten_str.getText().toString()
                    + TV2_OSW_1270_rat_ten_str.getText().toString() + "\n";
        }
        if (TV2_OSW_1370_rat_ten_str.getText().equals("")) {
            TV1_OSW_1370_rat_ten_str.setVisibility(View.GONE);
            TV2_OSW_1370_rat_ten_str.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_1370_rat_ten_str.getText().toString()
                    + TV2_OSW_1370_rat_ten_str.getText().toString() + "\n";
        }
        if (TV2_OSW_1470_rat_ten_str.getText().equals("")) {
            TV1_OSW_1470_rat_ten_str.setVisibility(View.GONE);
            TV2_OSW_1470_rat_ten_str.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_1470_rat_ten_str.getText().toString()
                    + TV2_OSW_1470_rat_ten_str.getText().toString() + "\n";
        }
        if (TV2_OSW_1570_rat_ten_str.getText().equals("")) {
            TV1_OSW_1570_rat_ten_str.setVisibility(View.GONE);
            TV2_OSW_1570_rat_ten_str.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_1570_rat_ten_str.getText().toString()
                    + TV2_OSW_1570_rat_ten_str.getText().toString() + "\n";
        }
        if (TV2_OSW_cal_wei.getText().equals("")) {
            TV1_OSW_cal_wei.setVisibility(View.GONE);
            TV2_OSW_cal_wei.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_cal_wei.getText().toString()
                    + TV2_OSW_cal_wei.getText().toString() + "\n";
        }
        if (TV2_OSW_fin_ela_coe.getText().equals("")) {
            TV1_OSW_fin_ela_coe.setVisibility(View.GONE);
            TV2_OSW_fin_ela_coe.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_fin_ela_coe.getText().toString()
                    + TV2_OSW_fin_ela_coe.getText().toString() + "\n";
        }
        if (TV2_OSW_coe_exp.getText().equals("")) {
            TV1_OSW_coe_exp.setVisibility(View.GONE);
            TV2_OSW_coe_exp.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_coe_exp.getText().toString()
                    + TV2_OSW_coe_exp.getText().toString() + "\n";
        }
        if (TV2_OSW_70ac_all_cu_cap.getText().equals("")) {
            TV1_OSW_70ac_all_cu_cap.setVisibility(View.GONE);
            TV2_OSW_70ac_all_cu_cap.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_70ac_all_cu_cap.getText().toString()
                    + TV2_OSW_70ac_all_cu_cap.getText().toString() + "\n";
        }
        if (TV2_OSW_80ac_all_cu_cap.getText().equals("")) {
            TV1_OSW_80ac_all_cu_cap.setVisibility(View.GONE);
            TV2_OSW_80ac_all_cu_cap.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_80ac_all_cu_cap.getText().toString()
                    + TV2_OSW_80ac_all_cu_cap.getText().toString() + "\n";
        }
        if (TV2_OSW_dat_sou.getText().equals("")) {
            TV1_OSW_dat_sou.setVisibility(View.GONE);
            TV2_OSW_dat_sou.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_dat_sou.getText().toString()
                    + TV2_OSW_dat_sou.getText().toString() + "\n";
        }
        if (TV2_OSW_ref_sta.getText().equals("")) {
            TV1_OSW_ref_sta.setVisibility(View.GONE);
            TV2_OSW_ref_sta.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_ref_sta.getText().toString()
                    + TV2_OSW_ref_sta.getText().toString() + "\n";
        }
        // Notes is the last row, so after this block Share is complete for the record just loaded.
        if (TV2_OSW_notes.getText().equals("")) {
            TV1_OSW_notes.setVisibility(View.GONE);
            TV2_OSW_notes.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_OSW_notes.getText().toString()
                    + TV2_OSW_notes.getText().toString() + "\n";
        }
    }

    /**
     * 加载广告
     *
     * @param AD_type 广告类型
     */
    private void loadAD(String AD_type) {
        // Only "banner_ad" and "interstitial_ad" do anything. Any other value leaves the screen
        // without an ad.
        switch (AD_type) {
            case "banner_ad"://banner广告
                loadBannerAD();
                break;
            case "interstitial_ad"://插页广告
                showInterstitialAD();
                break;
        }
    }
    /**
     * 加载banner广告
     */
    private void loadBannerAD() {
        // The banner is created against this activity and placed into mContainerFl, which is the
        // FrameLayout looked up in onCreate.
        mBannerAD = new BannerAD(this, "BANNER_AD_ID_PLACEHOLDER");
        // Every banner callback is empty, so a failed or closed banner leaves the container as it
        // is, with no retry.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(ADError adError) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {

            }
        });
        // Loading and display happen inside the container view passed here. The banner needs no
        // explicit show call, unlike the interstitial.
        mBannerAD.loadAD(mContainerFl);

    }
    /**
     * 显示插页广告
     */
    private void showInterstitialAD() {
        // The interstitial is only requested here. It is displayed later from onADLoaded, once the
        // SDK reports it ready.
        mInterstitialAD = new InterstitialAD(this, "INTERSTITIAL_AD_ID_PLACEHOLDER");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(ADError adError) {
                // Load or display failures are only logged, and no fallback ad is tried.
                Log.e("=====", adError.toString());
            }

            @Override
            public void onADLoaded() {
                // The ad is shown as soon as it finishes loading, so it appears without any
                // further user action.
                mInterstitialAD.showAD();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            // After the interstitial closes, a banner follows only if
            // Ad_Utils.AD_net_VS_loc_Method returns true for "AD_Banner". Otherwise no further ad
            // is shown.
            @Override
            public void onADClosed() {
                //根据开关自动判断接下来的广告
                if (Ad_Utils.AD_net_VS_loc_Method(SecondConductorPowerOverheadStrandedWire.this, "AD_Banner")) {
                    // Going back through loadAD lets the banner reuse the same container and set
                    // mBannerAD, so onDestroy can release it.
                    loadAD("banner_ad");
                }
            }
        });
        // Starts the asynchronous load. The result arrives through the listener set above.
        mInterstitialAD.load();

    }

    @Override
    protected void onDestroy() {
        // Each ad is destroyed only if it was created, then the field is nulled so the activity
        // holds no ad object after destruction.
        super.onDestroy();
        // 防止内存泄漏，当activity不在需要显示广告的时候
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
