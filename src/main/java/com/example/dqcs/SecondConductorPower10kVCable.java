/*
 * An Android screen for looking up one cable record in two steps: first a cable form, then a core
 * count and cross-section within that form. Its parameters then appear as label and value rows,
 * and the same rows become shareable text. onCreate fetches the form list, and the form dialog
 * stores the choice in power_10kv_cable_Jyhxmc. The second button then fetches the items for that
 * form, and picking one passes the text before its first "、" to getTV, which fills the rows and
 * rebuilds Share for onClick_Share. The list and record fetches each run DqcsPublic.phpGetReader
 * on a new thread and join it, so the caller waits for the reply. Banner or interstitial ads load
 * at start when a shared switch allows it.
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

public class SecondConductorPower10kVCable extends AppCompatActivity {
    private static final String TAG = "SecondConductorPower10kVCable 提示：";
    /**
     * The dialogs are kept in fields so that their item listeners, which run after create(), can
     * reach them and dismiss them.
     */
    private AlertDialog
            Ad_power_10kv_cable_Jyhxmc,//电缆形式选择对话框
    Ad_power_10kv_cable_Dxbcjmj;//芯数及截面选择对话框
    /**
     * getTV rebuilds this text and onClick_Share reads it. An empty value means no record has been
     * shown, and the share button then only shows a toast.
     */
    String Share = "";//分享参数
    /**
     * Both lists start as a single blank item rather than null, so a dialog built before any fetch
     * still has an array to show.
     */
    String[]
            power_10kv_cable_Dxbcjmj_List = {""},
            power_10kv_cable_Jyhxmc_List
                    = {""};
    /**
     * The chosen cable form is empty until the first dialog sets it. While it stays empty, the
     * second button refuses to open its dialog.
     */
    String
            power_10kv_cable_id = "",
            power_10kv_cable_Jyhxmc = "";
    /*广告所需变量*/
    private BannerAD mBannerAD;
    /**
     * onCreate looks this container up before calling loadAD, so loadBannerAD always has its
     * target when it runs.
     */
    private FrameLayout mContainerFl;
    /**
     * This field is kept so that onADLoaded can show the ad and onDestroy can release it.
     */
    private InterstitialAD mInterstitialAD;
    /*广告所需变量*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_conductor_power_10kv_cable);

        // This lookup must come before loadAD below, because the banner is loaded into this
        // container.
        mContainerFl = findViewById(R.id.FL_mBannerAD);//广告所需变量

        DqcsCommonVariableGroupClass DqcsCommonVariableGroup = new DqcsCommonVariableGroupClass(this); // 初始化工具类
        // The ad switch and ad type come from DqcsCommonVariableGroupClass. No ad is requested
        // unless the switch is true, and an unknown type does nothing inside loadAD.
        boolean tmp_AD[] = {DqcsCommonVariableGroup.get_tmp_AD()}; // 获取当前广告开关状态
        String AD_type[] = {DqcsCommonVariableGroup.get_AD_type()};
        if (tmp_AD[0]) {
            loadAD(AD_type[0]);
        }

        ImageButton Btfh = findViewById(R.id.btfh);
        Btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the superclass back handling directly, so the top-left button behaves
                // like the system back key.
                SecondConductorPower10kVCable.super.onBackPressed();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo means there is no active network. Only a toast is shown, and onCreate
        // still goes on to fetch the form list below.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。",
                    Toast.LENGTH_SHORT).show();
        }else {
            // The visit-count request runs only when DqcsPublic.mKG_shakedown_test is set. Its
            // thread is started but never joined, so onCreate does not wait for it.
            if (DqcsPublic.mKG_shakedown_test) {
                //访问计数
                String fwcount_ymCount[] = new String[1];
                // The reply is written through a one-element array because an anonymous Runnable
                // can only capture effectively final locals. The array reference is final, but its
                // element can still be written.
                Thread net = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://server.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dt");
                    }
                });
                net.start();
            }
        }

        DqcsPublic.show_ProgressDialog(this);//提示窗口
        // The form list is fetched only here, once per activity creation. The form button later
        // reuses this array and does not fetch again.
        get_power_10kv_cable_Jyhxmc();//获取电缆形式列表
        DqcsPublic.hide_ProgressDialog();//提示窗口


        Button btjyhxmc = findViewById(R.id.Btn_Jyhxmc_Power_Cable); //电缆形式
        Button btdxbcjmj = findViewById(R.id.Btn_Dxbcjmj_Power_Cable);//芯数及截面
        btjyhxmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DqcsPublic.PD_conn_Inter is checked on each tap, so a lost connection shows the
                // toast instead of the dialog.
                if (DqcsPublic.PD_conn_Inter(SecondConductorPower10kVCable.this)) {


                     get_Ad_power_10kv_cable_Jyhxmc_show_List();//弹出电缆形式选项
                } else {
                    Toast.makeText(SecondConductorPower10kVCable.this, "获取数据库失败！请检查您的手机网络后重新运行软件。",
                            Toast.LENGTH_SHORT).show();
                }
            }

        });


        //电缆芯数及截面
        btdxbcjmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DqcsPublic.PD_conn_Inter(SecondConductorPower10kVCable.this)) {
                    // An empty form also results when the user picks the blank item that an empty
                    // form list produces, so that case is refused too.
                    if (power_10kv_cable_Jyhxmc.equals("")) {
                        Toast.makeText(SecondConductorPower10kVCable.this,
                                "你还没有选择电缆形式！", Toast.LENGTH_LONG).show();
                    } else {
                        DqcsPublic.show_ProgressDialog(SecondConductorPower10kVCable.this);//提示窗口
                        // The fetch must finish before the dialog is built, because the builder
                        // reads power_10kv_cable_Dxbcjmj_List when setItems runs. This list,
                        // unlike the form list, is fetched again on every tap.
                        get_power_10kv_cable_Dxbcjmj();//获取电缆芯数及截面
                        get_Ad_power_10kv_cable_Dxbcjmj_show_List();//弹出芯数及截面选项
                        DqcsPublic.hide_ProgressDialog();//提示窗口
                    }
                } else {
                    Toast.makeText(SecondConductorPower10kVCable.this, "获取数据库失败！请检查您的手机网络后重新运行软件。",
                            Toast.LENGTH_SHORT).show();
                }


            }

        });



    }
    /*分享设备模块*/
    public void onClick_Share(View view) {
        // The method takes a View so it has the shape of a click handler. It needs a network and a
        // non-empty Share, and each failure gets its own toast.
        if (DqcsPublic.PD_conn_Inter(this)) {
            if (!Share.equals("")) {
                // The record text in Share is placed between a fixed header and an identical
                // footer before it goes to DqcsPublic.Share.
                DqcsPublic.Share("电气参数查询软件\n," +
                        "点击链接下载获取更多其它设备材料参数\n " +
                        "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n" +
                        "本次分享参数内容如下：\n"+Share +
                        "\n电气参数查询软件\n," +
                        "点击链接下载获取更多其它设备材料参数\n " +
                        "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n",this);
            } else {
                Toast.makeText(this,"请选择需要分享的设备材料后再进行分享！",Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this,"无网络，分享失败。",Toast.LENGTH_SHORT).show();
        }
    }


    /*弹出电缆形式选择模块*/
    public void get_Ad_power_10kv_cable_Jyhxmc_show_List() {
        // The items come from power_10kv_cable_Jyhxmc_List as it is at the moment this method is
        // called.
        AlertDialog.Builder builder =new AlertDialog.Builder(SecondConductorPower10kVCable.this);
        builder.setTitle("请选择电缆形式");
        builder.setItems(power_10kv_cable_Jyhxmc_List, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SecondConductorPower10kVCable.this,
                        power_10kv_cable_Jyhxmc_List[which],
                        Toast.LENGTH_SHORT).show();
                // The chosen text is stored exactly as listed, because
                // get_power_10kv_cable_Dxbcjmj later sends it as the query value.
                power_10kv_cable_Jyhxmc = power_10kv_cable_Jyhxmc_List[which];
                Ad_power_10kv_cable_Jyhxmc.dismiss(); //关闭对话框

            }
        });
        // The dialog is assigned to the field before show(), so the field is set by the time the
        // item listener can run and dismiss it.
        Ad_power_10kv_cable_Jyhxmc=builder.create();
        Ad_power_10kv_cable_Jyhxmc.show();
    }
    public void get_power_10kv_cable_Jyhxmc() {
        // The one-element array carries the reply out of the worker thread. Thread.join ensures
        // the write is visible here once join returns.
        String php_power_10kv_cable_Jyhxmc[] = new String[1];
        Thread net = new Thread(new Runnable() {
            @Override
            public void run() {
                php_power_10kv_cable_Jyhxmc[0] = DqcsPublic.phpGetReader("https://server.example/sy_APK/date/power_10kv_cable_Jyhxmc.php");
            }
        });
        net.start();
        try {
            // join blocks the calling thread until the request ends, so this method returns with
            // the list already split.
            net.join();//等待网络请求完成
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, and so it leaves the activity's
            // calling code.
            throw new RuntimeException(e);
        }
        // Splitting with no limit drops trailing empty strings. For example, "A#f#B#f#" gives
        // {"A","B"}, while an empty reply gives {""}, a dialog with one blank item.
        power_10kv_cable_Jyhxmc_List = php_power_10kv_cable_Jyhxmc[0].split("#f#");
    }

    /*弹出芯数及截面选择模块*/
    public void get_Ad_power_10kv_cable_Dxbcjmj_show_List() {
        // Like the form dialog, this one takes its items from the array as it is when the builder
        // runs, so the fetch must come first.
        AlertDialog.Builder builder =new AlertDialog.Builder(SecondConductorPower10kVCable.this);
        builder.setTitle("请选择电缆芯数及截面");
        builder.setItems(power_10kv_cable_Dxbcjmj_List, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SecondConductorPower10kVCable.this,
                        power_10kv_cable_Dxbcjmj_List[which],
                        Toast.LENGTH_SHORT).show();
                String tmp_power_10kv_cable_Dxbcjmj_List[];
                // Only the text before the first "、" is used as the id. "A、B" gives "A", and an
                // item with no "、" is passed on whole.
                tmp_power_10kv_cable_Dxbcjmj_List = power_10kv_cable_Dxbcjmj_List[which].split("、");
                power_10kv_cable_id = tmp_power_10kv_cable_Dxbcjmj_List[0];
                if (!power_10kv_cable_id.equals("")) getTV(power_10kv_cable_id);//列表为空时只有一个空白项，不加载
                Ad_power_10kv_cable_Dxbcjmj.dismiss(); //关闭对话框
            }
        });
        // The field is set before show() so that the item listener above can dismiss this dialog.
        Ad_power_10kv_cable_Dxbcjmj=builder.create();
        Ad_power_10kv_cable_Dxbcjmj.show();
    }
    public void get_power_10kv_cable_Dxbcjmj() {
        // Same threading pattern as get_power_10kv_cable_Jyhxmc: one-element array, worker thread,
        // then join.
        String php_power_10kv_cable_Dxbcjmj[] = new String[1];
        // The chosen cable form is appended to the query URL-encoded, so the list returned
        // depends on that exact text.
        String URL = "https://server.example/sy_APK/date/power_10kv_cable_Dxbcjmj.php?power_10kv_cable_Jyhxmc="+DqcsPublic.urlEncode(power_10kv_cable_Jyhxmc);

        Thread net = new Thread(new Runnable() {
            @Override
            public void run() {
                php_power_10kv_cable_Dxbcjmj[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        net.start();
        try {
            net.join();//等待网络请求完成
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Trailing empty fields are dropped here as well, so a reply ending in "#f#" yields no
        // blank last item.
        power_10kv_cable_Dxbcjmj_List = php_power_10kv_cable_Dxbcjmj[0].split("#f#");
    }

    /*查电缆信息模块*/
    public void getTV(String power_10kv_cable_id) {
        // Share is cleared before the request, so after an empty reply the earlier rows stay on
        // screen while Share stays empty. Sharing then shows the "choose first" toast.
        Share = "";//清空分享内容
        String php_power_10kv_cable_info[] = new String[1];
        // The id is appended as it stands, without the DqcsPublic.urlEncode call used for the
        // cable form.
        String URL = "https://server.example/sy_APK/date/power_10kv_cable.php?power_10kv_cable_id="+power_10kv_cable_id;

        Thread net = new Thread(new Runnable() {
            @Override
            public void run() {
                php_power_10kv_cable_info[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        net.start();
        try {
            net.join();//等待网络请求完成
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (php_power_10kv_cable_info[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // The limit of -1 keeps trailing empty fields: "a#f#b#f#" gives three elements rather than
        // two. The indexing below needs at least 34 fields, meaning 33 separators, or it throws
        // ArrayIndexOutOfBoundsException.
        String power_10kv_cable_info[] = php_power_10kv_cable_info[0].split("#f#", -1);

        TextView
                TV1_id,TV1_Xh,TV1_Jydy,TV1_Dxbcjm,TV1_Jyhd,
                TV1_Glthd,TV1_Gdhd,TV1_Gszj,TV1_Hthd,TV1_Dljswj,
                TV1_Dljsdz,TV1_Zxzjbj,TV1_Jyhxmc,
                TV1_Zll_Kq_Dx_1D_Sj,TV1_Zll_Kq_Dx_2D_Sj,TV1_Zll_Kq_Dx_1D_Px,TV1_Zll_Kq_Dx_2D_Px,TV1_Zll_Kq_3x_Fl,
                TV1_Zll_Tr_Dx_1D_Sj,TV1_Zll_Tr_Dx_2D_Sj,TV1_Zll_Tr_Dx_1D_Px,TV1_Zll_Tr_Dx_2D_Px,TV1_Zll_Tr_3x_Fl,
                TV1_Zll_KqGd_Dx_1D_Sj,TV1_Zll_KqGd_Dx_2D_Sj,TV1_Zll_KqGd_Dx_1D_Px,TV1_Zll_KqGd_Dx_2D_Px,TV1_Zll_KqGd_3x_Fl,
                TV1_Zll_TrGd_Dx_1D_Sj,TV1_Zll_TrGd_Dx_2D_Sj,TV1_Zll_TrGd_Dx_1D_Px,TV1_Zll_TrGd_Dx_2D_Px,TV1_Zll_TrGd_3x_Fl,
                TV1_Bz;


        TextView
                TV2_id,TV2_Xh,TV2_Jydy,TV2_Dxbcjm,TV2_Jyhd,
                TV2_Glthd,TV2_Gdhd,TV2_Gszj,TV2_Hthd,TV2_Dljswj,
                TV2_Dljsdz,TV2_Zxzjbj,TV2_Jyhxmc,
                TV2_Zll_Kq_Dx_1D_Sj,TV2_Zll_Kq_Dx_2D_Sj,TV2_Zll_Kq_Dx_1D_Px,TV2_Zll_Kq_Dx_2D_Px,TV2_Zll_Kq_3x_Fl,
                TV2_Zll_Tr_Dx_1D_Sj,TV2_Zll_Tr_Dx_2D_Sj,TV2_Zll_Tr_Dx_1D_Px,TV2_Zll_Tr_Dx_2D_Px,TV2_Zll_Tr_3x_Fl,
                TV2_Zll_KqGd_Dx_1D_Sj,TV2_Zll_KqGd_Dx_2D_Sj,TV2_Zll_KqGd_Dx_1D_Px,TV2_Zll_KqGd_Dx_2D_Px,TV2_Zll_KqGd_3x_Fl,
                TV2_Zll_TrGd_Dx_1D_Sj,TV2_Zll_TrGd_Dx_2D_Sj,TV2_Zll_TrGd_Dx_1D_Px,TV2_Zll_TrGd_Dx_2D_Px,TV2_Zll_TrGd_3x_Fl,
                TV2_Bz;



        // TV1_* views hold the row labels, whose text this code never sets, and TV2_* views hold
        // the values. Each pair is shown, hidden and shared together.
        TV1_id = findViewById(R.id.TV1_id);
        TV1_Xh = findViewById(R.id.TV1_Xh);
        TV1_Jydy = findViewById(R.id.TV1_Jydy);
        TV1_Dxbcjm = findViewById(R.id.TV1_Dxbcjm);
        TV1_Jyhd = findViewById(R.id.TV1_Jyhd);
        TV1_Glthd = findViewById(R.id.TV1_Glthd);
        TV1_Gdhd = findViewById(R.id.TV1_Gdhd);
        TV1_Gszj = findViewById(R.id.TV1_Gszj);
        TV1_Hthd = findViewById(R.id.TV1_Hthd);
        TV1_Dljswj = findViewById(R.id.TV1_Dljswj);
        TV1_Dljsdz = findViewById(R.id.TV1_Dljsdz);
        TV1_Zxzjbj = findViewById(R.id.TV1_Zxzjbj);
        TV1_Jyhxmc = findViewById(R.id.TV1_Jyhxmc);
        TV1_Zll_Kq_Dx_1D_Sj = findViewById(R.id.TV1_Zll_Kq_Dx_1D_Sj);
        TV1_Zll_Kq_Dx_2D_Sj = findViewById(R.id.TV1_Zll_Kq_Dx_2D_Sj);
        TV1_Zll_Kq_Dx_1D_Px = findViewById(R.id.TV1_Zll_Kq_Dx_1D_Px);
        TV1_Zll_Kq_Dx_2D_Px = findViewById(R.id.TV1_Zll_Kq_Dx_2D_Px);
        TV1_Zll_Kq_3x_Fl = findViewById(R.id.TV1_Zll_Kq_3x_Fl);
        TV1_Zll_Tr_Dx_1D_Sj = findViewById(R.id.TV1_Zll_Tr_Dx_1D_Sj);
        TV1_Zll_Tr_Dx_2D_Sj = findViewById(R.id.TV1_Zll_Tr_Dx_2D_Sj);
        TV1_Zll_Tr_Dx_1D_Px = findViewById(R.id.TV1_Zll_Tr_Dx_1D_Px);
        TV1_Zll_Tr_Dx_2D_Px = findViewById(R.id.TV1_Zll_Tr_Dx_2D_Px);
        TV1_Zll_Tr_3x_Fl = findViewById(R.id.TV1_Zll_Tr_3x_Fl);
        TV1_Zll_KqGd_Dx_1D_Sj = findViewById(R.id.TV1_Zll_KqGd_Dx_1D_Sj);
        TV1_Zll_KqGd_Dx_2D_Sj = findViewById(R.id.TV1_Zll_KqGd_Dx_2D_Sj);
        TV1_Zll_KqGd_Dx_1D_Px = findViewById(R.id.TV1_Zll_KqGd_Dx_1D_Px);
        TV1_Zll_KqGd_Dx_2D_Px = findViewById(R.id.TV1_Zll_KqGd_Dx_2D_Px);
        TV1_Zll_KqGd_3x_Fl = findViewById(R.id.TV1_Zll_KqGd_3x_Fl);
        TV1_Zll_TrGd_Dx_1D_Sj = findViewById(R.id.TV1_Zll_TrGd_Dx_1D_Sj);
        TV1_Zll_TrGd_Dx_2D_Sj = findViewById(R.id.TV1_Zll_TrGd_Dx_2D_Sj);
        TV1_Zll_TrGd_Dx_1D_Px = findViewById(R.id.TV1_Zll_TrGd_Dx_1D_Px);
        TV1_Zll_TrGd_Dx_2D_Px = findViewById(R.id.TV1_Zll_TrGd_Dx_2D_Px);
        TV1_Zll_TrGd_3x_Fl = findViewById(R.id.TV1_Zll_TrGd_3x_Fl);
        TV1_Bz = findViewById(R.id.TV1_Bz);



        TV2_id = findViewById(R.id.TV2_id);
        TV2_Xh = findViewById(R.id.TV2_Xh);
        TV2_Jydy = findViewById(R.id.TV2_Jydy);
        TV2_Dxbcjm = findViewById(R.id.TV2_Dxbcjm);
        TV2_Jyhd = findViewById(R.id.TV2_Jyhd);
        TV2_Glthd = findViewById(R.id.TV2_Glthd);
        TV2_Gdhd = findViewById(R.id.TV2_Gdhd);
        TV2_Gszj = findViewById(R.id.TV2_Gszj);
        TV2_Hthd = findViewById(R.id.TV2_Hthd);
        TV2_Dljswj = findViewById(R.id.TV2_Dljswj);
        TV2_Dljsdz = findViewById(R.id.TV2_Dljsdz);
        TV2_Zxzjbj = findViewById(R.id.TV2_Zxzjbj);
        TV2_Jyhxmc = findViewById(R.id.TV2_Jyhxmc);
        TV2_Zll_Kq_Dx_1D_Sj = findViewById(R.id.TV2_Zll_Kq_Dx_1D_Sj);
        TV2_Zll_Kq_Dx_2D_Sj = findViewById(R.id.TV2_Zll_Kq_Dx_2D_Sj);
        TV2_Zll_Kq_Dx_1D_Px = findViewById(R.id.TV2_Zll_Kq_Dx_1D_Px);
        TV2_Zll_Kq_Dx_2D_Px = findViewById(R.id.TV2_Zll_Kq_Dx_2D_Px);
        TV2_Zll_Kq_3x_Fl = findViewById(R.id.TV2_Zll_Kq_3x_Fl);
        TV2_Zll_Tr_Dx_1D_Sj = findViewById(R.id.TV2_Zll_Tr_Dx_1D_Sj);
        TV2_Zll_Tr_Dx_2D_Sj = findViewById(R.id.TV2_Zll_Tr_Dx_2D_Sj);
        TV2_Zll_Tr_Dx_1D_Px = findViewById(R.id.TV2_Zll_Tr_Dx_1D_Px);
        TV2_Zll_Tr_Dx_2D_Px = findViewById(R.id.TV2_Zll_Tr_Dx_2D_Px);
        TV2_Zll_Tr_3x_Fl = findViewById(R.id.TV2_Zll_Tr_3x_Fl);
        TV2_Zll_KqGd_Dx_1D_Sj = findViewById(R.id.TV2_Zll_KqGd_Dx_1D_Sj);
        TV2_Zll_KqGd_Dx_2D_Sj = findViewById(R.id.TV2_Zll_KqGd_Dx_2D_Sj);
        TV2_Zll_KqGd_Dx_1D_Px = findViewById(R.id.TV2_Zll_KqGd_Dx_1D_Px);
        TV2_Zll_KqGd_Dx_2D_Px = findViewById(R.id.TV2_Zll_KqGd_Dx_2D_Px);
        TV2_Zll_KqGd_3x_Fl = findViewById(R.id.TV2_Zll_KqGd_3x_Fl);
        TV2_Zll_TrGd_Dx_1D_Sj = findViewById(R.id.TV2_Zll_TrGd_Dx_1D_Sj);
        TV2_Zll_TrGd_Dx_2D_Sj = findViewById(R.id.TV2_Zll_TrGd_Dx_2D_Sj);
        TV2_Zll_TrGd_Dx_1D_Px = findViewById(R.id.TV2_Zll_TrGd_Dx_1D_Px);
        TV2_Zll_TrGd_Dx_2D_Px = findViewById(R.id.TV2_Zll_TrGd_Dx_2D_Px);
        TV2_Zll_TrGd_3x_Fl = findViewById(R.id.TV2_Zll_TrGd_3x_Fl);
        TV2_Bz = findViewById(R.id.TV2_Bz);


        // Reply fields map to value views in fixed order, from index 0 for the id through 33 for
        // the last row. The server must keep this field order.
        TV2_id.setText(power_10kv_cable_info[0]);
        TV2_Xh.setText(power_10kv_cable_info[1]);
        TV2_Jydy.setText(power_10kv_cable_info[2]);
        TV2_Dxbcjm.setText(power_10kv_cable_info[3]);
        TV2_Jyhd.setText(power_10kv_cable_info[4]);
        TV2_Glthd.setText(power_10kv_cable_info[5]);
        TV2_Gdhd.setText(power_10kv_cable_info[6]);
        TV2_Gszj.setText(power_10kv_cable_info[7]);
        TV2_Hthd.setText(power_10kv_cable_info[8]);
        TV2_Dljswj.setText(power_10kv_cable_info[9]);
        TV2_Dljsdz.setText(power_10kv_cable_info[10]);
        TV2_Zxzjbj.setText(power_10kv_cable_info[11]);
        TV2_Jyhxmc.setText(power_10kv_cable_info[12]);
        TV2_Zll_Kq_Dx_1D_Sj.setText(power_10kv_cable_info[13]);
        TV2_Zll_Kq_Dx_2D_Sj.setText(power_10kv_cable_info[14]);
        TV2_Zll_Kq_Dx_1D_Px.setText(power_10kv_cable_info[15]);
        TV2_Zll_Kq_Dx_2D_Px.setText(power_10kv_cable_info[16]);
        TV2_Zll_Kq_3x_Fl.setText(power_10kv_cable_info[17]);
        TV2_Zll_Tr_Dx_1D_Sj.setText(power_10kv_cable_info[18]);
        TV2_Zll_Tr_Dx_2D_Sj.setText(power_10kv_cable_info[19]);
        TV2_Zll_Tr_Dx_1D_Px.setText(power_10kv_cable_info[20]);
        TV2_Zll_Tr_Dx_2D_Px.setText(power_10kv_cable_info[21]);
        TV2_Zll_Tr_3x_Fl.setText(power_10kv_cable_info[22]);
        TV2_Zll_KqGd_Dx_1D_Sj.setText(power_10kv_cable_info[23]);
        TV2_Zll_KqGd_Dx_2D_Sj.setText(power_10kv_cable_info[24]);
        TV2_Zll_KqGd_Dx_1D_Px.setText(power_10kv_cable_info[25]);
        TV2_Zll_KqGd_Dx_2D_Px.setText(power_10kv_cable_info[26]);
        TV2_Zll_KqGd_3x_Fl.setText(power_10kv_cable_info[27]);
        TV2_Zll_TrGd_Dx_1D_Sj.setText(power_10kv_cable_info[28]);
        TV2_Zll_TrGd_Dx_2D_Sj.setText(power_10kv_cable_info[29]);
        TV2_Zll_TrGd_Dx_1D_Px.setText(power_10kv_cable_info[30]);
        TV2_Zll_TrGd_Dx_2D_Px.setText(power_10kv_cable_info[31]);
        TV2_Zll_TrGd_3x_Fl.setText(power_10kv_cable_info[32]);
        TV2_Bz.setText(power_10kv_cable_info[33]);


        //初始化让所有界面都出现
        TV1_id.setVisibility(View.VISIBLE);
        // Visibility is reset on every call because the checks below can only hide rows. Without
        // this, a row hidden for one record would stay hidden for the next record that has a value
        // for it.
        TV1_Xh.setVisibility(View.VISIBLE);
        TV1_Jydy.setVisibility(View.VISIBLE);
        TV1_Dxbcjm.setVisibility(View.VISIBLE);
        TV1_Jyhd.setVisibility(View.VISIBLE);
        TV1_Glthd.setVisibility(View.VISIBLE);
        TV1_Gdhd.setVisibility(View.VISIBLE);
        TV1_Gszj.setVisibility(View.VISIBLE);
        TV1_Hthd.setVisibility(View.VISIBLE);
        TV1_Dljswj.setVisibility(View.VISIBLE);
        TV1_Dljsdz.setVisibility(View.VISIBLE);
        TV1_Zxzjbj.setVisibility(View.VISIBLE);
        TV1_Jyhxmc.setVisibility(View.VISIBLE);
        TV1_Zll_Kq_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_Kq_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_Kq_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_Kq_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_Kq_3x_Fl.setVisibility(View.VISIBLE);
        TV1_Zll_Tr_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_Tr_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_Tr_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_Tr_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_Tr_3x_Fl.setVisibility(View.VISIBLE);
        TV1_Zll_KqGd_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_KqGd_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_KqGd_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_KqGd_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_KqGd_3x_Fl.setVisibility(View.VISIBLE);
        TV1_Zll_TrGd_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_TrGd_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV1_Zll_TrGd_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_TrGd_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV1_Zll_TrGd_3x_Fl.setVisibility(View.VISIBLE);
        TV1_Bz.setVisibility(View.VISIBLE);




        // The value views are made visible the same way, so each label and value pair starts out
        // shown before its emptiness check.
        TV2_id.setVisibility(View.VISIBLE);
        TV2_Xh.setVisibility(View.VISIBLE);
        TV2_Jydy.setVisibility(View.VISIBLE);
        TV2_Dxbcjm.setVisibility(View.VISIBLE);
        TV2_Jyhd.setVisibility(View.VISIBLE);
        TV2_Glthd.setVisibility(View.VISIBLE);
        TV2_Gdhd.setVisibility(View.VISIBLE);
        TV2_Gszj.setVisibility(View.VISIBLE);
        TV2_Hthd.setVisibility(View.VISIBLE);
        TV2_Dljswj.setVisibility(View.VISIBLE);
        TV2_Dljsdz.setVisibility(View.VISIBLE);
        TV2_Zxzjbj.setVisibility(View.VISIBLE);
        TV2_Jyhxmc.setVisibility(View.VISIBLE);
        TV2_Zll_Kq_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_Kq_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_Kq_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_Kq_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_Kq_3x_Fl.setVisibility(View.VISIBLE);
        TV2_Zll_Tr_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_Tr_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_Tr_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_Tr_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_Tr_3x_Fl.setVisibility(View.VISIBLE);
        TV2_Zll_KqGd_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_KqGd_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_KqGd_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_KqGd_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_KqGd_3x_Fl.setVisibility(View.VISIBLE);
        TV2_Zll_TrGd_Dx_1D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_TrGd_Dx_2D_Sj.setVisibility(View.VISIBLE);
        TV2_Zll_TrGd_Dx_1D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_TrGd_Dx_2D_Px.setVisibility(View.VISIBLE);
        TV2_Zll_TrGd_3x_Fl.setVisibility(View.VISIBLE);
        TV2_Bz.setVisibility(View.VISIBLE);
        //初始化让所有界面都出现


        //初始化如果发现界面为空就自动隐藏以及分享内容
        if (TV2_id.getText().equals("")) {
            // The id row is hidden when blank but, unlike the rows after it, is never appended to
            // Share, whatever its value.
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }
        // From here on, each row follows one rule. An empty value hides both the label and the
        // value, otherwise label text plus value text plus a newline is appended. A label "X" with
        // a value "Y" adds "XY\n".
        if (TV2_Xh.getText().equals("")) {
            TV1_Xh.setVisibility(View.GONE);
            TV2_Xh.setVisibility(View.GONE);
        } else {
            // Share lines come out in the order of these checks, which follows reply indices 1
            // through 33.
            Share += TV1_Xh.getText().toString()+TV2_Xh.getText().toString()+"\n";
        }
        if (TV2_Jydy.getText().equals("")) {
            TV1_Jydy.setVisibility(View.GONE);
            TV2_Jydy.setVisibility(View.GONE);
        } else {
            Share += TV1_Jydy.getText().toString()+TV2_Jydy.getText().toString()+"\n";
        }
        if (TV2_Dxbcjm.getText().equals("")) {
            TV1_Dxbcjm.setVisibility(View.GONE);
            TV2_Dxbcjm.setVisibility(View.GONE);
        } else {
            Share += TV1_Dxbcjm.getText().toString()+TV2_Dxbcjm.getText().toString()+"\n";
        }
        if (TV2_Jyhd.getText().equals("")) {
            TV1_Jyhd.setVisibility(View.GONE);
            TV2_Jyhd.setVisibility(View.GONE);
        } else {
            Share += TV1_Jyhd.getText().toString()+TV2_Jyhd.getText().toString()+"\n";
        }
        if (TV2_Glthd.getText().equals("")) {
            TV1_Glthd.setVisibility(View.GONE);
            TV2_Glthd.setVisibility(View.GONE);
        } else {
            Share += TV1_Glthd.getText().toString()+TV2_Glthd.getText().toString()+"\n";
        }
        if (TV2_Gdhd.getText().equals("")) {
            TV1_Gdhd.setVisibility(View.GONE);
            TV2_Gdhd.setVisibility(View.GONE);
        } else {
            Share += TV1_Gdhd.getText().toString()+TV2_Gdhd.getText().toString()+"\n";
        }
        if (TV2_Gszj.getText().equals("")) {
            TV1_Gszj.setVisibility(View.GONE);
            TV2_Gszj.setVisibility(View.GONE);
        } else {
            Share += TV1_Gszj.getText().toString()+TV2_Gszj.getText().toString()+"\n";
        }
        if (TV2_Hthd.getText().equals("")) {
            TV1_Hthd.setVisibility(View.GONE);
            TV2_Hthd.setVisibility(View.GONE);
        } else {
            Share += TV1_Hthd.getText().toString()+TV2_Hthd.getText().toString()+"\n";
        }
        if (TV2_Dljswj.getText().equals("")) {
            TV1_Dljswj.setVisibility(View.GONE);
            TV2_Dljswj.setVisibility(View.GONE);
        } else {
            Share += TV1_Dljswj.getText().toString()+TV2_Dljswj.getText().toString()+"\n";
        }
        if (TV2_Dljsdz.getText().equals("")) {
            TV1_Dljsdz.setVisibility(View.GONE);
            TV2_Dljsdz.setVisibility(View.GONE);
        } else {
            Share += TV1_Dljsdz.getText().toString()+TV2_Dljsdz.getText().toString()+"\n";
        }
        if (TV2_Zxzjbj.getText().equals("")) {
            TV1_Zxzjbj.setVisibility(View.GONE);
            TV2_Zxzjbj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zxzjbj.getText().toString()+TV2_Zxzjbj.getText().toString()+"\n";
        }
        if (TV2_Jyhxmc.getText().equals("")) {
            TV1_Jyhxmc.setVisibility(View.GONE);
            TV2_Jyhxmc.setVisibility(View.GONE);
        } else {
            Share += TV1_Jyhxmc.getText().toString()+TV2_Jyhxmc.getText().toString()+"\n";
        }

        // The fields from index 13 to 32 follow the same hide-or-append rule, in groups of five
        // with the same suffix order within each group.
        if (TV2_Zll_Kq_Dx_1D_Sj.getText().equals("")) {
            TV1_Zll_Kq_Dx_1D_Sj.setVisibility(View.GONE);
            TV2_Zll_Kq_Dx_1D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Kq_Dx_1D_Sj.getText().toString()+TV2_Zll_Kq_Dx_1D_Sj.getText().toString()+"\n";
        }
        if (TV2_Zll_Kq_Dx_2D_Sj.getText().equals("")) {
            TV1_Zll_Kq_Dx_2D_Sj.setVisibility(View.GONE);
            TV2_Zll_Kq_Dx_2D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Kq_Dx_2D_Sj.getText().toString()+TV2_Zll_Kq_Dx_2D_Sj.getText().toString()+"\n";
        }
        if (TV2_Zll_Kq_Dx_1D_Px.getText().equals("")) {
            TV1_Zll_Kq_Dx_1D_Px.setVisibility(View.GONE);
            TV2_Zll_Kq_Dx_1D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Kq_Dx_1D_Px.getText().toString()+TV2_Zll_Kq_Dx_1D_Px.getText().toString()+"\n";
        }
        if (TV2_Zll_Kq_Dx_2D_Px.getText().equals("")) {
            TV1_Zll_Kq_Dx_2D_Px.setVisibility(View.GONE);
            TV2_Zll_Kq_Dx_2D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Kq_Dx_2D_Px.getText().toString()+TV2_Zll_Kq_Dx_2D_Px.getText().toString()+"\n";
        }
        if (TV2_Zll_Kq_3x_Fl.getText().equals("")) {
            TV1_Zll_Kq_3x_Fl.setVisibility(View.GONE);
            TV2_Zll_Kq_3x_Fl.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Kq_3x_Fl.getText().toString()+TV2_Zll_Kq_3x_Fl.getText().toString()+"\n";
        }
        if (TV2_Zll_Tr_Dx_1D_Sj.getText().equals("")) {
            TV1_Zll_Tr_Dx_1D_Sj.setVisibility(View.GONE);
            TV2_Zll_Tr_Dx_1D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Tr_Dx_1D_Sj.getText().toString()+TV2_Zll_Tr_Dx_1D_Sj.getText().toString()+"\n";
        }
        if (TV2_Zll_Tr_Dx_2D_Sj.getText().equals("")) {
            TV1_Zll_Tr_Dx_2D_Sj.setVisibility(View.GONE);
            TV2_Zll_Tr_Dx_2D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Tr_Dx_2D_Sj.getText().toString()+TV2_Zll_Tr_Dx_2D_Sj.getText().toString()+"\n";
        }
        if (TV2_Zll_Tr_Dx_1D_Px.getText().equals("")) {
            TV1_Zll_Tr_Dx_1D_Px.setVisibility(View.GONE);
            TV2_Zll_Tr_Dx_1D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Tr_Dx_1D_Px.getText().toString()+TV2_Zll_Tr_Dx_1D_Px.getText().toString()+"\n";
        }
        if (TV2_Zll_Tr_Dx_2D_Px.getText().equals("")) {
            TV1_Zll_Tr_Dx_2D_Px.setVisibility(View.GONE);
            TV2_Zll_Tr_Dx_2D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Tr_Dx_2D_Px.getText().toString()+TV2_Zll_Tr_Dx_2D_Px.getText().toString()+"\n";
        }

        if (TV2_Zll_Tr_3x_Fl.getText().equals("")) {
            TV1_Zll_Tr_3x_Fl.setVisibility(View.GONE);
            TV2_Zll_Tr_3x_Fl.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_Tr_3x_Fl.getText().toString()+TV2_Zll_Tr_3x_Fl.getText().toString()+"\n";
        }
        if (TV2_Zll_KqGd_Dx_1D_Sj.getText().equals("")) {
            TV1_Zll_KqGd_Dx_1D_Sj.setVisibility(View.GONE);
            TV2_Zll_KqGd_Dx_1D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_KqGd_Dx_1D_Sj.getText().toString()+TV2_Zll_KqGd_Dx_1D_Sj.getText().toString()+"\n";
        }
        if (TV2_Zll_KqGd_Dx_2D_Sj.getText().equals("")) {
            TV1_Zll_KqGd_Dx_2D_Sj.setVisibility(View.GONE);
            TV2_Zll_KqGd_Dx_2D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_KqGd_Dx_2D_Sj.getText().toString()+TV2_Zll_KqGd_Dx_2D_Sj.getText().toString()+"\n";
        }

        if (TV2_Zll_KqGd_Dx_1D_Px.getText().equals("")) {
            TV1_Zll_KqGd_Dx_1D_Px.setVisibility(View.GONE);
            TV2_Zll_KqGd_Dx_1D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_KqGd_Dx_1D_Px.getText().toString()+TV2_Zll_KqGd_Dx_1D_Px.getText().toString()+"\n";
        }
        if (TV2_Zll_KqGd_Dx_2D_Px.getText().equals("")) {
            TV1_Zll_KqGd_Dx_2D_Px.setVisibility(View.GONE);
            TV2_Zll_KqGd_Dx_2D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_KqGd_Dx_2D_Px.getText().toString()+TV2_Zll_KqGd_Dx_2D_Px.getText().toString()+"\n";
        }
        if (TV2_Zll_KqGd_3x_Fl.getText().equals("")) {
            TV1_Zll_KqGd_3x_Fl.setVisibility(View.GONE);
            TV2_Zll_KqGd_3x_Fl.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_KqGd_3x_Fl.getText().toString()+TV2_Zll_KqGd_3x_Fl.getText().toString()+"\n";
        }

        if (TV2_Zll_TrGd_Dx_1D_Sj.getText().equals("")) {
            TV1_Zll_TrGd_Dx_1D_Sj.setVisibility(View.GONE);
            TV2_Zll_TrGd_Dx_1D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_TrGd_Dx_1D_Sj.getText().toString()+TV2_Zll_TrGd_Dx_1D_Sj.getText().toString()+"\n";
        }
        if (TV2_Zll_TrGd_Dx_2D_Sj.getText().equals("")) {
            TV1_Zll_TrGd_Dx_2D_Sj.setVisibility(View.GONE);
            TV2_Zll_TrGd_Dx_2D_Sj.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_TrGd_Dx_2D_Sj.getText().toString()+TV2_Zll_TrGd_Dx_2D_Sj.getText().toString()+"\n";
        }

        if (TV2_Zll_TrGd_Dx_1D_Px.getText().equals("")) {
            TV1_Zll_TrGd_Dx_1D_Px.setVisibility(View.GONE);
            TV2_Zll_TrGd_Dx_1D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_TrGd_Dx_1D_Px.getText().toString()+TV2_Zll_TrGd_Dx_1D_Px.getText().toString()+"\n";
        }
        if (TV2_Zll_TrGd_Dx_2D_Px.getText().equals("")) {
            TV1_Zll_TrGd_Dx_2D_Px.setVisibility(View.GONE);
            TV2_Zll_TrGd_Dx_2D_Px.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_TrGd_Dx_2D_Px.getText().toString()+TV2_Zll_TrGd_Dx_2D_Px.getText().toString()+"\n";
        }

        if (TV2_Zll_TrGd_3x_Fl.getText().equals("")) {
            TV1_Zll_TrGd_3x_Fl.setVisibility(View.GONE);
            TV2_Zll_TrGd_3x_Fl.setVisibility(View.GONE);
        } else {
            Share += TV1_Zll_TrGd_3x_Fl.getText().toString()+TV2_Zll_TrGd_3x_Fl.getText().toString()+"\n";
        }

        // The last field, index 33, is checked last, so when it is present its line ends Share.
        if (TV2_Bz.getText().equals("")) {
            TV1_Bz.setVisibility(View.GONE);
            TV2_Bz.setVisibility(View.GONE);
        } else {
            Share += TV1_Bz.getText().toString()+TV2_Bz.getText().toString()+"\n";
        }
        //初始化如果发现界面为空就自动隐藏以及分享内容
    }


    /*广告模块*/
    private void loadAD(String str_AD_type){
        // Only these two type strings do anything. Any other value leaves the screen without ads.
        switch (str_AD_type) {
            case "banner_ad": // 广告开启 - 加载Banner广告
                loadBannerAD();
                break;
            case "interstitial_ad": // 广告开启 - 播放插屏广告
                showInterstitialAD();
                break;
        }
    }

    private void loadBannerAD() {
        // The banner's callbacks are all empty, so a failed banner load changes nothing on screen
        // and is not logged.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        mBannerAD.setBannerADListener(new BannerADListener() {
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
            public void onADClosed() {
            }

            @Override
            public void onFailed(ADError error) {
            }
        });
        // The banner is placed into mContainerFl, which onCreate looked up before loadAD could
        // call this method.
        mBannerAD.loadAD(mContainerFl);
    }
    private void showInterstitialAD() {
        // The interstitial loads asynchronously. It is shown only from onADLoaded, so load() below
        // returns before anything appears.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onADLoaded() {
                // The ad is shown as soon as it finishes loading, with no further check.
                mInterstitialAD.showAD();
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
                // After the interstitial closes, a banner is loaded as well, but only when
                // Ad_Utils.AD_net_VS_loc_Method returns true for "AD_Banner".
                if (Ad_Utils.AD_net_VS_loc_Method(SecondConductorPower10kVCable.this, "AD_Banner")) {
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onFailed(ADError error) {
                // A load failure is only logged, and no banner is loaded in its place.
                Log.e("=====", error.toString());
            }
        });
        mInterstitialAD.load();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad field is set only when its type was loaded, so both checks are needed. Setting
        // them to null afterwards stops a second destroy call on the same object.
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
