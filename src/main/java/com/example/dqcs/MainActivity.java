/*
 * Runs the app's main screen: it gates everything behind a privacy-policy consent dialog, then
 * decides from the saved account whether to start the ad SDK and show a banner or an interstitial.
 * The account check runs on a worker thread, and ad loading is posted back to the UI thread. Each
 * tile on the screen checks connectivity, records an ad flag and an ad type through
 * DqcsCommonVariableGroupClass, and then opens its own screen. A reward-video path lets the user
 * earn an ad-free launch, and its counters are kept in the same store. Background threads fetch
 * the server's version string and other data and save them for the update reminder.
 */
package com.example.dqcs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.ads.reward_video.RewardVideoAD;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.error.ADError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * All persistent state (privacy consent, ad flag and type, reward counters, stored version) lives
 * in DqcsCommonVariableGroupClass and User_Class; the fields here hold only UI and ad objects for
 * this instance.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity" + " 提示：";
    /**
     * Set by showPrivacy and dismissed by onClickAgree, so the agree button only works after the
     * consent dialog has been built.
     */
    Dialog dialog;
    /**
     * Filled in onCreate before any banner load; loadBannerAD passes it to the SDK as the view
     * that holds the banner.
     */
    private FrameLayout mContainerFl;// 横幅广告容器
    private BannerAD mBannerAD;
    private InterstitialAD mInterstitialAD;
    /**
     * Created anew on each reward request; onDestroy releases whichever of the three ad objects
     * were created.
     */
    private RewardVideoAD mRewardVideoAD;// 激励广告

    /**
     * The screen's setup: the consent check picks between the normal start and the privacy dialog;
     * connectivity and statistics work follows; then every tile gets its click listener and the
     * version fetch starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DqcsCommonVariableGroupClass tempDCVGC = new DqcsCommonVariableGroupClass(this);
        // Without saved consent, none of the account, SDK or statistics work runs; only the
        // privacy dialog from privacy.txt is shown.
        if (tempDCVGC.get_Yes_No_Privacy()){      //true 代表用户已阅读隐私政策

            // A one-element array rather than a plain String, because the anonymous Runnable below
            // can capture only effectively final locals, and the value is assigned after the
            // declaration.
            String[] UserAccount={""};
            User_Class tempUserClass=new User_Class(this);
            UserAccount[0]=tempUserClass.get_User_Account();

            // An empty saved account means a guest: the SDK is started at once on the UI thread
            // and a banner is tried. A saved account is first checked against the server on a
            // worker thread.
            if(UserAccount[0].equals("")){
                PocketSdk.initSDK(this, "YOUR_CHANNEL", "YOUR_APP_ID");
                Ad_Utils.AD_net_Chang_loc_Method(this);
                // Resets the single-launch reward, so an ad-free benefit earned by a reward video
                // applies only until the app is started again.
                tempDCVGC.Save_Single_Reward_Count(0);
                Ad_Utils.Date_No_Ad(this);
                mContainerFl = findViewById(R.id.FL_mBannerAD);
                // AD_net_VS_loc_Method's boolean result gates each ad slot by its key string; here
                // only the banner slot is asked for, so a guest never gets an interstitial at
                // launch.
                if (Ad_Utils.AD_net_VS_loc_Method(this, "AD_Banner")){
                    tempDCVGC.Save_tmp_AD(true);
                    tempDCVGC.Save_AD_type("banner_ad");
                    // The flag and type are read back from the store just after being saved, so
                    // loadAD receives exactly what the store holds.
                    boolean tmp_AD=tempDCVGC.get_tmp_AD();
                    String AD_type=tempDCVGC.get_AD_type();
                    if (tmp_AD){loadAD(AD_type);}
                }
            }else{

                // The account lookup runs on a worker thread. If it fails (no network, a server
                // fault) the saved account is kept, no ad is loaded and the failure toast is shown.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        User_Manage_Utils tempUMU=new User_Manage_Utils();
                        User_Manage_Utils1 tempUMU1;
                        try {
                            // Building User_Manage_Utils1 performs the account lookup; on any
                            // exception the thread shows the network toast on the UI thread and
                            // ends without touching ads.
                            tempUMU1 = new User_Manage_Utils1(UserAccount[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(() -> Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show());
                            return;
                        }
                        try {
                            // An empty mail in the lookup result clears the saved account, so the
                            // next launch takes the guest path above.
                            if(tempUMU1.getUserMail().equals("")) {
                                User_Class tempUserClass = new User_Class(MainActivity.this);
                                tempUserClass.Save_User_Account("");
                            }else{

                                String tempMonth = null;
                                // TimeDifference compares the account's right end date with the
                                // current time; only the exact string "已过期" (expired) leads to
                                // ads, so an account still inside its right period gets no SDK
                                // start and no ad here.
                                tempMonth = tempUMU.TimeDifference(tempUMU1.getUserRightEndDate(), tempUMU.nowDateLong());
                                if (tempMonth.equals("已过期")) {
                                    PocketSdk.initSDK(MainActivity.this, "YOUR_CHANNEL", "YOUR_APP_ID");
                                    Ad_Utils.AD_net_Chang_loc_Method(MainActivity.this);
                                    tempDCVGC.Save_Single_Reward_Count(0);
                                    Ad_Utils.Date_No_Ad(MainActivity.this);
                                    mContainerFl = findViewById(R.id.FL_mBannerAD);
                                    // An expired account is asked for the interstitial slot, not
                                    // the banner; when the interstitial closes,
                                    // showInterstitialAD's listener may still load a banner
                                    // afterwards.
                                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Insert_Screen")) {
                                        tempDCVGC.Save_tmp_AD(true);
                                        tempDCVGC.Save_AD_type("interstitial_ad");
                                        boolean tmp_AD = tempDCVGC.get_tmp_AD();
                                        String AD_type = tempDCVGC.get_AD_type();
                                        if (tmp_AD) {
                                            // Ad objects and views are made on the UI thread.
                                            runOnUiThread(() -> loadAD(AD_type));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure after the lookup is rethrown unchecked on this worker
                            // thread rather than being shown as a toast.
                            throw new RuntimeException(e);}
                    }
                }).start();
            }

            //统计
            FwCountUtils tempFwCountUtils =new FwCountUtils();
            // The device identifiers are saved on every consented launch, whether or not a network
            // is available; only the upload below needs a connection.
            tempUserClass.Save_ANDROID_ID(tempFwCountUtils.AndroidID(this));
            tempUserClass.Save_UUID(tempFwCountUtils.uniqueID(this));
            tempUserClass.Save_Model(tempFwCountUtils.Model(this));
            tempUserClass.Save_DeviceName(tempFwCountUtils.DeviceName(this));
            // Access statistics are sent only when DqcsPublic reports a connection; otherwise the
            // same network toast used elsewhere is shown.
            if (DqcsPublic.PD_conn_Inter(this)){
                FwCountUtils FCU = new FwCountUtils();
                FCU.user_access_statistics(this);
            }else {
                Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
            }
        }else{
            showPrivacy("privacy.txt");
        }

        // This check runs whether or not consent was given. When consent exists and the device is
        // offline, this toast can appear in addition to the one from the statistics check above.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that is the only case
        // treated as offline here.
        if (info == null) {
            Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        } else {
            // The extra fetch runs only when the shakedown-test switch in DqcsPublic is on; its
            // result is written into a one-element array because the thread cannot assign to a
            // captured local.
            if (DqcsPublic.mKG_shakedown_test){
                String[] fwcount_ymCount = new String[1];
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://app-host.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=rh");
                    }
                }).start();
            }
        }

        // The choice of dialog depends on two counters. Example: the single count is 0 and the
        // day's total is 3, so neither test holds and the offer to watch a video is shown. If the
        // single count is 1, or the total has reached 5, the "cannot watch" dialog is shown
        // instead.
        ImageButton mIB_No_Ad = findViewById(R.id.IB_No_Ad);
        mIB_No_Ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                // The test is equality with exactly 5, so a total above 5 would again lead to the
                // video offer.
                if (tempDCVGC.get_Single_Reward_Count()==1||tempDCVGC.get_Accumulation_Reward_Count()==5){
                    show_AD_AlertDialog();}else {show_No_AD_AlertDialog();}
            }
        });
        // Every tile listener follows the same steps: it requires a connection, records whether
        // ads are allowed and which type through the store, then starts the target screen. Offline
        // it shows a toast and starts nothing.
        RelativeLayout RL_SB = findViewById(R.id.RL_SB);
        RL_SB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                // The ad flag and type are saved before startActivity, so they are already in the
                // store when the new screen is created.
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,SecondDevice.class);
                        startActivity(i);
                    }else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,SecondDevice.class);
                        startActivity(i);                }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        RelativeLayout RL_DT = findViewById(R.id.RL_DT);
        RL_DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,SecondConductor.class);
                        startActivity(i);
                    }else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,SecondConductor.class);
                        startActivity(i);                }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This tile and RL_GC prefer an interstitial: the interstitial slot is asked first, the
        // banner only when it is off, and tmp_AD false only when both are off.
        RelativeLayout RL_DG = findViewById(R.id.RL_DG);
        RL_DG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){

                    // Example: if the interstitial slot is off and the banner slot is on, the
                    // stored type becomes banner_ad and the flag true.
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Insert_Screen")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("interstitial_ad");
                        Intent i = new Intent(MainActivity.this,Second_Pole.class);
                        startActivity(i);
                    }else if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,Second_Pole.class);
                        startActivity(i);
                    } else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,Second_Pole.class);
                        startActivity(i);  }

                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        RelativeLayout RL_JJ = findViewById(R.id.RL_JJ);
        RL_JJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,SecondJj.class);
                        startActivity(i);
                    }else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,SecondJj.class);
                        startActivity(i);                }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        RelativeLayout RL_JYZ = findViewById(R.id.RL_JYZ);
        RL_JYZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,SecondInsulator.class);
                        startActivity(i);
                    }else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,SecondInsulator.class);
                        startActivity(i);                }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Uses the same interstitial-then-banner order as RL_DG; the other tiles ask only for the
        // banner slot.
        RelativeLayout RL_GC = findViewById(R.id.RL_GC);
        RL_GC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Insert_Screen")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("interstitial_ad");
                        Intent i = new Intent(MainActivity.this,SecondPipeMater.class);
                        startActivity(i);
                    }else if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,SecondPipeMater.class);
                        startActivity(i);
                    } else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,SecondPipeMater.class);
                        startActivity(i);  }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        RelativeLayout RL_WJ = findViewById(R.id.RL_WJ);
        RL_WJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,SecondHardware.class);
                        startActivity(i);
                    }else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,SecondHardware.class);
                        startActivity(i);                }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        RelativeLayout RL_BB = findViewById(R.id.RL_BB);
        RL_BB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);
                if (DqcsPublic.PD_conn_Inter(MainActivity.this)){
                    if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Banner")){
                        tempDCVGC.Save_tmp_AD(true);
                        tempDCVGC.Save_AD_type("banner_ad");
                        Intent i = new Intent(MainActivity.this,GyActivity.class);
                        startActivity(i);
                    }else {
                        tempDCVGC.Save_tmp_AD(false);
                        Intent i = new Intent(MainActivity.this,GyActivity.class);
                        startActivity(i);                }
                }else {
                    Toast.makeText(MainActivity.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The reminder is hidden first and shown only when the stored server version differs from
        // the version string built into this code.
        TextView TV_Update_Reminder = findViewById(R.id.TV_Update_Reminder);
        TV_Update_Reminder.setVisibility(View.GONE);                 //新版本提示“新版本>禁用”
        /*------------------------------“采用新版本提示”处理------------------------------*/

        new Thread(new Runnable() {
            // A one-element array, so that run can store the fetched text in a field of the
            // anonymous Runnable.
            String[] ver_num={""};
            @Override
            public void run() {
                String Website="https://app-host.example/sy_APK/date/VersionInformation_Version.php";
                ver_num[0] =DqcsPublic.phpGetReader(Website);
                // The fetched version string is saved to the store from the worker thread for the
                // comparison below.
                tempDCVGC.Save_net_ver_num(ver_num[0]);
            }
        }).start();

        // The comparison reads the stored value at this moment. Because the fetch above saves
        // asynchronously, it sees this run's value only if that thread has already finished;
        // otherwise it sees whatever an earlier launch saved. Comparing from the literal side
        // means a null stored value shows the reminder instead of throwing.
        if ("1.1.28".equals(tempDCVGC.get_net_ver_num())) {
            TV_Update_Reminder.setVisibility(View.GONE);
        }else {
            TV_Update_Reminder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shares a fixed title plus a download link through DqcsPublic.Share, and only when a
     * connection is present.
     */
    public void onClick_Share(View view) {
        if (DqcsPublic.PD_conn_Inter(this)){
            String SM="电气参数查询软件";
            String link = "\n,点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ";
            DqcsPublic.Share(SM+link, this);
        }else {
            Toast.makeText(MainActivity.this,"无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty saved account opens the login screen; any other value opens account management.
     */
    public void onClick_User_Login(View view){

        User_Class tempUserClass=new User_Class(MainActivity.this);
        String UserAccount=tempUserClass.get_User_Account();

        if (UserAccount.equals("")){
            Intent i = new Intent(MainActivity.this,UserLogin.class);
            startActivity(i);
        }else {
            Intent i = new Intent(MainActivity.this,UserManage.class);
            startActivity(i);
        }
    }

    // 显示对话框
    public void showPrivacy(String name){
        // Loads the named asset as text into a custom dialog; a missing asset throws from
        // initAssets before anything is shown.
        String content = initAssets(name);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_splash_screen, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("《隐私政策》 版本简要");
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // The dialog is shown first, and only then are its window's size and attributes adjusted.
        dialog = new AlertDialog.Builder(this).setView(view).show() ;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The integer arithmetic multiplies before dividing. Example: a 1080×2400 display gives
        // 1080*4/5 = 864 wide and 2400*2/3 = 1600 high.
        params.width = dm.widthPixels * 4 / 5;
        params.height = dm.heightPixels * 2 / 3;
        // Not cancelable, so back and outside taps cannot close it; only the agree or disagree
        // handlers end it.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        // The transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Opens the site with ACTION_VIEW, so any installed app that handles the URI can take it; a
     * toast replaces it when offline.
     */
    public void onClick_Official_website(View view) {
        if (DqcsPublic.PD_conn_Inter(this)){
            Intent intent = new Intent();
            intent.setData(Uri.parse("https://www.app-host.example"));//Url 就是你要打开的网址
            intent.setAction(Intent.ACTION_VIEW);
            this.startActivity(intent); //启动浏览器
        }else {
            Toast.makeText(MainActivity.this,"打开网站失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the online privacy text the same way; the dialog shown at first start uses the bundled
     * asset instead.
     */
    public void onClick_privacy(View view) {
        if (DqcsPublic.PD_conn_Inter(this)){
            Intent intent = new Intent();
            intent.setData(Uri.parse("https://app-host.example/sy_APK/privacy.txt"));//Url 就是你要打开的网址
            intent.setAction(Intent.ACTION_VIEW);
            this.startActivity(intent); //启动浏览器
        }else {
            Toast.makeText(MainActivity.this,"打开隐私政策失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    //同意
    public void onClickAgree(View view) {
        // Consent is saved before the restart, so the new MainActivity instance reads it and takes
        // the normal start path.
        DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(this);
        tempDCVGC.Save_Yes_No_Privacy(true);
        Intent i = new Intent(MainActivity.this,MainActivity.class);
        startActivity(i);
        // Relies on dialog set by showPrivacy, so this handler expects to be reached from that
        // dialog's layout.
        dialog.dismiss();
    }

    //不同意
    public void onClickDisagree(View view) {
        // Saving false keeps the dialog appearing on every launch until the user agrees.
        DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(this);
        tempDCVGC.Save_Yes_No_Privacy(false);
        Toast.makeText(MainActivity.this,"您并未同意隐私条款，\n软件将退出！", Toast.LENGTH_LONG).show();
        // The process ends right after the toast is queued, so the toast may be shown only briefly
        // or not at all.
        System.exit(0);
    }

    /**
     * Any IOException while opening or reading is wrapped in a RuntimeException, so a missing
     * asset ends this call instead of returning empty text.
     */
    public String initAssets(String fileName){
        String string = "";
        try {
            InputStream inputStream = getAssets().open(fileName);
            string = getString(inputStream);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return string;
    }
    /**
     * Decodes the whole stream as GB2312 text line by line and appends "\n" after each line, so
     * the result ends with a newline; an empty stream returns "".
     */
    public static String getString(InputStream inStream) {
        InputStreamReader inputStreamReader = null;
        try {
            // The charset is fixed, so the asset must be stored in GB2312; text saved as UTF-8
            // would decode to wrong characters.
            inputStreamReader = new InputStreamReader(inStream,"GB2312");
        }catch (UnsupportedEncodingException e1) {
            throw new RuntimeException(e1);
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // readLine strips each line's terminator, whether "\n", "\r" or "\r\n", so the rebuilt
            // text always uses "\n" only.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        }catch (IOException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    /**
     * Shown when no further reward video is offered; the message fills in the day's count and what
     * remains before 5.
     */
    private void show_AD_AlertDialog(){
        DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("不可观看广告！");
        // Example: with a day total of 3 the text says 3 watched and 5-3 = 2 still needed.
        builder.setMessage("    本次打开APP您已经看过1次广告了，或者您今日最大免广告次数已经达到5次，今日可以完全免广告了，本次可以无广告使用APP了，无需再看了，下次再来吧！\n    今天您一共已经看了 "+tempDCVGC.get_Accumulation_Reward_Count()+" 次，\n    再需要观看 "+(5-tempDCVGC.get_Accumulation_Reward_Count())+" 次，今天就可以全免广告了哦，加油！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The offer dialog lists the rules and the day's counts; only the positive button can start a
     * video, and only when the reward slot is enabled.
     */
    private void show_No_AD_AlertDialog(){
        DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否观看激励视频？");
        builder.setMessage("观看激励视频须知：\n   1、一旦观看激励视频要全程看完，中途不能关闭，请谨慎观看；\n   2、看1个激励视频广告，获得本次免广告权益，退出APP后，奖励无效；\n   3、全天看满5次激励视频（不能连续观看），当日全天免广告，当日24:00后奖励无效；\n   4、广告非本APP发布，点击广告需谨慎，造成的经济损失与本APP及本人无关。\n   5、今日您一共已经看了"+tempDCVGC.get_Accumulation_Reward_Count()+" 次，再需要观看 "+(5-tempDCVGC.get_Accumulation_Reward_Count())+" 次，今天就可以全免广告了哦，加油！");
        builder.setPositiveButton("我要免广告", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                DqcsCommonVariableGroupClass tempDCVGC =new DqcsCommonVariableGroupClass(MainActivity.this);

                // When the reward slot is off, the tap closes the dialog and nothing else happens;
                // the type is saved only on the enabled path.
                if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this, "AD_Motivation_Video")){
                tempDCVGC.Save_AD_type("reward_ad");
                loadAD(tempDCVGC.get_AD_type());
                }

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(MainActivity.this, "您取消了免广告权益！", Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // 按广告类型加载广告
    private void loadAD(String ADType) {
        // Any type other than the three listed matches no case and loads nothing.
        switch (ADType) {
            case "banner_ad":
                loadBannerAD();
                break;
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "reward_ad":
                showRewardVideoAD();
                break;
        }
    }

    // 加载横幅广告
    private void loadBannerAD() {
        // Builds a new banner for each call and loads it into mContainerFl; the listener methods
        // are left empty, so a failure is not reported.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_UNIT_ID");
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
        // mContainerFl must already have been looked up in onCreate for the banner to have a
        // container.
        mBannerAD.loadAD(mContainerFl);
    }

    // 展示插屏广告
    private void showInterstitialAD() {
        // The interstitial is shown only once the SDK reports it loaded; load() below starts that
        // process.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {
            }
            // Calling showAD inside this callback ensures the ad is displayed only after the SDK
            // has finished loading it.
            @Override
            public void onADLoaded() {
                mInterstitialAD.showAD();
            }
            @Override
            public void onADExposure() {
            }
            @Override
            public void onADClicked() {
            }
            // After an interstitial closes, a banner follows if the banner slot is enabled, so one
            // launch can show both ad types.
            @Override
            public void onADClosed() {
                if (Ad_Utils.AD_net_VS_loc_Method(MainActivity.this,"AD_Banner")){
                    loadAD("banner_ad");
                }
            }
            @Override
            public void onFailed(ADError error) {
                // A failed load is only logged, with no retry and no fallback to a banner.
                Log.e("=====", error.toString());
            }
        });
        mInterstitialAD.load();
    }

    // 展示激励视频广告
    private void showRewardVideoAD() {
        // Like the interstitial, the video plays from onADLoaded; the counters change only in
        // onReward, so closing early without a reward changes nothing.
        mRewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_AD_UNIT_ID");
        mRewardVideoAD.setRewardVideoADListener(new RewardVideoADListener() {
            @Override
            public void onADLoaded() {
                // Playing inside this callback ensures the video starts only after the SDK has
                // loaded it.
                mRewardVideoAD.showAD();
            }
            @Override
            public void onReward() {
                // A watched video frees this launch of ads and counts toward the day's five.
                DqcsCommonVariableGroupClass tempDCVGC = new DqcsCommonVariableGroupClass(MainActivity.this);
                tempDCVGC.Save_Single_Reward_Count(1);
                // Example: a day total of 4 becomes 5, and together with the single count of 1 the
                // next tap on the no-ad button shows the "cannot watch" dialog.
                tempDCVGC.Save_Accumulation_Reward_Count(tempDCVGC.get_Accumulation_Reward_Count() + 1);
            }
            @Override
            public void onADClosed() {
            }
        });
        mRewardVideoAD.load();
    }

    /**
     * Each ad object is destroyed and its field cleared; the null checks cover ad types that were
     * never created during this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBannerAD != null) {
            mBannerAD.destroy();
            mBannerAD = null;
        }
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
        if (mRewardVideoAD != null) {
            mRewardVideoAD.destroy();
            mRewardVideoAD = null;
        }
    }
}
