/*
 * Shows the parameters of one 1 kV power cable, chosen in two steps. onCreate fetches the list of
 * cable types, and the first button offers it in a dialog. Once a type is chosen, the second
 * button fetches that type's list of core and cross-section entries. Picking an entry calls getTV,
 * which fetches the record by the numeric prefix of the entry, fills the TV2_* value views and
 * hides rows whose value is empty. getTV also rebuilds the Share text that onClick_Share sends.
 * Each request runs on a worker thread that the calling thread joins, and replies are split on
 * "#f#". Depending on app settings, onCreate may also load an interstitial or a banner ad.
 */
package com.example.dqcs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

public class SecondConductorPower1kVCable extends AppCompatActivity {

    /**
     * Text for the share button, rebuilt by getTV as one "label+value" line per non-empty row.
     * While it is empty, onClick_Share refuses to share.
     */
    String Share = "";
    /**
     * Core and cross-section entries for the current type, each expected to look like "id、text".
     * It starts as one blank item, so the dialog can be built before any fetch.
     */
    String[] power_1kv_cable_Dxbcjmj_List = {""};   //截面信息列表
    /**
     * Kept as a field so the item click listener can dismiss the same dialog it belongs to.
     */
    private AlertDialog Ad_power_1kv_cable_Dxbcjmj; //截面信息AlertDialog
    /**
     * Numeric prefix of the chosen entry, for example "17" from "17、…". getTV receives it as its
     * argument.
     */
    String power_1kv_cable_id = "";                 //根据截面确定ID

    /**
     * Full text of the chosen cable type, sent as the query value for the entry list. An empty
     * value blocks the second button.
     */
    String power_1kv_cable_Jyhxmc = "";             //绝缘横向名称
    /**
     * Cable types from the server, loaded once in onCreate and not refreshed by the button.
     */
    String[] power_1kv_cable_Jyhxmc_List = {""};    //绝缘横向列表
    private AlertDialog Ad_power_1kv_cable_Jyhxmc;  //绝缘横向弹窗

