/*
 * Shows a menu of seven fitting categories and handles the ads and navigation around it. On
 * creation it reads an ad flag and ad type from DqcsCommonVariableGroupClass and, if the flag is
 * set, shows an interstitial or a banner ad. When the network is up and DqcsPublic's test switch
 * is on, it also sends a visit-count request on a background thread. Each category button writes
 * its label into the static mJj, asks Ad_Utils which ad the next screen may show, saves that
 * choice to the shared store, then opens SecondJjTypeSelect. The category travels through the
 * static field and the ad choice through the saved values; onDestroy releases whichever ad objects
 * were created.
 */
package com.example.dqcs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

public class SecondJj extends AppCompatActivity {

    /**
     * Holds the label of the last category button pressed and is null until one is pressed. Being
     * public and static, it can be read from other classes after this screen starts
     * SecondJjTypeSelect, and it keeps its value until another button overwrites it.
     */
    public static String mJj;//携带限制性条件

    //Banner广告类型引用：
    private BannerAD mBannerAD;
    /**
     * Looked up in onCreate before loadAD runs, so loadBannerAD always has the container to load
     * into when it is reached from onCreate.
     */
    private FrameLayout mContainerFl;//广告容器

    //插屏广告类型引用：
    private InterstitialAD mInterstitialAD;//广告实例引用

