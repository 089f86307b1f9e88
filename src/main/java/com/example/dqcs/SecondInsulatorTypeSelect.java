/*
 * Fetches insulator parameter records from a web service, shows them as label and value rows, and
 * lets the user share the rows that have values as text. onCreate may start an ad, reports a page
 * visit on a background thread, then calls getSpi to fill the spinner with the models for the type
 * read from SecondInsulator. Each spinner selection passes the number before "、" in the chosen
 * entry to getTV. getTV fetches that record, fills the value views, hides rows whose value is
 * empty, and rebuilds the Share field, which onClick_Share reads. Both fetches run on a worker
 * thread, but the caller joins it at once, so the UI thread waits for each reply.
 */
package com.example.dqcs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Keeps the ad objects so onDestroy can release them, and keeps the share text of the last shown
 * record between a spinner selection and a share tap.
 */
public class SecondInsulatorTypeSelect extends AppCompatActivity {

    /**
     * Banner created by loadBannerAD; it stays set until onDestroy destroys it and sets it to
     * null.
     */
    private BannerAD mBannerAD;
    /**
     * Interstitial created by showInterstitialAD; its listener shows it through this field once it
     * has loaded, and onDestroy releases it.
     */
    private InterstitialAD mInterstitialAD;
    /**
     * Container the banner is loaded into; it is looked up in onCreate before loadAD can run, so
     * loadBannerAD always finds it set.
     */
    private FrameLayout mContainerFl;
    private static final String TAG = "SecondInsulatorTypeSelect 提示：";
    /**
     * Assigned in onCreate before getSpi runs, because getSpi sets the adapter and the first
     * selection through this field.
     */
    private Spinner spinner;
    /**
     * Type value copied from SecondInsulator.mIns_type in onCreate and passed to getSpi as the
     * list query value.
     */
    String Insulator_type = "";
    /**
     * Share text for the current record: getTV clears it at the start of each call and appends one
     * line per non-empty row, and onClick_Share treats an empty value as "nothing selected yet".
     */
    String Share = "";

