/*
 * Shows a catalogue of transformer models as tappable rows and sends each tap on to one of two
 * detail screens. onCreate reads back the ad flag and ad type saved by earlier taps and, when the
 * flag is set, loads an interstitial or a banner into this screen. It also checks for an active
 * network and, when a static test switch is on, sends a one-off visit-count request on a
 * background thread. Each of the 33 row handlers follows the same order: set the shared title,
 * check connectivity, save the ad choice, then start the target activity. onDestroy releases any
 * ad objects created here.
 */
package com.example.dqcs;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

/**
 * Each ad field holds the most recently created instance of its kind, since loadAD assigns a new
 * object on every call. onDestroy releases whichever instances are still referenced when the
 * activity ends.
 */
public class SecondDevice extends AppCompatActivity {

    /**
     * Created only in showInterstitialAD, so it stays null unless onCreate found the saved type
     * interstitial_ad with the flag true. onDestroy tests it for null before calling destroy.
     */
    private InterstitialAD mInterstitialAD /*插屏广告*/;/*广告实例化对象*/
    /**
     * Created in loadBannerAD, either straight from onCreate or after an interstitial is closed.
     * It stays null on screens where neither path ran, which is why onDestroy tests it first.
     */
    private BannerAD mBannerAD /*横幅广告*/;/*广告实例化对象*/
    /**
     * Holds the banner view. It must be looked up in onCreate before loadAD runs, because
     * loadBannerAD passes it straight to BannerAD.loadAD.
     */
    private FrameLayout mContainerFl;/*横幅广告容器*/
    /**
     * Title of the tapped row, kept in a static field so it outlives this activity and other
     * classes can read it without an Intent extra. Each row handler overwrites it before any
     * check, so after an offline tap it already holds the new row's title even though no screen
     * opened.
     */
    public static String mDPT_com_name;/*选中标题组件*/

