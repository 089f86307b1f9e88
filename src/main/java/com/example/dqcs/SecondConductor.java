/*
 * Shows a menu of conductor and cable types; tapping a row saves an ad choice and opens the query
 * screen for that row's group. onCreate first reads a stored ad flag and ad type through
 * DqcsCommonVariableGroupClass and, when the flag is set, loads an interstitial or a banner on
 * this screen through loadAD. It then shows a toast if no active network is reported; otherwise,
 * when DqcsPublic.mKG_shakedown_test is set, it sends a request on a background thread. Every row
 * handler except the two power-cable rows first writes a name into the static mOIC_Comp_name, then
 * checks connectivity and picks an interstitial, a banner or no ad with
 * Ad_Utils.AD_net_VS_loc_Method. It saves that choice and starts one of five query activities. The
 * ad objects are kept in fields so that onDestroy can release whichever were created.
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
 * The menu activity. The banner and interstitial objects are fields, not locals, so that onDestroy
 * can reach and destroy whichever ones loadAD created during this screen's life.
 */
public class SecondConductor extends AppCompatActivity {
    /**
     * Holds the display name of the conductor type last tapped. It is public and static, so any
     * class in the process can read it after startActivity without an Intent extra. It stays null
     * until a row that assigns it is tapped. The 1kV and 10kV cable rows never write it, so after
     * those taps it still holds the previous value.
     */
    public static String mOIC_Comp_name;

    private static final String TAG = "SecondConductor 提示：";
    // banner 广告
    private BannerAD mBannerAD;
    /**
     * The container that loadBannerAD hands to the banner SDK. It is assigned in onCreate before
     * loadAD can run, so the banner path from onCreate receives the looked-up view.
     */
    private FrameLayout mContainerFl;
    // 插屏广告
    private InterstitialAD mInterstitialAD;

