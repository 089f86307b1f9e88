/*
 * Shows the stored parameters of one record, picked from a spinner list tied to a name taken from
 * SecondConductor, and can load a banner or interstitial ad. onCreate reads the ad switch and type
 * and checks the network. It then calls getSpi, which fills the spinner from a "#f#"-separated
 * server reply. Each selection passes the item's leading id to getTV, which fetches that record,
 * fills a label/value table, hides empty rows and rebuilds the Share text. Both fetches run on a
 * worker thread that the calling thread joins, so each method returns only after the reply is
 * stored. onClick_Share sends Share to other apps, and onDestroy releases whichever ad objects
 * were created.
 */
package com.example.dqcs;

import android.net.ConnectivityManager;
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
 * The activity keeps its state in fields shared across callbacks. The spinner, set in onCreate, is
 * used by getSpi and the selection listener. Share is rebuilt by getTV and read by onClick_Share.
 * The ad fields are created lazily and released in onDestroy.
 */
public class SecondConductorPowerBus extends AppCompatActivity {
    /**
     * Holds the name copied from SecondConductor.mOIC_Comp_name in onCreate. It is URL-encoded
     * into the list query by getSpi.
     */
    String OIC_Comp_name = "";
    /**
     * Text sent by onClick_Share. It is empty until getTV finds at least one non-empty field, and
     * that emptiness is what onClick_Share checks before sharing.
     */
    String Share = "";
    /**
     * Assigned in onCreate before getSpi runs. getSpi and the selection listener both dereference
     * it, so it must be set first.
     */
    private Spinner spinner;
    private static final String TAG = "SecondConductorPowerBus 提示：";
    /**
     * Created only when a banner is requested. It stays null otherwise, which is why onDestroy
     * checks for null before calling destroy.
     */
    private BannerAD mBannerAD;
    private InterstitialAD mInterstitialAD;
    /**
     * The banner is drawn into this container. It must be looked up before loadAD runs, because
     * loadBannerAD passes it to the banner's loadAD.
     */
    private FrameLayout mContainerFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_conductor_power_bus);

        // This lookup comes before the ad is loaded, since loadBannerAD reads mContainerFl.
        mContainerFl=findViewById(R.id.FL_mBannerAD);//获取布局中的 FrameLayout
        // One-element arrays rather than plain locals. Their defaults (ads on, first type slot
        // "null") are overwritten straight away from DqcsCommonVariableGroupClass.
        boolean[] show_AD = {true};
        // Only slot 0 is read, by loadAD. After the next lines it holds the stored type, and any
        // value other than "interstitial_ad" or "banner_ad" loads nothing.
        String[] AD_type = {"null", "banner_ad"};

        //读取广告开关及广告类型
        DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass =  new DqcsCommonVariableGroupClass(this);
        // Replaces the default true with the stored ad switch. When it is false, no ad object is
        // created at all.
        show_AD[0] = dqcsCommonVariableGroupClass.get_tmp_AD();
        // The stored type decides which branch loadAD takes. For example, "banner_ad" fills
        // mContainerFl and "interstitial_ad" shows a full-screen ad.
        AD_type[0] = dqcsCommonVariableGroupClass.get_AD_type();


        //根据AD_type的值请求插屏或横幅广告
        if (show_AD[0]){
            // 加载广告
            loadAD(AD_type[0]);}

        //返回
        ImageButton btfh =  findViewById(R.id.btfh);
        // The back button closes the page the same way the system back key does.
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass back handling through the outer-class qualifier, because a
                // bare super inside the anonymous listener would refer to Object.
                SecondConductorPowerBus.super.onBackPressed();
            }
        });


        // Both network checks below must pass before anything is fetched. This first check only
        // tests for an active network.
        final ConnectivityManager con = (ConnectivityManager) getApplication().getSystemService(getApplication().CONNECTIVITY_SERVICE);//获取连接服务

        /// 二次验证网络状况
        if (con.getActiveNetworkInfo() == null){
            // Without an active network the page shows only this message. The spinner gets no
            // adapter and no listener, so no record can load.
            Toast.makeText(SecondConductorPowerBus.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();//无网络时输出提示
        } else {  ///网络良好时

            //验证是否为开发者模式，如果是开发者模式进入时发送信息给数据库，否则不处理
            if (DqcsPublic.mKG_shakedown_test) {

                // shakedown test验证为开发者时，自动记录用户使用情况
                String[] fwcount_result_id = new String[1];

                // Runs only when DqcsPublic.mKG_shakedown_test is true. The thread is never
                // joined, so onCreate goes on at once, and the reply stored in fwcount_result_id
                // is not read here.
                Thread thread_fwcount_id = new Thread(new Runnable() {
                    public void run() {
                        fwcount_result_id[0] = DqcsPublic.phpGetReader("https://data-server.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dt");//向服务器发送访问计数请求
                    }
                });
                // Started without join, unlike the fetches in getSpi and getTV, so the count
                // request runs in parallel with the rest of onCreate.
                thread_fwcount_id.start();//启动计数线程
            }//  if (mKG_shakedown_test) {

            // Read before getSpi, which builds its query from this value. It is copied from a
            // static field on SecondConductor rather than from the launching intent.
            OIC_Comp_name = SecondConductor.mOIC_Comp_name;//上一页面传递过来的指定参数

            spinner = findViewById(R.id.spinner);//获取下拉框
            // A second connection test through DqcsPublic.PD_conn_Inter. If it fails, the same
            // network message is shown and no list is requested.
            if (DqcsPublic.PD_conn_Inter(SecondConductorPowerBus.this)){
                // The dialog opened here is closed only in onItemSelected. So it stays up until
                // the first spinner selection has been handled.
                DqcsPublic.show_ProgressDialog(SecondConductorPowerBus.this);//调出加载窗口
                // getSpi blocks until the list reply arrives, then installs the adapter and
                // selects item 0. That selection is reported to the listener set just below when
                // the spinner lays out, which loads the first record and closes the dialog.
                getSpi(OIC_Comp_name);//取得变量参数
                // The listener is attached after the adapter is set, but the spinner still reports
                // its first selection during layout, so the first record loads without a tap.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Items look like "<id>、<name>", and the text before the first "、" is
                        // taken as the record id, so "12、ABC" gives 12. Text without "、" is parsed
                        // whole, so it must then be a plain integer or parseInt throws; a blank item loads nothing.
                        String key = spinner.getItemAtPosition(i).toString();  //获取选取的元素
                        if (key != null && key.contains("、")) {  //取得数据库中序号
                            String[] keys = key.split("\\、"); //获取头部标识符
                            key = keys[0]; //取出头部标识符
                        }
                        if (!key.equals("")) getTV(Integer.parseInt(key));//传递spinner选中的选项；名称下没有型号时只有一个空白项，不加载
                        // Closes the dialog after each selection, including a blank item that
                        // loads nothing. The call also runs on later selections, when no dialog
                        // was opened.
                        DqcsPublic.hide_ProgressDialog();//关闭加载窗口
                    }
                    /*** 没有选中时的处理**/
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }else {
                // Shown when PD_conn_Inter reports no connection even though an active network was
                // found above.
                Toast.makeText(SecondConductorPowerBus.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();//无网络时输出提示
            }
        }

    }/*protected void onCreate(Bundle savedInstanceState) {*/

    /**
     * Share is sent only when a network is available and getTV has produced some text. An empty
     * Share means no record with a non-empty field has loaded.
     */
    public void onClick_Share(View view) {
        //判断网络状态
        if (DqcsPublic.PD_conn_Inter(SecondConductorPowerBus.this)) {
            // Share is empty before the first record loads, and also when the last getTV call got
            // an empty reply, since getTV clears Share before fetching.
            if (!Share.equals("")) {
                // The record text is framed by the same fixed header and footer lines, one before
                // and one after. The result is passed with this activity to DqcsPublic.Share.
                DqcsPublic.Share("电气参数查询软件\n," + "点击链接下载获取更多其它设备材料参数\n" + " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n" + "\n本次分享参数内容如下：\n" + Share + "\n电气参数查询软件\n," + "点击链接下载获取更多其它设备材料参数\n" + " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n", SecondConductorPowerBus.this);//分享链接到其它软件
            } else {
                // Covers the case where no record has produced share text yet.
                Toast.makeText(this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();//未选择设备材料时输出提示
            }
        } else {
            // The network is checked again at share time, so a connection lost after loading
            // blocks sharing.
            Toast.makeText(this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();//无网络时输出提示
        }
    }

    /**
     * Fetches the list for the given name and installs it as the spinner's adapter. It must run on
     * a thread that can touch views, and only after spinner is assigned.
     */
    public void getSpi(String OIC_Comp_name){
        // The name is URL-encoded so that spaces or non-ASCII characters in it survive as one
        // query value.
        String URL = "https://data-server.example/sy_APK/date/power_bus_bar_pdb_size.php?pdb_name="+DqcsPublic.urlEncode(OIC_Comp_name);
        // A one-element array lets the anonymous Runnable write a result that this method reads
        // after join. Captured locals must be effectively final.
        final String[] result = new String[1];

        // The request runs on its own thread because Android forbids network access on the main
        // thread. The join below still makes the caller wait.
        Thread getResult = new Thread(new Runnable() {
            @Override
            public void run() {
                result[0] = DqcsPublic.phpGetReader(URL);
            }
        });

        getResult.start();
        try {
            // join blocks the caller until phpGetReader has returned. That guarantees result[0]
            // holds the reply before it is split.
            getResult.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked. The spinner then gets no adapter,
            // and the progress dialog opened before this call stays up.
            throw new RuntimeException(e);
        }

        // Items are copied into a mutable List before being handed to the ArrayAdapter.
        List<String> list = new ArrayList<String>();

        //将php返回的数据转换为字符串数组
        String pdb_size_list[] = result[0].split("#f#");
        // Without a limit, split drops trailing empty strings. A reply "12、A#f#13、B#f#" gives two
        // items, while an empty reply gives one blank item, which the listener skips.
        for (String e:pdb_size_list
        ) {
            list.add(e);
        }
        // The adapter shows each string as it is, including the id prefix that onItemSelected
        // later splits off.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,list);
        // Uses a separate layout for the open drop-down list than for the closed spinner.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Setting a new adapter replaces any earlier list on the spinner.
        spinner.setAdapter(arrayAdapter);
        // Selects the first item. Combined with the listener this makes the first record load
        // automatically.
        spinner.setSelection(0);//默认选择第一项
    }

    /**
     * Loads one record by id and rebuilds both the table and Share. The reply must hold at least
     * 35 "#f#"-separated fields, indexes 0 to 34, one per row below.
     */
    public void getTV(Integer power_bus_bar_id){
        /// 加载查询内容界面
        /// 定义分享的内容
        Share= "";

        // The id is a parsed Integer, so it goes into the query without encoding.
        String URL = "https://data-server.example/sy_APK/date/power_bus_bar.php?power_bus_bar_id="+power_bus_bar_id;

        final String[] result = new String[1];

        // Same blocking pattern as getSpi: a worker thread writes result[0], and join makes it
        // readable here.
        Thread getResult = new Thread(new Runnable() {
            @Override
            public void run() {
                result[0] = DqcsPublic.phpGetReader(URL);
            }
        });//定义数据获取线程

        getResult.start();//执行获取数据线程
        try {
            // After join, result[0] holds the record reply that the checks and the split below
            // use.
            getResult.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Share has already been cleared above. After an empty reply the old rows stay on screen,
        // but onClick_Share reports that nothing is selected.
        if (result[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // 保留末尾的空字段，空字段在下方被隐藏
        String power_bus_bar_info[] = result[0].split("#f#", -1);

        //实例化1标签
        TextView TV1_id = findViewById(R.id.TV1_id);
        // TV1_* views are the label column and TV2_* views the value column. Each pair shares a
        // suffix and is shown, hidden or appended to Share as a unit.
        TextView TV1_pdb_name = findViewById(R.id.TV1_pdb_name);
        TextView TV1_pdb_rat_vol = findViewById(R.id.TV1_pdb_rat_vol);
        TextView TV1_pdb_size = findViewById(R.id.TV1_pdb_size);
        TextView TV1_pdb_shape = findViewById(R.id.TV1_pdb_shape);
        TextView TV1_pdb_material = findViewById(R.id.TV1_pdb_material);
        TextView TV1_pdb_ins_mat = findViewById(R.id.TV1_pdb_ins_mat);
        TextView TV1_pdb_env_temperature_loc = findViewById(R.id.TV1_pdb_env_temperature_loc);
        TextView TV1_pdb_per_lon_ope_temperature = findViewById(R.id.TV1_pdb_per_lon_ope_temperature);
        TextView TV1_pdb_ins_env = findViewById(R.id.TV1_pdb_ins_env);
        TextView TV1_pdb_out_dia = findViewById(R.id.TV1_pdb_out_dia);
        TextView TV1_pdb_in_dia = findViewById(R.id.TV1_pdb_in_dia);
        TextView TV1_pdb_wall_thi = findViewById(R.id.TV1_pdb_wall_thi);
        TextView TV1_pdb_sec_are = findViewById(R.id.TV1_pdb_sec_are);
        TextView TV1_pdb_cur_den = findViewById(R.id.TV1_pdb_cur_den);
        TextView TV1_pdb_1min_pow_fre_wit_vol = findViewById(R.id.TV1_pdb_1min_pow_fre_wit_vol);
        TextView TV1_pdb_4s_eff_val_the_sta_cur = findViewById(R.id.TV1_pdb_4s_eff_val_the_sta_cur);
        TextView TV1_pdb_pea_val_dyn_sta_cur = findViewById(R.id.TV1_pdb_pea_val_dyn_sta_cur);
        TextView TV1_pdb_par_dis_cap = findViewById(R.id.TV1_pdb_par_dis_cap);
        TextView TV1_pdb_temperature_rise = findViewById(R.id.TV1_pdb_temperature_rise);
        TextView TV1_pdb_pha_spa = findViewById(R.id.TV1_pdb_pha_spa);
        TextView TV1_pdb_ac_zll_1_hor = findViewById(R.id.TV1_pdb_ac_zll_1_hor);
        TextView TV1_pdb_ac_zll_1_ver = findViewById(R.id.TV1_pdb_ac_zll_1_ver);
        TextView TV1_pdb_ac_zll_2_hor = findViewById(R.id.TV1_pdb_ac_zll_2_hor);
        TextView TV1_pdb_ac_zll_2_ver = findViewById(R.id.TV1_pdb_ac_zll_2_ver);
        TextView TV1_pdb_ac_zll_3_hor = findViewById(R.id.TV1_pdb_ac_zll_3_hor);
        TextView TV1_pdb_ac_zll_3_ver = findViewById(R.id.TV1_pdb_ac_zll_3_ver);
        TextView TV1_pdb_ac_zll_4_hor = findViewById(R.id.TV1_pdb_ac_zll_4_hor);
        TextView TV1_pdb_ac_zll_4_ver = findViewById(R.id.TV1_pdb_ac_zll_4_ver);
        TextView TV1_pdb_ac_zll_cir = findViewById(R.id.TV1_pdb_ac_zll_cir);
        TextView TV1_pdb_dc_zll_cir = findViewById(R.id.TV1_pdb_dc_zll_cir);
        TextView TV1_pdb_sin_wei = findViewById(R.id.TV1_pdb_sin_wei);
        TextView TV1_pdb_refer_stand = findViewById(R.id.TV1_pdb_refer_stand);
        TextView TV1_pdb_dat_sou = findViewById(R.id.TV1_pdb_dat_sou);
        TextView TV1_pdb_notes = findViewById(R.id.TV1_pdb_notes);

        //实例化2标签
        TextView TV2_id = findViewById(R.id.TV2_id);
        // The value column. Field i of the reply goes to the i-th view declared here, in the same
        // order.
        TextView TV2_pdb_name = findViewById(R.id.TV2_pdb_name);
        TextView TV2_pdb_rat_vol = findViewById(R.id.TV2_pdb_rat_vol);
        TextView TV2_pdb_size = findViewById(R.id.TV2_pdb_size);
        TextView TV2_pdb_shape = findViewById(R.id.TV2_pdb_shape);
        TextView TV2_pdb_material = findViewById(R.id.TV2_pdb_material);
        TextView TV2_pdb_ins_mat = findViewById(R.id.TV2_pdb_ins_mat);
        TextView TV2_pdb_env_temperature_loc = findViewById(R.id.TV2_pdb_env_temperature_loc);
        TextView TV2_pdb_per_lon_ope_temperature= findViewById(R.id.TV2_pdb_per_lon_ope_temperature);
        TextView TV2_pdb_ins_env = findViewById(R.id.TV2_pdb_ins_env);
        TextView TV2_pdb_out_dia = findViewById(R.id.TV2_pdb_out_dia);
        TextView TV2_pdb_in_dia = findViewById(R.id.TV2_pdb_in_dia);
        TextView TV2_pdb_wall_thi = findViewById(R.id.TV2_pdb_wall_thi);
        TextView TV2_pdb_sec_are = findViewById(R.id.TV2_pdb_sec_are);
        TextView TV2_pdb_cur_den = findViewById(R.id.TV2_pdb_cur_den);
        TextView TV2_pdb_1min_pow_fre_wit_vol = findViewById(R.id.TV2_pdb_1min_pow_fre_wit_vol);
        TextView TV2_pdb_4s_eff_val_the_sta_cur = findViewById(R.id.TV2_pdb_4s_eff_val_the_sta_cur);
        TextView TV2_pdb_pea_val_dyn_sta_cur = findViewById(R.id.TV2_pdb_pea_val_dyn_sta_cur);
        TextView TV2_pdb_par_dis_cap = findViewById(R.id.TV2_pdb_par_dis_cap);
        TextView TV2_pdb_temperature_rise = findViewById(R.id.TV2_pdb_temperature_rise);
        TextView TV2_pdb_pha_spa = findViewById(R.id.TV2_pdb_pha_spa);
        TextView TV2_pdb_ac_zll_1_hor = findViewById(R.id.TV2_pdb_ac_zll_1_hor);
        TextView TV2_pdb_ac_zll_1_ver = findViewById(R.id.TV2_pdb_ac_zll_1_ver);
        TextView TV2_pdb_ac_zll_2_hor = findViewById(R.id.TV2_pdb_ac_zll_2_hor);
        TextView TV2_pdb_ac_zll_2_ver = findViewById(R.id.TV2_pdb_ac_zll_2_ver);
        TextView TV2_pdb_ac_zll_3_hor = findViewById(R.id.TV2_pdb_ac_zll_3_hor);
        TextView TV2_pdb_ac_zll_3_ver = findViewById(R.id.TV2_pdb_ac_zll_3_ver);
        TextView TV2_pdb_ac_zll_4_hor = findViewById(R.id.TV2_pdb_ac_zll_4_hor);
        TextView TV2_pdb_ac_zll_4_ver = findViewById(R.id.TV2_pdb_ac_zll_4_ver);
        TextView TV2_pdb_ac_zll_cir = findViewById(R.id.TV2_pdb_ac_zll_cir);
        TextView TV2_pdb_dc_zll_cir = findViewById(R.id.TV2_pdb_dc_zll_cir);
        TextView TV2_pdb_sin_wei = findViewById(R.id.TV2_pdb_sin_wei);
        TextView TV2_pdb_refer_stand = findViewById(R.id.TV2_pdb_refer_stand);
        TextView TV2_pdb_dat_sou = findViewById(R.id.TV2_pdb_dat_sou);
        TextView TV2_pdb_notes = findViewById(R.id.TV2_pdb_notes);

        /// 填写textView内容
        TV2_id.setText(power_bus_bar_info[0]);
        // Fields map by position: 0 is the id, 1 the name, and so on up to 34 for the notes.
        // Adding or reordering a server field shifts every row after it.
        TV2_pdb_name.setText(power_bus_bar_info[1]);
        TV2_pdb_rat_vol.setText(power_bus_bar_info[2]);
        TV2_pdb_size.setText(power_bus_bar_info[3]);
        TV2_pdb_shape.setText(power_bus_bar_info[4]);
        TV2_pdb_material.setText(power_bus_bar_info[5]);
        TV2_pdb_ins_mat.setText(power_bus_bar_info[6]);
        TV2_pdb_env_temperature_loc.setText(power_bus_bar_info[7]);
        TV2_pdb_per_lon_ope_temperature.setText(power_bus_bar_info[8]);
        TV2_pdb_ins_env.setText(power_bus_bar_info[9]);
        TV2_pdb_out_dia.setText(power_bus_bar_info[10]);
        TV2_pdb_in_dia.setText(power_bus_bar_info[11]);
        TV2_pdb_wall_thi.setText(power_bus_bar_info[12]);
        TV2_pdb_sec_are.setText(power_bus_bar_info[13]);
        TV2_pdb_cur_den.setText(power_bus_bar_info[14]);
        TV2_pdb_1min_pow_fre_wit_vol.setText(power_bus_bar_info[15]);
        TV2_pdb_4s_eff_val_the_sta_cur.setText(power_bus_bar_info[16]);
        TV2_pdb_pea_val_dyn_sta_cur.setText(power_bus_bar_info[17]);
        TV2_pdb_par_dis_cap.setText(power_bus_bar_info[18]);
        TV2_pdb_temperature_rise.setText(power_bus_bar_info[19]);
        TV2_pdb_pha_spa.setText(power_bus_bar_info[20]);
        TV2_pdb_ac_zll_1_hor.setText(power_bus_bar_info[21]);
        TV2_pdb_ac_zll_1_ver.setText(power_bus_bar_info[22]);
        TV2_pdb_ac_zll_2_hor.setText(power_bus_bar_info[23]);
        TV2_pdb_ac_zll_2_ver.setText(power_bus_bar_info[24]);
        TV2_pdb_ac_zll_3_hor.setText(power_bus_bar_info[25]);
        TV2_pdb_ac_zll_3_ver.setText(power_bus_bar_info[26]);
        TV2_pdb_ac_zll_4_hor.setText(power_bus_bar_info[27]);
        TV2_pdb_ac_zll_4_ver.setText(power_bus_bar_info[28]);
        TV2_pdb_ac_zll_cir.setText(power_bus_bar_info[29]);
        TV2_pdb_dc_zll_cir.setText(power_bus_bar_info[30]);
        TV2_pdb_sin_wei.setText(power_bus_bar_info[31]);
        TV2_pdb_refer_stand.setText(power_bus_bar_info[32]);
        TV2_pdb_dat_sou.setText(power_bus_bar_info[33]);
        // Index 34 is the last one read. A reply with fewer than 35 fields makes an earlier index
        // access throw before this point.
        TV2_pdb_notes.setText(power_bus_bar_info[34]);

        /// 让数据可见
        TV1_id.setVisibility(View.VISIBLE);
        // Every row is made visible again before the emptiness checks. Otherwise a row hidden for
        // one record would stay hidden for a later record that has a value there.
        TV1_pdb_name.setVisibility(View.VISIBLE);
        TV1_pdb_rat_vol.setVisibility(View.VISIBLE);
        TV1_pdb_size.setVisibility(View.VISIBLE);
        TV1_pdb_shape.setVisibility(View.VISIBLE);
        TV1_pdb_material.setVisibility(View.VISIBLE);
        TV1_pdb_ins_mat.setVisibility(View.VISIBLE);
        TV1_pdb_env_temperature_loc.setVisibility(View.VISIBLE);
        TV1_pdb_per_lon_ope_temperature.setVisibility(View.VISIBLE);
        TV1_pdb_ins_env.setVisibility(View.VISIBLE);
        TV1_pdb_out_dia.setVisibility(View.VISIBLE);
        TV1_pdb_in_dia.setVisibility(View.VISIBLE);
        TV1_pdb_wall_thi.setVisibility(View.VISIBLE);
        TV1_pdb_sec_are.setVisibility(View.VISIBLE);
        TV1_pdb_cur_den.setVisibility(View.VISIBLE);
        TV1_pdb_1min_pow_fre_wit_vol.setVisibility(View.VISIBLE);
        TV1_pdb_4s_eff_val_the_sta_cur.setVisibility(View.VISIBLE);
        TV1_pdb_pea_val_dyn_sta_cur.setVisibility(View.VISIBLE);
        TV1_pdb_par_dis_cap.setVisibility(View.VISIBLE);
        TV1_pdb_temperature_rise.setVisibility(View.VISIBLE);
        TV1_pdb_pha_spa.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_1_hor.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_1_ver.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_2_hor.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_2_ver.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_3_hor.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_3_ver.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_4_hor.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_4_ver.setVisibility(View.VISIBLE);
        TV1_pdb_ac_zll_cir.setVisibility(View.VISIBLE);
        TV1_pdb_dc_zll_cir.setVisibility(View.VISIBLE);
        TV1_pdb_sin_wei.setVisibility(View.VISIBLE);
        TV1_pdb_refer_stand.setVisibility(View.VISIBLE);
        TV1_pdb_dat_sou.setVisibility(View.VISIBLE);
        TV1_pdb_notes.setVisibility(View.VISIBLE);


        // The value views are reset too, so that visibility depends only on the current record.
        TV2_id.setVisibility(View.VISIBLE);
        TV2_pdb_name.setVisibility(View.VISIBLE);
        TV2_pdb_rat_vol.setVisibility(View.VISIBLE);
        TV2_pdb_size.setVisibility(View.VISIBLE);
        TV2_pdb_shape.setVisibility(View.VISIBLE);
        TV2_pdb_material.setVisibility(View.VISIBLE);
        TV2_pdb_ins_mat.setVisibility(View.VISIBLE);
        TV2_pdb_env_temperature_loc.setVisibility(View.VISIBLE);
        TV2_pdb_per_lon_ope_temperature.setVisibility(View.VISIBLE);
        TV2_pdb_ins_env.setVisibility(View.VISIBLE);
        TV2_pdb_out_dia.setVisibility(View.VISIBLE);
        TV2_pdb_in_dia.setVisibility(View.VISIBLE);
        TV2_pdb_wall_thi.setVisibility(View.VISIBLE);
        TV2_pdb_sec_are.setVisibility(View.VISIBLE);
        TV2_pdb_cur_den.setVisibility(View.VISIBLE);
        TV2_pdb_1min_pow_fre_wit_vol.setVisibility(View.VISIBLE);
        TV2_pdb_4s_eff_val_the_sta_cur.setVisibility(View.VISIBLE);
        TV2_pdb_pea_val_dyn_sta_cur.setVisibility(View.VISIBLE);
        TV2_pdb_par_dis_cap.setVisibility(View.VISIBLE);
        TV2_pdb_temperature_rise.setVisibility(View.VISIBLE);
        TV2_pdb_pha_spa.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_1_hor.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_1_ver.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_2_hor.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_2_ver.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_3_hor.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_3_ver.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_4_hor.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_4_ver.setVisibility(View.VISIBLE);
        TV2_pdb_ac_zll_cir.setVisibility(View.VISIBLE);
        TV2_pdb_dc_zll_cir.setVisibility(View.VISIBLE);
        TV2_pdb_sin_wei.setVisibility(View.VISIBLE);
        TV2_pdb_refer_stand.setVisibility(View.VISIBLE);
        TV2_pdb_dat_sou.setVisibility(View.VISIBLE);
        TV2_pdb_notes.setVisibility(View.VISIBLE);

        /// 数值为空时不显示
        if (TV2_id.getText().equals("")){
            // The id row is hidden when empty but, unlike every other row, is never added to
            // Share.
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }

        // Each block below follows the same rule: an empty value hides its label and value views,
        // and a non-empty value appends label text plus value text and a newline to Share.
        if (TV2_pdb_name.getText().equals("")){
            TV1_pdb_name.setVisibility(View.GONE);
            TV2_pdb_name.setVisibility(View.GONE);
        } else{
            // Label and value are joined with no separator. A label "Size:" with value "100" adds
            // the line "Size:100" to Share.
            Share = Share + TV1_pdb_name.getText().toString() + TV2_pdb_name.getText().toString() + "\n";
        }
        if (TV2_pdb_rat_vol.getText().equals("")){
            TV1_pdb_rat_vol.setVisibility(View.GONE);
            TV2_pdb_rat_vol.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_rat_vol.getText().toString() + TV2_pdb_rat_vol.getText().toString() + "\n";
        }
        if (TV2_pdb_size.getText().equals("")){
            TV1_pdb_size.setVisibility(View.GONE);
            TV2_pdb_size.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_size.getText().toString() + TV2_pdb_size.getText().toString() + "\n";
        }

        // Same hide-or-append rule as the rows above. Share lines follow the on-screen order, so
        // reordering these blocks reorders the shared text.
        if (TV2_pdb_shape.getText().equals("")){
            TV1_pdb_shape.setVisibility(View.GONE);
            TV2_pdb_shape.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_shape.getText().toString() + TV2_pdb_shape.getText().toString() + "\n";
        }
        if (TV2_pdb_material.getText().equals("")){
            TV1_pdb_material.setVisibility(View.GONE);
            TV2_pdb_material.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_material.getText().toString() + TV2_pdb_material.getText().toString() + "\n";
        }
        if (TV2_pdb_ins_mat.getText().equals("")){
            TV1_pdb_ins_mat.setVisibility(View.GONE);
            TV2_pdb_ins_mat.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ins_mat.getText().toString() + TV2_pdb_ins_mat.getText().toString() + "\n";
        }
        if (TV2_pdb_env_temperature_loc.getText().equals("")){
            TV1_pdb_env_temperature_loc.setVisibility(View.GONE);
            TV2_pdb_env_temperature_loc.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_env_temperature_loc.getText().toString() + TV2_pdb_env_temperature_loc.getText().toString() + "\n";
        }
        if (TV2_pdb_per_lon_ope_temperature.getText().equals("")){
            TV1_pdb_per_lon_ope_temperature.setVisibility(View.GONE);
            TV2_pdb_per_lon_ope_temperature.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_per_lon_ope_temperature.getText().toString() + TV2_pdb_per_lon_ope_temperature.getText().toString() + "\n";
        }
        if (TV2_pdb_ins_env.getText().equals("")){
            TV1_pdb_ins_env.setVisibility(View.GONE);
            TV2_pdb_ins_env.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ins_env.getText().toString() + TV2_pdb_ins_env.getText().toString() + "\n";
        }
        if (TV2_pdb_out_dia.getText().equals("")){
            TV1_pdb_out_dia.setVisibility(View.GONE);
            TV2_pdb_out_dia.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_out_dia.getText().toString() + TV2_pdb_out_dia.getText().toString() + "\n";
        }
        if (TV2_pdb_in_dia.getText().equals("")){
            TV1_pdb_in_dia.setVisibility(View.GONE);
            TV2_pdb_in_dia.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_in_dia.getText().toString() + TV2_pdb_in_dia.getText().toString() + "\n";
        }
        if (TV2_pdb_wall_thi.getText().equals("")){
            TV1_pdb_wall_thi.setVisibility(View.GONE);
            TV2_pdb_wall_thi.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_wall_thi.getText().toString() + TV2_pdb_wall_thi.getText().toString() + "\n";
        }
        if (TV2_pdb_sec_are.getText().equals("")){
            TV1_pdb_sec_are.setVisibility(View.GONE);
            TV2_pdb_sec_are.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_sec_are.getText().toString() + TV2_pdb_sec_are.getText().toString() + "\n";
        }
        if (TV2_pdb_cur_den.getText().equals("")){
            TV1_pdb_cur_den.setVisibility(View.GONE);
            TV2_pdb_cur_den.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_cur_den.getText().toString() + TV2_pdb_cur_den.getText().toString() + "\n";
        }
        if (TV2_pdb_1min_pow_fre_wit_vol.getText().equals("")){
            TV1_pdb_1min_pow_fre_wit_vol.setVisibility(View.GONE);
            TV2_pdb_1min_pow_fre_wit_vol.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_1min_pow_fre_wit_vol.getText().toString() + TV2_pdb_1min_pow_fre_wit_vol.getText().toString() + "\n";
        }
        if (TV2_pdb_4s_eff_val_the_sta_cur.getText().equals("")){
            TV1_pdb_4s_eff_val_the_sta_cur.setVisibility(View.GONE);
            TV2_pdb_4s_eff_val_the_sta_cur.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_4s_eff_val_the_sta_cur.getText().toString() + TV2_pdb_4s_eff_val_the_sta_cur.getText().toString() + "\n";
        }
        if (TV2_pdb_pea_val_dyn_sta_cur.getText().equals("")){
            TV1_pdb_pea_val_dyn_sta_cur.setVisibility(View.GONE);
            TV2_pdb_pea_val_dyn_sta_cur.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_pea_val_dyn_sta_cur.getText().toString() + TV2_pdb_pea_val_dyn_sta_cur.getText().toString() + "\n";
        }
        if (TV2_pdb_par_dis_cap.getText().equals("")){
            TV1_pdb_par_dis_cap.setVisibility(View.GONE);
            TV2_pdb_par_dis_cap.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_par_dis_cap.getText().toString() + TV2_pdb_par_dis_cap.getText().toString() + "\n";
        }
        if (TV2_pdb_temperature_rise.getText().equals("")){
            TV1_pdb_temperature_rise.setVisibility(View.GONE);
            TV2_pdb_temperature_rise.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_temperature_rise.getText().toString() + TV2_pdb_temperature_rise.getText().toString() + "\n";
        }
        if (TV2_pdb_pha_spa.getText().equals("")){
            TV1_pdb_pha_spa.setVisibility(View.GONE);
            TV2_pdb_pha_spa.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_pha_spa.getText().toString() + TV2_pdb_pha_spa.getText().toString() + "\n";
        }
        // The four numbered pairs of horizontal and vertical rows below each follow the same
        // hide-or-append rule, one field apiece.
        if (TV2_pdb_ac_zll_1_hor.getText().equals("")){
            TV1_pdb_ac_zll_1_hor.setVisibility(View.GONE);
            TV2_pdb_ac_zll_1_hor.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_1_hor.getText().toString() + TV2_pdb_ac_zll_1_hor.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_1_ver.getText().equals("")){
            TV1_pdb_ac_zll_1_ver.setVisibility(View.GONE);
            TV2_pdb_ac_zll_1_ver.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_1_ver.getText().toString() + TV2_pdb_ac_zll_1_ver.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_2_hor.getText().equals("")){
            TV1_pdb_ac_zll_2_hor.setVisibility(View.GONE);
            TV2_pdb_ac_zll_2_hor.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_2_hor.getText().toString() + TV2_pdb_ac_zll_2_hor.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_2_ver.getText().equals("")){
            TV1_pdb_ac_zll_2_ver.setVisibility(View.GONE);
            TV2_pdb_ac_zll_2_ver.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_2_ver.getText().toString() + TV2_pdb_ac_zll_2_ver.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_3_hor.getText().equals("")){
            TV1_pdb_ac_zll_3_hor.setVisibility(View.GONE);
            TV2_pdb_ac_zll_3_hor.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_3_hor.getText().toString() + TV2_pdb_ac_zll_3_hor.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_3_ver.getText().equals("")){
            TV1_pdb_ac_zll_3_ver.setVisibility(View.GONE);
            TV2_pdb_ac_zll_3_ver.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_3_ver.getText().toString() + TV2_pdb_ac_zll_3_ver.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_4_hor.getText().equals("")){
            TV1_pdb_ac_zll_4_hor.setVisibility(View.GONE);
            TV2_pdb_ac_zll_4_hor.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_4_hor.getText().toString() + TV2_pdb_ac_zll_4_hor.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_4_ver.getText().equals("")){
            TV1_pdb_ac_zll_4_ver.setVisibility(View.GONE);
            TV2_pdb_ac_zll_4_ver.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_4_ver.getText().toString() + TV2_pdb_ac_zll_4_ver.getText().toString() + "\n";
        }
        if (TV2_pdb_ac_zll_cir.getText().equals("")){
            TV1_pdb_ac_zll_cir.setVisibility(View.GONE);
            TV2_pdb_ac_zll_cir.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_ac_zll_cir.getText().toString() + TV2_pdb_ac_zll_cir.getText().toString() + "\n";
        }
        // Same rule, for the field at index 30.
        if (TV2_pdb_dc_zll_cir.getText().equals("")){
            TV1_pdb_dc_zll_cir.setVisibility(View.GONE);
            TV2_pdb_dc_zll_cir.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_dc_zll_cir.getText().toString() + TV2_pdb_dc_zll_cir.getText().toString() + "\n";
        }
        if (TV2_pdb_sin_wei.getText().equals("")){
            TV1_pdb_sin_wei.setVisibility(View.GONE);
            TV2_pdb_sin_wei.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_sin_wei.getText().toString() + TV2_pdb_sin_wei.getText().toString() + "\n";
        }
        if (TV2_pdb_refer_stand.getText().equals("")){
            TV1_pdb_refer_stand.setVisibility(View.GONE);
            TV2_pdb_refer_stand.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_refer_stand.getText().toString() + TV2_pdb_refer_stand.getText().toString() + "\n";
        }
        if (TV2_pdb_dat_sou.getText().equals("")){
            TV1_pdb_dat_sou.setVisibility(View.GONE);
            TV2_pdb_dat_sou.setVisibility(View.GONE);
        } else{
            Share = Share + TV1_pdb_dat_sou.getText().toString() + TV2_pdb_dat_sou.getText().toString() + "\n";
        }
        // The notes are the last field, so they end Share. Share then ends with a newline whenever
        // any field was appended.
        if (TV2_pdb_notes.getText().equals("")){
            TV1_pdb_notes.setVisibility(View.GONE);
            TV2_pdb_notes.setVisibility(View.GONE);
        } else{
            // If every field after the id is empty, Share stays empty and onClick_Share refuses to
            // share this record.
            Share = Share + TV1_pdb_notes.getText().toString() + TV2_pdb_notes.getText().toString() + "\n";
        }
    }

    /**
     * 加载广告
     */
    private void loadAD(String S3_AD_type) {
        // Dispatches on the stored ad type string. Any other value, including "null", matches no
        // case and creates no ad.
        switch (S3_AD_type) {
            // The interstitial path can lead to a banner as well, through its onADClosed callback.
            case "interstitial_ad":
                showInterstitialAD();
                break;
            // Also reached from the interstitial's onADClosed when Ad_Utils.AD_net_VS_loc_Method
            // returns true for "AD_Banner".
            case "banner_ad":
                loadBannerAD();
                break;
        }
    }

    /**
     * 加载横幅广告
     */
    private void loadBannerAD() {
        // Each call creates a new BannerAD and overwrites mBannerAD. Only the last one created is
        // destroyed in onDestroy.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        // Every callback is empty, so a failed banner load is silent and the container is left as
        // it is.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onFailed(ADError adError) {
            }

            @Override
            public void onSuccess() {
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
        // 拉取并展示横幅广告
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAD() {
        // The ad is requested first and shown only from onADLoaded, so showAD never runs before
        // loading finishes.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        // The listener ties the display to the load callback and can chain a banner once this ad
        // is closed.
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onFailed(ADError adError) {
                // Failures are only logged. No banner is requested in this case, because the
                // banner is chained from onADClosed only.
                Log.e("=====", adError.toString());
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded() {
                // Shows the ad as soon as it has loaded, which is why load() alone is enough to
                // display it.
                mInterstitialAD.showAD();
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADClosed() {
                // After the interstitial closes, a banner is added only when this check for
                // "AD_Banner" returns true.
                if(Ad_Utils.AD_net_VS_loc_Method(SecondConductorPowerBus.this,"AD_Banner")){
                    // Goes through loadAD with "banner_ad", which reaches loadBannerAD and the
                    // container set in onCreate.
                    loadAD("banner_ad");
                }
            }
        });
        // 拉取并展示插屏广告
        mInterstitialAD.load();
    }

    /**
     * Releases whichever ad objects were created, so their listeners stop calling back into this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers pages where no banner was requested, or where ads were switched
        // off.
        if (mBannerAD != null) {
            mBannerAD.destroy();
            // Clearing the field after destroy means a later check sees no banner to release.
            mBannerAD = null;
        }
        // The interstitial may exist without a banner, or the other way round, so each is checked
        // on its own.
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
    }
}
