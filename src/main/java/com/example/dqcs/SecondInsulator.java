/*
 * Shows a menu of four insulator kinds, places an advertisement on entry and sends each choice to
 * the type-selection screen. On creation it reads an ad-enabled flag and an ad type from
 * DqcsCommonVariableGroupClass. When the flag is set, loadAD shows either a banner in a frame
 * layout or an interstitial, and the interstitial can be followed by a banner once it closes. Each
 * insulator button records its kind in the static mIns_type, checks connectivity, asks Ad_Utils
 * which ad form is enabled, saves the flag and type to the same store and starts
 * SecondInsulatorTypeSelect. The ad objects are kept in fields so onDestroy can release them.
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

public class SecondInsulator  extends AppCompatActivity{
    /**
     * Public static, so the chosen kind outlives this activity instance. Each button assigns it
     * before its network check, so it changes even when the check fails and no screen opens.
     */
    public static String mIns_type;

    /**
     * Created only by loadBannerAD. It stays null when no banner was requested, which onDestroy
     * checks before destroying it.
     */
    private BannerAD mBannerAD;
    /**
     * Created only by showInterstitialAD. It stays null when no interstitial was requested, which
     * onDestroy checks before destroying it.
     */
    private InterstitialAD mInterstitialAD;
    /**
     * Host frame for the banner, which loadBannerAD passes to the banner's load call.
     */
    private FrameLayout mContainerFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_insulator);
        // Must run before loadAD below, otherwise a banner load would receive a null container.
        mContainerFl=findViewById(R.id.FL_mBannerAD);

        //首次启动判断投放广告的上下文变量
        //启动优化：广告支持类型的变量
        final String[] strAD_type=new String[1];

        //获取首次启动判断投放广告的共享变量
        DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass=new DqcsCommonVariableGroupClass(this);
        // The flag and type are read from the shared store that this screen's buttons also write.
        // A false flag skips ads on this screen entirely.
        boolean tmp_AD=dqcsCommonVariableGroupClass.get_tmp_AD();
        strAD_type[0] =dqcsCommonVariableGroupClass.get_AD_type();//广告类型设置为，初始化广告类型

        // Example: a stored true flag with type interstitial_ad loads the interstitial. A true
        // flag with any type other than the two recognised strings shows nothing, because loadAD's
        // switch has no default.
        if(tmp_AD){
            loadAD(strAD_type[0]);
        }
        // Without connectivity, a short toast explains that data could not be fetched. The ad load
        // above has already been attempted either way.
        if(DqcsPublic.PD_conn_Inter(this)){

            // The statistics request runs only when the static test switch in DqcsPublic is on.
            if(DqcsPublic.mKG_shakedown_test){
                // A one-element final array lets the anonymous Runnable write the result, since
                // inner classes may capture only final or effectively final locals.
                final String[] fwcount_ymCount=new String[1];
                // The request runs on a new thread because Android forbids network access on the
                // main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0]=DqcsPublic.phpGetReader("https://stats.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=jyz");
                    }
                }).start();
            }
        }else{
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。",Toast.LENGTH_SHORT).show();
        }
        //获取返回按钮ID对象
        ImageButton btfh=this.findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling the superclass version directly bypasses any onBackPressed override in
                // this class, so the button leaves the screen the default way.
                SecondInsulator.super.onBackPressed();
            }
        });
        ImageButton IB_Suspension_Insulator= findViewById(R.id.IB_Suspension_Insulator);
        IB_Suspension_Insulator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIns_type="悬式瓷质绝缘子";

                //获取首次启动判断投放广告的共享变量
                DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass=new DqcsCommonVariableGroupClass(SecondInsulator.this);

                if(DqcsPublic.PD_conn_Inter(SecondInsulator.this)){
                    // The interstitial check comes first, so when Ad_Utils reports both forms
                    // enabled the stored type is interstitial_ad. The banner is checked only when
                    // interstitials are off. When neither is on, the flag is saved as false and
                    // the stored type is left as it was.
                    if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Insert_Screen")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        // The next screen opens in all three branches; only the saved ad settings
                        // differ.
                        startActivity(intent);
                    }else if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Banner")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("banner_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else{
                        // Only the flag is cleared. The earlier type stays in the store, but
                        // onCreate ignores it while the flag is false.
                        dqcsCommonVariableGroupClass.Save_tmp_AD(false);
                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }
                }else{
                    // No navigation happens offline, so the user stays on this menu.
                    Toast.makeText(SecondInsulator.this, "获取数据库失败！请检查您的手机网络后重新运行软件。",Toast.LENGTH_SHORT).show();
                }

            }
        });
        ImageButton IB_Pin_Insulator=findViewById(R.id.IB_Pin_Insulator);
        IB_Pin_Insulator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the suspension button; only the recorded kind differs.
                mIns_type="针式绝缘子";
                //获取首次启动判断投放广告的共享变量
                DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass=new DqcsCommonVariableGroupClass(SecondInsulator.this);

                if(DqcsPublic.PD_conn_Inter(SecondInsulator.this)){
                    if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Insert_Screen")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Banner")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("banner_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else{
                        dqcsCommonVariableGroupClass.Save_tmp_AD(false);
                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(SecondInsulator.this, "获取数据库失败！请检查您的手机网络后重新运行软件。",Toast.LENGTH_SHORT).show();
                }


            }
        });
        ImageButton IB_Post_Insulator=findViewById(R.id.IB_Post_Insulator);
        IB_Post_Insulator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the suspension button; only the recorded kind differs.
                mIns_type="线路柱式绝缘子";
                //获取首次启动判断投放广告的共享变量
                DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass=new DqcsCommonVariableGroupClass(SecondInsulator.this);
                if(DqcsPublic.PD_conn_Inter(SecondInsulator.this)){
                    if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Insert_Screen")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Banner")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("banner_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else{
                        dqcsCommonVariableGroupClass.Save_tmp_AD(false);
                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(SecondInsulator.this, "获取数据库失败！请检查您的手机网络后重新运行软件。",Toast.LENGTH_SHORT).show();
                }

            }
        });
        ImageButton IB_Ed_Insulator=findViewById(R.id.IB_Ed_Insulator);
        IB_Ed_Insulator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the suspension button; only the recorded kind differs.
                mIns_type="蝶式绝缘子";
                //获取首次启动判断投放广告的共享变量
                DqcsCommonVariableGroupClass dqcsCommonVariableGroupClass=new DqcsCommonVariableGroupClass(SecondInsulator.this);

                if(DqcsPublic.PD_conn_Inter(SecondInsulator.this)){
                    if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Insert_Screen")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("interstitial_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Banner")){
                        dqcsCommonVariableGroupClass.Save_tmp_AD(true);
                        dqcsCommonVariableGroupClass.Save_AD_type("banner_ad");

                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }else{
                        dqcsCommonVariableGroupClass.Save_tmp_AD(false);
                        //新建意图，打开新的activity（跳转）
                        Intent intent = new Intent(SecondInsulator.this, SecondInsulatorTypeSelect.class);
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(SecondInsulator.this, "获取数据库失败！请检查您的手机网络后重新运行软件。",Toast.LENGTH_SHORT).show();
                }

            }
        });


    }
    /**
     * Has the public void (View) shape that a layout onClick attribute needs. It shares only when
     * connected and otherwise shows a toast.
     */
    public void onClick_Share(View view) {
        String shareText = "电气参数查询软件\n,"+"点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ";
        if(DqcsPublic.PD_conn_Inter(this)){
            DqcsPublic.Share(shareText,this);
        }else{
            Toast.makeText(this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * adType must not be null, because a String switch throws NullPointerException on null. Values
     * other than the two cases do nothing.
     */
    private void loadAD(String adType){
        switch (adType){
            case "banner_ad":loadBannerAD();break;
            case "interstitial_ad":showInterstitialAD();break;
        }
    }

    /**
     * 加载Banner
     */
    private void loadBannerAD(){
        mBannerAD=new BannerAD(this,"57051");
        // The callbacks in this listener are all empty, so banner load failures, exposures and
        // clicks have no effect on this screen.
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
        // The banner is placed inside mContainerFl, which onCreate must have looked up by now.
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * 加载插屏
     */
    private void showInterstitialAD(){
        // The interstitial is created here but shown only from onADLoaded, so showAD never runs
        // before the ad has loaded.
        mInterstitialAD = new InterstitialAD(this, "57064");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            // Showing from the load callback makes the ad appear as soon as loading finishes.
            @Override
            public void onADLoaded() { mInterstitialAD.showAD(); }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onFailed(ADError adError) {
                // Failures are only logged; the screen keeps working without an ad.
                Log.e("=====",adError.toString());
            }

            @Override
            public void onADClosed() {
                // After the interstitial closes, a banner follows only if Ad_Utils then reports
                // banners enabled. The check runs at close time, not when the interstitial was
                // requested.
                if(Ad_Utils.AD_net_VS_loc_Method(SecondInsulator.this,"AD_Banner")){
                    loadAD("banner_ad");
                }
            }
        });
        // Starts loading only after the listener above has been attached.
        mInterstitialAD.load();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad is destroyed and its field set to null, releasing the references along with the
        // activity. The null checks cover ad forms that were never created.
        if (mBannerAD != null) {
            mBannerAD.destroy();
            mBannerAD = null;
        }
        if (mInterstitialAD != null){
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
    }
}