    /**
     * Steps run in a fixed order: the layout is set before any findViewById, the banner container
     * is found before loadAD, and spinner is assigned before getSpi fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second_insulator_type_select);

        // Looked up before the ad check below, because loadBannerAD loads into this container.
        mContainerFl = findViewById(R.id.FL_mBannerAD);

        //按配置加载广告
        boolean[] tmp_AD =new boolean[1];
        String[] AD_type =new String[1];
        // The ad settings come from this object: an ad is loaded only when get_tmp_AD returns
        // true, and get_AD_type picks which kind.
        DqcsCommonVariableGroupClass groupClass = new DqcsCommonVariableGroupClass(this);

        tmp_AD[0] = groupClass.get_tmp_AD();
        AD_type[0] = groupClass.get_AD_type();

        if(tmp_AD[0])
        {
            // loadAD handles two type strings; any other value loads no ad and onCreate continues
            // as normal.
            loadAD(AD_type[0]);

        }

        //返回按钮
        ImageButton button = findViewById(R.id.btfh);

        //为Button对象添加setOnClickListener事件监听
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            //完成onClick事件响应函数编写
            public void onClick(View v) {
                // The superclass's onBackPressed gives the default back behaviour, so this button
                // acts like the system back key for this screen.
                SecondInsulatorTypeSelect.super.onBackPressed();//返回上一页
            }
        });

        //上报页面访问计数
        if(DqcsPublic.PD_conn_Inter(this)) {
            // The visit is reported only when the PD_conn_Inter check passes and the
            // DqcsPublic.mKG_shakedown_test flag is true.
            if (DqcsPublic.mKG_shakedown_test) {
                final String[] fwcount_ymCount = new String[1];
                // The request runs on its own thread and is not joined, so onCreate goes on
                // without waiting for the reply.
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String URL = "https://dqcs.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=jyz";
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader(URL);
                    }
                });
                // Started and then left to finish on its own; nothing later in onCreate depends on
                // it.
                thread.start();
            }
        }else{
            // When PD_conn_Inter returns false, a short toast asks the user to check the phone
            // network and start the app again, and no visit is reported.
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }

        //接收绝缘子类型
        Insulator_type = SecondInsulator.mIns_type;

        spinner = findViewById(R.id.spinner);

        // The check is repeated here. When it fails, neither the list nor the selection listener
        // is set up, so only the toast below appears.
        if(DqcsPublic.PD_conn_Inter(this)) {

            // This dialog is closed in onItemSelected. The spinner calls that for the first entry
            // after the adapter is set, so the dialog covers getSpi and the first getTV.
            DqcsPublic.show_ProgressDialog(SecondInsulatorTypeSelect.this);

            //获取参数
            getSpi(Insulator_type);

            //显示数据
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Called for the first entry after getSpi sets the adapter, and again each time
                // the user picks another model. Each call fetches and shows that record.
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter holds Strings, so toString returns the entry text unchanged.
                    String select_id = spinner.getItemAtPosition(position).toString();
                    // Spinner entries are expected as an id, "、" and then text, for example
                    // "12、ABC" gives "12"; an entry that is not numeric before "、" makes
                    // Integer.parseInt throw NumberFormatException. The one blank entry of an
                    // empty reply loads nothing.
                    select_id = select_id != null && select_id.contains("、") ? select_id.split("\\、")[0] : select_id;

                    // getTV runs synchronously, so the rows and Share are up to date before the
                    // dialog is hidden.
                    if (!select_id.equals("")) getTV(Integer.parseInt(select_id));

                    // Runs on every selection, not only the first; after the first selection it
                    // hides a dialog that is already closed.
                    DqcsPublic.hide_ProgressDialog();
                }

                // Does nothing, so the last shown record and Share stay as they are.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }else {
            // Same message as the earlier toast; without a connection the spinner keeps no
            // entries.
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Takes a View parameter so it matches the click-handler signature. It sends fixed text with
     * Share in the middle through DqcsPublic.Share.
     */
    public void onClick_Share(View v) {

        // The connection is checked before sharing. When the check fails, a toast says sharing
        // failed and nothing is sent.
        if (DqcsPublic.PD_conn_Inter(this)) {

            // Share is empty before any record is shown. It is also empty after getTV gets an
            // empty reply, even though the screen still shows the older record. In both cases the
            // toast below asks the user to choose an item first.
            if(!Share.equals("")) {

            /*
             * 分享内容为预设文字
             * */
                DqcsPublic.Share("电气参数查询软件\n" +
                                ",点击链接下载获取更多其它设备材料参数\n" +
                                " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n" +
                                "\n" +
                                "本次分享参数内容如下：\n" +
                                "\n" +
                                "以下尺寸参数所对应的位置，请到APP内查看！\n" +
                                "\n" +
                                Share +
                                "\n" +
                                "电气参数查询软件\n" +
                                ",点击链接下载获取更多其它设备材料参数\n" +
                                " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n"
                        , this);
            }else{
                Toast.makeText(this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the model list for Ins_type and replaces the spinner adapter. It returns only after
     * the reply has arrived, because it joins the worker thread.
     */
    public void getSpi(String Ins_type){
        // A one-element array lets the anonymous Runnable store the reply, because an inner class
        // can only capture effectively final locals.
        final String[] ins_models = new String[1];

        // Ins_type becomes the query parameter of the list request as it is.
        final String URL = "https://dqcs.example/sy_APK/date/insulator_model.php?ins_type=" + Ins_type;

        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The reply is stored in the shared array; getSpi reads it only after join
                // returns.
                ins_models[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        thread.start();
        try {
            // join waits for the worker, so ins_models[0] is filled before it is split below.
            thread.join();
        } catch ( InterruptedException e) {
            // An interrupt while waiting is turned into an unchecked RuntimeException, which
            // passes out of getSpi and onCreate.
            throw new RuntimeException(e);
        }

        // Each "#f#"-separated part becomes one spinner entry. The default split drops trailing
        // empty parts, so "1、A#f#2、B#f#" gives two entries, "1、A" and "2、B".
        List<String> list = new ArrayList<>();
        //返回内容以 "#f#" 分隔
        String[] strData = ins_models[0].split("#f#");
        for( String st : strData){
            list.add(st);
        }
        // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item draws each
        // row of the open list; both are platform layouts.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // Makes the first entry the current one; the listener that onCreate sets afterwards
        // receives it as the first selection.
        spinner.setSelection(0);
    }

    /**
     * Fetches the record for id and writes fields into the value views. It first shows every row,
     * then hides each row whose value is empty, and rebuilds Share from the rows that stay
     * visible.
     */
    public void getTV(Integer id){
        // Cleared before the request, so the previous record's text is never carried over, even
        // when the reply is empty and the old rows stay on screen.
        Share = "";
        final String[] insulator = new String[1];

        // id is added to the query in its decimal form, as parsed from the spinner entry.
        final String URL = "https://dqcs.example/sy_APK/date/insulator.php?ins_id=" + id;

        // As in getSpi, the worker is joined at once, so the calling UI thread waits until the
        // reply arrives.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                insulator[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch ( InterruptedException e) {
            // The interrupt is rethrown as unchecked; no view has been changed yet at this point.
            throw new RuntimeException(e);
        }
        if (insulator[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示

        // The response must split into at least 31 parts, or the fixed indexes below throw
        // ArrayIndexOutOfBoundsException; the -1 limit keeps trailing empty strings, so an empty
        // field at the end still has its index.
        String[] strData = insulator[0].split("#f#", -1);

        //绑定UI
        TextView TV1_id = findViewById(R.id.TV1_id);
        // The TV1 views are the labels beside each value. Their text is never set here; it is only
        // read into Share, and each label is shown or hidden together with its value.
        TextView TV1_ins_type = findViewById(R.id.TV1_ins_type);
        TextView TV1_ins_model = findViewById(R.id.TV1_ins_model);
        TextView TV1_ins_a_caps_size = findViewById(R.id.TV1_ins_a_caps_size);
        TextView TV1_ins_b_caps_size = findViewById(R.id.TV1_ins_b_caps_size);
        TextView TV1_ins_c_caps_size = findViewById(R.id.TV1_ins_c_caps_size);
        TextView TV1_ins_d_caps_size = findViewById(R.id.TV1_ins_d_caps_size);
        TextView TV1_ins_e_caps_size = findViewById(R.id.TV1_ins_e_caps_size);
        TextView TV1_ins_r_caps_size = findViewById(R.id.TV1_ins_r_caps_size);
        TextView TV1_ins_r1_caps_size = findViewById(R.id.TV1_ins_r1_caps_size);
        TextView TV1_ins_r2_caps_size = findViewById(R.id.TV1_ins_r2_caps_size);
        TextView TV1_ins_rat_vol = findViewById(R.id.TV1_ins_rat_vol);
        TextView TV1_ins_nom_cre_dis = findViewById(R.id.TV1_ins_nom_cre_dis);
        TextView TV1_ins_con_typ_mar = findViewById(R.id.TV1_ins_con_typ_mar);
        TextView TV1_ins_rat_ele_fai_loa = findViewById(R.id.TV1_ins_rat_ele_fai_loa);
        TextView TV1_ins_ten_loa_one_by_one = findViewById(R.id.TV1_ins_ten_loa_one_by_one);
        TextView TV1_ins_ben_fai_loa = findViewById(R.id.TV1_ins_ben_fai_loa);
        TextView TV1_ins_pow_fre_wit_vol_dry = findViewById(R.id.TV1_ins_pow_fre_wit_vol_dry);
        TextView TV1_ins_pow_fre_wit_vol_wet = findViewById(R.id.TV1_ins_pow_fre_wit_vol_wet);
        TextView TV1_ins_pow_fre_wet_fla_vol = findViewById(R.id.TV1_ins_pow_fre_wet_fla_vol);
        TextView TV1_ins_fre_bre_vol = findViewById(R.id.TV1_ins_fre_bre_vol);
        TextView TV1_ins_lig_imp_wit_vol_dry = findViewById(R.id.TV1_ins_lig_imp_wit_vol_dry);
        TextView TV1_ins_lig_imp_wit_vol_wet = findViewById(R.id.TV1_ins_lig_imp_wit_vol_wet);
        TextView TV1_ins_pow_fre_bre_vol = findViewById(R.id.TV1_ins_pow_fre_bre_vol);
        TextView TV1_ins_gro_tes_vol = findViewById(R.id.TV1_ins_gro_tes_vol);
        TextView TV1_ins_hal_ful_wav_imp_fla_vol = findViewById(R.id.TV1_ins_hal_ful_wav_imp_fla_vol);
        TextView TV1_ins_1mhz_max_rad_int_vol = findViewById(R.id.TV1_ins_1mhz_max_rad_int_vol);
        TextView TV1_ins_sin_wei = findViewById(R.id.TV1_ins_sin_wei);
        TextView TV1_ins_ref_sta = findViewById(R.id.TV1_ins_ref_sta);
        TextView TV1_ins_notes = findViewById(R.id.TV1_ins_notes);
        // Shows the picture named by field 29 of the record, or a fallback drawable.
        ImageView IV_ins_img_path = findViewById(R.id.IV_ins_img_path);

        // One value view per record field, declared in the same order as the indexes used below.
        TextView TV2_id = findViewById(R.id.TV2_id);
        TextView TV2_ins_type = findViewById(R.id.TV2_ins_type);
        TextView TV2_ins_model = findViewById(R.id.TV2_ins_model);
        TextView TV2_ins_a_caps_size = findViewById(R.id.TV2_ins_a_caps_size);
        TextView TV2_ins_b_caps_size = findViewById(R.id.TV2_ins_b_caps_size);
        TextView TV2_ins_c_caps_size = findViewById(R.id.TV2_ins_c_caps_size);
        TextView TV2_ins_d_caps_size = findViewById(R.id.TV2_ins_d_caps_size);
        TextView TV2_ins_e_caps_size = findViewById(R.id.TV2_ins_e_caps_size);
        TextView TV2_ins_r_caps_size = findViewById(R.id.TV2_ins_r_caps_size);
        TextView TV2_ins_r1_caps_size = findViewById(R.id.TV2_ins_r1_caps_size);
        TextView TV2_ins_r2_caps_size = findViewById(R.id.TV2_ins_r2_caps_size);
        TextView TV2_ins_rat_vol = findViewById(R.id.TV2_ins_rat_vol);
        TextView TV2_ins_nom_cre_dis = findViewById(R.id.TV2_ins_nom_cre_dis);
        TextView TV2_ins_con_typ_mar = findViewById(R.id.TV2_ins_con_typ_mar);
        TextView TV2_ins_rat_ele_fai_loa = findViewById(R.id.TV2_ins_rat_ele_fai_loa);
        TextView TV2_ins_ten_loa_one_by_one = findViewById(R.id.TV2_ins_ten_loa_one_by_one);
        TextView TV2_ins_ben_fai_loa = findViewById(R.id.TV2_ins_ben_fai_loa);
        TextView TV2_ins_pow_fre_wit_vol_dry = findViewById(R.id.TV2_ins_pow_fre_wit_vol_dry);
        TextView TV2_ins_pow_fre_wit_vol_wet = findViewById(R.id.TV2_ins_pow_fre_wit_vol_wet);
        TextView TV2_ins_pow_fre_wet_fla_vol = findViewById(R.id.TV2_ins_pow_fre_wet_fla_vol);
        TextView TV2_ins_fre_bre_vol = findViewById(R.id.TV2_ins_fre_bre_vol);
        TextView TV2_ins_lig_imp_wit_vol_dry = findViewById(R.id.TV2_ins_lig_imp_wit_vol_dry);
        TextView TV2_ins_lig_imp_wit_vol_wet = findViewById(R.id.TV2_ins_lig_imp_wit_vol_wet);
        TextView TV2_ins_pow_fre_bre_vol = findViewById(R.id.TV2_ins_pow_fre_bre_vol);
        TextView TV2_ins_gro_tes_vol = findViewById(R.id.TV2_ins_gro_tes_vol);
        TextView TV2_ins_hal_ful_wav_imp_fla_vol = findViewById(R.id.TV2_ins_hal_ful_wav_imp_fla_vol);
        TextView TV2_ins_1mhz_max_rad_int_vol = findViewById(R.id.TV2_ins_1mhz_max_rad_int_vol);
        TextView TV2_ins_sin_wei = findViewById(R.id.TV2_ins_sin_wei);
        TextView TV2_ins_ref_sta = findViewById(R.id.TV2_ins_ref_sta);
        TextView TV2_ins_notes = findViewById(R.id.TV2_ins_notes);


        // Fields 0 to 28 go to the value views in order. Field 29 names the image and field 30
        // holds the notes, so the notes are read out of sequence.
        TV2_id.setText(strData[0]);
        TV2_ins_type.setText(strData[1]);
        TV2_ins_model.setText(strData[2]);
        TV2_ins_a_caps_size.setText(strData[3]);
        TV2_ins_b_caps_size.setText(strData[4]);
        TV2_ins_c_caps_size.setText(strData[5]);
        TV2_ins_d_caps_size.setText(strData[6]);
        TV2_ins_e_caps_size.setText(strData[7]);
        TV2_ins_r_caps_size.setText(strData[8]);
        TV2_ins_r1_caps_size.setText(strData[9]);
        TV2_ins_r2_caps_size.setText(strData[10]);
        TV2_ins_rat_vol.setText(strData[11]);
        TV2_ins_nom_cre_dis.setText(strData[12]);
        TV2_ins_con_typ_mar.setText(strData[13]);
        TV2_ins_rat_ele_fai_loa.setText(strData[14]);
        TV2_ins_ten_loa_one_by_one.setText(strData[15]);
        TV2_ins_ben_fai_loa.setText(strData[16]);
        TV2_ins_pow_fre_wit_vol_dry.setText(strData[17]);
        TV2_ins_pow_fre_wit_vol_wet.setText(strData[18]);
        TV2_ins_pow_fre_wet_fla_vol.setText(strData[19]);
        TV2_ins_fre_bre_vol.setText(strData[20]);
        TV2_ins_lig_imp_wit_vol_dry.setText(strData[21]);
        TV2_ins_lig_imp_wit_vol_wet.setText(strData[22]);
        TV2_ins_pow_fre_bre_vol.setText(strData[23]);
        TV2_ins_gro_tes_vol.setText(strData[24]);
        TV2_ins_hal_ful_wav_imp_fla_vol.setText(strData[25]);
        TV2_ins_1mhz_max_rad_int_vol.setText(strData[26]);
        TV2_ins_sin_wei.setText(strData[27]);
        TV2_ins_ref_sta.setText(strData[28]);
        TV2_ins_notes.setText(strData[30]);
        if(strData[29] == null){
            IV_ins_img_path.setImageResource(R.drawable.second_jj_wh_sj_cs);
        }else {
            // getIdentifier returns 0 when no drawable has that name. An empty field 29 or an
            // unknown name therefore shows the fallback drawable.
            if(getResources().getIdentifier(strData[29], "drawable", getPackageName()) > 0){
                IV_ins_img_path.setImageResource(getResources().getIdentifier(strData[29],"drawable","com.example.dqcs"));
            }else{
                IV_ins_img_path.setImageResource(R.drawable.second_jj_wu_sj_cs);
            }

        }
        // Every row is made visible first because an earlier selection may have hidden some.
        // Without this step, a row hidden for one record would stay hidden for the next record
        // even when it has a value.
        TV1_id.setVisibility(View.VISIBLE);
        TV1_ins_type.setVisibility(View.VISIBLE);
        TV1_ins_model.setVisibility(View.VISIBLE);
        TV1_ins_a_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_b_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_c_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_d_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_e_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_r_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_r1_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_r2_caps_size.setVisibility(View.VISIBLE);
        TV1_ins_rat_vol.setVisibility(View.VISIBLE);
        TV1_ins_nom_cre_dis.setVisibility(View.VISIBLE);
        TV1_ins_con_typ_mar.setVisibility(View.VISIBLE);
        TV1_ins_rat_ele_fai_loa.setVisibility(View.VISIBLE);
        TV1_ins_ten_loa_one_by_one.setVisibility(View.VISIBLE);
        TV1_ins_ben_fai_loa.setVisibility(View.VISIBLE);
        TV1_ins_pow_fre_wit_vol_dry.setVisibility(View.VISIBLE);
        TV1_ins_pow_fre_wit_vol_wet.setVisibility(View.VISIBLE);
        TV1_ins_pow_fre_wet_fla_vol.setVisibility(View.VISIBLE);
        TV1_ins_fre_bre_vol.setVisibility(View.VISIBLE);
        TV1_ins_lig_imp_wit_vol_dry.setVisibility(View.VISIBLE);
        TV1_ins_lig_imp_wit_vol_wet.setVisibility(View.VISIBLE);
        TV1_ins_pow_fre_bre_vol.setVisibility(View.VISIBLE);
        TV1_ins_gro_tes_vol.setVisibility(View.VISIBLE);
        TV1_ins_hal_ful_wav_imp_fla_vol.setVisibility(View.VISIBLE);
        TV1_ins_1mhz_max_rad_int_vol.setVisibility(View.VISIBLE);
        TV1_ins_sin_wei.setVisibility(View.VISIBLE);
        TV1_ins_ref_sta.setVisibility(View.VISIBLE);
        TV1_ins_notes.setVisibility(View.VISIBLE);
        TV2_id.setVisibility(View.VISIBLE);
        TV2_ins_type.setVisibility(View.VISIBLE);
        TV2_ins_model.setVisibility(View.VISIBLE);
        TV2_ins_a_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_b_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_c_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_d_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_e_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_r_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_r1_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_r2_caps_size.setVisibility(View.VISIBLE);
        TV2_ins_rat_vol.setVisibility(View.VISIBLE);
        TV2_ins_nom_cre_dis.setVisibility(View.VISIBLE);
        TV2_ins_con_typ_mar.setVisibility(View.VISIBLE);
        TV2_ins_rat_ele_fai_loa.setVisibility(View.VISIBLE);
        TV2_ins_ten_loa_one_by_one.setVisibility(View.VISIBLE);
        TV2_ins_ben_fai_loa.setVisibility(View.VISIBLE);
        TV2_ins_pow_fre_wit_vol_dry.setVisibility(View.VISIBLE);
        TV2_ins_pow_fre_wit_vol_wet.setVisibility(View.VISIBLE);
        TV2_ins_pow_fre_wet_fla_vol.setVisibility(View.VISIBLE);
        TV2_ins_fre_bre_vol.setVisibility(View.VISIBLE);
        TV2_ins_lig_imp_wit_vol_dry.setVisibility(View.VISIBLE);
        TV2_ins_lig_imp_wit_vol_wet.setVisibility(View.VISIBLE);
        TV2_ins_pow_fre_bre_vol.setVisibility(View.VISIBLE);
        TV2_ins_gro_tes_vol.setVisibility(View.VISIBLE);
        TV2_ins_hal_ful_wav_imp_fla_vol.setVisibility(View.VISIBLE);
        TV2_ins_1mhz_max_rad_int_vol.setVisibility(View.VISIBLE);
        TV2_ins_sin_wei.setVisibility(View.VISIBLE);
        TV2_ins_ref_sta.setVisibility(View.VISIBLE);
        TV2_ins_notes.setVisibility(View.VISIBLE);

        //隐藏空项，并拼接分享内容
        if(TV2_id.getText().equals("")) {
            // The id row is hidden when empty, but unlike the other rows it is never added to
            // Share.
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }
        // Every remaining row follows one rule. An empty value hides both the label and the value;
        // otherwise the label text and value text are joined and a newline is added. For example,
        // label "L" and value "5" add "L5\n" to Share.
        if(TV2_ins_type.getText().equals("")) {
            TV1_ins_type.setVisibility(View.GONE);
            TV2_ins_type.setVisibility(View.GONE);
        }else{
            // Rows are appended in field order, from type through notes, so the shared text lists
            // them in the order they appear on screen.
            Share += TV1_ins_type.getText().toString() + TV2_ins_type.getText().toString()+"\n";
        }
        if(TV2_ins_model.getText().equals("")) {
            TV1_ins_model.setVisibility(View.GONE);
            TV2_ins_model.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_model.getText().toString() + TV2_ins_model.getText().toString()+"\n";
        }
        if(TV2_ins_a_caps_size.getText().equals("")) {
            TV1_ins_a_caps_size.setVisibility(View.GONE);
            TV2_ins_a_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_a_caps_size.getText().toString() + TV2_ins_a_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_b_caps_size.getText().equals("")) {
            TV1_ins_b_caps_size.setVisibility(View.GONE);
            TV2_ins_b_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_b_caps_size.getText().toString() + TV2_ins_b_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_c_caps_size.getText().equals("")) {
            TV1_ins_c_caps_size.setVisibility(View.GONE);
            TV2_ins_c_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_c_caps_size.getText().toString() + TV2_ins_c_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_d_caps_size.getText().equals("")) {
            TV1_ins_d_caps_size.setVisibility(View.GONE);
            TV2_ins_d_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_d_caps_size.getText().toString() + TV2_ins_d_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_e_caps_size.getText().equals("")) {
            TV1_ins_e_caps_size.setVisibility(View.GONE);
            TV2_ins_e_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_e_caps_size.getText().toString() + TV2_ins_e_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_r_caps_size.getText().equals("")) {
            TV1_ins_r_caps_size.setVisibility(View.GONE);
            TV2_ins_r_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_r_caps_size.getText().toString() + TV2_ins_r_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_r1_caps_size.getText().equals("")) {
            TV1_ins_r1_caps_size.setVisibility(View.GONE);
            TV2_ins_r1_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_r1_caps_size.getText().toString() + TV2_ins_r1_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_r2_caps_size.getText().equals("")) {
            TV1_ins_r2_caps_size.setVisibility(View.GONE);
            TV2_ins_r2_caps_size.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_r2_caps_size.getText().toString() + TV2_ins_r2_caps_size.getText().toString()+"\n";
        }
        if(TV2_ins_rat_vol.getText().equals("")) {
            TV1_ins_rat_vol.setVisibility(View.GONE);
            TV2_ins_rat_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_rat_vol.getText().toString() + TV2_ins_rat_vol.getText().toString()+"\n";
        }
        if(TV2_ins_nom_cre_dis.getText().equals("")) {
            TV1_ins_nom_cre_dis.setVisibility(View.GONE);
            TV2_ins_nom_cre_dis.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_nom_cre_dis.getText().toString() + TV2_ins_nom_cre_dis.getText().toString()+"\n";
        }
        if(TV2_ins_con_typ_mar.getText().equals("")) {
            TV1_ins_con_typ_mar.setVisibility(View.GONE);
            TV2_ins_con_typ_mar.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_con_typ_mar.getText().toString() + TV2_ins_con_typ_mar.getText().toString()+"\n";
        }
        if(TV2_ins_rat_ele_fai_loa.getText().equals("")) {
            TV1_ins_rat_ele_fai_loa.setVisibility(View.GONE);
            TV2_ins_rat_ele_fai_loa.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_rat_ele_fai_loa.getText().toString() + TV2_ins_rat_ele_fai_loa.getText().toString()+"\n";
        }
        if(TV2_ins_ten_loa_one_by_one.getText().equals("")) {
            TV1_ins_ten_loa_one_by_one.setVisibility(View.GONE);
            TV2_ins_ten_loa_one_by_one.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_ten_loa_one_by_one.getText().toString() + TV2_ins_ten_loa_one_by_one.getText().toString()+"\n";
        }
        if(TV2_ins_ben_fai_loa.getText().equals("")) {
            TV1_ins_ben_fai_loa.setVisibility(View.GONE);
            TV2_ins_ben_fai_loa.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_ben_fai_loa.getText().toString() + TV2_ins_ben_fai_loa.getText().toString()+"\n";
        }
        if(TV2_ins_pow_fre_wit_vol_dry.getText().equals("")) {
            TV1_ins_pow_fre_wit_vol_dry.setVisibility(View.GONE);
            TV2_ins_pow_fre_wit_vol_dry.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_pow_fre_wit_vol_dry.getText().toString() + TV2_ins_pow_fre_wit_vol_dry.getText().toString()+"\n";
        }
        if(TV2_ins_pow_fre_wit_vol_wet.getText().equals("")) {
            TV1_ins_pow_fre_wit_vol_wet.setVisibility(View.GONE);
            TV2_ins_pow_fre_wit_vol_wet.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_pow_fre_wit_vol_wet.getText().toString() + TV2_ins_pow_fre_wit_vol_wet.getText().toString()+"\n";
        }
        if(TV2_ins_pow_fre_wet_fla_vol.getText().equals("")) {
            TV1_ins_pow_fre_wet_fla_vol.setVisibility(View.GONE);
            TV2_ins_pow_fre_wet_fla_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_pow_fre_wet_fla_vol.getText().toString() + TV2_ins_pow_fre_wet_fla_vol.getText().toString()+"\n";
        }
        if(TV2_ins_fre_bre_vol.getText().equals("")) {
            TV1_ins_fre_bre_vol.setVisibility(View.GONE);
            TV2_ins_fre_bre_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_fre_bre_vol.getText().toString() + TV2_ins_fre_bre_vol.getText().toString()+"\n";
        }
        if(TV2_ins_lig_imp_wit_vol_dry.getText().equals("")) {
            TV1_ins_lig_imp_wit_vol_dry.setVisibility(View.GONE);
            TV2_ins_lig_imp_wit_vol_dry.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_lig_imp_wit_vol_dry.getText().toString() + TV2_ins_lig_imp_wit_vol_dry.getText().toString()+"\n";
        }
        if(TV2_ins_lig_imp_wit_vol_wet.getText().equals("")) {
            TV1_ins_lig_imp_wit_vol_wet.setVisibility(View.GONE);
            TV2_ins_lig_imp_wit_vol_wet.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_lig_imp_wit_vol_wet.getText().toString() + TV2_ins_lig_imp_wit_vol_wet.getText().toString()+"\n";
        }
        if(TV2_ins_pow_fre_bre_vol.getText().equals("")) {
            TV1_ins_pow_fre_bre_vol.setVisibility(View.GONE);
            TV2_ins_pow_fre_bre_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_pow_fre_bre_vol.getText().toString() + TV2_ins_pow_fre_bre_vol.getText().toString()+"\n";
        }
        if(TV2_ins_gro_tes_vol.getText().equals("")) {
            TV1_ins_gro_tes_vol.setVisibility(View.GONE);
            TV2_ins_gro_tes_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_gro_tes_vol.getText().toString() + TV2_ins_gro_tes_vol.getText().toString()+"\n";
        }
        if(TV2_ins_hal_ful_wav_imp_fla_vol.getText().equals("")) {
            TV1_ins_hal_ful_wav_imp_fla_vol.setVisibility(View.GONE);
            TV2_ins_hal_ful_wav_imp_fla_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_hal_ful_wav_imp_fla_vol.getText().toString() + TV2_ins_hal_ful_wav_imp_fla_vol.getText().toString()+"\n";
        }
        if(TV2_ins_1mhz_max_rad_int_vol.getText().equals("")) {
            TV1_ins_1mhz_max_rad_int_vol.setVisibility(View.GONE);
            TV2_ins_1mhz_max_rad_int_vol.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_1mhz_max_rad_int_vol.getText().toString() + TV2_ins_1mhz_max_rad_int_vol.getText().toString()+"\n";
        }
        if(TV2_ins_sin_wei.getText().equals("")) {
            TV1_ins_sin_wei.setVisibility(View.GONE);
            TV2_ins_sin_wei.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_sin_wei.getText().toString() + TV2_ins_sin_wei.getText().toString()+"\n";
        }
        if(TV2_ins_ref_sta.getText().equals("")) {
            TV1_ins_ref_sta.setVisibility(View.GONE);
            TV2_ins_ref_sta.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_ref_sta.getText().toString() + TV2_ins_ref_sta.getText().toString()+"\n";
        }
        // Notes are checked last, so they close the shared text just as they close the list of
        // rows.
        if(TV2_ins_notes.getText().equals("")) {
            TV1_ins_notes.setVisibility(View.GONE);
            TV2_ins_notes.setVisibility(View.GONE);
        }else{
            Share += TV1_ins_notes.getText().toString() + TV2_ins_notes.getText().toString()+"\n";
        }
    }


    /**
     * Chooses the ad kind by exact string match; any other value matches no case and loads
     * nothing.
     */
    private void loadAD(String ad_type) {
        switch (ad_type) {
            case "interstitial_ad": {
                //加载插屏广告类型
                showInterstitialAD();
            }
            // The break ends this case, so the interstitial path never falls into the banner case
            // here. A banner can still follow later from onADClosed.
            break;
            case "banner_ad": {
                loadBannerAD();
            }
            break;
        }
    }

    /**
     * Creates a new banner on each call and loads it into mContainerFl. All listener callbacks are
     * empty, so a failed load leaves the container as it was.
     */
    private void loadBannerAD(){
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");//广告位ID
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
            public void onADClosed() {
            }

            @Override
            public void onADClicked() {
            }
        });
        // Needs the container view that onCreate found before any ad was requested.
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * Creates the interstitial and only starts loading it; the ad is shown from onADLoaded once
     * loading finishes.
     */
    private void showInterstitialAD() {
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");//广告位ID
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {

            @Override
            public void onFailed(ADError adError) {
                // A failed load is only logged. No banner is tried in this case, because the
                // banner path runs only from onADClosed.
                Log.e("=====", adError.toString());
              
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onADLoaded() {
                // Shows the ad as soon as it has loaded, with no further user action.
                mInterstitialAD.showAD();
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
                //插屏广告关闭后，按配置加载横幅广告
                if (Ad_Utils.AD_net_VS_loc_Method(SecondInsulatorTypeSelect.this, "AD_Banner")) {
                    // After the interstitial closes, a banner is loaded when
                    // Ad_Utils.AD_net_VS_loc_Method returns true for "AD_Banner"; loadAD then
                    // takes the banner case.
                    loadAD("banner_ad");
                }
            }
        });

        // Starts the request; the listener set above receives the result.
        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad is destroyed and its field set to null. The null checks cover screens where ads
        // were turned off or only one kind was created.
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