    /**
     * These ad objects are created lazily by loadAD, and onDestroy releases any that exist.
     */
    private BannerAD mBannerAD;
    private InterstitialAD mInterstitialAD;
    private FrameLayout mContainerFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_conductor_power_1kv_cable);

        //BannerAD控制
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        // The ad switch and ad type both come from the shared settings helper. Ads load only when
        // the switch is true, and the type string picks the kind in loadAD.
        DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(this);
        boolean[] tmp_AD = {dqcsCommonVariableGroupClass.get_tmp_AD()}; //广告测试
        String[] AD_type = {dqcsCommonVariableGroupClass.get_AD_type()}; //广告标签
        if (tmp_AD[0]) {
            loadAD(AD_type[0]);
        }

        //返回上一级
        ImageButton BTfh = findViewById(R.id.btfh);
        BTfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified super call runs the activity's default back handling, which closes
                // this screen.
                SecondConductorPower1kVCable.super.onBackPressed();
            }
        });

        //获取当前网络状态

        ConnectivityManager connMgr = (ConnectivityManager) this.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, and then the user only gets a toast. The type
        // list is still requested further down either way.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        } else {
            //服务器调试判断
            if (DqcsPublic.mKG_shakedown_test) {
                final String[] fwcount_ymCount = new String[1];
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://cable-data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dt");
                    }
                });
                thread.start();
            }
        }

        //等待弹窗
        DqcsPublic.show_ProgressDialog(this);

        //获取绝缘横向数据库列表
        get_power_1kv_cable_Jyhxmc();

        // Showing and hiding the progress dialog both happen on this thread, around a fetch that
        // blocks until the reply arrives.
        DqcsPublic.hide_ProgressDialog();

        //被指定的按钮
        Button Btn_Jyhxmc_Power_Cable = findViewById(R.id.Btn_Jyhxmc_Power_Cable); //电缆形式按钮
        Button Btn_Dxbcjmj_Power_Cable = findViewById(R.id.Btn_Dxbcjmj_Power_Cable); //芯数及截面按钮

        Btn_Jyhxmc_Power_Cable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reopens the type list loaded in onCreate. Choosing a type does not fetch
                // anything.
                if (DqcsPublic.PD_conn_Inter(SecondConductorPower1kVCable.this)) {
                    get_Ad_power_1kv_cable_Jyhxmc_show_List();
                } else {
                    Toast.makeText(SecondConductorPower1kVCable.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //芯数及截面按钮
        Btn_Dxbcjmj_Power_Cable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DqcsPublic.PD_conn_Inter(SecondConductorPower1kVCable.this)) {
                    // An empty type means none has been chosen yet. Otherwise the entry list is
                    // fetched again for the current type on every press, so a newly chosen type is
                    // always reflected before the dialog opens.
                    if (power_1kv_cable_Jyhxmc.equals("")) {
                        Toast.makeText(SecondConductorPower1kVCable.this, "你还没有选择电缆形式！", Toast.LENGTH_LONG).show();
                    } else {
                        //等待弹窗
                        DqcsPublic.show_ProgressDialog(SecondConductorPower1kVCable.this);
                        //获取芯数及截面数据库列表
                        get_power_1kv_cable_Dxbcjmj();
                        //芯数及截面弹窗
                        get_Ad_power_1kv_cable_Dxbcjmj_show_List();

                        DqcsPublic.hide_ProgressDialog();
                    }
                } else {
                    Toast.makeText(SecondConductorPower1kVCable.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //分享按钮
    public void onClick_Share(View view) {
        // The share text is the Share lines wrapped between the same leading and trailing
        // promotional paragraph.
        if (DqcsPublic.PD_conn_Inter(SecondConductorPower1kVCable.this)) {
            if (!Share.equals("")) {
                DqcsPublic.Share("电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n" +
                        "\n本次分享参数内容如下：\n" + Share +
                        "\n电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n",
                        this);
            } else {
                Toast.makeText(this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }

    }

    //查询芯数及截面数据库值
    public void get_power_1kv_cable_Dxbcjmj() {
        // A one-element array lets the anonymous Runnable hand its result back, because a lambda
        // or inner class may only capture effectively final locals.
        final String[] php_power_1kv_cable_Dxbcjmj = new String[1];

        // The chosen type text is appended to the query string URL-encoded, so reserved characters in it stay part of the value.
        String url = "https://cable-data.example/sy_APK/date/power_1kv_cable_Dxbcjmj.php?power_1kv_cable_Jyhxmc=" + DqcsPublic.urlEncode(power_1kv_cable_Jyhxmc);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                php_power_1kv_cable_Dxbcjmj[0] = DqcsPublic.phpGetReader(url);
            }
        });
        thread.start();
        try {
            // join makes this method return only after the worker thread has stored the reply. The
            // caller therefore always sees a filled php_power_1kv_cable_Dxbcjmj[0], and join guarantees the worker's
            // write is visible here. The UI thread waits for the whole request.
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, which ends the click handling with
            // an exception instead of showing a partial list.
            throw new RuntimeException(e);
        }

        // A plain split drops trailing empty strings, so a trailing "#f#" adds no blank item. An
        // empty reply still yields one blank item, because "".split gives [""].
        power_1kv_cable_Dxbcjmj_List = php_power_1kv_cable_Dxbcjmj[0].split("#f#");
    }

    //具体数据弹窗
    public void get_Ad_power_1kv_cable_Dxbcjmj_show_List() {
        // 建立对话框
        AlertDialog.Builder Ad_Builder = new AlertDialog.Builder(this);
        // 设置标题
        Ad_Builder.setTitle("请选择电缆芯数及截面");

        // 设置要显示的项目
        Ad_Builder.setItems(power_1kv_cable_Dxbcjmj_List, new DialogInterface.OnClickListener() {
            // The index "which" points into the same array passed to setItems. A later fetch
            // replaces the field with a new array but does not change the dialog already built.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SecondConductorPower1kVCable.this, power_1kv_cable_Dxbcjmj_List[which], Toast.LENGTH_SHORT).show();

                // Keeps the text before the first "、". For example, "8、3×25+1×16" gives "8". An
                // entry without "、" keeps its whole text as the id.
                power_1kv_cable_id = power_1kv_cable_Dxbcjmj_List[which].split("、")[0];

                //显示值
                if (!power_1kv_cable_id.equals("")) getTV(power_1kv_cable_id);//列表为空时只有一个空白项，不加载

                //关闭对话框
                Ad_power_1kv_cable_Dxbcjmj.dismiss();
            }
        });
        // Assigned before show, so the field is set by the time any item can be clicked.
        Ad_power_1kv_cable_Dxbcjmj = Ad_Builder.create();
        // 显示对话框
        Ad_power_1kv_cable_Dxbcjmj.show();
    }

    //显示值
    public void getTV(String power_1kv_cable_id) {
        // Share is cleared before the request. After an empty reply the previous record stays on
        // screen, but the share button then reports that there is nothing to share.
        Share = "";

        final String[] php_power_1kv_cable_info = new String[1];

        // The id is appended as received, and it comes from the numeric prefix picked in the entry
        // dialog.
        String url = "https://cable-data.example/sy_APK/date/power_1kv_cable.php?power_1kv_cable_id=" + power_1kv_cable_id;
        // Same worker-and-join pattern as the entry list fetch: this method continues only once
        // the reply string is stored.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                php_power_1kv_cable_info[0] = DqcsPublic.phpGetReader(url);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        if (php_power_1kv_cable_info[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        //服务器返回以#f#分隔的字段，依次对应下方TV2_*控件
        String[] power_1kv_cable_info = php_power_1kv_cable_info[0].split("#f#", -1);

        // The TV1_* views are the row labels. Their text is read when building Share, and they are
        // shown or hidden together with the matching TV2_* value view.
        TextView id_1 = findViewById(R.id.TV1_id);
        TextView id_Xh_1 = findViewById(R.id.TV1_Xh);
        TextView id_Jyhxmc_1 = findViewById(R.id.TV1_Jyhxmc);
        TextView id_Dxbcjmj_1 = findViewById(R.id.TV1_Dxbcjmj);
        TextView id_Dtwj_Zx_1 = findViewById(R.id.TV1_Dtwj_Zx);
        TextView id_Dtwj_Zxx_1 = findViewById(R.id.TV1_Dtwj_Zxx);
        TextView id_Jyhd_Zx_1 = findViewById(R.id.TV1_Jyhd_Zx);
        TextView id_Jyhd_Zxx_1 = findViewById(R.id.TV1_Jyhd_Zxx);
        TextView id_Ncchf_1 = findViewById(R.id.TV1_Ncchf);
        TextView id_Gdhd_1 = findViewById(R.id.TV1_Gdhd);
        TextView id_Gszj_1 = findViewById(R.id.TV1_Gszj);
        TextView id_Jydy_1 = findViewById(R.id.TV1_Jydy);
        TextView id_Hthd_1 = findViewById(R.id.TV1_Hthd);
        TextView id_Dljswj_1 = findViewById(R.id.TV1_Dljswj);
        TextView id_Zjbj_1 = findViewById(R.id.TV1_Zjbj);
        TextView id_Dljszl_1 = findViewById(R.id.TV1_Dljszl);
        TextView id_Zll_Kq_Dx_Sj_1 = findViewById(R.id.TV1_Zll_Kq_Dx_Sj);
        TextView id_Zll_Kq_Dx_Px_1 = findViewById(R.id.TV1_Zll_Kq_Dx_Px);
        TextView id_Zll_Kq_2x_Fl_1 = findViewById(R.id.TV1_Zll_Kq_2x_Fl);
        TextView id_Zll_Kq_35x_Fl_1 = findViewById(R.id.TV1_Zll_Kq_35x_Fl);
        TextView id_Zll_Tr_Dx_Sj_1 = findViewById(R.id.TV1_Zll_Tr_Dx_Sj);
        TextView id_Zll_Tr_Dx_Px_1 = findViewById(R.id.TV1_Zll_Tr_Dx_Px);
        TextView id_Zll_Tr_2x_Fl_1 = findViewById(R.id.TV1_Zll_Tr_2x_Fl);
        TextView id_Zll_Tr_35x_Fl_1 = findViewById(R.id.TV1_Zll_Tr_35x_Fl);
        TextView id_Zll_KqGd_Dx_Sj_1 = findViewById(R.id.TV1_Zll_KqGd_Dx_Sj);
        TextView id_Zll_KqGd_Dx_Px_1 = findViewById(R.id.TV1_Zll_KqGd_Dx_Px);
        TextView id_Zll_KqGd_2x_Fl_1 = findViewById(R.id.TV1_Zll_KqGd_2x_Fl);
        TextView id_Zll_KqGd_35x_Fl_1 = findViewById(R.id.TV1_Zll_KqGd_35x_Fl);
        TextView id_Zll_TrGd_Dx_Sj_1 = findViewById(R.id.TV1_Zll_TrGd_Dx_Sj);
        TextView id_Zll_TrGd_Dx_Px_1 = findViewById(R.id.TV1_Zll_TrGd_Dx_Px);
        TextView id_Zll_TrGd_2x_Fl_1 = findViewById(R.id.TV1_Zll_TrGd_2x_Fl);
        TextView id_Zll_TrGd_35x_Fl_1 = findViewById(R.id.TV1_Zll_TrGd_35x_Fl);
        TextView id_Bz_1 = findViewById(R.id.TV1_Bz);

        // The TV2_* views receive the server fields in the order set below.
        TextView id_2 = findViewById(R.id.TV2_id);
        TextView id_Xh_2 = findViewById(R.id.TV2_Xh);
        TextView id_Jyhxmc_2 = findViewById(R.id.TV2_Jyhxmc);
        TextView id_Dxbcjmj_2 = findViewById(R.id.TV2_Dxbcjmj);
        TextView id_Dtwj_Zx_2 = findViewById(R.id.TV2_Dtwj_Zx);
        TextView id_Dtwj_Zxx_2 = findViewById(R.id.TV2_Dtwj_Zxx);
        TextView id_Jyhd_Zx_2 = findViewById(R.id.TV2_Jyhd_Zx);
        TextView id_Jyhd_Zxx_2 = findViewById(R.id.TV2_Jyhd_Zxx);
        TextView id_Ncchf_2 = findViewById(R.id.TV2_Ncchf);
        TextView id_Gdhd_2 = findViewById(R.id.TV2_Gdhd);
        TextView id_Gszj_2 = findViewById(R.id.TV2_Gszj);
        TextView id_Jydy_2 = findViewById(R.id.TV2_Jydy);
        TextView id_Hthd_2 = findViewById(R.id.TV2_Hthd);
        TextView id_Dljswj_2 = findViewById(R.id.TV2_Dljswj);
        TextView id_Zjbj_2 = findViewById(R.id.TV2_Zjbj);
        TextView id_Dljszl_2 = findViewById(R.id.TV2_Dljszl);
        TextView id_Zll_Kq_Dx_Sj_2 = findViewById(R.id.TV2_Zll_Kq_Dx_Sj);
        TextView id_Zll_Kq_Dx_Px_2 = findViewById(R.id.TV2_Zll_Kq_Dx_Px);
        TextView id_Zll_Kq_2x_Fl_2 = findViewById(R.id.TV2_Zll_Kq_2x_Fl);
        TextView id_Zll_Kq_35x_Fl_2 = findViewById(R.id.TV2_Zll_Kq_35x_Fl);
        TextView id_Zll_Tr_Dx_Sj_2 = findViewById(R.id.TV2_Zll_Tr_Dx_Sj);
        TextView id_Zll_Tr_Dx_Px_2 = findViewById(R.id.TV2_Zll_Tr_Dx_Px);
        TextView id_Zll_Tr_2x_Fl_2 = findViewById(R.id.TV2_Zll_Tr_2x_Fl);
        TextView id_Zll_Tr_35x_Fl_2 = findViewById(R.id.TV2_Zll_Tr_35x_Fl);
        TextView id_Zll_KqGd_Dx_Sj_2 = findViewById(R.id.TV2_Zll_KqGd_Dx_Sj);
        TextView id_Zll_KqGd_Dx_Px_2 = findViewById(R.id.TV2_Zll_KqGd_Dx_Px);
        TextView id_Zll_KqGd_2x_Fl_2 = findViewById(R.id.TV2_Zll_KqGd_2x_Fl);
        TextView id_Zll_KqGd_35x_Fl_2 = findViewById(R.id.TV2_Zll_KqGd_35x_Fl);
        TextView id_Zll_TrGd_Dx_Sj_2 = findViewById(R.id.TV2_Zll_TrGd_Dx_Sj);
        TextView id_Zll_TrGd_Dx_Px_2 = findViewById(R.id.TV2_Zll_TrGd_Dx_Px);
        TextView id_Zll_TrGd_2x_Fl_2 = findViewById(R.id.TV2_Zll_TrGd_2x_Fl);
        TextView id_Zll_TrGd_35x_Fl_2 = findViewById(R.id.TV2_Zll_TrGd_35x_Fl);
        TextView id_Bz_2 = findViewById(R.id.TV2_Bz);


        // This mapping relies on the reply yielding at least 33 fields after split. Field 0 goes
        // to TV2_id and field 32 goes to TV2_Bz, in this fixed order. If a server field or a TV2_*
        // view is added, removed or reordered, every later index has to move with it. The split
        // keeps trailing empty strings, so a record whose last fields are empty still gives 33.
        id_2.setText(power_1kv_cable_info[0]);
        id_Xh_2.setText(power_1kv_cable_info[1]);
        id_Jyhxmc_2.setText(power_1kv_cable_info[2]);
        id_Dxbcjmj_2.setText(power_1kv_cable_info[3]);
        id_Dtwj_Zx_2.setText(power_1kv_cable_info[4]);
        id_Dtwj_Zxx_2.setText(power_1kv_cable_info[5]);
        id_Jyhd_Zx_2.setText(power_1kv_cable_info[6]);
        id_Jyhd_Zxx_2.setText(power_1kv_cable_info[7]);
        id_Ncchf_2.setText(power_1kv_cable_info[8]);
        id_Gdhd_2.setText(power_1kv_cable_info[9]);
        id_Gszj_2.setText(power_1kv_cable_info[10]);
        id_Jydy_2.setText(power_1kv_cable_info[11]);
        id_Hthd_2.setText(power_1kv_cable_info[12]);
        id_Dljswj_2.setText(power_1kv_cable_info[13]);
        id_Zjbj_2.setText(power_1kv_cable_info[14]);
        id_Dljszl_2.setText(power_1kv_cable_info[15]);
        id_Zll_Kq_Dx_Sj_2.setText(power_1kv_cable_info[16]);
        id_Zll_Kq_Dx_Px_2.setText(power_1kv_cable_info[17]);
        id_Zll_Kq_2x_Fl_2.setText(power_1kv_cable_info[18]);
        id_Zll_Kq_35x_Fl_2.setText(power_1kv_cable_info[19]);
        id_Zll_Tr_Dx_Sj_2.setText(power_1kv_cable_info[20]);
        id_Zll_Tr_Dx_Px_2.setText(power_1kv_cable_info[21]);
        id_Zll_Tr_2x_Fl_2.setText(power_1kv_cable_info[22]);
        id_Zll_Tr_35x_Fl_2.setText(power_1kv_cable_info[23]);
        id_Zll_KqGd_Dx_Sj_2.setText(power_1kv_cable_info[24]);
        id_Zll_KqGd_Dx_Px_2.setText(power_1kv_cable_info[25]);
        id_Zll_KqGd_2x_Fl_2.setText(power_1kv_cable_info[26]);
        id_Zll_KqGd_35x_Fl_2.setText(power_1kv_cable_info[27]);
        id_Zll_TrGd_Dx_Sj_2.setText(power_1kv_cable_info[28]);
        id_Zll_TrGd_Dx_Px_2.setText(power_1kv_cable_info[29]);
        id_Zll_TrGd_2x_Fl_2.setText(power_1kv_cable_info[30]);
        id_Zll_TrGd_35x_Fl_2.setText(power_1kv_cable_info[31]);
        id_Bz_2.setText(power_1kv_cable_info[32]);

        // All 66 views are made visible first, so rows hidden for a previous record with an empty
        // field reappear when the new record has a value.
        id_1.setVisibility(View.VISIBLE);
        id_Xh_1.setVisibility(View.VISIBLE);
        id_Jyhxmc_1.setVisibility(View.VISIBLE);
        id_Dxbcjmj_1.setVisibility(View.VISIBLE);
        id_Dtwj_Zx_1.setVisibility(View.VISIBLE);
        id_Dtwj_Zxx_1.setVisibility(View.VISIBLE);
        id_Jyhd_Zx_1.setVisibility(View.VISIBLE);
        id_Jyhd_Zxx_1.setVisibility(View.VISIBLE);
        id_Ncchf_1.setVisibility(View.VISIBLE);
        id_Gdhd_1.setVisibility(View.VISIBLE);
        id_Gszj_1.setVisibility(View.VISIBLE);
        id_Jydy_1.setVisibility(View.VISIBLE);
        id_Hthd_1.setVisibility(View.VISIBLE);
        id_Dljswj_1.setVisibility(View.VISIBLE);
        id_Zjbj_1.setVisibility(View.VISIBLE);
        id_Dljszl_1.setVisibility(View.VISIBLE);
        id_Zll_Kq_Dx_Sj_1.setVisibility(View.VISIBLE);
        id_Zll_Kq_Dx_Px_1.setVisibility(View.VISIBLE);
        id_Zll_Kq_2x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_Kq_35x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_Tr_Dx_Sj_1.setVisibility(View.VISIBLE);
        id_Zll_Tr_Dx_Px_1.setVisibility(View.VISIBLE);
        id_Zll_Tr_2x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_Tr_35x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_KqGd_Dx_Sj_1.setVisibility(View.VISIBLE);
        id_Zll_KqGd_Dx_Px_1.setVisibility(View.VISIBLE);
        id_Zll_KqGd_2x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_KqGd_35x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_TrGd_Dx_Sj_1.setVisibility(View.VISIBLE);
        id_Zll_TrGd_Dx_Px_1.setVisibility(View.VISIBLE);
        id_Zll_TrGd_2x_Fl_1.setVisibility(View.VISIBLE);
        id_Zll_TrGd_35x_Fl_1.setVisibility(View.VISIBLE);
        id_Bz_1.setVisibility(View.VISIBLE);

        // Values were already set above, so the empty checks below see the new record's text.
        id_2.setVisibility(View.VISIBLE);
        id_Xh_2.setVisibility(View.VISIBLE);
        id_Jyhxmc_2.setVisibility(View.VISIBLE);
        id_Dxbcjmj_2.setVisibility(View.VISIBLE);
        id_Dtwj_Zx_2.setVisibility(View.VISIBLE);
        id_Dtwj_Zxx_2.setVisibility(View.VISIBLE);
        id_Jyhd_Zx_2.setVisibility(View.VISIBLE);
        id_Jyhd_Zxx_2.setVisibility(View.VISIBLE);
        id_Ncchf_2.setVisibility(View.VISIBLE);
        id_Gdhd_2.setVisibility(View.VISIBLE);
        id_Gszj_2.setVisibility(View.VISIBLE);
        id_Jydy_2.setVisibility(View.VISIBLE);
        id_Hthd_2.setVisibility(View.VISIBLE);
        id_Dljswj_2.setVisibility(View.VISIBLE);
        id_Zjbj_2.setVisibility(View.VISIBLE);
        id_Dljszl_2.setVisibility(View.VISIBLE);
        id_Zll_Kq_Dx_Sj_2.setVisibility(View.VISIBLE);
        id_Zll_Kq_Dx_Px_2.setVisibility(View.VISIBLE);
        id_Zll_Kq_2x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_Kq_35x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_Tr_Dx_Sj_2.setVisibility(View.VISIBLE);
        id_Zll_Tr_Dx_Px_2.setVisibility(View.VISIBLE);
        id_Zll_Tr_2x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_Tr_35x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_KqGd_Dx_Sj_2.setVisibility(View.VISIBLE);
        id_Zll_KqGd_Dx_Px_2.setVisibility(View.VISIBLE);
        id_Zll_KqGd_2x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_KqGd_35x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_TrGd_Dx_Sj_2.setVisibility(View.VISIBLE);
        id_Zll_TrGd_Dx_Px_2.setVisibility(View.VISIBLE);
        id_Zll_TrGd_2x_Fl_2.setVisibility(View.VISIBLE);
        id_Zll_TrGd_35x_Fl_2.setVisibility(View.VISIBLE);
        id_Bz_2.setVisibility(View.VISIBLE);

        // The id row is hidden when empty, but unlike every other row it is never added to Share.
        if (id_2.getText().equals("")) {
            id_1.setVisibility(View.GONE); //不显示
            id_2.setVisibility(View.GONE); //不显示
        }
        // The same rule repeats for each of the 32 rows below. An empty value hides both the label
        // and the value view, and a non-empty one appends label text, value text and a newline to
        // Share. For example, label "L" with value "V" adds "LV\n".
        if (id_Xh_2.getText().equals("")) {
            id_Xh_1.setVisibility(View.GONE); //不显示
            id_Xh_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Xh_1.getText().toString() + id_Xh_2.getText().toString() + "\n";
        }
        if (id_Jyhxmc_2.getText().equals("")) {
            id_Jyhxmc_1.setVisibility(View.GONE); //不显示
            id_Jyhxmc_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Jyhxmc_1.getText().toString() + id_Jyhxmc_2.getText().toString() + "\n";
        }
        if (id_Dxbcjmj_2.getText().equals("")) {
            id_Dxbcjmj_1.setVisibility(View.GONE); //不显示
            id_Dxbcjmj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Dxbcjmj_1.getText().toString() + id_Dxbcjmj_2.getText().toString() + "\n";
        }
        if (id_Dtwj_Zx_2.getText().equals("")) {
            id_Dtwj_Zx_1.setVisibility(View.GONE); //不显示
            id_Dtwj_Zx_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Dtwj_Zx_1.getText().toString() + id_Dtwj_Zx_2.getText().toString() + "\n";
        }
        if (id_Dtwj_Zxx_2.getText().equals("")) {
            id_Dtwj_Zxx_1.setVisibility(View.GONE); //不显示
            id_Dtwj_Zxx_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Dtwj_Zxx_1.getText().toString() + id_Dtwj_Zxx_2.getText().toString() + "\n";
        }
        if (id_Jyhd_Zx_2.getText().equals("")) {
            id_Jyhd_Zx_1.setVisibility(View.GONE); //不显示
            id_Jyhd_Zx_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Jyhd_Zx_1.getText().toString() + id_Jyhd_Zx_2.getText().toString() + "\n";
        }
        if (id_Jyhd_Zxx_2.getText().equals("")) {
            id_Jyhd_Zxx_1.setVisibility(View.GONE); //不显示
            id_Jyhd_Zxx_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Jyhd_Zxx_1.getText().toString() + id_Jyhd_Zxx_2.getText().toString() + "\n";
        }
        if (id_Ncchf_2.getText().equals("")) {
            id_Ncchf_1.setVisibility(View.GONE); //不显示
            id_Ncchf_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Ncchf_1.getText().toString() + id_Ncchf_2.getText().toString() + "\n";
        }
        if (id_Gdhd_2.getText().equals("")) {
            id_Gdhd_1.setVisibility(View.GONE); //不显示
            id_Gdhd_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Gdhd_1.getText().toString() + id_Gdhd_2.getText().toString() + "\n";
        }
        if (id_Gszj_2.getText().equals("")) {
            id_Gszj_1.setVisibility(View.GONE); //不显示
            id_Gszj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Gszj_1.getText().toString() + id_Gszj_2.getText().toString() + "\n";
        }
        if (id_Jydy_2.getText().equals("")) {
            id_Jydy_1.setVisibility(View.GONE); //不显示
            id_Jydy_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Jydy_1.getText().toString() + id_Jydy_2.getText().toString() + "\n";
        }
        if (id_Hthd_2.getText().equals("")) {
            id_Hthd_1.setVisibility(View.GONE); //不显示
            id_Hthd_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Hthd_1.getText().toString() + id_Hthd_2.getText().toString() + "\n";
        }
        if (id_Dljswj_2.getText().equals("")) {
            id_Dljswj_1.setVisibility(View.GONE); //不显示
            id_Dljswj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Dljswj_1.getText().toString() + id_Dljswj_2.getText().toString() + "\n";
        }
        if (id_Zjbj_2.getText().equals("")) {
            id_Zjbj_1.setVisibility(View.GONE); //不显示
            id_Zjbj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zjbj_1.getText().toString() + id_Zjbj_2.getText().toString() + "\n";
        }
        if (id_Dljszl_2.getText().equals("")) {
            id_Dljszl_1.setVisibility(View.GONE); //不显示
            id_Dljszl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Dljszl_1.getText().toString() + id_Dljszl_2.getText().toString() + "\n";
        }
        if (id_Zll_Kq_Dx_Sj_2.getText().equals("")) {
            id_Zll_Kq_Dx_Sj_1.setVisibility(View.GONE); //不显示
            id_Zll_Kq_Dx_Sj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Kq_Dx_Sj_1.getText().toString() + id_Zll_Kq_Dx_Sj_2.getText().toString() + "\n";
        }
        if (id_Zll_Kq_Dx_Px_2.getText().equals("")) {
            id_Zll_Kq_Dx_Px_1.setVisibility(View.GONE); //不显示
            id_Zll_Kq_Dx_Px_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Kq_Dx_Px_1.getText().toString() + id_Zll_Kq_Dx_Px_2.getText().toString() + "\n";
        }
        if (id_Zll_Kq_2x_Fl_2.getText().equals("")) {
            id_Zll_Kq_2x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_Kq_2x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Kq_2x_Fl_1.getText().toString() + id_Zll_Kq_2x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_Kq_35x_Fl_2.getText().equals("")) {
            id_Zll_Kq_35x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_Kq_35x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Kq_35x_Fl_1.getText().toString() + id_Zll_Kq_35x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_Tr_Dx_Sj_2.getText().equals("")) {
            id_Zll_Tr_Dx_Sj_1.setVisibility(View.GONE); //不显示
            id_Zll_Tr_Dx_Sj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Tr_Dx_Sj_1.getText().toString() + id_Zll_Tr_Dx_Sj_2.getText().toString() + "\n";
        }
        if (id_Zll_Tr_Dx_Px_2.getText().equals("")) {
            id_Zll_Tr_Dx_Px_1.setVisibility(View.GONE); //不显示
            id_Zll_Tr_Dx_Px_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Tr_Dx_Px_1.getText().toString() + id_Zll_Tr_Dx_Px_2.getText().toString() + "\n";
        }
        if (id_Zll_Tr_2x_Fl_2.getText().equals("")) {
            id_Zll_Tr_2x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_Tr_2x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Tr_2x_Fl_1.getText().toString() + id_Zll_Tr_2x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_Tr_35x_Fl_2.getText().equals("")) {
            id_Zll_Tr_35x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_Tr_35x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_Tr_35x_Fl_1.getText().toString() + id_Zll_Tr_35x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_KqGd_Dx_Sj_2.getText().equals("")) {
            id_Zll_KqGd_Dx_Sj_1.setVisibility(View.GONE); //不显示
            id_Zll_KqGd_Dx_Sj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_KqGd_Dx_Sj_1.getText().toString() + id_Zll_KqGd_Dx_Sj_2.getText().toString() + "\n";
        }
        if (id_Zll_KqGd_Dx_Px_2.getText().equals("")) {
            id_Zll_KqGd_Dx_Px_1.setVisibility(View.GONE); //不显示
            id_Zll_KqGd_Dx_Px_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_KqGd_Dx_Px_1.getText().toString() + id_Zll_KqGd_Dx_Px_2.getText().toString() + "\n";
        }
        if (id_Zll_KqGd_2x_Fl_2.getText().equals("")) {
            id_Zll_KqGd_2x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_KqGd_2x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_KqGd_2x_Fl_1.getText().toString() + id_Zll_KqGd_2x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_KqGd_35x_Fl_2.getText().equals("")) {
            id_Zll_KqGd_35x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_KqGd_35x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_KqGd_35x_Fl_1.getText().toString() + id_Zll_KqGd_35x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_TrGd_Dx_Sj_2.getText().equals("")) {
            id_Zll_TrGd_Dx_Sj_1.setVisibility(View.GONE); //不显示
            id_Zll_TrGd_Dx_Sj_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_TrGd_Dx_Sj_1.getText().toString() + id_Zll_TrGd_Dx_Sj_2.getText().toString() + "\n";
        }
        if (id_Zll_TrGd_Dx_Px_2.getText().equals("")) {
            id_Zll_TrGd_Dx_Px_1.setVisibility(View.GONE); //不显示
            id_Zll_TrGd_Dx_Px_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_TrGd_Dx_Px_1.getText().toString() + id_Zll_TrGd_Dx_Px_2.getText().toString() + "\n";
        }
        if (id_Zll_TrGd_2x_Fl_2.getText().equals("")) {
            id_Zll_TrGd_2x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_TrGd_2x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_TrGd_2x_Fl_1.getText().toString() + id_Zll_TrGd_2x_Fl_2.getText().toString() + "\n";
        }
        if (id_Zll_TrGd_35x_Fl_2.getText().equals("")) {
            id_Zll_TrGd_35x_Fl_1.setVisibility(View.GONE); //不显示
            id_Zll_TrGd_35x_Fl_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Zll_TrGd_35x_Fl_1.getText().toString() + id_Zll_TrGd_35x_Fl_2.getText().toString() + "\n";
        }
        if (id_Bz_2.getText().equals("")) {
            id_Bz_1.setVisibility(View.GONE); //不显示
            id_Bz_2.setVisibility(View.GONE); //不显示
        } else {
            Share = Share + id_Bz_1.getText().toString() + id_Bz_2.getText().toString() + "\n";
        }

    }

    //电缆形式弹窗
    public void get_Ad_power_1kv_cable_Jyhxmc_show_List() {
        // 建立对话框
        AlertDialog.Builder Ad_Builder = new AlertDialog.Builder(this);
        // 设置标题
        Ad_Builder.setTitle("请选择电缆形式");

        // 设置要显示的项目
        Ad_Builder.setItems(power_1kv_cable_Jyhxmc_List, new DialogInterface.OnClickListener() {
            // Selecting an item stores its full text as the type. A blank item, as from an empty
            // reply, stores "" and so counts as no choice.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SecondConductorPower1kVCable.this, power_1kv_cable_Jyhxmc_List[which], Toast.LENGTH_SHORT).show();

                // Changing the type leaves the shown record, power_1kv_cable_id and the old entry
                // list untouched until the second button fetches again.
                power_1kv_cable_Jyhxmc = power_1kv_cable_Jyhxmc_List[which];

                //关闭对话框
                Ad_power_1kv_cable_Jyhxmc.dismiss();
            }
        });
        // Built afresh on each press, so a later selection replaces this field.
        Ad_power_1kv_cable_Jyhxmc = Ad_Builder.create();
        // 显示对话框
        Ad_power_1kv_cable_Jyhxmc.show();
    }

    //查询绝缘横向数据库值
    public void get_power_1kv_cable_Jyhxmc() {
        // The worker stores the reply in this one-element array, and the join below makes the
        // stored value visible to this thread.
        final String[] php_power_1kv_cable_Jyhxmc = new String[1];

        // The request has no parameters and returns every type, separated by "#f#".
        String url = "https://cable-data.example/sy_APK/date/power_1kv_cable_Jyhxmc.php";
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                php_power_1kv_cable_Jyhxmc[0] = DqcsPublic.phpGetReader(url);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Runs from onCreate, so the activity's start waits for this reply.
        power_1kv_cable_Jyhxmc_List = php_power_1kv_cable_Jyhxmc[0].split("#f#");


    }

    /**
     * Only "interstitial_ad" and "banner_ad" are acted on. Any other string loads nothing.
     */
    private void loadAD(String type) {
        switch (type) {
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
            default:
                break;
        }
    }

    private void loadBannerAD() {
        // The banner is placed into the FrameLayout found in onCreate, so loadAD must not run
        // before mContainerFl is assigned.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onADClicked() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onFailed(ADError adError) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // The banner listener callbacks are all empty, so load failures are neither logged nor
        // retried.
        mBannerAD.loadAD(mContainerFl);
    }

    private void showInterstitialAD() {
        // The interstitial is shown only from onADLoaded, once loading finishes after load()
        // below.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {

            @Override
            public void onADClicked() {
            }

            // When the interstitial closes, a banner follows only if the Ad_Utils check for
            // "AD_Banner" returns true.
            @Override
            public void onADClosed() {
                //插屏关闭后按条件加载横幅广告
                if (Ad_Utils.AD_net_VS_loc_Method(SecondConductorPower1kVCable.this, "AD_Banner")) {
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded() {
                mInterstitialAD.showAD();
            }

            // A failed interstitial is logged only, and no banner is loaded in its place.
            @Override
            public void onFailed(ADError adError) {
                Log.e("=====", adError.toString());
            }

            @Override
            public void onSuccess() {
            }
        });
        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each ad is destroyed and its reference cleared, and only if it was created.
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
