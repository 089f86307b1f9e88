/*
 * Lets the user look up one fitting's parameters by narrowing server lists. At creation it fetches
 * the names for the type in SecondJj.mJj; the name button lists them, the model button fetches and
 * lists that name's models, and picking a model fetches the record and fills a two-column table of
 * labels and values. Every request runs on a worker thread that the caller joins, so each step
 * ends before the next starts. Fields carry state between steps: lists, chosen name, record id and
 * the share text that getTV builds for onClick_Share. Ads load at creation when a stored flag asks
 * and are released in onDestroy.
 */
package com.example.dqcs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

public class SecondJjTypeSelect extends AppCompatActivity {
    /**
     * Frame that receives the banner ad; it must be looked up in onCreate before loadAD runs,
     * because loadBannerAD passes it straight to BannerAD.loadAD.
     */
    private FrameLayout mContainerFl;
    /**
     * The two pick-list dialogs are kept in fields so each item-click handler can dismiss its own
     * dialog. Each is replaced with a new dialog every time its list is shown.
     */
    private AlertDialog Ad_Jj_Name,Ad_Jj_Model;
    /**
     * Full text of the last model item picked, set in the model dialog's click handler.
     */
    String Jj_Model="";
    /**
     * Set only by get_ProgressDialog; the fetch paths in onCreate use DqcsPublic's progress dialog
     * instead.
     */
    ProgressDialog p_Dialog;
    /**
     * The initializer binds only to getPhpXL_Jj_Model, so getPhpXL_Jj_Name stays null until
     * get_Jj_Name fills it, while the model array starts as one empty entry. Both arrays are later
     * replaced by splitting a server reply on "#f#".
     */
    String[] getPhpXL_Jj_Name,getPhpXL_Jj_Model={""};
    /**
     * Name picked in the name dialog; "" means none has been picked yet, and the model button
     * refuses to fetch while it is "".
     */
    String pB_Jj_Name="";
    /**
     * Type key copied once from SecondJj.mJj in onCreate and sent to the server as jj_type.
     */
    String mJj_Type="";
    /**
     * Share text built by getTV, one line per shown field as label text followed by value; ""
     * means there is nothing to share and onClick_Share shows a toast instead.
     */
    String Share="";
    /**
     * Leading part of the picked model item before the first "、", sent to getTV as jj_id.
     */
    String Jj_Model_id="";
    private static final String TAG = "SecondJjTypeSelect 提示：";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_jj_type_select);
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        //参数获取广告伪装标识
        DqcsCommonVariableGroupClass dcvgc = new DqcsCommonVariableGroupClass(this);
        // The flag and the ad type are read from DqcsCommonVariableGroupClass at creation; loadAD
        // runs only when the flag is true, and then with the stored type string.
        boolean[] tmp_AD = {dcvgc.get_tmp_AD()};
        String[] AD_Type = {dcvgc.get_AD_type()};
        //执行伪装
        if (tmp_AD[0]) {
            // Ads start loading before any network check below, so their loading does not depend
            // on the outcome of those checks.
            loadAD(AD_Type[0]);
        }
        // The back button calls the AppCompatActivity version of onBackPressed through the
        // qualified super call, since plain super inside the anonymous listener would refer to the
        // listener's own parent.
        ImageButton btfh = this.findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondJjTypeSelect.super.onBackPressed();
            }
        });
        // This first connectivity check, through DqcsPublic.PD_conn_Inter, only guards the
        // visit-count request; its failure toast does not stop the rest of onCreate.
        if (DqcsPublic.PD_conn_Inter(SecondJjTypeSelect.this)){

            //==========记载次数开始=================================
            final String[] fwcount_ymCount = new String[1];
            String url="https://dqcs-data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=jj";
            // The visit-count request runs only while DqcsPublic.mKG_shakedown_test is true. The
            // thread is started but never joined, so onCreate carries on without waiting for it.
            if (DqcsPublic.mKG_shakedown_test) {
                Thread t=new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader(url);
                    }
                });
                t.start();
            }
            //==========记载次数结束===================End
        }
        else{            Toast.makeText(SecondJjTypeSelect.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
        }
        // Read once here; a later change to SecondJj.mJj does not reach this screen until it is
        // created again.
        mJj_Type=SecondJj.mJj;

        // A second check asks ConnectivityManager directly; getActiveNetworkInfo returns null when
        // no network is active. In that case the two buttons below never get listeners, so tapping
        // them does nothing for the life of this activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo == null) {
            Toast.makeText(SecondJjTypeSelect.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
        else {
            // get_Jj_Name waits for its reply, so hide_ProgressDialog runs only after
            // getPhpXL_Jj_Name has been filled, and both calls happen within this one pass of
            // onCreate.
            DqcsPublic.show_ProgressDialog(SecondJjTypeSelect.this);
            get_Jj_Name(mJj_Type);
            DqcsPublic.hide_ProgressDialog();

            Button Btn_Jj_Name=findViewById(R.id.Btn_Jj_Name);
            Button Btn_Jj_Model=findViewById(R.id.Btn_Jj_Model);
            // The name button makes no request; it only shows the list fetched above, and picking
            // an item from it sets pB_Jj_Name.
            Btn_Jj_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    get_Ad_Jj_Name_show_List();
                }
            });
            Btn_Jj_Model.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Enforces the order name first, then model. If the model button is tapped
                    // before any name is picked, or after the blank item of an empty name list was
                    // picked, pB_Jj_Name is "" and only a toast appears.
                    if (pB_Jj_Name.equals("")){
                        Toast.makeText(SecondJjTypeSelect.this, "你还没有选择金具名称！", Toast.LENGTH_LONG).show();
                    }else {
                        DqcsPublic.show_ProgressDialog(SecondJjTypeSelect.this);
                        // get_Jj_Model must complete before get_Ad_Jj_Model_show_List, because the
                        // dialog reads getPhpXL_Jj_Model when it is built; the join inside
                        // get_Jj_Model guarantees this order.
                        get_Jj_Model(pB_Jj_Name);
                        get_Ad_Jj_Model_show_List();
                        DqcsPublic.hide_ProgressDialog();
                    }
                }
            });
        }
    }

    /**
     * Sends the share text only when both checks pass: DqcsPublic.PD_conn_Inter reports a
     * connection and Share is non-empty. Share stays empty until getTV has loaded a record with at
     * least one non-empty field other than the id.
     */
    public void onClick_Share(View v) {
        if (DqcsPublic.PD_conn_Inter(SecondJjTypeSelect.this)) {
            if (!Share.equals("")) {
                // Share is wrapped between the same fixed header and footer lines, so the receiver
                // sees the record's label and value lines between two copies of the download text.
                DqcsPublic.Share("电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n" +
                        " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n" +
                        "本次分享参数内容如下：\n\n" +
                        "以下尺寸参数所对应的位置，请到APP内查看！\n\n" +
                        Share +
                        "\n电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n" +
                        " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n", SecondJjTypeSelect.this);
            } else {
                Toast.makeText(SecondJjTypeSelect.this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(SecondJjTypeSelect.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the name list for jj_type, which is appended to the query as-is. The reply is split
     * on "#f#" with no limit, so a reply of "A#f#B#f#" gives ["A", "B"] with the trailing empty
     * piece dropped, and an empty reply gives one entry holding "".
     */
    public void get_Jj_Name(String jj_type) {
        String url="https://dqcs-data.example/sy_APK/date/jj_name.php?"+"jj_type="+jj_type;
        final String[] jj_names = new String[1];
        // The request runs on its own thread, but join below makes this method wait for it, so the
        // caller gets the finished list synchronously.
        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                jj_names[0] = DqcsPublic.phpGetReader(url);
            }
        });
        t.start();
        //等待线程完成
        try {
            t.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, so the caller never continues with
            // the reply slot still unset.
            throw new RuntimeException(e);
        }
        // Replaces the whole name array; the name dialog reads it each time it is shown.
        getPhpXL_Jj_Name=jj_names[0].split("#f#");
    }

    /**
     * Same fetch, wait and split pattern as get_Jj_Name. Each call replaces getPhpXL_Jj_Model, so
     * the model list always belongs to the name most recently passed in.
     */
    public void get_Jj_Model(String jj_name) {
        // The name comes from the server's list and is URL-encoded, so "&", "#" or spaces in it
        // stay part of the name.
        String url = "https://dqcs-data.example/sy_APK/date/jj_model.php?"+"jj_name="+DqcsPublic.urlEncode(jj_name);
        final String[] Jj_Model = new String[1];
        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                Jj_Model[0] = DqcsPublic.phpGetReader(url);
            }
        });
        t.start();
        //等待线程完成
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // With no split limit, an empty reply yields [""], which is the single blank item the
        // model dialog shows and ignores.
        getPhpXL_Jj_Model=Jj_Model[0].split("#f#");
    }

    /**
     * Loads one record by id and shows it as label and value rows. It waits for the reply, stops
     * if the reply is empty, maps fields 0 to 55 onto the value views and picture, makes every row
     * visible, and then hides each row whose value is empty while adding the shown rows to Share.
     */
    public void getTV(String jj_id) {
        // Share is cleared before the request. After an empty reply the method returns with Share
        // still empty while the previous record stays on screen, so sharing then reports that
        // nothing is selected.
        Share = "";
        String url = "https://dqcs-data.example/sy_APK/date/jj.php?" + "jj_id=" + jj_id;
        final String[] jj = new String[1];
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                jj[0] = DqcsPublic.phpGetReader(url);
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (jj[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // Keep trailing empty fields so every column index exists
        String[] TV = jj[0].split("#f#", -1);
        // The TV1 views are labels whose text comes from the layout. This method changes only
        // their visibility and copies their text into Share as the prefix of each line.
        TextView TV1_id = findViewById(R.id.TV1_id);
        TextView TV1_jj_type = findViewById(R.id.TV1_jj_type);
        TextView TV1_jj_name = findViewById(R.id.TV1_jj_name);
        TextView TV1_jj_model = findViewById(R.id.TV1_jj_model);
        TextView TV1_jj_A_Cap = findViewById(R.id.TV1_jj_A_Cap);
        TextView TV1_jj_B_Cap = findViewById(R.id.TV1_jj_B_Cap);
        TextView TV1_jj_b = findViewById(R.id.TV1_jj_b);
        TextView TV1_jj_b1 = findViewById(R.id.TV1_jj_b1);
        TextView TV1_jj_C_Cap = findViewById(R.id.TV1_jj_C_Cap);
        TextView TV1_jj_C1_Cap = findViewById(R.id.TV1_jj_C1_Cap);
        TextView TV1_jj_C2_Cap = findViewById(R.id.TV1_jj_C2_Cap);
        TextView TV1_jj_d = findViewById(R.id.TV1_jj_d);
        TextView TV1_jj_d1 = findViewById(R.id.TV1_jj_d1);
        TextView TV1_jj_D_Cap = findViewById(R.id.TV1_jj_D_Cap);
        TextView TV1_jj_D1_Cap = findViewById(R.id.TV1_jj_D1_Cap);
        TextView TV1_jj_D2_Cap = findViewById(R.id.TV1_jj_D2_Cap);
        TextView TV1_jj_D3_Cap = findViewById(R.id.TV1_jj_D3_Cap);
        TextView TV1_jj_M_Cap = findViewById(R.id.TV1_jj_M_Cap);
        TextView TV1_jj_H_Cap = findViewById(R.id.TV1_jj_H_Cap);
        TextView TV1_jj_H1_Cap = findViewById(R.id.TV1_jj_H1_Cap);
        TextView TV1_jj_L_Cap = findViewById(R.id.TV1_jj_L_Cap);
        TextView TV1_jj_L1_Cap = findViewById(R.id.TV1_jj_L1_Cap);
        TextView TV1_jj_L1_GreaterEqual_Cap = findViewById(R.id.TV1_jj_L1_GreaterEqual_Cap);
        TextView TV1_jj_L2_Cap = findViewById(R.id.TV1_jj_L2_Cap);
        TextView TV1_jj_L3_Cap = findViewById(R.id.TV1_jj_L3_Cap);
        TextView TV1_jj_R_Cap = findViewById(R.id.TV1_jj_R_Cap);
        TextView TV1_jj_R1_Cap = findViewById(R.id.TV1_jj_R1_Cap);
        TextView TV1_jj_R2_Cap = findViewById(R.id.TV1_jj_R2_Cap);
        TextView TV1_jj_R3_Cap = findViewById(R.id.TV1_jj_R3_Cap);
        TextView TV1_jj_R4_Cap = findViewById(R.id.TV1_jj_R4_Cap);
        TextView TV1_jj_R5_Cap = findViewById(R.id.TV1_jj_R5_Cap);
        TextView TV1_jj_S_Cap = findViewById(R.id.TV1_jj_S_Cap);
        TextView TV1_jj_W_Cap = findViewById(R.id.TV1_jj_W_Cap);
        TextView TV1_jj_Dia = findViewById(R.id.TV1_jj_Dia);
        TextView TV1_jj_Dia1 = findViewById(R.id.TV1_jj_Dia1);
        TextView TV1_jj_Cond_Dia = findViewById(R.id.TV1_jj_Cond_Dia);
        TextView TV1_jj_Conn_Mark = findViewById(R.id.TV1_jj_Conn_Mark);
        TextView TV1_jj_Nom_fai_load = findViewById(R.id.TV1_jj_Nom_fai_load);
        TextView TV1_jj_Nom_ten_load = findViewById(R.id.TV1_jj_Nom_ten_load);
        TextView TV1_jj_X_Nom_fai_load = findViewById(R.id.TV1_jj_X_Nom_fai_load);
        TextView TV1_jj_Y_Nom_fai_load = findViewById(R.id.TV1_jj_Y_Nom_fai_load);
        TextView TV1_jj_Z_Nom_fai_load = findViewById(R.id.TV1_jj_Z_Nom_fai_load);
        TextView TV1_jj_Grip = findViewById(R.id.TV1_jj_Grip);
        TextView TV1_jj_Wir_Dia_main = findViewById(R.id.TV1_jj_Wir_Dia_main);
        TextView TV1_jj_Wir_Dia_branch = findViewById(R.id.TV1_jj_Wir_Dia_branch);
        TextView TV1_jj_Wir_Area_main = findViewById(R.id.TV1_jj_Wir_Area_main);
        TextView TV1_jj_Wir_Area_branch = findViewById(R.id.TV1_jj_Wir_Area_branch);
        TextView TV1_jj_Wir_Model = findViewById(R.id.TV1_jj_Wir_Model);
        TextView TV1_jj_Wir_Striplength = findViewById(R.id.TV1_jj_Wir_Striplength);
        TextView TV1_jj_Material_quality = findViewById(R.id.TV1_jj_Material_quality);
        TextView TV1_jj_Mass = findViewById(R.id.TV1_jj_Mass);
        TextView TV1_jj_Bolt_Num = findViewById(R.id.TV1_jj_Bolt_Num);
        // The one non-text slot; it shows a drawable chosen from field 52 instead of receiving
        // text.
        ImageView IV_jj_Pic_URL = findViewById(R.id.IV_jj_Pic_URL);
        TextView TV1_jj_Ins_Tor = findViewById(R.id.TV1_jj_Ins_Tor);
        TextView TV1_jj_Refer_stand = findViewById(R.id.TV1_jj_Refer_stand);
        TextView TV1_jj_Remarks = findViewById(R.id.TV1_jj_Remarks);

        // The TV2 views receive the values. Each one pairs with the TV1 label that has the same
        // suffix, and the two are always shown or hidden together.
        TextView TV2_id = findViewById(R.id.TV2_id);
        TextView TV2_jj_type = findViewById(R.id.TV2_jj_type);
        TextView TV2_jj_name = findViewById(R.id.TV2_jj_name);
        TextView TV2_jj_model = findViewById(R.id.TV2_jj_model);
        TextView TV2_jj_A_Cap = findViewById(R.id.TV2_jj_A_Cap);
        TextView TV2_jj_B_Cap = findViewById(R.id.TV2_jj_B_Cap);
        TextView TV2_jj_b = findViewById(R.id.TV2_jj_b);
        TextView TV2_jj_b1 = findViewById(R.id.TV2_jj_b1);
        TextView TV2_jj_C_Cap = findViewById(R.id.TV2_jj_C_Cap);
        TextView TV2_jj_C1_Cap = findViewById(R.id.TV2_jj_C1_Cap);
        TextView TV2_jj_C2_Cap = findViewById(R.id.TV2_jj_C2_Cap);
        TextView TV2_jj_d = findViewById(R.id.TV2_jj_d);
        TextView TV2_jj_d1 = findViewById(R.id.TV2_jj_d1);
        TextView TV2_jj_D_Cap = findViewById(R.id.TV2_jj_D_Cap);
        TextView TV2_jj_D1_Cap = findViewById(R.id.TV2_jj_D1_Cap);
        TextView TV2_jj_D2_Cap = findViewById(R.id.TV2_jj_D2_Cap);
        TextView TV2_jj_D3_Cap = findViewById(R.id.TV2_jj_D3_Cap);
        TextView TV2_jj_M_Cap = findViewById(R.id.TV2_jj_M_Cap);
        TextView TV2_jj_H_Cap = findViewById(R.id.TV2_jj_H_Cap);
        TextView TV2_jj_H1_Cap = findViewById(R.id.TV2_jj_H1_Cap);
        TextView TV2_jj_L_Cap = findViewById(R.id.TV2_jj_L_Cap);
        TextView TV2_jj_L1_Cap = findViewById(R.id.TV2_jj_L1_Cap);
        TextView TV2_jj_L1_GreaterEqual_Cap = findViewById(R.id.TV2_jj_L1_GreaterEqual_Cap);
        TextView TV2_jj_L2_Cap = findViewById(R.id.TV2_jj_L2_Cap);
        TextView TV2_jj_L3_Cap = findViewById(R.id.TV2_jj_L3_Cap);
        TextView TV2_jj_R_Cap = findViewById(R.id.TV2_jj_R_Cap);
        TextView TV2_jj_R1_Cap = findViewById(R.id.TV2_jj_R1_Cap);
        TextView TV2_jj_R2_Cap = findViewById(R.id.TV2_jj_R2_Cap);
        TextView TV2_jj_R3_Cap = findViewById(R.id.TV2_jj_R3_Cap);
        TextView TV2_jj_R4_Cap = findViewById(R.id.TV2_jj_R4_Cap);
        TextView TV2_jj_R5_Cap = findViewById(R.id.TV2_jj_R5_Cap);
        TextView TV2_jj_S_Cap = findViewById(R.id.TV2_jj_S_Cap);
        TextView TV2_jj_W_Cap = findViewById(R.id.TV2_jj_W_Cap);
        TextView TV2_jj_Dia = findViewById(R.id.TV2_jj_Dia);
        TextView TV2_jj_Dia1 = findViewById(R.id.TV2_jj_Dia1);
        TextView TV2_jj_Cond_Dia = findViewById(R.id.TV2_jj_Cond_Dia);
        TextView TV2_jj_Conn_Mark = findViewById(R.id.TV2_jj_Conn_Mark);
        TextView TV2_jj_Nom_fai_load = findViewById(R.id.TV2_jj_Nom_fai_load);
        TextView TV2_jj_Nom_ten_load = findViewById(R.id.TV2_jj_Nom_ten_load);
        TextView TV2_jj_X_Nom_fai_load = findViewById(R.id.TV2_jj_X_Nom_fai_load);
        TextView TV2_jj_Y_Nom_fai_load = findViewById(R.id.TV2_jj_Y_Nom_fai_load);
        TextView TV2_jj_Z_Nom_fai_load = findViewById(R.id.TV2_jj_Z_Nom_fai_load);
        TextView TV2_jj_Grip = findViewById(R.id.TV2_jj_Grip);
        TextView TV2_jj_Wir_Dia_main = findViewById(R.id.TV2_jj_Wir_Dia_main);
        TextView TV2_jj_Wir_Dia_branch = findViewById(R.id.TV2_jj_Wir_Dia_branch);
        TextView TV2_jj_Wir_Area_main = findViewById(R.id.TV2_jj_Wir_Area_main);
        TextView TV2_jj_Wir_Area_branch = findViewById(R.id.TV2_jj_Wir_Area_branch);
        TextView TV2_jj_Wir_Model = findViewById(R.id.TV2_jj_Wir_Model);
        TextView TV2_jj_Wir_Striplength = findViewById(R.id.TV2_jj_Wir_Striplength);
        TextView TV2_jj_Material_quality = findViewById(R.id.TV2_jj_Material_quality);
        TextView TV2_jj_Mass = findViewById(R.id.TV2_jj_Mass);
        TextView TV2_jj_Bolt_Num = findViewById(R.id.TV2_jj_Bolt_Num);
        TextView TV2_jj_Ins_Tor = findViewById(R.id.TV2_jj_Ins_Tor);
        TextView TV2_jj_Refer_stand = findViewById(R.id.TV2_jj_Refer_stand);
        TextView TV2_jj_Remarks = findViewById(R.id.TV2_jj_Remarks);

        // Fields are matched to views by position alone, so adding or removing a server column
        // shifts every later field onto the wrong view.
        TV2_id.setText(TV[0]);
        TV2_jj_type.setText(TV[1]);
        TV2_jj_name.setText(TV[2]);
        TV2_jj_model.setText(TV[3]);
        TV2_jj_A_Cap.setText(TV[4]);
        TV2_jj_B_Cap.setText(TV[5]);
        TV2_jj_b.setText(TV[6]);
        TV2_jj_b1.setText(TV[7]);
        TV2_jj_C_Cap.setText(TV[8]);
        TV2_jj_C1_Cap.setText(TV[9]);
        TV2_jj_C2_Cap.setText(TV[10]);
        TV2_jj_d.setText(TV[11]);
        TV2_jj_d1.setText(TV[12]);
        TV2_jj_D_Cap.setText(TV[13]);
        TV2_jj_D1_Cap.setText(TV[14]);
        TV2_jj_D2_Cap.setText(TV[15]);
        TV2_jj_D3_Cap.setText(TV[16]);
        TV2_jj_M_Cap.setText(TV[17]);
        TV2_jj_H_Cap.setText(TV[18]);
        TV2_jj_H1_Cap.setText(TV[19]);
        TV2_jj_L_Cap.setText(TV[20]);
        TV2_jj_L1_Cap.setText(TV[21]);
        TV2_jj_L1_GreaterEqual_Cap.setText(TV[22]);
        TV2_jj_L2_Cap.setText(TV[23]);
        TV2_jj_L3_Cap.setText(TV[24]);
        TV2_jj_R_Cap.setText(TV[25]);
        TV2_jj_R1_Cap.setText(TV[26]);
        TV2_jj_R2_Cap.setText(TV[27]);
        TV2_jj_R3_Cap.setText(TV[28]);
        TV2_jj_R4_Cap.setText(TV[29]);
        TV2_jj_R5_Cap.setText(TV[30]);
        TV2_jj_S_Cap.setText(TV[31]);
        TV2_jj_W_Cap.setText(TV[32]);
        TV2_jj_Dia.setText(TV[33]);
        TV2_jj_Dia1.setText(TV[34]);
        TV2_jj_Cond_Dia.setText(TV[35]);
        TV2_jj_Conn_Mark.setText(TV[36]);
        TV2_jj_Nom_fai_load.setText(TV[37]);
        TV2_jj_Nom_ten_load.setText(TV[38]);
        TV2_jj_X_Nom_fai_load.setText(TV[39]);
        TV2_jj_Y_Nom_fai_load.setText(TV[40]);
        TV2_jj_Z_Nom_fai_load.setText(TV[41]);
        TV2_jj_Grip.setText(TV[42]);
        TV2_jj_Wir_Dia_main.setText(TV[43]);
        TV2_jj_Wir_Dia_branch.setText(TV[44]);
        TV2_jj_Wir_Area_main.setText(TV[45]);
        TV2_jj_Wir_Area_branch.setText(TV[46]);
        TV2_jj_Wir_Model.setText(TV[47]);
        TV2_jj_Wir_Striplength.setText(TV[48]);
        TV2_jj_Material_quality.setText(TV[49]);
        TV2_jj_Mass.setText(TV[50]);
        TV2_jj_Bolt_Num.setText(TV[51]);
        //图片字段按名称匹配APP本地drawable资源
        if (TV[52].equals("")){
            IV_jj_Pic_URL.setImageResource(R.drawable.second_jj_wh_sj_cs);
        }else {
            if (getResources().getIdentifier(TV[52], "drawable", this.getPackageName()) > 0) {
                // This second lookup names the package literally, while the check above uses
                // getPackageName(); both resolve to the same id only while the two names are
                // equal.
                IV_jj_Pic_URL.setImageResource(getResources().getIdentifier(TV[52], "drawable", "com.example.dqcs"));
            } else {
                IV_jj_Pic_URL.setImageResource(R.drawable.second_jj_wu_sj_cs);
            }
        }
        // Index 52 was used by the picture, so the text fields resume at 53 and end at 55.
        TV2_jj_Ins_Tor.setText(TV[53]);
        TV2_jj_Refer_stand.setText(TV[54]);
        TV2_jj_Remarks.setText(TV[55]);

        //2、设置textview显示
        TV1_id.setVisibility(View.VISIBLE);
        // Every row is made visible first because rows hidden for an earlier record with an empty
        // field would otherwise stay hidden when a new record fills them. The empty-value checks
        // below then hide only what this record lacks.
        TV1_jj_type.setVisibility(View.VISIBLE);
        TV1_jj_name.setVisibility(View.VISIBLE);
        TV1_jj_model.setVisibility(View.VISIBLE);
        TV1_jj_A_Cap.setVisibility(View.VISIBLE);
        TV1_jj_B_Cap.setVisibility(View.VISIBLE);
        TV1_jj_b.setVisibility(View.VISIBLE);
        TV1_jj_b1.setVisibility(View.VISIBLE);
        TV1_jj_C_Cap.setVisibility(View.VISIBLE);
        TV1_jj_C1_Cap.setVisibility(View.VISIBLE);
        TV1_jj_C2_Cap.setVisibility(View.VISIBLE);
        TV1_jj_d.setVisibility(View.VISIBLE);
        TV1_jj_d1.setVisibility(View.VISIBLE);
        TV1_jj_D_Cap.setVisibility(View.VISIBLE);
        TV1_jj_D1_Cap.setVisibility(View.VISIBLE);
        TV1_jj_D2_Cap.setVisibility(View.VISIBLE);
        TV1_jj_D3_Cap.setVisibility(View.VISIBLE);
        TV1_jj_M_Cap.setVisibility(View.VISIBLE);
        TV1_jj_H_Cap.setVisibility(View.VISIBLE);
        TV1_jj_H1_Cap.setVisibility(View.VISIBLE);
        TV1_jj_L_Cap.setVisibility(View.VISIBLE);
        TV1_jj_L1_Cap.setVisibility(View.VISIBLE);
        TV1_jj_L1_GreaterEqual_Cap.setVisibility(View.VISIBLE);
        TV1_jj_L2_Cap.setVisibility(View.VISIBLE);
        TV1_jj_L3_Cap.setVisibility(View.VISIBLE);
        TV1_jj_R_Cap.setVisibility(View.VISIBLE);
        TV1_jj_R1_Cap.setVisibility(View.VISIBLE);
        TV1_jj_R2_Cap.setVisibility(View.VISIBLE);
        TV1_jj_R3_Cap.setVisibility(View.VISIBLE);
        TV1_jj_R4_Cap.setVisibility(View.VISIBLE);
        TV1_jj_R5_Cap.setVisibility(View.VISIBLE);
        TV1_jj_S_Cap.setVisibility(View.VISIBLE);
        TV1_jj_W_Cap.setVisibility(View.VISIBLE);
        TV1_jj_Dia.setVisibility(View.VISIBLE);
        TV1_jj_Dia1.setVisibility(View.VISIBLE);
        TV1_jj_Cond_Dia.setVisibility(View.VISIBLE);
        TV1_jj_Conn_Mark.setVisibility(View.VISIBLE);
        TV1_jj_Nom_fai_load.setVisibility(View.VISIBLE);
        TV1_jj_Nom_ten_load.setVisibility(View.VISIBLE);
        TV1_jj_X_Nom_fai_load.setVisibility(View.VISIBLE);
        TV1_jj_Y_Nom_fai_load.setVisibility(View.VISIBLE);
        TV1_jj_Z_Nom_fai_load.setVisibility(View.VISIBLE);
        TV1_jj_Grip.setVisibility(View.VISIBLE);
        TV1_jj_Wir_Dia_main.setVisibility(View.VISIBLE);
        TV1_jj_Wir_Dia_branch.setVisibility(View.VISIBLE);
        TV1_jj_Wir_Area_main.setVisibility(View.VISIBLE);
        TV1_jj_Wir_Area_branch.setVisibility(View.VISIBLE);
        TV1_jj_Wir_Model.setVisibility(View.VISIBLE);
        TV1_jj_Wir_Striplength.setVisibility(View.VISIBLE);
        TV1_jj_Material_quality.setVisibility(View.VISIBLE);
        TV1_jj_Mass.setVisibility(View.VISIBLE);
        TV1_jj_Bolt_Num.setVisibility(View.VISIBLE);
        TV1_jj_Ins_Tor.setVisibility(View.VISIBLE);
        TV1_jj_Refer_stand.setVisibility(View.VISIBLE);
        TV1_jj_Remarks.setVisibility(View.VISIBLE);
        // The value column is reset to visible for the same reason, so that each record starts
        // with all its rows shown.
        TV2_id.setVisibility(View.VISIBLE);
        TV2_jj_type.setVisibility(View.VISIBLE);
        TV2_jj_name.setVisibility(View.VISIBLE);
        TV2_jj_model.setVisibility(View.VISIBLE);
        TV2_jj_A_Cap.setVisibility(View.VISIBLE);
        TV2_jj_B_Cap.setVisibility(View.VISIBLE);
        TV2_jj_b.setVisibility(View.VISIBLE);
        TV2_jj_b1.setVisibility(View.VISIBLE);
        TV2_jj_C_Cap.setVisibility(View.VISIBLE);
        TV2_jj_C1_Cap.setVisibility(View.VISIBLE);
        TV2_jj_C2_Cap.setVisibility(View.VISIBLE);
        TV2_jj_d.setVisibility(View.VISIBLE);
        TV2_jj_d1.setVisibility(View.VISIBLE);
        TV2_jj_D_Cap.setVisibility(View.VISIBLE);
        TV2_jj_D1_Cap.setVisibility(View.VISIBLE);
        TV2_jj_D2_Cap.setVisibility(View.VISIBLE);
        TV2_jj_D3_Cap.setVisibility(View.VISIBLE);
        TV2_jj_M_Cap.setVisibility(View.VISIBLE);
        TV2_jj_H_Cap.setVisibility(View.VISIBLE);
        TV2_jj_H1_Cap.setVisibility(View.VISIBLE);
        TV2_jj_L_Cap.setVisibility(View.VISIBLE);
        TV2_jj_L1_Cap.setVisibility(View.VISIBLE);
        TV2_jj_L1_GreaterEqual_Cap.setVisibility(View.VISIBLE);
        TV2_jj_L2_Cap.setVisibility(View.VISIBLE);
        TV2_jj_L3_Cap.setVisibility(View.VISIBLE);
        TV2_jj_R_Cap.setVisibility(View.VISIBLE);
        TV2_jj_R1_Cap.setVisibility(View.VISIBLE);
        TV2_jj_R2_Cap.setVisibility(View.VISIBLE);
        TV2_jj_R3_Cap.setVisibility(View.VISIBLE);
        TV2_jj_R4_Cap.setVisibility(View.VISIBLE);
        TV2_jj_R5_Cap.setVisibility(View.VISIBLE);
        TV2_jj_S_Cap.setVisibility(View.VISIBLE);
        TV2_jj_W_Cap.setVisibility(View.VISIBLE);
        TV2_jj_Dia.setVisibility(View.VISIBLE);
        TV2_jj_Dia1.setVisibility(View.VISIBLE);
        TV2_jj_Cond_Dia.setVisibility(View.VISIBLE);
        TV2_jj_Conn_Mark.setVisibility(View.VISIBLE);
        TV2_jj_Nom_fai_load.setVisibility(View.VISIBLE);
        TV2_jj_Nom_ten_load.setVisibility(View.VISIBLE);
        TV2_jj_X_Nom_fai_load.setVisibility(View.VISIBLE);
        TV2_jj_Y_Nom_fai_load.setVisibility(View.VISIBLE);
        TV2_jj_Z_Nom_fai_load.setVisibility(View.VISIBLE);
        TV2_jj_Grip.setVisibility(View.VISIBLE);
        TV2_jj_Wir_Dia_main.setVisibility(View.VISIBLE);
        TV2_jj_Wir_Dia_branch.setVisibility(View.VISIBLE);
        TV2_jj_Wir_Area_main.setVisibility(View.VISIBLE);
        TV2_jj_Wir_Area_branch.setVisibility(View.VISIBLE);
        TV2_jj_Wir_Model.setVisibility(View.VISIBLE);
        TV2_jj_Wir_Striplength.setVisibility(View.VISIBLE);
        TV2_jj_Material_quality.setVisibility(View.VISIBLE);
        TV2_jj_Mass.setVisibility(View.VISIBLE);
        TV2_jj_Bolt_Num.setVisibility(View.VISIBLE);
        TV2_jj_Ins_Tor.setVisibility(View.VISIBLE);
        TV2_jj_Refer_stand.setVisibility(View.VISIBLE);
        TV2_jj_Remarks.setVisibility(View.VISIBLE);

        //如果TV2中有参数为空的，将对应的TV1和TV2都设置为不可见，否则加入分享内容
        if (TV2_id.getText().equals("")){
            // The id row is hidden when empty but, unlike every other row, it is never added to
            // Share when present.
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }
        // Each remaining block follows one rule: an empty value hides both label and value;
        // otherwise Share gains the label text, the value and a newline. For example, label "L1"
        // and value "120" add "L1120\n". The order of the blocks sets the order of the lines.
        if (TV2_jj_type.getText().equals("")){
            TV1_jj_type.setVisibility(View.GONE);
            TV2_jj_type.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_type.getText().toString()+TV2_jj_type.getText().toString()+"\n";}
        if (TV2_jj_name.getText().equals("")){
            TV1_jj_name.setVisibility(View.GONE);
            TV2_jj_name.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_name.getText().toString()+TV2_jj_name.getText().toString()+"\n";}
        if (TV2_jj_model.getText().equals("")){
            TV1_jj_model.setVisibility(View.GONE);
            TV2_jj_model.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_model.getText().toString()+TV2_jj_model.getText().toString()+"\n";}
        if (TV2_jj_A_Cap.getText().equals("")){
            TV1_jj_A_Cap.setVisibility(View.GONE);
            TV2_jj_A_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_A_Cap.getText().toString()+TV2_jj_A_Cap.getText().toString()+"\n";}
        if (TV2_jj_B_Cap.getText().equals("")){
            TV1_jj_B_Cap.setVisibility(View.GONE);
            TV2_jj_B_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_B_Cap.getText().toString()+TV2_jj_B_Cap.getText().toString()+"\n";}
        if (TV2_jj_b.getText().equals("")){
            TV1_jj_b.setVisibility(View.GONE);
            TV2_jj_b.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_b.getText().toString()+TV2_jj_b.getText().toString()+"\n";}
        if (TV2_jj_b1.getText().equals("")){
            TV1_jj_b1.setVisibility(View.GONE);
            TV2_jj_b1.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_b1.getText().toString()+TV2_jj_b1.getText().toString()+"\n";}
        if (TV2_jj_C_Cap.getText().equals("")){
            TV1_jj_C_Cap.setVisibility(View.GONE);
            TV2_jj_C_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_C_Cap.getText().toString()+TV2_jj_C_Cap.getText().toString()+"\n";}
        if (TV2_jj_C1_Cap.getText().equals("")){
            TV1_jj_C1_Cap.setVisibility(View.GONE);
            TV2_jj_C1_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_C1_Cap.getText().toString()+TV2_jj_C1_Cap.getText().toString()+"\n";}
        if (TV2_jj_C2_Cap.getText().equals("")){
            TV1_jj_C2_Cap.setVisibility(View.GONE);
            TV2_jj_C2_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_C2_Cap.getText().toString()+TV2_jj_C2_Cap.getText().toString()+"\n";}
        if (TV2_jj_d.getText().equals("")){
            TV1_jj_d.setVisibility(View.GONE);
            TV2_jj_d.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_d.getText().toString()+TV2_jj_d.getText().toString()+"\n";}
        if (TV2_jj_d1.getText().equals("")){
            TV1_jj_d1.setVisibility(View.GONE);
            TV2_jj_d1.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_d1.getText().toString()+TV2_jj_d1.getText().toString()+"\n";}
        if (TV2_jj_D_Cap.getText().equals("")){
            TV1_jj_D_Cap.setVisibility(View.GONE);
            TV2_jj_D_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_D_Cap.getText().toString()+TV2_jj_D_Cap.getText().toString()+"\n";}
        if (TV2_jj_D1_Cap.getText().equals("")){
            TV1_jj_D1_Cap.setVisibility(View.GONE);
            TV2_jj_D1_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_D1_Cap.getText().toString()+TV2_jj_D1_Cap.getText().toString()+"\n";}
        if (TV2_jj_D2_Cap.getText().equals("")){
            TV1_jj_D2_Cap.setVisibility(View.GONE);
            TV2_jj_D2_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_D2_Cap.getText().toString()+TV2_jj_D2_Cap.getText().toString()+"\n";}
        if (TV2_jj_D3_Cap.getText().equals("")){
            TV1_jj_D3_Cap.setVisibility(View.GONE);
            TV2_jj_D3_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_D3_Cap.getText().toString()+TV2_jj_D3_Cap.getText().toString()+"\n";}
        if (TV2_jj_M_Cap.getText().equals("")){
            TV1_jj_M_Cap.setVisibility(View.GONE);
            TV2_jj_M_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_M_Cap.getText().toString()+TV2_jj_M_Cap.getText().toString()+"\n";}
        if (TV2_jj_H_Cap.getText().equals("")){
            TV1_jj_H_Cap.setVisibility(View.GONE);
            TV2_jj_H_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_H_Cap.getText().toString()+TV2_jj_H_Cap.getText().toString()+"\n";}
        if (TV2_jj_H1_Cap.getText().equals("")){
            TV1_jj_H1_Cap.setVisibility(View.GONE);
            TV2_jj_H1_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_H1_Cap.getText().toString()+TV2_jj_H1_Cap.getText().toString()+"\n";}
        if (TV2_jj_L_Cap.getText().equals("")){
            TV1_jj_L_Cap.setVisibility(View.GONE);
            TV2_jj_L_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_L_Cap.getText().toString()+TV2_jj_L_Cap.getText().toString()+"\n";}
        if (TV2_jj_L1_Cap.getText().equals("")){
            TV1_jj_L1_Cap.setVisibility(View.GONE);
            TV2_jj_L1_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_L1_Cap.getText().toString()+TV2_jj_L1_Cap.getText().toString()+"\n";}
        if (TV2_jj_L1_GreaterEqual_Cap.getText().equals("")){
            TV1_jj_L1_GreaterEqual_Cap.setVisibility(View.GONE);
            TV2_jj_L1_GreaterEqual_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_L1_GreaterEqual_Cap.getText().toString()+TV2_jj_L1_GreaterEqual_Cap.getText().toString()+"\n";}
        if (TV2_jj_L2_Cap.getText().equals("")){
            TV1_jj_L2_Cap.setVisibility(View.GONE);
            TV2_jj_L2_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_L2_Cap.getText().toString()+TV2_jj_L2_Cap.getText().toString()+"\n";}
        if (TV2_jj_L3_Cap.getText().equals("")){
            TV1_jj_L3_Cap.setVisibility(View.GONE);
            TV2_jj_L3_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_L3_Cap.getText().toString()+TV2_jj_L3_Cap.getText().toString()+"\n";}
        if (TV2_jj_R_Cap.getText().equals("")){
            TV1_jj_R_Cap.setVisibility(View.GONE);
            TV2_jj_R_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_R_Cap.getText().toString()+TV2_jj_R_Cap.getText().toString()+"\n";}
        if (TV2_jj_R1_Cap.getText().equals("")){
            TV1_jj_R1_Cap.setVisibility(View.GONE);
            TV2_jj_R1_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_R1_Cap.getText().toString()+TV2_jj_R1_Cap.getText().toString()+"\n";}
        if (TV2_jj_R2_Cap.getText().equals("")){
            TV1_jj_R2_Cap.setVisibility(View.GONE);
            TV2_jj_R2_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_R2_Cap.getText().toString()+TV2_jj_R2_Cap.getText().toString()+"\n";}
        if (TV2_jj_R3_Cap.getText().equals("")){
            TV1_jj_R3_Cap.setVisibility(View.GONE);
            TV2_jj_R3_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_R3_Cap.getText().toString()+TV2_jj_R3_Cap.getText().toString()+"\n";}
        if (TV2_jj_R4_Cap.getText().equals("")){
            TV1_jj_R4_Cap.setVisibility(View.GONE);
            TV2_jj_R4_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_R4_Cap.getText().toString()+TV2_jj_R4_Cap.getText().toString()+"\n";}
        if (TV2_jj_R5_Cap.getText().equals("")){
            TV1_jj_R5_Cap.setVisibility(View.GONE);
            TV2_jj_R5_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_R5_Cap.getText().toString()+TV2_jj_R5_Cap.getText().toString()+"\n";}
        if (TV2_jj_S_Cap.getText().equals("")){
            TV1_jj_S_Cap.setVisibility(View.GONE);
            TV2_jj_S_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_S_Cap.getText().toString()+TV2_jj_S_Cap.getText().toString()+"\n";}
        if (TV2_jj_W_Cap.getText().equals("")){
            TV1_jj_W_Cap.setVisibility(View.GONE);
            TV2_jj_W_Cap.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_W_Cap.getText().toString()+TV2_jj_W_Cap.getText().toString()+"\n";}
        if (TV2_jj_Dia.getText().equals("")){
            TV1_jj_Dia.setVisibility(View.GONE);
            TV2_jj_Dia.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Dia.getText().toString()+TV2_jj_Dia.getText().toString()+"\n";}
        if (TV2_jj_Dia1.getText().equals("")){
            TV1_jj_Dia1.setVisibility(View.GONE);
            TV2_jj_Dia1.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Dia1.getText().toString()+TV2_jj_Dia1.getText().toString()+"\n";}
        if (TV2_jj_Cond_Dia.getText().equals("")){
            TV1_jj_Cond_Dia.setVisibility(View.GONE);
            TV2_jj_Cond_Dia.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Cond_Dia.getText().toString()+TV2_jj_Cond_Dia.getText().toString()+"\n";}
        if (TV2_jj_Conn_Mark.getText().equals("")){
            TV1_jj_Conn_Mark.setVisibility(View.GONE);
            TV2_jj_Conn_Mark.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Conn_Mark.getText().toString()+TV2_jj_Conn_Mark.getText().toString()+"\n";}
        if (TV2_jj_Nom_fai_load.getText().equals("")){
            TV1_jj_Nom_fai_load.setVisibility(View.GONE);
            TV2_jj_Nom_fai_load.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Nom_fai_load.getText().toString()+TV2_jj_Nom_fai_load.getText().toString()+"\n";}
        if (TV2_jj_Nom_ten_load.getText().equals("")){
            TV1_jj_Nom_ten_load.setVisibility(View.GONE);
            TV2_jj_Nom_ten_load.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Nom_ten_load.getText().toString()+TV2_jj_Nom_ten_load.getText().toString()+"\n";}
        if (TV2_jj_X_Nom_fai_load.getText().equals("")){
            TV1_jj_X_Nom_fai_load.setVisibility(View.GONE);
            TV2_jj_X_Nom_fai_load.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_X_Nom_fai_load.getText().toString()+TV2_jj_X_Nom_fai_load.getText().toString()+"\n";}
        if (TV2_jj_Y_Nom_fai_load.getText().equals("")){
            TV1_jj_Y_Nom_fai_load.setVisibility(View.GONE);
            TV2_jj_Y_Nom_fai_load.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Y_Nom_fai_load.getText().toString()+TV2_jj_Y_Nom_fai_load.getText().toString()+"\n";}
        if (TV2_jj_Z_Nom_fai_load.getText().equals("")){
            TV1_jj_Z_Nom_fai_load.setVisibility(View.GONE);
            TV2_jj_Z_Nom_fai_load.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Z_Nom_fai_load.getText().toString()+TV2_jj_Z_Nom_fai_load.getText().toString()+"\n";}
        if (TV2_jj_Grip.getText().equals("")){
            TV1_jj_Grip.setVisibility(View.GONE);
            TV2_jj_Grip.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Grip.getText().toString()+TV2_jj_Grip.getText().toString()+"\n";}
        // The two wire-diameter rows are tested separately, so a record may show the main value
        // and hide the branch value.
        if (TV2_jj_Wir_Dia_main.getText().equals("")){
            TV1_jj_Wir_Dia_main.setVisibility(View.GONE);
            TV2_jj_Wir_Dia_main.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Wir_Dia_main.getText().toString()+TV2_jj_Wir_Dia_main.getText().toString()+"\n";}
        if (TV2_jj_Wir_Dia_branch.getText().equals("")){
            TV1_jj_Wir_Dia_branch.setVisibility(View.GONE);
            TV2_jj_Wir_Dia_branch.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Wir_Dia_branch.getText().toString()+TV2_jj_Wir_Dia_branch.getText().toString()+"\n";}
        if (TV2_jj_Wir_Area_main.getText().equals("")){
            TV1_jj_Wir_Area_main.setVisibility(View.GONE);
            TV2_jj_Wir_Area_main.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Wir_Area_main.getText().toString()+TV2_jj_Wir_Area_main.getText().toString()+"\n";}
        if (TV2_jj_Wir_Area_branch.getText().equals("")){
            TV1_jj_Wir_Area_branch.setVisibility(View.GONE);
            TV2_jj_Wir_Area_branch.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Wir_Area_branch.getText().toString()+TV2_jj_Wir_Area_branch.getText().toString()+"\n";}
        if (TV2_jj_Wir_Model.getText().equals("")){
            TV1_jj_Wir_Model.setVisibility(View.GONE);
            TV2_jj_Wir_Model.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Wir_Model.getText().toString()+TV2_jj_Wir_Model.getText().toString()+"\n";}
        if (TV2_jj_Wir_Striplength.getText().equals("")){
            TV1_jj_Wir_Striplength.setVisibility(View.GONE);
            TV2_jj_Wir_Striplength.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Wir_Striplength.getText().toString()+TV2_jj_Wir_Striplength.getText().toString()+"\n";}
        if (TV2_jj_Material_quality.getText().equals("")){
            TV1_jj_Material_quality.setVisibility(View.GONE);
            TV2_jj_Material_quality.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Material_quality.getText().toString()+TV2_jj_Material_quality.getText().toString()+"\n";}
        if (TV2_jj_Mass.getText().equals("")){
            TV1_jj_Mass.setVisibility(View.GONE);
            TV2_jj_Mass.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Mass.getText().toString()+TV2_jj_Mass.getText().toString()+"\n";}
        if (TV2_jj_Bolt_Num.getText().equals("")){
            TV1_jj_Bolt_Num.setVisibility(View.GONE);
            TV2_jj_Bolt_Num.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Bolt_Num.getText().toString()+TV2_jj_Bolt_Num.getText().toString()+"\n";}
        // Index 53 is tested here, after the picture slot, keeping the same order as the
        // assignments above.
        if (TV2_jj_Ins_Tor.getText().equals("")){
            TV1_jj_Ins_Tor.setVisibility(View.GONE);
            TV2_jj_Ins_Tor.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Ins_Tor.getText().toString()+TV2_jj_Ins_Tor.getText().toString()+"\n";}
        if (TV2_jj_Refer_stand.getText().equals("")){
            TV1_jj_Refer_stand.setVisibility(View.GONE);
            TV2_jj_Refer_stand.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Refer_stand.getText().toString()+TV2_jj_Refer_stand.getText().toString()+"\n";}
        // Last row; afterwards Share holds one line for each row left visible, except the id row.
        if (TV2_jj_Remarks.getText().equals("")){
            TV1_jj_Remarks.setVisibility(View.GONE);
            TV2_jj_Remarks.setVisibility(View.GONE);
        }else {Share=Share+TV1_jj_Remarks.getText().toString()+TV2_jj_Remarks.getText().toString()+"\n";}
    }

    /**
     * Shows getPhpXL_Jj_Name as a pick list. Picking an item stores it in pB_Jj_Name and toasts
     * it, but does not clear the model list, Jj_Model_id or the record on screen; those change
     * only when a model is picked. Picking the blank item of an empty list sets pB_Jj_Name to "",
     * so the model button still refuses.
     */
    public void get_Ad_Jj_Name_show_List() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择金具名称");
        alertBuilder.setItems(getPhpXL_Jj_Name, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SecondJjTypeSelect.this, getPhpXL_Jj_Name[which], Toast.LENGTH_SHORT).show();
                pB_Jj_Name=getPhpXL_Jj_Name[which];
                // Ad_Jj_Name is assigned below before show() runs, so it already refers to this
                // dialog by the time any item can be clicked.
                Ad_Jj_Name.dismiss();
            }
        });
        Ad_Jj_Name = alertBuilder.create();
        Ad_Jj_Name.show();
    }
    /**
     * Shows getPhpXL_Jj_Model as a pick list. Picking an item records the item and its id, then
     * loads the matching record into the table through getTV.
     */
    public void get_Ad_Jj_Model_show_List() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择金具型号");
        alertBuilder.setItems(getPhpXL_Jj_Model, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SecondJjTypeSelect.this, getPhpXL_Jj_Model[which], Toast.LENGTH_SHORT).show();
                Jj_Model=getPhpXL_Jj_Model[which];
                //开始写查询的内容，在TV区域显示
                Jj_Model_id = getPhpXL_Jj_Model[which].split("、")[0];
                // getTV blocks this click callback until the record arrives, and the dialog is
                // dismissed only after the views are filled. The one blank item of an empty list
                // loads nothing.
                if (!Jj_Model_id.equals("")) getTV(Jj_Model_id);
                Ad_Jj_Model.dismiss();
            }
        });
        Ad_Jj_Model = alertBuilder.create();
        // The dialog is kept in Ad_Jj_Model so the click handler above can dismiss it after getTV
        // returns.
        Ad_Jj_Model.show();
    }
    /**
     * Builds and shows an indeterminate spinner that outside touches cannot dismiss, and keeps it
     * in p_Dialog, which is the only handle for dismissing it.
     */
    public void get_ProgressDialog() {
        p_Dialog = new ProgressDialog(this);
        p_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        p_Dialog.setMessage("获取数据中...请稍后！\n加载速度取决于您的网速！");
        p_Dialog.setIndeterminate(true);
        p_Dialog.setCanceledOnTouchOutside(false);
        p_Dialog.show();
    }

    //设置广告拉取的位置、目标等方式Begin
    //***********************************************************
    private BannerAD mBannerAD;
    /**
     * Kept so the listener can call showAD once loading finishes, and so onDestroy can release it.
     */
    private InterstitialAD mInterstitialAD;

    /**
     * 加载广告
     * @param AD_Type 激活广告类型参数
     */
    private void loadAD(String AD_Type) {
        // Only these two strings start an ad; any other value, including "", loads nothing.
        switch (AD_Type){
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
        }
    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAD() {
        // Every banner callback is empty, so a failed banner load leaves the frame unchanged with
        // nothing logged.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailed(ADError error) {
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
        // The banner is placed into mContainerFl, which onCreate looks up before loadAD can run.
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * 加载和展示插屏广告
     */
    private void showInterstitialAD() {
        // load() reports back through the listener, and showAD is called only in onADLoaded, so
        // the interstitial appears only after a successful load.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onADLoaded() {//广告加载成功
                // 在onADLoaded回调中展示广告
                mInterstitialAD.showAD();
            }
            @Override
            public void onFailed(ADError error) {
                // A failed interstitial is only logged; no banner is loaded in its place, because
                // the banner path runs only from onADClosed.
                Log.e("=====",error.toString());
            }
            @Override
            public void onSuccess() {
            }
            @Override
            public void onADExposure() {
            }
            @Override
            public void onADClicked() {
            }
            @Override
            public void onADClosed() {//广告关闭
                //在插屏关闭后加载Banner广告
                if (Ad_Utils.AD_net_VS_loc_Method(SecondJjTypeSelect.this, "AD_Banner")) {
                    loadAD("banner_ad");
                }
            }
        });
        mInterstitialAD.load();
    }

    //设置广告拉取的位置、目标等方式End
    //***********************************************************
    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed and their fields cleared. The null checks are needed
        // because either one may never have been created, for example when the ad flag was false
        // or only the other ad type was loaded.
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
