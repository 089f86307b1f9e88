/*
 * Shows the parameters of one power-transformer model of a brand. onCreate reads the brand from
 * SecondDevice.mDPT_com_name, getSpi fetches that brand's model list into the spinner, and each
 * spinner selection passes the numeric id at the head of the item to getTV. getTV fetches that
 * model's record and fills paired label and value text views. Both fetches start a worker thread
 * and join it, so the reply string is complete before it is split on the "#f#" separator. getTV
 * also rebuilds the Share text that onClick_Share sends, and ads chosen from stored settings in
 * onCreate are released in onDestroy.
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

/**
 * State shared across calls: getTV writes Share and onClick_Share reads it, and the two ad objects
 * are kept so onDestroy can release whichever ones were created.
 */
public class SecondDevicePowerTransformer extends AppCompatActivity {
    private static final String TAG = "SecondDevicePowerTransformer 提示：";
    private FrameLayout mContainerFl; // banner广告容器的布局
    private BannerAD mBannerAD; // banner广告对象
    private InterstitialAD mInterstitialAD; // 插屏广告对象

    /**
     * Brand name copied from SecondDevice in onCreate and passed to getSpi, which appends it to
     * the model-list query string unchanged.
     */
    String DPT_com_name = "";  //变压器品牌参数传递
    /**
     * Cleared at the start of every getTV call, then given one "label value" line per non-empty
     * field; an empty value means no complete record has loaded, which onClick_Share checks before
     * sharing.
     */
    String Share = ""; //分享的文本