    /**
     * The order of steps matters: the layout must be set and mContainerFl found before loadAD is
     * called, or a banner would be loaded into a null container.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置界面布局
        setContentView(R.layout.activity_second_jj);

        //Banner广告容器
        mContainerFl = findViewById(R.id.FL_mBannerAD);

        //创建公共变量实例：
        DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(this);


        //从公共变量类获取变量：
        boolean tmp_AD = pp.get_tmp_AD();
        // loadAD matches this string only against "interstitial_ad" and "banner_ad", so any other
        // stored value shows no ad. Because a string switch is used, this value must not be null
        // whenever tmp_AD is true.
        String AD_type = pp.get_AD_type();

        //获取广告类型打开广告。
        if (tmp_AD) {
            // When tmp_AD is false the stored type is not looked at at all, so a stale type left
            // in the store has no effect.
            loadAD(AD_type);
        }

        //判断手机网络连接
        if (DqcsPublic.PD_conn_Inter(this)) {//手机确认网络连接
            // The visit count is sent only when both checks pass: the device has a connection and
            // the test switch is on.
            if (DqcsPublic.mKG_shakedown_test) {
                // A one-element array lets the anonymous Runnable store its result, because an
                // anonymous class may capture only effectively final locals; the array reference
                // stays fixed while its slot changes.
                String[] fwcount_ymCount = new String[1];
                // The request runs on its own thread, since Android does not allow network calls
                // on the main thread. The thread is not joined, so onCreate goes on at once and
                // the buttons are wired without waiting.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The query parameter "jj" marks the visit as coming from this page.
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://stats.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=jj");
                    }
                }).start();
            }
        } else { //手机无网络连接提示
            // Offline, only this message is shown; the button setup below still runs, so the
            // screen stays usable.
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
        }

        //跳转页面
        ImageButton btfh = findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls AppCompatActivity's back handling directly, so pressing this button acts
                // like the system back key.
                SecondJj.super.onBackPressed();
            }
        });

        //连接金具按钮
        ImageButton Connect_Select = findViewById(R.id.IB_Connect_Select);
        Connect_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is written before the network check, so mJj changes even when the
                // device is offline and no navigation follows.
                mJj = "连接金具";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    // The interstitial is checked first, so if Ad_Utils allows both kinds,
                    // "interstitial_ad" is saved and the banner branch is never tried. For
                    // example, with both checks true the next screen receives tmp_AD true and type
                    // "interstitial_ad".
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        // All three branches open the same screen; they differ only in the ad
                        // values saved beforehand.
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        // Reached only when interstitials are refused and banners allowed.
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        // In this branch no type is saved, so the earlier type stays in the store,
                        // but the next screen should ignore it because the flag is now false.
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    // Offline, nothing is saved and the screen does not change; only mJj has been
                    // updated.
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //悬垂线夹按钮
        ImageButton Suspension_clamp_Select = findViewById(R.id.IB_Suspension_clamp_Select);
        // Same steps as the connection-fitting button; only the label written to mJj differs.
        Suspension_clamp_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This label is what the next screen can read from mJj for this button.
                mJj = "悬垂线夹";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //耐张线夹按钮
        ImageButton Strain_clamp_Select = findViewById(R.id.IB_Strain_clamp_Select);
        // Repeats the save-ad-choice-then-navigate sequence with its own label.
        Strain_clamp_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJj = "耐张线夹";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //接续金具按钮
        ImageButton Conn_Fit_Select = findViewById(R.id.IB_Conn_Fit_Select);
        // Identical flow again; any change to the ad order or the target screen has to be made in
        // all seven handlers.
        Conn_Fit_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJj = "接续金具";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //保护金具按钮
        ImageButton Pro_Har_Que_Select = findViewById(R.id.IB_Pro_Har_Que_Select);
        // Same pattern; offline clicks still overwrite mJj.
        Pro_Har_Que_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJj = "保护金具";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //拉线金具按钮
        ImageButton Que_Sta_Wir_Fit_Select = findViewById(R.id.IB_Que_Sta_Wir_Fit_Select);
        // Same pattern, with its own label.
        Que_Sta_Wir_Fit_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJj = "拉线金具";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //设备线夹按钮
        ImageButton Equ_cla_que_Select = findViewById(R.id.IB_Equ_cla_que_Select);
        // The last of the seven identical handlers.
        Equ_cla_que_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJj = "设备线夹";
                //创建公共变量实例：
                DqcsCommonVariableGroupClass pp = new DqcsCommonVariableGroupClass(SecondJj.this);
                //判断手机网络连接
                if (DqcsPublic.PD_conn_Inter(SecondJj.this)) {//手机确认网络连接
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Insert_Screen")) {
                        //储存插屏广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("interstitial_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                        //储存Banner广告打开变量。
                        pp.Save_tmp_AD(true);
                        //储存广告类型变量。
                        pp.Save_AD_type("banner_ad");
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    } else {
                        //储存广告关闭变量。
                        pp.Save_tmp_AD(false);
                        //页面跳转
                        Intent intent = new Intent(SecondJj.this, SecondJjTypeSelect.class);
                        startActivity(intent);
                    }
                } else { //手机无网络连接提示
                    Toast.makeText(SecondJj.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //分享按钮
    public void onClick_Share(View view) {
        //判断手机网络连接
        if (DqcsPublic.PD_conn_Inter(this)) {//手机确认网络连接
            // The share text is built only when a connection exists; offline the user gets a
            // failure message instead.
            String shareText = "电气参数查询软件\n" +
                    ",点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ";
            // The text and this activity are passed to DqcsPublic.Share, which receives the
            // context it needs.
            DqcsPublic.Share(shareText, SecondJj.this);
        } else { //手机无网络连接提示
            Toast.makeText(SecondJj.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    //广告控制层
    private void loadAD(String AD_type) {
        // Picks the ad kind from the stored type; each case only starts loading, and display
        // happens later through the ad callbacks.
        switch (AD_type) {
            //插屏广告类型打开方法
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                //Banner广告类型打开方法：
                loadBannerAD();
                break;
            // Unknown type strings fall through silently and no ad is shown.
            default:
                break;
        }
    }


    //加载Banner广告
    private void loadBannerAD() {
        //创建Banner广告实例
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        //设置事件监听器
        mBannerAD.setBannerADListener(new BannerADListener() {
            // The banner callbacks are left empty: loading into mContainerFl is enough to display
            // it, unlike the interstitial, which needs an explicit show call.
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

            // A banner failure is ignored, with no log and no retry, so the container simply stays
            // empty.
            @Override
            public void onFailed(ADError error) {
            }
        });
        //加载
        mBannerAD.loadAD(mContainerFl);
    }

     //加载插屏广告
    private void showInterstitialAD() {
        //创建插屏广告类的实例
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");

        //广告事件监听
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            // Success alone does not display anything; the ad is shown from onADLoaded.
            @Override
            public void onSuccess() {
            }

            // showAD is called only here, after the data has arrived. Calling it right after
            // load() would have nothing ready to display.
            @Override
            public void onADLoaded() {
                //广告数据加载成功后调用广告展示方法显示广告
                mInterstitialAD.showAD();
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            // On close, a banner can follow the interstitial, so one visit may show both kinds of
            // ad.
            @Override
            public void onADClosed() {
                // Uses the same "AD_Banner" check as the button handlers. For example, if the
                // stored type was "interstitial_ad" and banners are also allowed, closing the
                // interstitial loads a banner into mContainerFl.
                if (Ad_Utils.AD_net_VS_loc_Method(SecondJj.this, "AD_Banner")) {
                    // Goes back through loadAD, which creates a new BannerAD and stores it in
                    // mBannerAD so onDestroy can release it.
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onFailed(ADError error) {
                // A failed interstitial is only logged; the banner fallback runs solely from
                // onADClosed, so after a failure no ad appears.
                Log.e("=====", error.toString());
            }
        });

        //加载插屏广告
        mInterstitialAD.load();
    }

    /**
     * Both ad fields may still be null, for example when tmp_AD was false or the type matched no
     * case, hence the checks below.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBannerAD != null) {
            // Releases the banner's resources; setting the field to null afterwards means a second
            // release cannot happen on the same object.
            mBannerAD.destroy();
            mBannerAD = null;
        }
        if (mInterstitialAD != null) {
            // Handles the interstitial the same way, whether it was shown, closed or failed to
            // load.
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
    }

}