    /**
     * Sets up the screen in a fixed order: layout, banner container, stored ad choice, network
     * check, back button, then one click handler per menu row. setContentView has to come before
     * every findViewById, or the lookups find nothing in the window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_conductor);

        // This lookup has to come before loadAD below, because loadBannerAD passes mContainerFl to
        // the SDK.
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        // These one-element holders receive the stored ad type and ad flag, filled from the helper
        // created on the next line.
        String[] tmp_AD_type = new String[1];
        boolean[] tmp_AD_flag = new boolean[1];
        // A new helper bound to this activity, used here only to read. The row handlers below
        // create their own instances and call the Save_tmp_AD and Save_AD_type counterparts of the
        // two getters used here.
        DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(this);
        // Whether an ad may be loaded on this screen, as last written by Save_tmp_AD.
        tmp_AD_flag[0] = mDqcsCommonVariableGroupClass.get_tmp_AD();
        // Which ad to load. Only "interstitial_ad" and "banner_ad" match a case in loadAD; any
        // other string loads nothing.
        tmp_AD_type[0] = mDqcsCommonVariableGroupClass.get_AD_type();

        // When the flag is false the stored type is never looked at. A type left over from an
        // earlier save therefore has no effect here.
        if (tmp_AD_flag[0]) {
            // For example, flag true with type "interstitial_ad" runs showInterstitialAD, which
            // shows the full-screen ad once it has loaded. Flag true with "banner_ad" runs
            // loadBannerAD, which fills mContainerFl.
            loadAD(tmp_AD_type[0]);
        }

        //无网络时提示用户
        ConnectivityManager cm_temp_open_app = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when the device has no default network, and that is
        // the only case tested here. A non-null result is not checked further, for example with
        // isConnected.
        NetworkInfo ni_temp_open_app = cm_temp_open_app.getActiveNetworkInfo();
        // The branch only shows a short toast. onCreate carries on, so the menu is still built,
        // and each row checks the network again when tapped.
        if (ni_temp_open_app == null) {
            Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        } else {
            // A static switch in DqcsPublic; when it is false, no request is sent at all.
            if (DqcsPublic.mKG_shakedown_test) {
                // A one-element array, so the anonymous Runnable can store its result. Local
                // variables captured by an inner class must be effectively final, but an array's
                // element can still be assigned.
                final String[] fwcount_ymCount = new String[1];

                // The request runs on a new thread, so onCreate returns without waiting for it.
                // The Thread object is not kept, so nothing here can join or interrupt it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // phpGetReader runs on the worker thread, and its return value is written
                        // into slot 0 there.
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://counter.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dt");
                    }
                }).start();
            }
        }

        //添加点击消息，点击后返回上一窗口
        ImageButton button_fh_win = findViewById(R.id.btfh);
        // The back arrow closes this screen through the activity's normal back handling.
        button_fh_win.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified super call reaches AppCompatActivity's onBackPressed from inside
                // the anonymous listener. This class overrides no onBackPressed, so the result is
                // the same as a system back press.
                SecondConductor.super.onBackPressed();
            }
        });

        //切换到1KV电力电缆查询窗口
        RelativeLayout mRL_1kV_DL = findViewById(R.id.RL_1kV_DL);
        // The 1kV power-cable row opens SecondConductorPower1kVCable. Like the 10kV cable row, it
        // assigns no mOIC_Comp_name, so the static keeps whatever an earlier tap stored.
        mRL_1kV_DL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new helper is created on every tap, before the connectivity test, so it exists
                // even when the tap ends in the offline toast. It writes the same pair of values
                // that onCreate reads back with get_tmp_AD and get_AD_type.
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                // Connectivity is checked again on each tap. With no connection, no screen opens
                // and nothing is saved; only the toast in the else branch appears.
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // The interstitial takes priority: "AD_Insert_Screen" is checked first, and
                    // "AD_Banner" only when that returns false. For example, both true saves
                    // "interstitial_ad"; false then true saves "banner_ad"; both false saves the
                    // flag false.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        // The flag and the type are written before startActivity, so both are
                        // stored by the time the new activity is launched.
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // All three branches start the same target; they differ only in the ad
                        // values saved just before.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPower1kVCable.class);
                        startActivity(intent);
                    } else {
                        // This check is reached only after the interstitial check returned false,
                        // so taps that get an interstitial never call Ad_Utils a second time.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPower1kVCable.class);
                            startActivity(intent);
                        } else {
                            // No type is saved on this branch, so the stored type keeps its
                            // previous value. A reader that checks the flag first, as onCreate
                            // does, ignores it.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPower1kVCable.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // This is the same message as the onCreate network check. Nothing is saved and
                    // no activity starts.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到10KV电力电缆查询窗口
        RelativeLayout mRL_10kV_DL = findViewById(R.id.RL_10kV_DL);
        // The 10kV power-cable row follows the same steps as the 1kV row but opens
        // SecondConductorPower10kVCable. It also leaves mOIC_Comp_name unchanged.
        mRL_10kV_DL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared inside onClick, so it shadows the onCreate local of the same name. Each
                // tap gets its own instance, bound to this activity through SecondConductor.this.
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                // When offline, control goes straight to the toast, and AD_net_VS_loc_Method is
                // not called.
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        // The saved string must match a case label in loadAD character for
                        // character; a mismatch would load no ad where this screen's onCreate
                        // logic reads it.
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPower10kVCable.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            // "banner_ad" is the value that loadAD routes to loadBannerAD when a
                            // screen reads it back the way onCreate here does.
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPower10kVCable.class);
                            startActivity(intent);
                        } else {
                            // The flag false is the only write on this path, so a type saved by an
                            // earlier tap stays stored alongside it.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPower10kVCable.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // An offline tap on this row changes no stored state at all, because it
                    // assigns no name and makes no save calls.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到矩形铜导体查询窗口
        RelativeLayout mRL_pai_rec_cop_con = findViewById(R.id.RL_pai_rec_cop_con);
        // The painted rectangular copper conductor row is the first of eleven rows that open
        // SecondConductorPowerBus. The only value these eleven handlers set that differs between
        // them is mOIC_Comp_name.
        mRL_pai_rec_cop_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is written before the network check, so it changes even when the tap
                // ends in the offline toast and nothing opens.
                mOIC_Comp_name = "涂漆矩形铜导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                // If the network check fails, the name set above stays in the static until another
                // row overwrites it.
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        // After this save, a reader following onCreate's logic would run
                        // showInterstitialAD.
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // Neither ad check passed, so SecondConductorPowerBus still opens,
                            // with the flag stored as false.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // An offline tap here still leaves this row's name in mOIC_Comp_name, unlike
                    // the two power-cable rows.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到矩形铝导体查询窗口
        RelativeLayout mRL_pai_rec_alu_con = findViewById(R.id.RL_pai_rec_alu_con);
        // The painted rectangular aluminium conductor row opens the same SecondConductorPowerBus
        // screen as the copper row above; only the stored name differs.
        mRL_pai_rec_alu_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This overwrites any name from an earlier tap. The static keeps one value at a
                // time, so the most recent row tapped wins.
                mOIC_Comp_name = "涂漆矩形铝导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                // The test runs after the name is set, so the order "name, then network check"
                // holds for this row too.
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            // Reached only when the interstitial check said no and the banner
                            // check said yes.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // No ad is stored for the next screen, but startActivity still runs
                            // below.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到单片裸铜包铝导体查询窗口
        RelativeLayout RL_sin_pie_bar_cop_alu_con = findViewById(R.id.RL_sin_pie_bar_cop_alu_con);
        // The single-piece bare copper-clad aluminium conductor row opens SecondConductorPowerBus.
        RL_sin_pie_bar_cop_alu_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so this static string is the only thing on this
                // path that distinguishes this row from the other PowerBus rows.
                mOIC_Comp_name = "单片裸铜包铝导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // A true result here means "AD_Banner" is never asked about for this tap.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // Both checks returned false, so only the flag is written and the type
                            // from any earlier tap remains.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到铜实心导体查询窗口
        RelativeLayout RL_rou_cop_sol_con = findViewById(R.id.RL_rou_cop_sol_con);
        // The round solid copper conductor row opens SecondConductorPowerBus.
        RL_rou_cop_sol_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name includes the parentheses and is stored exactly as written here.
                mOIC_Comp_name = "圆铜(实心)导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // This is the first of up to two Ad_Utils calls on this tap; the second runs
                    // only if this one returns false.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // For example, with both checks false, the stored pair becomes flag
                            // false plus whatever type was saved before.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // With no network the tap still changes mOIC_Comp_name, but nothing else.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到铝实心导体查询窗口
        RelativeLayout RL_rou_alu_sol_con = findViewById(R.id.RL_rou_alu_sol_con);
        // The round solid aluminium conductor row opens SecondConductorPowerBus.
        RL_rou_alu_sol_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // It pairs with the copper round-conductor row above; the two differ only in this
                // string.
                mOIC_Comp_name = "圆铝(实心)导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            // The flag is saved as true on both ad branches; only the final else
                            // saves false.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The same offline toast text is used throughout this screen.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到10kV固体绝缘铜管导体查询窗口
        RelativeLayout RL_10kV_sol_ins_cop_con = findViewById(R.id.RL_10kV_sol_ins_cop_con);
        // The 10kV solid-insulated copper tube conductor row opens SecondConductorPowerBus.
        RL_10kV_sol_ins_cop_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voltage level is part of the stored name, so the 10kV, 20kV and 35kV tube
                // rows are told apart only by this string.
                mOIC_Comp_name = "10kV固体绝缘铜管导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // This is decided on each tap, so repeated taps can save different ad choices
                    // if the Ad_Utils result changes between them.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // Flag false is written before the same SecondConductorPowerBus start
                            // used by the other two branches.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到10kV固体绝缘铝管导体查询窗口
        RelativeLayout RL_10kV_sol_ins_alu_con = findViewById(R.id.RL_10kV_sol_ins_alu_con);
        // The 10kV solid-insulated aluminium tube conductor row opens SecondConductorPowerBus.
        RL_10kV_sol_ins_alu_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This sets the aluminium counterpart of the 10kV copper tube name above.
                mOIC_Comp_name = "10kV固体绝缘铝管导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        // Asked only after "AD_Insert_Screen" was refused.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // With no network, no ad values are saved for this row.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到20kV固体绝缘铜管导体查询窗口
        RelativeLayout RL_20kV_sol_ins_cop_con = findViewById(R.id.RL_20kV_sol_ins_cop_con);
        // The 20kV solid-insulated copper tube conductor row opens SecondConductorPowerBus.
        RL_20kV_sol_ins_cop_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // It overwrites the static on every tap, including repeat taps on this same row.
                mOIC_Comp_name = "20kV固体绝缘铜管导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        // Only the literal "interstitial_ad" makes loadAD call showInterstitialAD.
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // The false flag saved on this branch makes a reader following
                            // onCreate's logic skip loadAD entirely.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到20kV固体绝缘铝管导体查询窗口
        RelativeLayout RL_20kV_sol_ins_alu_con = findViewById(R.id.RL_20kV_sol_ins_alu_con);
        // The 20kV solid-insulated aluminium tube conductor row opens SecondConductorPowerBus.
        RL_20kV_sol_ins_alu_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is the full display string, with no code or index.
                mOIC_Comp_name = "20kV固体绝缘铝管导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        // The banner check is the fallback when the interstitial is not allowed.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The offline branch for the 20kV aluminium row; it starts no activity.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到35kV固体绝缘铜管导体查询窗口
        RelativeLayout RL_35kV_sol_ins_cop_con = findViewById(R.id.RL_35kV_sol_ins_cop_con);
        // The 35kV solid-insulated copper tube conductor row opens SecondConductorPowerBus.
        RL_35kV_sol_ins_cop_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highest voltage among the tube rows; it is set before the connectivity check
                // like all the others.
                mOIC_Comp_name = "35kV固体绝缘铜管导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        // The flag is written first, then the type, so both hold the interstitial
                        // choice before the launch.
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            // With neither ad allowed, the bus screen still opens.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到35kV固体绝缘铝管导体查询窗口
        RelativeLayout RL_35kV_sol_ins_alu_con = findViewById(R.id.RL_35kV_sol_ins_alu_con);
        // The 35kV solid-insulated aluminium tube conductor row is the last of the
        // SecondConductorPowerBus rows.
        RL_35kV_sol_ins_alu_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with every PowerBus row, this name is the only per-row value passed to the
                // next screen.
                mOIC_Comp_name = "35kV固体绝缘铝管导体";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                        startActivity(intent);
                    } else {
                        // For example, "AD_Insert_Screen" false and "AD_Banner" true stores flag
                        // true with type "banner_ad".
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerBus.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The offline tap leaves the 35kV aluminium name stored but opens nothing.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKYJ 1kV 交联聚乙烯 铜 导体查询窗口
        RelativeLayout RL_1kV_JKYJ = findViewById(R.id.RL_1kV_JKYJ);
        // The 1kV JKYJ row is the first of fifteen rows that open
        // SecondConductorOICComprehensiveSelect.
        RL_1kV_JKYJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name has four parts joined by underscores: model, voltage, insulation and
                // conductor. Only the full string is stored; nothing here splits it.
                mOIC_Comp_name = "JKYJ_1kV_交联聚乙烯_铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // The same three-way ad choice as the other rows, now leading to
                    // SecondConductorOICComprehensiveSelect.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // Only the flag is written; SecondConductorOICComprehensiveSelect
                            // still starts.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKLYJ 1kV 交联聚乙烯 铝 导体查询窗口
        RelativeLayout RL_1kV_JKLYJ = findViewById(R.id.RL_1kV_JKLYJ);
        // The 1kV JKLYJ row opens SecondConductorOICComprehensiveSelect.
        RL_1kV_JKLYJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The aluminium counterpart of the JKYJ name above; both go to the same screen
                // with different strings.
                mOIC_Comp_name = "JKLYJ_1kV_交联聚乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // The interstitial check comes first here too, so an interstitial is chosen
                    // over a banner when both are allowed.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // The type is left unchanged on this branch, as in every row's no-ad
                            // path.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到JKV 1kV 聚氯乙烯 铜 导体查询窗口
        RelativeLayout RL_1kV_JKV = findViewById(R.id.RL_1kV_JKV);
        // The 1kV JKV row opens SecondConductorOICComprehensiveSelect.
        RL_1kV_JKV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is kept exactly as written, since whatever reads mOIC_Comp_name sees
                // these exact characters.
                mOIC_Comp_name = "JKV_1kV_聚录乙烯_铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        // This second check is made only on this path, after the interstitial was
                        // refused.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // An offline tap on JKV shows the toast and leaves the stored ad pair
                    // untouched.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到JKLV 1kV 聚录乙烯 铝 导体查询窗口
        RelativeLayout RL_1kV_JKLV = findViewById(R.id.RL_1kV_JKLV);
        // The 1kV JKLV row opens SecondConductorOICComprehensiveSelect.
        RL_1kV_JKLV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The aluminium counterpart of the JKV name; the two rows share the same
                // insulation text.
                mOIC_Comp_name = "JKLV_1kV_聚录乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Same screen as the other two branches; the ad values are the only
                        // difference.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // Flag false, so a reader following onCreate's logic here would load
                            // no ad.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到JKY 1kV 聚乙烯 铜 导体查询窗口
        RelativeLayout RL_1kV_JKY = findViewById(R.id.RL_1kV_JKY);
        // The 1kV JKY row opens SecondConductorOICComprehensiveSelect.
        RL_1kV_JKY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This name uses a different insulation text from the JKYJ row; that difference is
                // the only per-row data passed on.
                mOIC_Comp_name = "JKY_1kV_聚乙烯_铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        // It returns true only for taps where the interstitial was refused and a
                        // banner is allowed.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The offline message is the same as elsewhere, with no per-row detail.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到JKLY 1kV 聚乙烯 铝 导体查询窗口
        RelativeLayout RL_1kV_JKLY = findViewById(R.id.RL_1kV_JKLY);
        // The 1kV JKLY row is the last of the 1kV overhead-cable rows and opens
        // SecondConductorOICComprehensiveSelect.
        RL_1kV_JKLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The aluminium counterpart of the JKY name above.
                mOIC_Comp_name = "JKLY_1kV_聚乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        // The flag is set before the type on this branch.
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // Both checks were false, so no type is written.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKYJ 10kV 交联聚乙烯 铜 导体查询窗口
        RelativeLayout RL_10kV_JKYJ = findViewById(R.id.RL_10kV_JKYJ);
        // The 10kV JKYJ row starts the 10kV group, which also opens
        // SecondConductorOICComprehensiveSelect.
        RL_10kV_JKYJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // It matches the 1kV JKYJ name except for the voltage part, so that part alone
                // separates the two in the static.
                mOIC_Comp_name = "JKYJ_10kV_交联聚乙烯_铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        // "interstitial_ad" is the value loadAD maps to showInterstitialAD.
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // Launch with flag false on the no-ad path.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKLYJ 10kV 交联聚乙烯 铝 导体查询窗口
        RelativeLayout RL_10kV_JKLYJ = findViewById(R.id.RL_10kV_JKLYJ);
        // The 10kV JKLYJ row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKLYJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the 10kV counterpart of the 1kV JKLYJ name.
                mOIC_Comp_name = "JKLYJ_10kV_交联聚乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        // The banner branch runs only when the interstitial is not allowed and
                        // this returns true.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Offline: no save, no launch.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKLGYJ 10kV 交联聚乙烯绝缘 铝/钢 导体查询窗口
        RelativeLayout RL_10kV_JKLGYJ = findViewById(R.id.RL_10kV_JKLGYJ);
        // The 10kV JKLGYJ row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKLGYJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name contains a '/' inside its last part; it is stored as one string with
                // the slash included.
                mOIC_Comp_name = "JKLGYJ_10kV_交联聚乙烯绝缘_铝/钢";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Same target as every other OIC row.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // No-ad branch for JKLGYJ; the type saved by an earlier tap stays.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKLYJ/Q 10kV 轻型交联聚乙烯 铝 导体查询窗口
        RelativeLayout RL_10kV_JKLYJ_Q = findViewById(R.id.RL_10kV_JKLYJ_Q);
        // The 10kV JKLYJ/Q row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKLYJ_Q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The '/' here is part of the model text, not a separator; the underscores still
                // divide the four parts.
                mOIC_Comp_name = "JKLYJ/Q_10kV_轻型交联聚乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        // Checked after the interstitial result, like every row.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The offline toast for the JKLYJ/Q row.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKY 10kV 聚乙烯 铜 导体查询窗口
        RelativeLayout RL_10kV_JKY = findViewById(R.id.RL_10kV_JKY);
        // The 10kV JKY row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the 10kV counterpart of the 1kV JKY name.
                mOIC_Comp_name = "JKY_10kV_聚乙烯_铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // The interstitial branch starts the same activity as the other branches.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // The flag is written false and then the activity opens.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到JKLY 10kV 聚乙烯 铝 导体查询窗口
        RelativeLayout RL_10kV_JKLY = findViewById(R.id.RL_10kV_JKLY);
        // The 10kV JKLY row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The aluminium counterpart of the 10kV JKY name.
                mOIC_Comp_name = "JKLY_10kV_聚乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        // For example, both checks true never reaches this line, because the first
                        // branch was taken.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Offline branch for the 10kV JKLY row.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKLY/Q 10kV 轻型聚乙烯 铝 导体查询窗口
        RelativeLayout RL_10kV_JKLY_Q = findViewById(R.id.RL_10kV_JKLY_Q);
        // The 10kV JKLY/Q row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKLY_Q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with JKLYJ/Q, the '/' is part of the model text inside the stored name.
                mOIC_Comp_name = "JKLY/Q_10kV_轻型聚乙烯_铝";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Launched after both ad values are saved.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // Flag false; SecondConductorOICComprehensiveSelect still starts.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKTRY 10kV 聚乙烯 软铜 导体查询窗口
        RelativeLayout RL_10kV_JKTRY = findViewById(R.id.RL_10kV_JKTRY);
        // The 10kV JKTRY row opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKTRY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The conductor part names soft copper, which separates it from the JKY name with
                // the same insulation.
                mOIC_Comp_name = "JKTRY_10kV_聚乙烯_软铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        // Asked only after the interstitial check fails.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Offline toast; the JKTRY name was already stored above.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到JKTRYJ 10kV 交联聚乙烯 软铜 导体查询窗口
        RelativeLayout RL_10kV_JKTRYJ = findViewById(R.id.RL_10kV_JKTRYJ);
        // The 10kV JKTRYJ row is the last row that opens SecondConductorOICComprehensiveSelect.
        RL_10kV_JKTRYJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // It differs from the JKTRY name in its model and insulation parts.
                mOIC_Comp_name = "JKTRYJ_10kV_交联聚乙烯_软铜";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // This is the final OIC row's interstitial path, identical in form to the
                        // others.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        } else {
                            // No type is saved on this no-ad branch.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorOICComprehensiveSelect.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到(防腐)钢芯铝绞线 查询窗口
        RelativeLayout RL_Gxljx = findViewById(R.id.RL_Gxljx);
        // The stranded steel-core aluminium wire row is the first of eleven rows that open
        // SecondConductorPowerOverheadStrandedWire.
        RL_Gxljx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name begins with a bracketed prefix, which is stored as part of the string.
                mOIC_Comp_name = "(防腐)钢芯铝绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    // The same priority order applies: interstitial, then banner, then none.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            // Stranded-wire screen opened with the flag false.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //切换到扩径钢芯铝绞线 查询窗口
        RelativeLayout RL_Kj_Gxljx = findViewById(R.id.RL_Kj_Gxljx);
        // The expanded-diameter steel-core aluminium row opens
        // SecondConductorPowerOverheadStrandedWire.
        RL_Kj_Gxljx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored text is used exactly as written, so any reader must match this exact
                // string.
                mOIC_Comp_name = "扩经钢芯铝绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        // The banner fallback for this stranded-wire row.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The offline branch; the name above is already stored.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到特轻型大截面钢芯铝绞线 查询窗口
        RelativeLayout RL_Qxdjm_Gxljx = findViewById(R.id.RL_Qxdjm_Gxljx);
        // The extra-light large-section steel-core aluminium row opens
        // SecondConductorPowerOverheadStrandedWire.
        RL_Qxdjm_Gxljx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this string separates it from the other stranded-wire rows.
                mOIC_Comp_name = "特轻型大截面钢芯铝绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Target for the interstitial branch; the other two branches use the same
                        // class.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            // The no-ad path: flag false, type left as it was.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到铝包钢芯铝绞线 查询窗口
        RelativeLayout RL_Lbg_Gxljx = findViewById(R.id.RL_Lbg_Gxljx);
        // The aluminium-clad steel-core aluminium row opens
        // SecondConductorPowerOverheadStrandedWire.
        RL_Lbg_Gxljx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the connectivity check, like every row that assigns a name.
                mOIC_Comp_name = "铝包钢芯铝绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        // Reached only when "AD_Insert_Screen" returned false.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Offline toast for this row.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到铝钢扩经空芯绞线 查询窗口
        RelativeLayout RL_Lgkj_Gxljx = findViewById(R.id.RL_Lgkj_Gxljx);
        // The aluminium-steel expanded hollow-core row opens
        // SecondConductorPowerOverheadStrandedWire.
        RL_Lgkj_Gxljx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is kept as written for whatever reads the static.
                mOIC_Comp_name = "铝钢扩经空芯绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Launches after the interstitial choice is saved.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            // Flag false before the launch.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到钢芯铝合金绞线 查询窗口
        RelativeLayout RL_GxlHjx = findViewById(R.id.RL_GxlHjx);
        // The steel-core aluminium-alloy row opens SecondConductorPowerOverheadStrandedWire.
        RL_GxlHjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites the previous tap's name.
                mOIC_Comp_name = "钢芯铝合金绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        // Second and last ad check on this tap.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // No network: no launch and no ad save.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到耐热铝合金钢芯铝绞线 查询窗口
        RelativeLayout RL_Nr_GxlHjx = findViewById(R.id.RL_Nr_GxlHjx);
        // The heat-resistant aluminium-alloy steel-core row opens
        // SecondConductorPowerOverheadStrandedWire.
        RL_Nr_GxlHjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored as a single display string, the same way as the other overhead rows.
                mOIC_Comp_name = "耐热铝合金钢芯铝绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Same target class as the banner and no-ad branches below.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            // Neither ad was allowed, so only the flag changes.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到铝绞线 查询窗口
        RelativeLayout RL_Ljx = findViewById(R.id.RL_Ljx);
        // The plain aluminium stranded wire row opens SecondConductorPowerOverheadStrandedWire.
        RL_Ljx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shortest of the overhead names; it is still stored in full in the same
                // static.
                mOIC_Comp_name = "铝绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        // It returns true only when a banner is allowed and the interstitial was
                        // not.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Offline toast for the aluminium stranded wire row.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到铜绞线 查询窗口
        RelativeLayout RL_Tjx = findViewById(R.id.RL_Tjx);
        // The copper stranded wire row opens SecondConductorPowerOverheadStrandedWire.
        RL_Tjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // It pairs with the aluminium stranded wire row above; only the string differs.
                mOIC_Comp_name = "铜绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Interstitial branch launch for the copper stranded wire row.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            // Flag false, with no type write.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到钢绞线 查询窗口
        RelativeLayout RL_Gjx = findViewById(R.id.RL_Gjx);
        // The steel stranded wire row opens SecondConductorPowerOverheadStrandedWire.
        RL_Gjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the network check, so an offline tap still records it.
                mOIC_Comp_name = "钢绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        // This check is skipped whenever the interstitial was allowed.
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The offline branch; the row's name is already in the static.
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //切换到铝合金绞线 查询窗口
        RelativeLayout RL_Lhjjx = findViewById(R.id.RL_Lhjjx);
        // The aluminium-alloy stranded wire row is the last menu row and opens
        // SecondConductorPowerOverheadStrandedWire.
        RL_Lhjjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final name assignment in this activity; like the others, it replaces
                // whatever the static held.
                mOIC_Comp_name = "铝合金绞线";
                DqcsCommonVariableGroupClass mDqcsCommonVariableGroupClass = new DqcsCommonVariableGroupClass(SecondConductor.this);
                if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Insert_Screen")) {
                        mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        mDqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");
                        // Interstitial branch launch for the last row.
                        Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                        startActivity(intent);
                    } else {
                        if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(true);
                            mDqcsCommonVariableGroupClass.Save_AD_type("banner_ad");
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        } else {
                            // The no-ad branch of the last row, with the flag saved false and the
                            // type unchanged.
                            mDqcsCommonVariableGroupClass.Save_tmp_AD(false);
                            Intent intent = new Intent(SecondConductor.this, SecondConductorPowerOverheadStrandedWire.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(SecondConductor.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Public, with a single View parameter, which is the signature an android:onClick layout
     * attribute needs. It shares only when PD_conn_Inter reports a connection.
     */
    public void onClick_Share(View view) {
        if (DqcsPublic.PD_conn_Inter(SecondConductor.this)) {
            // DqcsPublic.Share receives the message text and this activity as its context.
            DqcsPublic.Share("电气参数查询软件\n,点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ", this);
        } else {
            // Offline: nothing is shared, and the user sees a short toast.
            Toast.makeText(SecondConductor.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按广告类型加载广告
     *
     * @param sdkName 广告类型："interstitial_ad" 为插屏广告，"banner_ad" 为 banner 广告
     */
    private void loadAD(String sdkName) {
        // sdkName must not be null: a switch on a String calls hashCode, so null throws
        // NullPointerException. Any other unmatched string falls out of the switch and loads
        // nothing.
        switch (sdkName) {
            case "interstitial_ad":
                // An interstitial is loaded and then shown from its own onADLoaded callback.
                showInterstitialAD();
                break;
            case "banner_ad":
                // A banner is loaded into mContainerFl.
                loadBannerAD();
                break;

        }
    }


    /**
     * 加载 banner 广告
     */
    private void loadBannerAD() {
        // Each call creates a new BannerAD and replaces the field, so onDestroy can only destroy
        // the most recent one. loadBannerAD can run twice in one screen's life: once from onCreate
        // and once after an interstitial closes.
        mBannerAD = new BannerAD(SecondConductor.this, "57051");

        // Every callback below is empty, so success, failure, exposure, close and click all look
        // the same to this screen; nothing is logged and nothing is retried.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(ADError e) {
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
        // The SDK is given mContainerFl. Because onCreate looks up the container before calling
        // loadAD, the field is already assigned on that path.
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * 加载 插屏 广告，加载完成后立即展示
     */
    private void showInterstitialAD() {
        // Created and loaded here, but shown only from onADLoaded, so the ad appears once loading
        // finishes rather than at this call.
        mInterstitialAD = new InterstitialAD(SecondConductor.this, "57064");

        // The listener reads the field mInterstitialAD when loading ends, so the field must still
        // refer to this object at that point.
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onADLoaded() {
                // Shown as soon as it is loaded; showAD is called nowhere else in this class.
                mInterstitialAD.showAD();
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(ADError e) {
                // A failure is only logged with a fixed tag. Unlike onADClosed, no banner follows
                // a failed interstitial.
                Log.e("=====", e.toString());
            }

            @Override
            public void onADExposure() {
            }

            // After the interstitial closes, the same "AD_Banner" check used by the row handlers
            // decides whether a banner follows. For example, stored type "interstitial_ad" plus
            // "AD_Banner" true gives an interstitial first, then a banner in mContainerFl.
            @Override
            public void onADClosed() {
                // 插屏关闭后，如允许 banner 广告则继续加载 banner
                if (Ad_Utils.AD_net_VS_loc_Method(SecondConductor.this, "AD_Banner")) {

                    // This goes through loadAD rather than calling loadBannerAD directly; both end
                    // in loadBannerAD, which creates a second BannerAD if one already exists.
                    loadAD("banner_ad");

                }
            }

            @Override
            public void onADClicked() {
            }
        });
        mInterstitialAD.load();
    }


    /**
     * 销毁广告对象
     */
    @Override
    protected void onDestroy() {
        // super runs first. The two ad fields are then destroyed and set to null, so the null
        // checks skip any object that was never created or has already been released.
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