    /**
     * Holds the model list; onCreate must assign it before calling getSpi, because getSpi binds
     * its adapter to this field.
     */
    private Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup in this class
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_device_power_transformer);

        // Banner container; it is looked up before loadAD runs because loadBannerAD attaches the
        // banner to it.
        mContainerFl = findViewById(R.id.FL_mBannerAD);

        // Reads two stored ad settings: a flag that gates loadAD, and the type string that loadAD
        // receives.
        DqcsCommonVariableGroupClass DqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondDevicePowerTransformer.this);

        final boolean[] ADtmp = {DqcsCommonVariableGroupClass.get_tmp_AD()};
        final String[] AD_type = {DqcsCommonVariableGroupClass.get_AD_type()};
        // Ads load only when the flag is true; the type string then picks interstitial or banner
        // in loadAD.
        if (ADtmp[0]) {
            loadAD(AD_type[0]);
        }

        final ImageButton breturn = findViewById(R.id.btfh);
        breturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout's return button behaves the same as the system back key.
                onBackPressed();
            }
        });

        //检查网络,是否可使用软件
        ConnectivityManager conMan = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; in that case this check
        // only shows a toast, and the spinner block below runs its own PD_conn_Inter check.
        NetworkInfo networkInfo = conMan.getActiveNetworkInfo();
        if (networkInfo == null) {
            Toast.makeText(SecondDevicePowerTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。",Toast.LENGTH_SHORT).show();
        }else{
            //试运行计数
            if (DqcsPublic.mKG_shakedown_test){
                // When DqcsPublic.mKG_shakedown_test is set, a one-off request runs on a
                // background thread that is never joined, so onCreate does not wait for it.
                final String[] Test_Result = new String[1];
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        Test_Result[0] = DqcsPublic.phpGetReader("https://dqcs-data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=sb");
                    }
                });
                thread.start();
            }
        }

        //接受电气品牌
        DPT_com_name= SecondDevice.mDPT_com_name; //变压器品牌

        // Must be found before getSpi runs, since getSpi sets this spinner's adapter.
        spinner = findViewById(R.id.spinner);
        if (DqcsPublic.PD_conn_Inter(SecondDevicePowerTransformer.this)) {
            // The dialog opened here is closed only in onItemSelected, after getTV has loaded the
            // selected model.
            DqcsPublic.show_ProgressDialog(SecondDevicePowerTransformer.this);

            // getSpi blocks until the model list arrives and the adapter is bound.
            getSpi(DPT_com_name);

            // The listener is set after the adapter; the spinner's initial selection of position 0
            // is still reported to it, so the first model loads without user input.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    //创建选中项的Item
                    String ItemTmp = spinner.getItemAtPosition(position).toString();
                    String Item;
                    if (ItemTmp!=null && ItemTmp.contains("、")){
                        Item = ItemTmp.split("\\、")[0];
                    }else {
                        Item = ItemTmp;
                    }
                    // The id is the text before the first "、" in the item, e.g. "37、S11-500" gives
                    // 37; an item without "、" must be all digits. Integer.parseInt throws on a
                    // non-numeric prefix, so every item the server sends must start with a numeric
                    // id. The one blank item of an empty reply loads nothing.
                    if (!Item.equals("")) getTV(Integer.parseInt(Item));
                    // Runs after getTV returns, and getTV blocks until its reply has been
                    // displayed, so the dialog stays up for the whole fetch.
                    DqcsPublic.hide_ProgressDialog();
                }

                // Clearing the selection leaves the last shown record and its Share text in place.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    //未选时
                }
            });

        }else{
            //无网，获取数据库失败
            Toast.makeText(SecondDevicePowerTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches the brand's model list and binds it to the spinner. The reply is one string with
     * models separated by "#f#"; for example, "1、A#f#2、B" becomes the items "1、A" and "2、B", and
     * each item reaches onItemSelected unchanged.
     */
    public void getSpi(String DPT_com_name) {
        // A one-element array, so that the worker thread's Runnable can write the reply that this
        // method reads after join.
        final String[] DPT_model = {""};

        String URL = "https://dqcs-data.example/sy_APK/date/device_power_transforme_dpt_model.php?dpt_com_name=" + DPT_com_name;

        //Thread(创建线程)
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread; the only state it shares with the caller is
                // DPT_model, which is read after join.
                DPT_model[0] = DqcsPublic.phpGetReader(URL);
            }
        });

        // 启用线程
        thread.start();
        // join makes the caller wait for the request to finish, so DPT_model[0] holds the full
        // reply before it is split.
        try {
            // 阻塞主线程，直到子线程完成任务并终止
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked instead of continuing with an
            // unfilled reply.
            throw new RuntimeException(e);
        }

        //创建数据源集合
        List<String> spinnerItems = new ArrayList<String>();
        //遍历型号
        String[] DPT_models = DPT_model[0].split("#f#");
        // split without a limit drops trailing empty strings, so a reply ending in "#f#" adds no
        // blank item at the end; empty strings between separators stay, e.g. "a#f##f#b" gives
        // three items, the middle one blank.
        for (String s : DPT_models) {
            //存放到集合中
            spinnerItems.add(s);
        }

        // 建立Adapter并且绑定数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, spinnerItems);
        //设置选择列表显示样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定 Adapter到控件
        spinner.setAdapter(adapter);
        // Makes the first model the default, so a record loads as soon as the selection is
        // reported.
        spinner.setSelection(0);
    }

    /**
     * Shares the text built by the last getTV call, placed between two copies of an app promotion
     * block. It needs a connection and a non-empty Share; otherwise it only shows a toast.
     */
    public void onClick_Share(View view){
        if (DqcsPublic.PD_conn_Inter(SecondDevicePowerTransformer.this)){
            // Share is empty until a record loads, and again after a failed or short reply,
            // because getTV clears it first.
            if(!Share.equals("")) {
                DqcsPublic.Share("电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n本次分享参数内容如下：\n" + Share+"\n电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n", SecondDevicePowerTransformer.this);
            } else {
                Toast.makeText(SecondDevicePowerTransformer.this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        }else{
            //无网，分享失败
            Toast.makeText(SecondDevicePowerTransformer.this,"无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    //显示值
    public void getTV(final Integer id) {

        // Cleared first, so a failed fetch leaves nothing to share rather than the previous
        // model's text.
        Share = "";

        // A one-element array, so the worker thread can hand the reply back after join.
        final String[] all_date = {""};

        // The id taken from the spinner item is the only query parameter.
        String URL = "https://dqcs-data.example/sy_APK/date/device_power_transforme.php?device_power_transforme_id=" + id;


        //Thread(创建线程)
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                all_date[0] = DqcsPublic.phpGetReader(URL);
            }
        });

        // 启用线程
        thread.start();
        // join blocks until the reply is stored in all_date[0], so the split below never sees a
        // partial value.
        try {
            // 阻塞主线程，直到子线程完成任务并终止
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked.
            throw new RuntimeException(e);
        }

        //分开数据
        String[] all_date_json = all_date[0].split("#f#", -1);
        // A record has 25 fields at indexes 0 to 24. The -1 limit keeps trailing empty fields: a
        // reply with 24 separators and nothing after the last still splits into 25 parts, whereas
        // without the limit those blanks would be dropped and a valid record rejected. Any fields
        // past index 24 are ignored.
        if (all_date_json.length < 25) {//回复不全（如请求失败时的空回复）时不显示，只提示
            Toast.makeText(SecondDevicePowerTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
            // Returning here leaves the previous model's values and visibility on screen, with
            // Share already empty.
            return;
        }

        //TextView

        //1
        TextView TV1_id = findViewById(R.id.TV1_id);
        // TV1 views keep their text from the layout and act as labels; TV2 views receive the
        // values. Each pair shares a name suffix and is shown or hidden together.
        TextView TV1_dpt_com_name = findViewById(R.id.TV1_dpt_com_name);
        TextView TV1_dpt_model = findViewById(R.id.TV1_dpt_model);
        TextView TV1_dpt_high_vol_sid_vol = findViewById(R.id.TV1_dpt_high_vol_sid_vol);
        TextView TV1_dpt_medium_vol_sid_vol = findViewById(R.id.TV1_dpt_medium_vol_sid_vol);
        TextView TV1_dpt_low_vol_sid_vol = findViewById(R.id.TV1_dpt_low_vol_sid_vol);
        TextView TV1_dpt_rat_cap = findViewById(R.id.TV1_dpt_rat_cap);
        TextView TV1_dpt_tap_joi = findViewById(R.id.TV1_dpt_tap_joi);
        TextView TV1_dpt_con_gro = findViewById(R.id.TV1_dpt_con_gro);
        TextView TV1_dpt_no_loa_los = findViewById(R.id.TV1_dpt_no_loa_los);
        TextView TV1_dpt_loa_los = findViewById(R.id.TV1_dpt_loa_los);
        TextView TV1_dpt_no_loa_cur = findViewById(R.id.TV1_dpt_no_loa_cur);
        TextView TV1_dpt_sho_cir_imp = findViewById(R.id.TV1_dpt_sho_cir_imp);
        TextView TV1_dpt_bod_wei = findViewById(R.id.TV1_dpt_bod_wei);
        TextView TV1_dpt_wei_ins_oil = findViewById(R.id.TV1_dpt_wei_ins_oil);
        TextView TV1_dpt_tot_wei = findViewById(R.id.TV1_dpt_tot_wei);
        TextView TV1_dpt_rule_a_cap = findViewById(R.id.TV1_dpt_rule_a_cap);
        TextView TV1_dpt_rule_b_cap = findViewById(R.id.TV1_dpt_rule_b_cap);
        TextView TV1_dpt_ove_dim_l_cap_len = findViewById(R.id.TV1_dpt_ove_dim_l_cap_len);
        TextView TV1_dpt_ove_dim_w_cap_len = findViewById(R.id.TV1_dpt_ove_dim_w_cap_len);
        TextView TV1_dpt_ove_dim_h_cap_len = findViewById(R.id.TV1_dpt_ove_dim_h_cap_len);
        TextView TV1_dpt_sou_pow_lev = findViewById(R.id.TV1_dpt_sou_pow_lev);
        TextView TV1_dpt_num_fan_pow = findViewById(R.id.TV1_dpt_num_fan_pow);
        TextView TV1_dpt_ene_eff_lev = findViewById(R.id.TV1_dpt_ene_eff_lev);
        TextView TV1_dpt_notes = findViewById(R.id.TV1_dpt_notes);

        //2
        TextView TV2_id = findViewById(R.id.TV2_id);
        TextView TV2_dpt_com_name = findViewById(R.id.TV2_dpt_com_name);
        TextView TV2_dpt_model = findViewById(R.id.TV2_dpt_model);
        TextView TV2_dpt_high_vol_sid_vol = findViewById(R.id.TV2_dpt_high_vol_sid_vol);
        TextView TV2_dpt_medium_vol_sid_vol = findViewById(R.id.TV2_dpt_medium_vol_sid_vol);
        TextView TV2_dpt_low_vol_sid_vol = findViewById(R.id.TV2_dpt_low_vol_sid_vol);
        TextView TV2_dpt_rat_cap = findViewById(R.id.TV2_dpt_rat_cap);
        TextView TV2_dpt_tap_joi = findViewById(R.id.TV2_dpt_tap_joi);
        TextView TV2_dpt_con_gro = findViewById(R.id.TV2_dpt_con_gro);
        TextView TV2_dpt_no_loa_los = findViewById(R.id.TV2_dpt_no_loa_los);
        TextView TV2_dpt_loa_los = findViewById(R.id.TV2_dpt_loa_los);
        TextView TV2_dpt_no_loa_cur = findViewById(R.id.TV2_dpt_no_loa_cur);
        TextView TV2_dpt_sho_cir_imp = findViewById(R.id.TV2_dpt_sho_cir_imp);
        TextView TV2_dpt_bod_wei = findViewById(R.id.TV2_dpt_bod_wei);
        TextView TV2_dpt_wei_ins_oil = findViewById(R.id.TV2_dpt_wei_ins_oil);
        TextView TV2_dpt_tot_wei = findViewById(R.id.TV2_dpt_tot_wei);
        TextView TV2_dpt_rule_a_cap = findViewById(R.id.TV2_dpt_rule_a_cap);
        TextView TV2_dpt_rule_b_cap = findViewById(R.id.TV2_dpt_rule_b_cap);
        TextView TV2_dpt_ove_dim_l_cap_len = findViewById(R.id.TV2_dpt_ove_dim_l_cap_len);
        TextView TV2_dpt_ove_dim_w_cap_len = findViewById(R.id.TV2_dpt_ove_dim_w_cap_len);
        TextView TV2_dpt_ove_dim_h_cap_len = findViewById(R.id.TV2_dpt_ove_dim_h_cap_len);
        TextView TV2_dpt_sou_pow_lev = findViewById(R.id.TV2_dpt_sou_pow_lev);
        TextView TV2_dpt_num_fan_pow = findViewById(R.id.TV2_dpt_num_fan_pow);
        TextView TV2_dpt_ene_eff_lev = findViewById(R.id.TV2_dpt_ene_eff_lev);
        TextView TV2_dpt_notes = findViewById(R.id.TV2_dpt_notes);

        //接收
        //2
        TV2_id.setText(all_date_json[0]);
        // The field order of the reply fixes which view gets which value: index 0 goes to TV2_id,
        // index 1 to TV2_dpt_com_name, and so on up to index 24 for TV2_dpt_notes. A change in the
        // server's order shifts every value after it.
        TV2_dpt_com_name.setText(all_date_json[1]);
        TV2_dpt_model.setText(all_date_json[2]);
        TV2_dpt_high_vol_sid_vol.setText(all_date_json[3]);
        TV2_dpt_medium_vol_sid_vol.setText(all_date_json[4]);
        TV2_dpt_low_vol_sid_vol.setText(all_date_json[5]);
        TV2_dpt_rat_cap.setText(all_date_json[6]);
        TV2_dpt_tap_joi.setText(all_date_json[7]);
        TV2_dpt_con_gro.setText(all_date_json[8]);
        TV2_dpt_no_loa_los.setText(all_date_json[9]);
        TV2_dpt_loa_los.setText(all_date_json[10]);
        TV2_dpt_no_loa_cur.setText(all_date_json[11]);
        TV2_dpt_sho_cir_imp.setText(all_date_json[12]);
        TV2_dpt_bod_wei.setText(all_date_json[13]);
        TV2_dpt_wei_ins_oil.setText(all_date_json[14]);
        TV2_dpt_tot_wei.setText(all_date_json[15]);
        TV2_dpt_rule_a_cap.setText(all_date_json[16]);
        TV2_dpt_rule_b_cap.setText(all_date_json[17]);
        TV2_dpt_ove_dim_l_cap_len.setText(all_date_json[18]);
        TV2_dpt_ove_dim_w_cap_len.setText(all_date_json[19]);
        TV2_dpt_ove_dim_h_cap_len.setText(all_date_json[20]);
        TV2_dpt_sou_pow_lev.setText(all_date_json[21]);
        TV2_dpt_num_fan_pow.setText(all_date_json[22]);
        TV2_dpt_ene_eff_lev.setText(all_date_json[23]);
        TV2_dpt_notes.setText(all_date_json[24]);

        //显示
        //1
        TV1_id.setVisibility(View.VISIBLE);
        // Every row is made visible first, so rows hidden for an earlier model's blank fields
        // reappear before the checks below hide the current blanks.
        TV1_dpt_com_name.setVisibility(View.VISIBLE);
        TV1_dpt_model.setVisibility(View.VISIBLE);
        TV1_dpt_high_vol_sid_vol.setVisibility(View.VISIBLE);
        TV1_dpt_medium_vol_sid_vol.setVisibility(View.VISIBLE);
        TV1_dpt_low_vol_sid_vol.setVisibility(View.VISIBLE);
        TV1_dpt_rat_cap.setVisibility(View.VISIBLE);
        TV1_dpt_tap_joi.setVisibility(View.VISIBLE);
        TV1_dpt_con_gro.setVisibility(View.VISIBLE);
        TV1_dpt_no_loa_los.setVisibility(View.VISIBLE);
        TV1_dpt_loa_los.setVisibility(View.VISIBLE);
        TV1_dpt_no_loa_cur.setVisibility(View.VISIBLE);
        TV1_dpt_sho_cir_imp.setVisibility(View.VISIBLE);
        TV1_dpt_bod_wei.setVisibility(View.VISIBLE);
        TV1_dpt_wei_ins_oil.setVisibility(View.VISIBLE);
        TV1_dpt_tot_wei.setVisibility(View.VISIBLE);
        TV1_dpt_rule_a_cap.setVisibility(View.VISIBLE);
        TV1_dpt_rule_b_cap.setVisibility(View.VISIBLE);
        TV1_dpt_ove_dim_l_cap_len.setVisibility(View.VISIBLE);
        TV1_dpt_ove_dim_w_cap_len.setVisibility(View.VISIBLE);
        TV1_dpt_ove_dim_h_cap_len.setVisibility(View.VISIBLE);
        TV1_dpt_sou_pow_lev.setVisibility(View.VISIBLE);
        TV1_dpt_num_fan_pow.setVisibility(View.VISIBLE);
        TV1_dpt_ene_eff_lev.setVisibility(View.VISIBLE);
        TV1_dpt_notes.setVisibility(View.VISIBLE);
        //2
        TV2_id.setVisibility(View.VISIBLE);
        TV2_dpt_com_name.setVisibility(View.VISIBLE);
        TV2_dpt_model.setVisibility(View.VISIBLE);
        TV2_dpt_high_vol_sid_vol.setVisibility(View.VISIBLE);
        TV2_dpt_medium_vol_sid_vol.setVisibility(View.VISIBLE);
        TV2_dpt_low_vol_sid_vol.setVisibility(View.VISIBLE);
        TV2_dpt_rat_cap.setVisibility(View.VISIBLE);
        TV2_dpt_tap_joi.setVisibility(View.VISIBLE);
        TV2_dpt_con_gro.setVisibility(View.VISIBLE);
        TV2_dpt_no_loa_los.setVisibility(View.VISIBLE);
        TV2_dpt_loa_los.setVisibility(View.VISIBLE);
        TV2_dpt_no_loa_cur.setVisibility(View.VISIBLE);
        TV2_dpt_sho_cir_imp.setVisibility(View.VISIBLE);
        TV2_dpt_bod_wei.setVisibility(View.VISIBLE);
        TV2_dpt_wei_ins_oil.setVisibility(View.VISIBLE);
        TV2_dpt_tot_wei.setVisibility(View.VISIBLE);
        TV2_dpt_rule_a_cap.setVisibility(View.VISIBLE);
        TV2_dpt_rule_b_cap.setVisibility(View.VISIBLE);
        TV2_dpt_ove_dim_l_cap_len.setVisibility(View.VISIBLE);
        TV2_dpt_ove_dim_w_cap_len.setVisibility(View.VISIBLE);
        TV2_dpt_ove_dim_h_cap_len.setVisibility(View.VISIBLE);
        TV2_dpt_sou_pow_lev.setVisibility(View.VISIBLE);
        TV2_dpt_num_fan_pow.setVisibility(View.VISIBLE);
        TV2_dpt_ene_eff_lev.setVisibility(View.VISIBLE);
        TV2_dpt_notes.setVisibility(View.VISIBLE);

        //为空不显示

        if (TV2_id.getText().equals("")) {
            // The id row is hidden when empty but, unlike every other field, is never added to
            // Share.
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }
        // Each block below follows one rule: an empty value hides both label and value, and a
        // non-empty one appends label text, value and a newline to Share. For example, label "L"
        // with value "V" adds "LV\n"; no separator is inserted, so any colon or space must be part
        // of the label text.
        if (TV2_dpt_com_name.getText().equals("")) {
            TV1_dpt_com_name.setVisibility(View.GONE);
            TV2_dpt_com_name.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_com_name.getText().toString() + TV2_dpt_com_name.getText().toString() + "\n";
        }
        if (TV2_dpt_model.getText().equals("")) {
            TV1_dpt_model.setVisibility(View.GONE);
            TV2_dpt_model.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_model.getText().toString() + TV2_dpt_model.getText().toString() + "\n";
        }
        if (TV2_dpt_high_vol_sid_vol.getText().equals("")) {
            TV1_dpt_high_vol_sid_vol.setVisibility(View.GONE);
            TV2_dpt_high_vol_sid_vol.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_high_vol_sid_vol.getText().toString() + TV2_dpt_high_vol_sid_vol.getText().toString() + "\n";
        }
        if (TV2_dpt_medium_vol_sid_vol.getText().equals("")) {
            TV1_dpt_medium_vol_sid_vol.setVisibility(View.GONE);
            TV2_dpt_medium_vol_sid_vol.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_medium_vol_sid_vol.getText().toString() + TV2_dpt_medium_vol_sid_vol.getText().toString() + "\n";
        }
        if (TV2_dpt_low_vol_sid_vol.getText().equals("")) {
            TV1_dpt_low_vol_sid_vol.setVisibility(View.GONE);
            TV2_dpt_low_vol_sid_vol.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_low_vol_sid_vol.getText().toString() + TV2_dpt_low_vol_sid_vol.getText().toString() + "\n";
        }
        if (TV2_dpt_rat_cap.getText().equals("")) {
            TV1_dpt_rat_cap.setVisibility(View.GONE);
            TV2_dpt_rat_cap.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_rat_cap.getText().toString() + TV2_dpt_rat_cap.getText().toString() + "\n";
        }
        if (TV2_dpt_tap_joi.getText().equals("")) {
            TV1_dpt_tap_joi.setVisibility(View.GONE);
            TV2_dpt_tap_joi.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_tap_joi.getText().toString() + TV2_dpt_tap_joi.getText().toString() + "\n";
        }
        if (TV2_dpt_con_gro.getText().equals("")) {
            TV1_dpt_con_gro.setVisibility(View.GONE);
            TV2_dpt_con_gro.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_con_gro.getText().toString() + TV2_dpt_con_gro.getText().toString() + "\n";
        }
        if (TV2_dpt_no_loa_los.getText().equals("")) {
            TV1_dpt_no_loa_los.setVisibility(View.GONE);
            TV2_dpt_no_loa_los.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_no_loa_los.getText().toString() + TV2_dpt_no_loa_los.getText().toString() + "\n";
        }
        if (TV2_dpt_loa_los.getText().equals("")) {
            TV1_dpt_loa_los.setVisibility(View.GONE);
            TV2_dpt_loa_los.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_loa_los.getText().toString() + TV2_dpt_loa_los.getText().toString() + "\n";
        }
        if (TV2_dpt_no_loa_cur.getText().equals("")) {
            TV1_dpt_no_loa_cur.setVisibility(View.GONE);
            TV2_dpt_no_loa_cur.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_no_loa_cur.getText().toString() + TV2_dpt_no_loa_cur.getText().toString() + "\n";
        }
        if (TV2_dpt_sho_cir_imp.getText().equals("")) {
            TV1_dpt_sho_cir_imp.setVisibility(View.GONE);
            TV2_dpt_sho_cir_imp.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_sho_cir_imp.getText().toString() + TV2_dpt_sho_cir_imp.getText().toString() + "\n";
        }
        if (TV2_dpt_bod_wei.getText().equals("")) {
            TV1_dpt_bod_wei.setVisibility(View.GONE);
            TV2_dpt_bod_wei.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_bod_wei.getText().toString() + TV2_dpt_bod_wei.getText().toString() + "\n";
        }
        if (TV2_dpt_wei_ins_oil.getText().equals("")) {
            TV1_dpt_wei_ins_oil.setVisibility(View.GONE);
            TV2_dpt_wei_ins_oil.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_wei_ins_oil.getText().toString() + TV2_dpt_wei_ins_oil.getText().toString() + "\n";
        }
        if (TV2_dpt_tot_wei.getText().equals("")) {
            TV1_dpt_tot_wei.setVisibility(View.GONE);
            TV2_dpt_tot_wei.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_tot_wei.getText().toString() + TV2_dpt_tot_wei.getText().toString() + "\n";
        }
        if (TV2_dpt_rule_a_cap.getText().equals("")) {
            TV1_dpt_rule_a_cap.setVisibility(View.GONE);
            TV2_dpt_rule_a_cap.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_rule_a_cap.getText().toString() + TV2_dpt_rule_a_cap.getText().toString() + "\n";
        }
        if (TV2_dpt_rule_b_cap.getText().equals("")) {
            TV1_dpt_rule_b_cap.setVisibility(View.GONE);
            TV2_dpt_rule_b_cap.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_rule_b_cap.getText().toString() + TV2_dpt_rule_b_cap.getText().toString() + "\n";
        }
        if (TV2_dpt_ove_dim_l_cap_len.getText().equals("")) {
            TV1_dpt_ove_dim_l_cap_len.setVisibility(View.GONE);
            TV2_dpt_ove_dim_l_cap_len.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_ove_dim_l_cap_len.getText().toString() + TV2_dpt_ove_dim_l_cap_len.getText().toString() + "\n";
        }
        if (TV2_dpt_ove_dim_w_cap_len.getText().equals("")) {
            TV1_dpt_ove_dim_w_cap_len.setVisibility(View.GONE);
            TV2_dpt_ove_dim_w_cap_len.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_ove_dim_w_cap_len.getText().toString() + TV2_dpt_ove_dim_w_cap_len.getText().toString() + "\n";
        }
        if (TV2_dpt_ove_dim_h_cap_len.getText().equals("")) {
            TV1_dpt_ove_dim_h_cap_len.setVisibility(View.GONE);
            TV2_dpt_ove_dim_h_cap_len.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_ove_dim_h_cap_len.getText().toString() + TV2_dpt_ove_dim_h_cap_len.getText().toString() + "\n";
        }
        if (TV2_dpt_sou_pow_lev.getText().equals("")) {
            TV1_dpt_sou_pow_lev.setVisibility(View.GONE);
            TV2_dpt_sou_pow_lev.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_sou_pow_lev.getText().toString() + TV2_dpt_sou_pow_lev.getText().toString() + "\n";
        }
        if (TV2_dpt_num_fan_pow.getText().equals("")) {
            TV1_dpt_num_fan_pow.setVisibility(View.GONE);
            TV2_dpt_num_fan_pow.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_num_fan_pow.getText().toString() + TV2_dpt_num_fan_pow.getText().toString() + "\n";
        }
        if (TV2_dpt_ene_eff_lev.getText().equals("")) {
            TV1_dpt_ene_eff_lev.setVisibility(View.GONE);
            TV2_dpt_ene_eff_lev.setVisibility(View.GONE);
        }else {
            Share = Share + TV1_dpt_ene_eff_lev.getText().toString() + TV2_dpt_ene_eff_lev.getText().toString() + "\n";
        }
        // Notes are checked last, so Share lists fields in reply order and ends with a newline
        // whenever it is not empty.
        if (TV2_dpt_notes.getText().equals("")) {
            TV1_dpt_notes.setVisibility(View.GONE);
            TV2_dpt_notes.setVisibility(View.GONE);
        }else{
            Share = Share + TV1_dpt_notes.getText().toString() + TV2_dpt_notes.getText().toString() + "\n";
        }

    }

    /**
     * Maps the stored ad type to a loader; onADClosed also calls it with "banner_ad". adType must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    private void loadAD(String adType) {
        //展示广告
        switch (adType) {
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
            // Any type other than the two cases shows no ad.
            default:
                break;
        }
    }

    /**
     * Creates the banner with a fixed placement id and loads it into mContainerFl. Every listener
     * callback is empty, so a load failure passes without any message.
     */
    private void loadBannerAD() {
        mBannerAD = new BannerAD(this, "57051");
        // 设置监听（按需实现）
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
                // 广告加载成功
            }

            @Override
            public void onFailed(ADError error) {
                // 广告请求失败
            }

            @Override
            public void onADExposure() {
                // 广告展示
            }

            @Override
            public void onADClicked() {
                // 广告被点击
            }

            @Override
            public void onADClosed() {
                // 广告被关闭
            }
        });
        // mContainerFl must already be set, which onCreate does before it calls loadAD.
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * Interstitial flow: load() requests the ad, onADLoaded shows it, and after the user closes it
     * a banner may follow.
     */
    private void showInterstitialAD() {
        mInterstitialAD = new InterstitialAD(this, "57064");
        // 设置监听（按需实现）
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            // The ad is shown only from this callback, once loading has finished.
            @Override
            public void onADLoaded() {
                // 广告预加载成功
                mInterstitialAD.showAD();
            }

            @Override
            public void onSuccess() {
                // 广告展示成功
            }

            // Failures are only logged, and no banner is tried instead.
            @Override
            public void onFailed(ADError error) {
                // 广告请求失败
                Log.e("=====", error.toString());
            }

            @Override
            public void onADExposure() {
                // 广告展示
            }

            @Override
            public void onADClicked() {
                // 广告被点击
            }

            // After the interstitial closes, Ad_Utils.AD_net_VS_loc_Method, called with the
            // "AD_Banner" key, decides whether a banner is also loaded into this activity.
            @Override
            public void onADClosed() {
                // 广告被关闭
                String method;
                method = "AD_Banner";
                if (Ad_Utils.AD_net_VS_loc_Method(SecondDevicePowerTransformer.this, method)) {
                    loadAD("banner_ad");
                }
            }
        });
        // load() only starts the request; nothing is shown until onADLoaded fires.
        mInterstitialAD.load();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad is destroyed and its field cleared. The null checks cover ads that were never
        // created because ads were off or the other type was chosen.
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