    /**
     * Sets the layout, restores the saved ad choice, checks the network, then wires the back
     * button and every catalogue row. setContentView must come before each findViewById here,
     * otherwise the lookups return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds FL_mBannerAD, btfh and every RL_ row looked up below.
        setContentView(R.layout.activity_second_device);
        //横幅广告
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        //共享变量
        DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(this);
        /*广告类型*/
        String[] mADType = {dqcs_common_variable_group_class.get_AD_type()};
        /*存储广告*/
        boolean[] mSave_interstitial = {dqcs_common_variable_group_class.get_tmp_AD()};
        // An ad is shown only when the saved flag is true; with false, the saved type is ignored.
        // This matters because the no-ad branch of the row handlers saves false without rewriting
        // the type. Example: a previous tap saved true and banner_ad, so loadAD receives banner_ad
        // and a banner fills mContainerFl.
        if (mSave_interstitial[0]) {
            //广告类型
            loadAD(mADType[0]);
        }
        /*获取网络信息(部分)*/
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no default network is active, and only that null
        // result is treated as offline here. A non-null result goes to the else branch without any
        // isConnected check.
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        if (network_info == null) {
            // The toast does not end onCreate: the back button and rows below are still wired, so
            // rows can be tapped while offline and each tap repeats its own network check.
            Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        } else {
            // Static switch on DqcsPublic that gates the visit counter. When it is false, nothing
            // is sent even with a network.
            if (DqcsPublic.mKG_shakedown_test) {
                /*访问量统计*/
                final String[] fwcount_ymCount = new String[1];
                // The request runs on a new thread, which is started and never joined, so onCreate
                // goes on without waiting for the reply.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is stored in a one-element array because a local captured by
                        // an anonymous class must be effectively final. The array reference stays
                        // fixed while its slot is written from the worker thread.
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://stats.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=sb");/*访问路径文件地址*/
                    }
                }).start();
            }
        }
        //返回上一个Activit
        ImageButton btfh = findViewById(R.id.btfh);/*返回*/
        // Back button listener; the activity's default back handling then closes this screen.
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified SecondDevice.super is needed because a plain super inside the
                // anonymous listener refers to the listener's own superclass, Object, not to the
                // activity.
                SecondDevice.super.onBackPressed();
            }
        });
        //BH-0.66 实心
        RelativeLayout RL_dCT_BH066_sx = findViewById(R.id.RL_dCT_BH066_sx);/*BH-0.66 实心*/
        // First of the 16 rows that open SecondDeviceCurrentTransformer. This one stores the title
        // BH-0.66 实心 before anything else in the handler runs.
        RL_dCT_BH066_sx.setOnClickListener(new View.OnClickListener() {
            // Each tap builds its own DqcsCommonVariableGroupClass from SecondDevice.this. That
            // local shadows the one of the same name in onCreate.
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 实心";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // PD_conn_Inter gates everything after the title assignment. When it returns
                // false, the tap only shows the toast, and neither the ad flag nor the ad type is
                // written.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial branch: true and interstitial_ad are saved before
                        // startActivity is called, so both are already stored when the destination
                        // is created.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        // The Intent names only the target class and carries no extras. The row's
                        // identity travels through mDPT_com_name alone.
                        startActivity(intent_SDCT);
                    } else {
                        // Reached only when the interstitial check returned false, so with both
                        // checks true the interstitial wins. Example: true/true gives
                        // interstitial_ad, and the AD_Banner key is never queried.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            // Banner branch: the flag is true and the type is banner_ad, so a
                            // reader of the saved state that follows loadAD's rules would load a
                            // banner rather than an interstitial.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Neither ad kind is enabled, so only the flag is cleared. The type
                            // keeps whatever was saved earlier, and onCreate skips it because it
                            // tests the flag first.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    // Offline tap: no activity starts, and the saved ad state stays as an earlier
                    // tap left it.
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 20 I
        RelativeLayout RL_dCT_BH066_20_I = findViewById(R.id.RL_dCT_BH066_20_I);/*BH-0.66 20 I*/
        // Row for BH-0.66 20 I. It follows the same flow as the solid-core row and differs only in
        // the stored title, so a change to the ad rules has to be copied into every handler.
        RL_dCT_BH066_20_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 20 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Example with a network and AD_Insert_Screen returning true: this tap saves true
                // and interstitial_ad, then opens the current-transformer screen with the title
                // BH-0.66 20 I.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Example with AD_Insert_Screen false and AD_Banner true: this gives true
                        // and banner_ad. The second AD_net_VS_loc_Method call is made only on this
                        // path.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both checks false: the flag becomes false, the type is
                            // untouched, and the screen still opens. The ad checks decide only
                            // what is saved, never whether navigation happens.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    // Same offline message as in onCreate. The tap ends here with the title
                    // already changed.
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 30 I
        RelativeLayout RL_dCT_BH066_30_I = findViewById(R.id.RL_dCT_BH066_30_I);/*BH-0.66 30 I*/
        // Row for BH-0.66 30 I, which leads to SecondDeviceCurrentTransformer like the rows above
        // it.
        RL_dCT_BH066_30_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 30 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Both saves above finish before startActivity, so the order of the writes
                        // and the launch does not need extra synchronisation within this click.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Fallback check for this row. It is asked only after the interstitial key
                        // has said no.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for 30 I: Save_AD_type is not called, so an
                            // interstitial_ad saved by an earlier tap stays stored beside a false
                            // flag.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 30 I B
        RelativeLayout RL_dCT_BH066_30_IB = findViewById(R.id.RL_dCT_BH066_30_IB);/*BH-0.66 30 I B*/
        RL_dCT_BH066_30_IB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 30 I B";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Trace with no connection: the title becomes BH-0.66 30 I B, the offline toast
                // appears, and get_tmp_AD keeps returning whatever an earlier tap saved.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for 30 I B: the flag and type are written, then the
                        // current-transformer screen is requested.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // The banner is consulted only after the interstitial key failed. A false
                        // AD_Insert_Screen with a true AD_Banner leaves banner_ad as the saved
                        // type.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // With both keys false the destination is still started, so the screen
                            // is reachable whatever the ad configuration.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 40 I
        RelativeLayout RL_dCT_BH066_40_I = findViewById(R.id.RL_dCT_BH066_40_I);/*BH-0.66 40 I*/
        // Row for BH-0.66 40 I, opening SecondDeviceCurrentTransformer.
        RL_dCT_BH066_40_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 40 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // The network is checked on every tap rather than once in onCreate, so a
                // connection lost after this screen opened is caught here.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for 40 I: true and interstitial_ad are saved, then the
                        // current-transformer screen is started.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Banner key checked second. Its answer matters only when the interstitial
                        // key returned false.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path: a false flag tells any reader that follows onCreate's
                            // rule to load no ad, whatever type string is still stored.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 50 I
        RelativeLayout RL_dCT_BH066_50_I = findViewById(R.id.RL_dCT_BH066_50_I);/*BH-0.66 50 I*/
        // Row for BH-0.66 50 I. The title is assigned first, before any check can return.
        RL_dCT_BH066_50_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 50 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Only a true result lets the row reach an activity. A false one keeps the saved
                // ad state as it was.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with AD_Insert_Screen true: the saved pair becomes true and
                        // interstitial_ad, and the destination opens with the title BH-0.66 50 I.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Example with AD_Insert_Screen false and AD_Banner true: the saved pair
                        // becomes true and banner_ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both false: the saved flag becomes false and the type
                            // string is not written.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 60 I
        RelativeLayout RL_dCT_BH066_60_I = findViewById(R.id.RL_dCT_BH066_60_I);/*BH-0.66 60 I*/
        // Row for BH-0.66 60 I. It sets its own title and then runs the shared connectivity and ad
        // selection steps.
        RL_dCT_BH066_60_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 60 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Until this call returns true, nothing after the title assignment runs.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The order is saves first, launch second: if startActivity were moved
                        // above the saves, the new screen could start before the flag and type are
                        // written.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    // The tap fails visibly but the activity stays on this list, so the user can
                    // retry once connected.
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 80 I
        RelativeLayout RL_dCT_BH066_80_I = findViewById(R.id.RL_dCT_BH066_80_I);/*BH-0.66 80 I*/
        // Row for BH-0.66 80 I, opening SecondDeviceCurrentTransformer.
        RL_dCT_BH066_80_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 80 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Connectivity gate for 80 I. A false result leaves the saved flag and type
                // unchanged from the previous tap.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // A fresh Intent is built in each branch, and all three target the same
                        // class.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // If AD_Insert_Screen answered false, this second query decides between
                        // banner_ad and no ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // The flag is cleared and the type left alone, matching every other
                            // row's no-ad branch.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 100 I
        RelativeLayout RL_dCT_BH066_100_I = findViewById(R.id.RL_dCT_BH066_100_I);/*BH-0.66 100 I*/
        // Row for BH-0.66 100 I.
        RL_dCT_BH066_100_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 100 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for 100 I: true and interstitial_ad precede the
                        // launch.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Banner fallback for 100 I, queried only after the interstitial key
                        // returned false.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No ad for 100 I: the flag is false and the screen still opens.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH-0.66 120 I
        RelativeLayout RL_dCT_BH066_120_I = findViewById(R.id.RL_dCT_BH066_120_I);/*BH-0.66 120 I*/
        // Row for BH-0.66 120 I, the last of the BH-0.66 rows.
        RL_dCT_BH066_120_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH-0.66 120 I";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // The per-tap connectivity check decides between the toast and the three ad
                // branches.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The saved pair becomes true and interstitial_ad whenever
                        // AD_Insert_Screen returns true, whatever AD_Banner would have said.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Example with AD_Insert_Screen false and AD_Banner true: the saved pair
                        // is true and banner_ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both false: the saved flag is false and the screen is
                            // still opened.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH(SDH)-0.66 40 II
        RelativeLayout RL_dCT_BHSDH066_40_II = findViewById(R.id.RL_dCT_BHSDH066_40_II);/*BH(SDH)-0.66 40 II*/
        // First of the six BH(SDH)-0.66 rows. It stores BH(SDH)-0.66 40 II and opens
        // SecondDeviceCurrentTransformer like the BH-0.66 rows.
        RL_dCT_BHSDH066_40_II.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH(SDH)-0.66 40 II";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Same gate as the BH-0.66 rows: no network means no saves and no launch.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for SDH 40 II: both values are written before the
                        // launch.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Banner query for SDH 40 II, skipped whenever the interstitial key
                        // returns true.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for SDH 40 II: only Save_tmp_AD(false) runs before the
                            // launch.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH(SDH)-0.66 50 II
        RelativeLayout RL_dCT_BHSDH066_50_II = findViewById(R.id.RL_dCT_BHSDH066_50_II);/*BH(SDH)-0.66 50 II*/
        // Row for BH(SDH)-0.66 50 II. The parentheses are part of the stored title, so code
        // comparing mDPT_com_name must include them.
        RL_dCT_BHSDH066_50_II.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH(SDH)-0.66 50 II";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // When this returns false, the stored title is already BH(SDH)-0.66 50 II but no
                // screen is started.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with AD_Insert_Screen true: the destination starts with the flag
                        // true and the type interstitial_ad.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Example with AD_Insert_Screen false and AD_Banner true: the destination
                        // starts with the flag true and the type banner_ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both false: the destination starts with the flag false
                            // and an unchanged type string.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH(SDH)-0.66 60 II
        RelativeLayout RL_dCT_BHSDH066_60_II = findViewById(R.id.RL_dCT_BHSDH066_60_II);/*BH(SDH)-0.66 60 II*/
        // Row for BH(SDH)-0.66 60 II.
        RL_dCT_BHSDH066_60_II.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH(SDH)-0.66 60 II";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Connectivity check repeated per tap for the SDH 60 II row.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The interstitial choice is saved before the Intent is even built.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // The banner key is asked only on the path where the interstitial key
                        // returned false.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Starting the screen without an ad still needs the cleared flag
                            // above, or an earlier true flag would remain stored.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH(SDH)-0.66 80 II
        RelativeLayout RL_dCT_BHSDH066_80_II = findViewById(R.id.RL_dCT_BHSDH066_80_II);/*BH(SDH)-0.66 80 II*/
        // Row for BH(SDH)-0.66 80 II.
        RL_dCT_BHSDH066_80_II.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH(SDH)-0.66 80 II";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Offline taps stop here after changing only mDPT_com_name.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for SDH 80 II.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Banner fallback for SDH 80 II.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for SDH 80 II: the flag is cleared and the type stays.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH(SDH)-0.66 100 II
        RelativeLayout RL_dCT_BHSDH066_100_II = findViewById(R.id.RL_dCT_BHSDH066_100_II);/*BH(SDH)-0.66 100 II*/
        // Row for BH(SDH)-0.66 100 II.
        RL_dCT_BHSDH066_100_II.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH(SDH)-0.66 100 II";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Gate for SDH 100 II: a true result leads to exactly one of the three ad
                // branches, each ending in the same startActivity target.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial branch, taken first whenever its key is enabled.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Banner branch, reached only after the interstitial key is rejected.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Neither key enabled: the saved flag is false before the launch.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //BH(SDH)-0.66 120 II
        RelativeLayout RL_dCT_BHSDH066_120_II = findViewById(R.id.RL_dCT_BHSDH066_120_II);/*BH(SDH)-0.66 120 II*/
        // Row for BH(SDH)-0.66 120 II, the last row that opens SecondDeviceCurrentTransformer.
        RL_dCT_BHSDH066_120_II.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "BH(SDH)-0.66 120 II";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Example offline: the title is BH(SDH)-0.66 120 II, the toast is shown, and the
                // saved state is unchanged.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with the interstitial key on: true and interstitial_ad are
                        // saved, then the current-transformer screen opens.
                        Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                        startActivity(intent_SDCT);
                    } else {
                        // Example with only the banner key on: true and banner_ad are saved.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both keys off: false is saved, the type string is not
                            // touched, and the screen still opens.
                            Intent intent_SDCT = new Intent(SecondDevice.this, SecondDeviceCurrentTransformer.class);
                            startActivity(intent_SDCT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S11_M_6-10/0.4kV_油浸式_密封式
        RelativeLayout RL_Dpt_S11_M_61004kV_Oil = findViewById(R.id.RL_Dpt_S11_M_61004kV_Oil);/*S11_M_6-10/0.4kV_油浸式_密封式*/
        // First of the 17 rows that open SecondDevicePowerTransformer instead of the
        // current-transformer screen. The ad flow is the same; only the Intent target and the
        // title change.
        RL_Dpt_S11_M_61004kV_Oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S11_M_(6、10/0.4kV)_油浸式_密封式";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // The stored title is S11_M_(6、10/0.4kV)_油浸式_密封式, which writes the voltages
                // differently from the label comment above. Code matching on mDPT_com_name must
                // use the exact string assigned here.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // From here on the Intent names SecondDevicePowerTransformer. Copying a BH
                        // row's handler would need this class changed, or the tap would open the
                        // wrong screen.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback for the S11_M row.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for S11_M: the flag is cleared and the power-transformer
                            // screen still opens.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    // Offline toast for S11_M, with the title already changed.
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S11_M·R_10/0.4kV_油浸式_密封式_立体卷铁心
        RelativeLayout RL_Dpt_S11_MR_61004kV_Oil = findViewById(R.id.RL_Dpt_S11_MR_61004kV_Oil);/*S11_M·R_10/0.4kV_油浸式_密封式_立体卷铁心*/
        // Row whose stored title is S11_M·R_(10/0.4kV)_油浸式_密封式_立体卷铁心. The middle dot is part of
        // the string.
        RL_Dpt_S11_MR_61004kV_Oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S11_M·R_(10/0.4kV)_油浸式_密封式_立体卷铁心";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Connectivity gate for S11_M·R.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path: the saves are made before the power-transformer
                        // screen is requested.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Asked only when AD_Insert_Screen returned false.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No ad: only the flag is written before the launch.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S13_6-10/0.4kV_油浸式
        RelativeLayout RL_Dpt_S13_61004kV_Oil = findViewById(R.id.RL_Dpt_S13_61004kV_Oil);/*S13_6-10/0.4kV_油浸式*/
        // Row for S13 oil-immersed transformers. Its stored title, S13_(6、10/0.4kV)_油浸式, has no _M
        // segment, unlike the next row.
        RL_Dpt_S13_61004kV_Oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S13_(6、10/0.4kV)_油浸式";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Example with no network: the title changes to the S13 string and nothing else
                // runs apart from the toast.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with the interstitial key on: true and interstitial_ad are
                        // saved, then SecondDevicePowerTransformer starts.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Example with only the banner key on: true and banner_ad are saved.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both keys off: false is saved and the screen starts
                            // anyway.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S13_M_6-10/0.4kV_油浸式_密封式
        RelativeLayout RL_Dpt_S13_M_61004kV_Oil = findViewById(R.id.RL_Dpt_S13_M_61004kV_Oil);/*RL_Dpt_S13_M_61004kV_Oil*/
        // Row for S13_M_(6、10/0.4kV)_油浸式_密封式, opening SecondDevicePowerTransformer.
        RL_Dpt_S13_M_61004kV_Oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S13_M_(6、10/0.4kV)_油浸式_密封式";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Per-tap network check for the S13_M row.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The interstitial choice takes precedence for S13_M.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // The banner choice applies to S13_M only when the interstitial key is
                        // off.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No ad for S13_M: the stored type is left as it was.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S13_M_10/0.4kV_油浸式_密封式_NX-3
        RelativeLayout RL_Dpt_S13_M_1004kV_Oil_NX3 = findViewById(R.id.RL_Dpt_S13_M_1004kV_Oil_NX3);/*RL_Dpt_S13_M_1004kV_Oil_NX3*/
        // Row for S13_M_(10/0.4kV)_油浸式_密封式_NX-3. Its title and its view id
        // RL_Dpt_S13_M_1004kV_Oil_NX3 both end with the NX-3 suffix.
        RL_Dpt_S13_M_1004kV_Oil_NX3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S13_M_(10/0.4kV)_油浸式_密封式_NX-3";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Network gate for the NX-3 row.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path: both saves happen, then the launch.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner path, considered only after the interstitial key said no.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Plain path: the flag is false and the launch still happens.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S13_M·R_10/0.4kV_油浸式_密封式_立体卷铁心
        RelativeLayout RL_Dpt_S13_MR_1004kV_Oil = findViewById(R.id.RL_Dpt_S13_MR_1004kV_Oil);/*RL_Dpt_S13_MR_1004kV_Oil*/
        // Row for S13_M·R_(10/0.4kV)_油浸式_密封式_立体卷铁心. It matches the S11 rolled-core title except
        // for the series prefix.
        RL_Dpt_S13_MR_1004kV_Oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S13_M·R_(10/0.4kV)_油浸式_密封式_立体卷铁心";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Offline result for this row: toast only, with mDPT_com_name already set to the
                // S13 rolled-core title.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for the S13 rolled-core row.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback for the S13 rolled-core row.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for the S13 rolled-core row.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S20_M_10/0.4kV_油浸式_密封式_NX-2
        RelativeLayout RL_Dpt_S20_M_1004kV_Oil_NX2 = findViewById(R.id.RL_Dpt_S20_M_1004kV_Oil_NX2);/*RL_Dpt_S20_M_1004kV_Oil_NX2*/
        // Row for S20_M_(10/0.4kV)_油浸式_密封式_NX-2.
        RL_Dpt_S20_M_1004kV_Oil_NX2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S20_M_(10/0.4kV)_油浸式_密封式_NX-2";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Example offline: the title is the S20 string and the saved flag keeps its
                // previous value.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with the interstitial key on: true and interstitial_ad, then
                        // SecondDevicePowerTransformer.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Example with only the banner key on: true and banner_ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with neither key on: false, with the type unchanged.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //S22_M_10/0.4kV_油浸式_密封式_NX-1
        RelativeLayout RL_Dpt_S22_M_1004kV_Oil_NX1 = findViewById(R.id.RL_Dpt_S22_M_1004kV_Oil_NX1);/*RL_Dpt_S22_M_1004kV_Oil_NX1*/
        // Row for S22_M_(10/0.4kV)_油浸式_密封式_NX-1.
        RL_Dpt_S22_M_1004kV_Oil_NX1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "S22_M_(10/0.4kV)_油浸式_密封式_NX-1";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // The network gate again comes after the title write, so the title is updated even
                // when this returns false.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The interstitial is chosen for S22 whenever its key is enabled.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // The banner is chosen for S22 only when the interstitial key is disabled
                        // and this key is enabled.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // S22 opens with no ad when both keys are disabled.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SH15_M_6-10/0.4kV_油浸式_密封式_非晶合金
        RelativeLayout RL_Dpt_SH15_M_61004kV_Oil = findViewById(R.id.RL_Dpt_SH15_M_61004kV_Oil);/*SH15_M_6-10/0.4kV_油浸式_密封式_非晶合金*/
        // Row for SH15_M_(6、10/0.4kV)_油浸式_密封式_非晶合金, opening SecondDevicePowerTransformer.
        RL_Dpt_SH15_M_61004kV_Oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SH15_M_(6、10/0.4kV)_油浸式_密封式_非晶合金";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Connectivity gate for SH15_M.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for SH15_M.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback for SH15_M.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for SH15_M.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SH15_M_10/0.4kV_油浸式_密封式_非晶合金_NX-3
        RelativeLayout RL_Dpt_SH15_M_61004kV_Oil_NX3 = findViewById(R.id.RL_Dpt_SH15_M_61004kV_Oil_NX3);/*SH15_M_10/0.4kV_油浸式_密封式_非晶合金_NX-3*/
        // Row whose view id contains 61004kV while its stored title reads
        // SH15_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-3. Only the title string reaches other classes.
        RL_Dpt_SH15_M_61004kV_Oil_NX3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SH15_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-3";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Example offline: the title becomes the SH15 NX-3 string and the toast is shown.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with the interstitial key on: the flag is true and the type
                        // interstitial_ad before the launch.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Example with only the banner key on: the flag is true and the type
                        // banner_ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both off: the flag is false.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SH21_M_10/0.4kV_油浸式_密封式_非晶合金_NX-2
        RelativeLayout RL_Dpt_SH21_M_1004kV_Oil_NX2 = findViewById(R.id.RL_Dpt_SH21_M_1004kV_Oil_NX2);/*SH21_M_10/0.4kV_油浸式_密封式_非晶合金_NX-2*/
        // Row for SH21_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-2.
        RL_Dpt_SH21_M_1004kV_Oil_NX2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SH21_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-2";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Network gate for SH21.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for SH21.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback for SH21.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for SH21.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SH25_M_10/0.4kV_油浸式_密封式_非晶合金_NX-1
        RelativeLayout RL_Dpt_SH25_M_1004kV_Oil_NX1 = findViewById(R.id.RL_Dpt_SH25_M_1004kV_Oil_NX1);/*SH25_M_10/0.4kV_油浸式_密封式_非晶合金_NX-1*/
        // Row for SH25_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-1.
        RL_Dpt_SH25_M_1004kV_Oil_NX1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SH25_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-1";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Each tap reads connectivity anew, so a row tapped right after the network
                // returns succeeds without reopening this screen.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The interstitial flag and type are saved ahead of the SH25 launch.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // The banner flag and type are saved ahead of the SH25 launch when only
                        // this key is on.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // The cleared flag is saved ahead of the SH25 launch.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SCB11_6-10/0.4kV_干式_环氧浇注
        RelativeLayout RL_Dpt_SCB11_61004kV_Dry = findViewById(R.id.RL_Dpt_SCB11_61004kV_Dry);/*SCB11_6-10/0.4kV_干式_环氧浇注*/
        // First dry-type row. Its stored title is SC(B)11_(6、10/0.4kV)_干式_环氧浇注, with parentheses
        // around B that the label comment and view id leave out.
        RL_Dpt_SCB11_61004kV_Dry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SC(B)11_(6、10/0.4kV)_干式_环氧浇注";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Connectivity gate for the first SC(B)11 row.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path, followed by the power-transformer screen.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback, followed by the same screen.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path, followed by the same screen.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SCB11_35/0.4kV_干式_环氧浇注
        RelativeLayout RL_Dpt_SCB11_3504kV_Dry = findViewById(R.id.RL_Dpt_SCB11_3504kV_Dry);/*SCB11_35/0.4kV_干式_环氧浇注*/
        // Row for SC(B)11_(35/0.4kV)_干式_环氧浇注. It shares the SC(B)11 prefix and differs only in the
        // voltage part of the title.
        RL_Dpt_SCB11_3504kV_Dry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SC(B)11_(35/0.4kV)_干式_环氧浇注";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Example offline: the title holds the 35/0.4kV string and nothing is launched.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Example with the interstitial key on: true and interstitial_ad.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Example with only the banner key on: true and banner_ad.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // Example with both off: false, with the previous type string kept.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SCB11_35/3-6-10kV_干式_环氧浇注
        RelativeLayout RL_Dpt_SCB11_353610kV_Dry = findViewById(R.id.RL_Dpt_SCB11_353610kV_Dry);/*SCB11_35/3-6-10kV_干式_环氧浇注*/
        // Row for SC(B)11_(35/3、6、10kV)_干式_环氧浇注, the third SC(B)11 entry.
        RL_Dpt_SCB11_353610kV_Dry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SC(B)11_(35/3、6、10kV)_干式_环氧浇注";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Network gate for this 35 kV row.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for this 35 kV row.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback for this 35 kV row.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for this 35 kV row.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SCB13_6-10/0.4kV_干式_环氧浇注
        RelativeLayout RL_Dpt_SCB13_61004kV_Dry = findViewById(R.id.RL_Dpt_SCB13_61004kV_Dry);/*SCB13_6-10/0.4kV_干式_环氧浇注*/
        // Row for SC(B)13_(6、10/0.4kV)_干式_环氧浇注.
        RL_Dpt_SCB13_61004kV_Dry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SC(B)13_(6、10/0.4kV)_干式_环氧浇注";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // When offline, the SC(B)13 title is stored and only the toast follows.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // The interstitial choice is saved first, then the launch.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // The banner choice is saved only when the interstitial key is off.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // With no ad enabled, only the cleared flag is saved.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //SCBH15_6-11/0.4kV_干式_非晶合金_环氧浇注
        RelativeLayout RL_Dpt_SCBH15_61004kV_Dry = findViewById(R.id.RL_Dpt_SCBH15_61004kV_Dry);/*SCBH15_6-11/0.4kV_干式_非晶合金_环氧浇注*/
        // Last row. Its stored title lists five voltages,
        // SC(B)H15_(6、6.3、10、10.5、11/0.4kV)_干式_非晶合金_环氧浇注, while the view id keeps the shorter
        // 61004kV form.
        RL_Dpt_SCBH15_61004kV_Dry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*标题内容*/
                mDPT_com_name = "SC(B)H15_(6、6.3、10、10.5、11/0.4kV)_干式_非晶合金_环氧浇注";
                //共享变量
                DqcsCommonVariableGroupClass dqcs_common_variable_group_class = new DqcsCommonVariableGroupClass(SecondDevice.this);
                // Connectivity gate for the SC(B)H15 row.
                if (DqcsPublic.PD_conn_Inter(SecondDevice.this)) {
                    /*判断网络广告是否显示*/
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Insert_Screen")) {
                        /*存储广告*/
                        dqcs_common_variable_group_class.Save_tmp_AD(true);
                        /*广告类型*/
                        dqcs_common_variable_group_class.Save_AD_type("interstitial_ad");
                        // Interstitial path for SC(B)H15.
                        Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                        startActivity(intent_SDPT);
                    } else {
                        // Banner fallback for SC(B)H15.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(true);
                            /*广告类型*/
                            dqcs_common_variable_group_class.Save_AD_type("banner_ad");
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        } else {
                            /*存储广告*/
                            dqcs_common_variable_group_class.Save_tmp_AD(false);
                            // No-ad path for SC(B)H15.
                            Intent intent_SDPT = new Intent(SecondDevice.this, SecondDevicePowerTransformer.class);
                            startActivity(intent_SDPT);
                        }
                    }
                } else {
                    // Offline toast for SC(B)H15, the last handler wired in onCreate.
                    Toast.makeText(SecondDevice.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 按广告类型加载广告
     */
    private void loadAD(String mADType) {
        // A switch on a String compares with equals, and a null argument throws
        // NullPointerException. Within this class, every branch that saves a true flag also saves
        // one of the two literal types, so the row handlers never lead here with null.
        switch (mADType) {
            // interstitial_ad creates and loads an interstitial. A banner may follow later from
            // its close callback.
            case "interstitial_ad"://插屏广告
                // The interstitial is not shown here; display waits for the loaded callback inside
                // showInterstitialAD.
                showInterstitialAD();
                break;

            // banner_ad loads directly into mContainerFl, with no interstitial first.
            case "banner_ad":/*横幅广告*/
                loadBannerAD();
                break;

            // Any other value loads nothing and leaves both ad fields as they were.
            default:
                break;
        }
    }

    /**
     * 横幅广告加载
     */
    private void loadBannerAD() {
        //创建广告
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        // All banner callbacks below are empty, so success, failure, exposure, clicks and closing
        // change nothing in this activity.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
            }

            // A failed banner gets no retry and no log entry, and the container stays as the
            // layout left it.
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
        // 加载广告
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitialAD() {
        //创建广告
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        // The listener is set before load() is called further down, so the loaded callback is
        // registered before loading can finish.
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            // showAD is called from this callback, so display waits until loading has completed.
            @Override
            public void onADLoaded() {
                // Uses the field, which still points at this instance unless loadAD created
                // another in the meantime.
                mInterstitialAD.showAD();
            }

            // Failures are written to the log with the tag =====. No banner is tried on this path,
            // because the banner is chained only from onADClosed.
            @Override
            public void onFailed(ADError adError) {
                Log.e("=====", adError.toString());
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            // After the interstitial is dismissed, the banner key is checked afresh instead of
            // reusing the saved type. Example: saved interstitial_ad plus AD_Banner true shows the
            // interstitial first, then a banner in mContainerFl.
            @Override
            public void onADClosed() {
                if (Ad_Utils.AD_net_VS_loc_Method(SecondDevice.this, "AD_Banner")) {
                    // Routing through loadAD with the literal banner_ad reaches loadBannerAD, the
                    // same path a saved banner type takes.
                    loadAD("banner_ad");
                }
            }

        });
        // 加载广告
        mInterstitialAD.load();
    }

    /**
     * 分享功能
     */
    public void onClick_Share(View v) {
        // Sharing goes ahead only when PD_conn_Inter returns true. The public void (View)
        // signature matches what an android:onClick attribute in a layout requires.
        if (DqcsPublic.PD_conn_Inter(this)) {
            // Passes the share text, the app name followed by a download line, together with this
            // activity to DqcsPublic.Share.
            DqcsPublic.Share(
                    "电气参数查询软件\n," +
                            "点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ", this);
        } else {
            // Offline: a toast is shown and nothing is shared.
            Toast.makeText(SecondDevice.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases any ad objects this activity created, whichever path created them.
     */
    @Override
    protected void onDestroy() {
        // The superclass teardown runs first and the ad cleanup follows.
        super.onDestroy();

        // This null check covers screens where the saved flag was false, or only an interstitial
        // was shown and the AD_Banner key was off, so no banner was ever created.
        if (mBannerAD != null) {
            mBannerAD.destroy();
            // Clearing the reference after destroy drops the activity's hold on the released
            // banner.
            mBannerAD = null;
        }

        // Null when the saved type was not interstitial_ad, because only that case creates an
        // interstitial.
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            // Clears the field after destroy, matching the banner cleanup above.
            mInterstitialAD = null;
        }
    }

}
