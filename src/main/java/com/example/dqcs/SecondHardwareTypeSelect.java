/*
 * Lists the hardware models for the type held in SecondHardware.mHardware and, when one is picked,
 * fetches and shows that model's parameters. onCreate checks the network, opens a wait dialog and
 * calls getSpi, which fills the spinner from a server reply. The spinner's selection handler
 * parses the item id, calls getTV and closes the dialog. getTV fills the value views, hides empty
 * rows and rebuilds the Share text that onClick_Share sends. Each fetch runs on a worker thread
 * that the calling thread joins before it uses the reply, and ads load at start when enabled and
 * are released in onDestroy.
 */
package com.example.dqcs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SecondHardwareTypeSelect extends AppCompatActivity {
    //提示使用的TAG
    private static final String TAG = "SecondHardwareEqualAngle提示：";

    private BannerAD mBannerAD;
    private InterstitialAD mInterstitialAD;
    /**
     * Container that the banner ad is loaded into; it is looked up at the top of onCreate, before
     * loadAD can need it.
     */
    private FrameLayout mContainerFl;

    //Spinner相关变量是：
    private Spinner spinner;

    /**
     * Hardware is the type code that getSpi puts in its query. Share holds the lines built by the
     * last getTV that got a reply, and stays empty until one does, which onClick_Share checks
     * before sharing.
     */
    String Hardware = "", Share = "";


    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hardware_type_select);
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        // One-element arrays hold the ad flag and ad kind read from the shared settings object; an
        // ad loads only when the flag is true.
        final boolean[] tmp_AD = new boolean[1];
        final String[] AD_type = new String[1];
        DqcsCommonVariableGroupClass item_value = new DqcsCommonVariableGroupClass(SecondHardwareTypeSelect.this);
        tmp_AD[0] = item_value.get_tmp_AD();
        AD_type[0] = item_value.get_AD_type();
        if (tmp_AD[0]) {
            loadAD(AD_type[0]);
        }
        ImageButton btfh = findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); //返回上一页
            }
        });

        //判断外网联通
        if (DqcsPublic.PD_conn_Inter(SecondHardwareTypeSelect.this)) {
            // With the switch in DqcsPublic on, this request is started on its own thread and not
            // joined, unlike the fetches in getSpi and getTV, so onCreate goes on at once.
            if (DqcsPublic.mKG_shakedown_test) {
                final String[] fwcount_ymCount = new String[1];
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //根据该页的类型修改该处填参
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://data-host.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=wj");
                    }
                });
                thread.start();
            }
        } else {
            Toast toast = Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT);
            toast.show();
        }

        // The type must be read before getSpi builds its query from it.
        Hardware = SecondHardware.mHardware;

        spinner = findViewById(R.id.spinner);
        //判断外网联通
        if (DqcsPublic.PD_conn_Inter(SecondHardwareTypeSelect.this)) {
            //等待对话框
            DqcsPublic.show_ProgressDialog(SecondHardwareTypeSelect.this);
            // The wait dialog shown just above is closed only inside the selection handler, so it
            // stays open until an item is selected.
            getSpi(Hardware);//获取Spinner数据
            //Spinner的选择触发事件
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Items look like "<id>.<text>". Only the part before the first dot is kept,
                    // so "12.M16" becomes 12. An item without a numeric prefix makes parseInt
                    // throw; the one blank item of an empty reply loads nothing.
                    String select_id = spinner.getItemAtPosition(i).toString();
                    if (null != select_id) {
                        if (select_id.contains(".")) {
                            select_id = select_id.split("\\.")[0];
                        }
                    }
                    if (!select_id.equals("")) getTV(Integer.parseInt(select_id));
                    //关闭等待对话框
                    DqcsPublic.hide_ProgressDialog();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            Toast toast = Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    //分享按钮触发事件
    @SuppressLint("NonConstantResourceId")
    public void onClick_Share(View view) {
        //判断外网联通
        if (DqcsPublic.PD_conn_Inter(SecondHardwareTypeSelect.this)) {
            // Share is empty until getTV has filled at least one row, or after a request that got
            // an empty reply, so the user is asked to pick an item first.
            if (!Share.equals("")) {
                // The shared text wraps the Share lines between the same header and footer, and
                // tells the reader that the size positions are only shown in the app.
                DqcsPublic.Share("电气参数查询软件\n" + ",点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs" + " \n\n" +
                        "本次分享参数内容如下：" + "\n\n" +
                        "以下尺寸参数所对应的位置，请到APP内查看！" + "\n\n" +
                        Share +
                        "\n电气参数查询软件\n" + ",点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs" + " \n", SecondHardwareTypeSelect.this);


            } else {
                Toast toast = Toast.makeText(this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(this, "无网络，分享失败。", Toast.LENGTH_SHORT);
            toast.show();
        }

    }


    /**
     * Fetches the model list for the given type and installs it in the spinner, replacing any
     * earlier list. The calling thread waits on join until the worker returns, and an interrupt
     * during that wait is rethrown as a RuntimeException. A reply of "12.M16#f#13.M20" gives two
     * items, "12.M16" and "13.M20".
     */
    @SuppressLint("WrongConstant")
    public void getSpi(String hardware) {
        //先获取型号列表
        final String URL = "https://data-host.example/sy_APK/date/hardware_model.php?hardware_type=" + hardware;
        Log.e(TAG, TAG + "getSpi:138 " + URL);

        // A one-element array lets the worker's Runnable hand its result back, since a captured
        // local must be final.
        final String[] hardware_models = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                hardware_models[0] = DqcsPublic.phpGetReader(URL);
            }
        });

        //启动线程
        thread.start();
        try {
            // 使用join确保主线程等待后台线程完成
            thread.join();
        } catch (InterruptedException e) {
            // 处理中断异常
            throw new RuntimeException(e);
        }
        List<String> list = new ArrayList<String>();
        // No limit is passed, so trailing empty items are dropped, unlike the split in getTV that
        // keeps them.
        String[] models = hardware_models[0].split("#f#");
        Collections.addAll(list, models);

        ArrayAdapter adapter = new ArrayAdapter(SecondHardwareTypeSelect.this, android.R.layout.simple_spinner_item, list);
        //2.设置下拉的类型
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //3.将适配器加载到控件上
        spinner.setAdapter(adapter);
        // Position 0 is the item the listener gets first, so the first model in the reply is the
        // one shown on entry.
        spinner.setSelection(0);
    }

    @SuppressLint({"SetTextI18n", "ResourceType", "LocalSuppress"})
    public void getTV(Integer id) {
        Share = "";
        final String URL = "https://data-host.example/sy_APK/date/hardware.php?id=" + id;

        Log.e(TAG, TAG + "getTV:178 " + URL);

        final String[] getPhp = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getPhp[0] = DqcsPublic.phpGetReader(URL);
            }
        });
        //启动线程
        thread.start();
        try {
            // 使用join确保主线程等待后台线程完成
            thread.join();
        } catch (InterruptedException e) {
            // 处理中断异常
            throw new RuntimeException(e);
        }
        if (getPhp[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示

        // The reply must give at least 13 fields. Fields 0 to 6 map to Tv1 to Tv7, 7 to R, 8 to
        // zinc coefficient, 9 to weight, 10 to the picture name, 11 to standards and 12 to notes.
        // The -1 limit keeps trailing empty fields, so empty last fields still give every index.
        String[] hardware_data = getPhp[0].split("#f#", -1);
        Log.e(TAG, TAG + "getTV:192 " + Arrays.toString(hardware_data));

        // Label views sit beside the value views, and each label is shown or hidden together with
        // its value.
        TextView Otv1 = findViewById(R.id.TV1_id);
        TextView Otv2 = findViewById(R.id.TV1_hardware_type);
        TextView Otv3 = findViewById(R.id.TV1_hardware_model);
        TextView Otv4 = findViewById(R.id.TV1_hardware_model_abbreviation);
        TextView Otv5 = findViewById(R.id.TV1_hardware_size_a);
        TextView Otv6 = findViewById(R.id.TV1_hardware_size_b);
        TextView Otv7 = findViewById(R.id.TV1_hardware_size_c);
        TextView Otv8 = findViewById(R.id.TV1_hardware_single_weight);
        ImageView Ipic = findViewById(R.id.IV_hardware_angle_Pic_URL);
        TextView Otv9 = findViewById(R.id.TV1_hardware_notes);
        TextView Otv10 = findViewById(R.id.TV1_hardware_size_R);
        TextView Otv11 = findViewById(R.id.TV1_hardware_Zinc_Coating_Coefficient);
        TextView Otv12 = findViewById(R.id.TV1_hardware_Referenced_Standards);

        // 现在将获取的数据显示出来
        TextView Tv1 = findViewById(R.id.TV2_id);
        TextView Tv2 = findViewById(R.id.TV2_hardware_type);
        TextView Tv3 = findViewById(R.id.TV2_hardware_model);
        TextView Tv4 = findViewById(R.id.TV2_hardware_model_abbreviation);
        TextView Tv5 = findViewById(R.id.TV2_hardware_size_a);
        TextView Tv6 = findViewById(R.id.TV2_hardware_size_b);
        TextView Tv7 = findViewById(R.id.TV2_hardware_size_c);
        TextView Tv8 = findViewById(R.id.TV2_hardware_single_weight);
        TextView Tv9 = findViewById(R.id.TV2_hardware_notes);
        TextView Tv10 = findViewById(R.id.TV2_hardware_size_R);
        TextView Tv11 = findViewById(R.id.TV2_hardware_Zinc_Coating_Coefficient);
        TextView Tv12 = findViewById(R.id.TV2_hardware_Referenced_Standards);

        // The view numbers don't follow the field order: Tv10 and Tv11 take fields 7 and 8, Tv8
        // takes field 9, Tv12 takes 11 and Tv9 takes 12.
        Tv1.setText(hardware_data[0]);
        Tv2.setText(hardware_data[1]);
        Tv3.setText(hardware_data[2]);
        Tv4.setText(hardware_data[3]);
        Tv5.setText(hardware_data[4]);
        Tv6.setText(hardware_data[5]);
        Tv7.setText(hardware_data[6]);
        Tv10.setText(hardware_data[7]);
        Tv11.setText(hardware_data[8]);
        Tv8.setText(hardware_data[9]);
        // The picture name is looked up as a drawable of this app; getIdentifier gives 0 when no
        // such drawable exists, and the fallback picture is shown then.
        if (hardware_data[10] == null) {
            Ipic.setImageResource(R.drawable.second_jj_wh_sj_cs);
        } else {
            //按返回的图片名查找drawable资源，找到则显示该图片
            int resourceId = getResources().getIdentifier(hardware_data[10], "drawable", getPackageName());
            if (resourceId > 0) {
                Ipic.setImageResource(getResources().getIdentifier(hardware_data[10], "drawable", "com.example.dqcs"));
            } else {
                Ipic.setImageResource(R.drawable.second_jj_wu_sj_cs);
            }
        }
        Tv12.setText(hardware_data[11]);
        Tv9.setText(hardware_data[12]);
        // Every row is made visible first, so rows hidden for an earlier record come back before
        // the checks below hide this record's empty ones.
        Otv1.setVisibility(View.VISIBLE);
        Otv2.setVisibility(View.VISIBLE);
        Otv3.setVisibility(View.VISIBLE);
        Otv4.setVisibility(View.VISIBLE);
        Otv5.setVisibility(View.VISIBLE);
        Otv6.setVisibility(View.VISIBLE);
        Otv7.setVisibility(View.VISIBLE);
        Otv8.setVisibility(View.VISIBLE);
        Otv10.setVisibility(View.VISIBLE);
        Otv11.setVisibility(View.VISIBLE);
        Otv12.setVisibility(View.VISIBLE);
        Otv9.setVisibility(View.VISIBLE);
        Tv1.setVisibility(View.VISIBLE);
        Tv2.setVisibility(View.VISIBLE);
        Tv3.setVisibility(View.VISIBLE);
        Tv4.setVisibility(View.VISIBLE);
        Tv5.setVisibility(View.VISIBLE);
        Tv6.setVisibility(View.VISIBLE);
        Tv7.setVisibility(View.VISIBLE);
        Tv8.setVisibility(View.VISIBLE);
        Tv9.setVisibility(View.VISIBLE);
        Tv10.setVisibility(View.VISIBLE);
        Tv11.setVisibility(View.VISIBLE);
        Tv12.setVisibility(View.VISIBLE);
        // The id row is hidden when empty but, unlike the other rows, is never added to Share.
        if (Tv1.getText().equals("")) {
            Otv1.setVisibility(View.GONE);
            Tv1.setVisibility(View.GONE);
        }
        if (Tv2.getText().equals("")) {
            Otv2.setVisibility(View.GONE);
            Tv2.setVisibility(View.GONE);
        } else {
            // Each shared line is the label's text followed by the value and a newline. Lines
            // follow the order of these checks, not the field order, so notes (field 12) come
            // before R (field 7), zinc coefficient and standards.
            Share = Share + Otv2.getText().toString() + Tv2.getText().toString() + "\n";
        }
        if (Tv3.getText().equals("")) {
            Otv3.setVisibility(View.GONE);
            Tv3.setVisibility(View.GONE);
        } else {
            Share = Share + Otv3.getText().toString() + Tv3.getText().toString() + "\n";
        }
        if (Tv4.getText().equals("")) {
            Otv4.setVisibility(View.GONE);
            Tv4.setVisibility(View.GONE);
        } else {
            Share = Share + Otv4.getText().toString() + Tv4.getText().toString() + "\n";
        }
        if (Tv5.getText().equals("")) {
            Otv5.setVisibility(View.GONE);
            Tv5.setVisibility(View.GONE);
        } else {
            Share = Share + Otv5.getText().toString() + Tv5.getText().toString() + "\n";
        }
        if (Tv6.getText().equals("")) {
            Otv6.setVisibility(View.GONE);
            Tv6.setVisibility(View.GONE);
        } else {
            Share = Share + Otv6.getText().toString() + Tv6.getText().toString() + "\n";
        }
        if (Tv7.getText().equals("")) {
            Otv7.setVisibility(View.GONE);
            Tv7.setVisibility(View.GONE);
        } else {
            Share = Share + Otv7.getText().toString() + Tv7.getText().toString() + "\n";
        }
        if (Tv8.getText().equals("")) {
            Otv8.setVisibility(View.GONE);
            Tv8.setVisibility(View.GONE);
        } else {
            Share = Share + Otv8.getText().toString() + Tv8.getText().toString() + "\n";
        }
        if (Tv9.getText().equals("")) {
            Otv9.setVisibility(View.GONE);
            Tv9.setVisibility(View.GONE);
        } else {
            Share = Share + Otv9.getText().toString() + Tv9.getText().toString() + "\n";
        }
        if (Tv10.getText().equals("")) {
            Otv10.setVisibility(View.GONE);
            Tv10.setVisibility(View.GONE);
        } else {
            Share = Share + Otv10.getText().toString() + Tv10.getText().toString() + "\n";
        }
        if (Tv11.getText().equals("")) {
            Otv11.setVisibility(View.GONE);
            Tv11.setVisibility(View.GONE);
        } else {
            Share = Share + Otv11.getText().toString() + Tv11.getText().toString() + "\n";
        }
        if (Tv12.getText().equals("")) {
            Otv12.setVisibility(View.GONE);
            Tv12.setVisibility(View.GONE);
        } else {
            Share = Share + Otv12.getText().toString() + Tv12.getText().toString() + "\n";
        }
    }

    /**
     * Any kind other than these two names loads no ad.
     */
    private void loadAD(String AD_type) {
        switch (AD_type) {
            case "banner_ad":
                loadBannerAD();
                break;
            case "interstitial_ad":
                showInterstitialAD();
                break;
        }
    }

    private void loadBannerAD() {
        mBannerAD = new BannerAD(this, "57051");
        mBannerAD.setBannerADListener(new BannerADListener() {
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
            public void onFailed(ADError adError) {

            }

            @Override
            public void onSuccess() {

            }
        });
        // The banner is placed in mContainerFl, which onCreate finds before it calls loadAD.
        mBannerAD.loadAD(mContainerFl);
    }


    private void showInterstitialAD() {
        // id为"xxxxxx"的广告位为插屏，根据广告位id获取不同的广告
        mInterstitialAD = new InterstitialAD(this, "57064");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            // After the interstitial closes, a banner is loaded as well when Ad_Utils approves the
            // "AD_Banner" key, so one page can show both ads in turn.
            @Override
            public void onADClosed() {
                // 广告关闭时回调
                if (Ad_Utils.AD_net_VS_loc_Method(SecondHardwareTypeSelect.this, "AD_Banner")) {
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onFailed(ADError adError) {
                // Failures are only logged; no banner replaces the interstitial in this case.
                Log.e("=====", adError.toString());
                // 广告加载失败或者展示失败时回调
            }

            @Override
            public void onADLoaded() {
                // 加载广告成功，展示广告
                mInterstitialAD.showAD();
            }

            @Override
            public void onSuccess() {

            }
        });
        // load only requests the ad; it is shown from onADLoaded once it arrives.
        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad is destroyed and its field cleared when it was created. Neither exists when ads
        // are off, and both can exist after an interstitial is closed and a banner follows it.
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
