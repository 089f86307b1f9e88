/*
 * Lets the user look up pole parameters in three steps: a list of names is fetched when the screen
 * opens, a chosen name fetches its list of models, and a chosen model fetches one record that
 * fills a table of label and value rows. Each fetch runs DqcsPublic.phpGetReader on a worker
 * thread, but the caller joins that thread at once, so the result is ready on the next line and
 * every view is updated on the UI thread. The fields Pole_Name, Pole_Model_List and Share carry
 * state from one dialog to the next and to the share button. Ads are loaded in onCreate according
 * to stored settings and released in onDestroy.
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

public class Second_Pole extends AppCompatActivity {
    /**
     * Built by getTV from every non-empty row except the id, one label-and-value line per row;
     * while it is empty, onClick_Share refuses to share.
     */
    String Share = "";
    /**
     * Filled by get_Pole_Model; it starts as one blank item so a dialog can still be built from
     * it.
     */
    String[] Pole_Model_List = {""};
    /**
     * Text before the first "、" of the chosen model entry, passed to getTV as the pole_id query
     * value.
     */
    String Pole_Model_id = "";
    /**
     * Set by the name dialog and empty until a pick is made; the model button checks it before
     * fetching.
     */
    String Pole_Name = "";
    /**
     * Kept as a field so the item listener, which is built before create(), can dismiss the
     * dialog.
     */
    private AlertDialog Ad_Pole_Model;
    private AlertDialog Ad_Pole_Name;
    /**
     * Filled by get_pole_name with one "#f#" part per name; it stays a single blank item if there
     * was no network at start.
     */
    String[] Pole_Name_List = {""};
    // 提示语句前缀
    private static final String TAG = "Second_Pole提示：";
    /**
     * 下面是广告部分
     */
    private BannerAD mBannerAD;
    /**
     * Frame that loadBannerAD passes to the banner so it can show the ad inside it.
     */
    private FrameLayout mContainerFl;
    private InterstitialAD mInterstitialAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_pole);
        /**
         * 广告活动载入
         */
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        // One-element arrays hold the flag and the type read from DqcsCommonVariableGroupClass;
        // loadAD runs only when the flag is true, and the type picks interstitial or banner.
        String[] AD_Type = new String[1];
        boolean[] tmp_AD = new boolean[1];
        //是否载入广告控制
        DqcsCommonVariableGroupClass CVariable_class = new DqcsCommonVariableGroupClass(Second_Pole.this);
        tmp_AD[0] = CVariable_class.get_tmp_AD();
        AD_Type[0] = CVariable_class.get_AD_type();
        if (tmp_AD[0]) {
            loadAD(AD_Type[0]);
        }
        // The active network is read once and reused by both checks below; when it is null, no
        // list is fetched and the name and model buttons get no listeners.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // 检查手机是否有网络连接
        if (activeNetworkInfo == null) {
            Toast.makeText(Second_Pole.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
        } else {
            // In the test build only, a count request is sent on a thread that is started but not
            // joined, so onCreate does not wait for it.
            if (DqcsPublic.mKG_shakedown_test) {
                // 调试版，参数查询计数信息发送
                String[] fwcount_ymCount = new String[1];
                Thread phpThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://dqcs-data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=dg");
                    }
                });
                phpThread.start();
            }
        }
        ImageButton btfh = findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Calls the parent class's back handling, which closes
                                        // this screen as the back key would.
                                        Second_Pole.super.onBackPressed();
                                    }
                                }
        );
        // 检查手机是否有网络连接
        if (activeNetworkInfo == null) {
            Toast.makeText(Second_Pole.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
        } else {
            // get_pole_name blocks until the name list arrives, so the progress dialog's show and
            // hide enclose the whole request on the UI thread.
            DqcsPublic.show_ProgressDialog(Second_Pole.this);
            get_pole_name();
            DqcsPublic.hide_ProgressDialog();
            Button btnget_Pole_Name = findViewById(R.id.Btn_pole_name);
            Button btnget_Pole_Model = findViewById(R.id.Btn_pole_model);
            btnget_Pole_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    get_Ad_Pole_Name_show_List();
                }
            });
            btnget_Pole_Model.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A name must be picked first. The models for that name are then fetched,
                    // blocking until done, before the dialog is built, because
                    // get_Ad_Pole_Model_show_List reads Pole_Model_List as it stands.
                    if (Pole_Name.equals("")) {
                        Toast.makeText(Second_Pole.this, "你还没有电杆名称！", Toast.LENGTH_LONG).show();
                    } else {
                        DqcsPublic.show_ProgressDialog(Second_Pole.this);
                        get_Pole_Model();
                        get_Ad_Pole_Model_show_List();
                        DqcsPublic.hide_ProgressDialog();
                    }
                }
            });
        }
    }

    /**
     * Wraps Share in fixed text before and after. The network is checked first, then whether a
     * record has been shown.
     */
    public void onClick_Share(View view) {
        if (DqcsPublic.PD_conn_Inter(Second_Pole.this)) {
            if (!Share.equals("")) {
                DqcsPublic.Share("电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n本次分享参数内容如下：\n" + Share + "\n电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n", Second_Pole.this);
            } else {
                Toast.makeText(Second_Pole.this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(Second_Pole.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 电杆型号从数据库获取
     */
    public void get_Pole_Model() {
        // The chosen name is URL-encoded, so spaces, "&" or "#" in it reach the server as part of
        // the name.
        String pole_Model_URL = "https://dqcs-data.example/sy_APK/date/pole_model.php?pole_name=" + DqcsPublic.urlEncode(Pole_Name);
        // The result slot is an array so the anonymous Runnable can write to it; join() makes that
        // write visible to this thread after it returns.
        final String[] pole_parameters_pole_model = new String[1];
        Thread phpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                pole_parameters_pole_model[0] = DqcsPublic.phpGetReader(pole_Model_URL);
            }
        });
        phpThread.start();
        try {
            phpThread.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, so it propagates out of the click
            // handler and no list is assigned.
            throw new RuntimeException(e);
        }
        // A split without a limit drops trailing empty parts: "A#f#B#f#" gives {"A","B"}, and an
        // empty reply gives one blank item.
        Pole_Model_List = pole_parameters_pole_model[0].split("#f#");
    }

    /**
     * 电杆型号选择提示框
     */
    public void get_Ad_Pole_Model_show_List() {
        // The items are copied from Pole_Model_List at this point, so a later fetch does not
        // change an open dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(Second_Pole.this);
        //    设置Title的内容
        builder.setTitle("请选择电杆型号");
        //    设置一个列表选项
        builder.setItems(Pole_Model_List, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                Toast.makeText(Second_Pole.this, Pole_Model_List[i], Toast.LENGTH_SHORT).show();
                // The id is the text before the first "、". For "12、X" the id is "12", and an item
                // with no "、" is used whole. The one blank item of an empty list loads nothing.
                Pole_Model_id = Pole_Model_List[i].split("、")[0];
                if (!Pole_Model_id.equals("")) getTV(Pole_Model_id);
                //关闭Dialog
                Ad_Pole_Model.dismiss();
            }
        });

        //    显示出该对话框
        Ad_Pole_Model = builder.create();
        // Ad_Pole_Model is assigned before show(), so it is set by the time any item can be
        // clicked.
        Ad_Pole_Model.show();
    }

    /**
     * 查电杆参数
     */
    public void getTV(String model_id) {
        // Share is cleared before the request, so an empty reply returns with the previous rows
        // still on screen but nothing left to share.
        Share = "";
        // model_id is put into the query unchanged, while get_Pole_Model URL-encodes the name.
        String pole_URL = "https://dqcs-data.example/sy_APK/date/pole.php?pole_id=" + model_id;
        final String[] getPhp = new String[1];
        Thread phpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                getPhp[0] = DqcsPublic.phpGetReader(pole_URL);
            }
        });
        phpThread.start();
        try {
            phpThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (getPhp[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // 保留末尾的空字段，以免缺项时下标越界
        String[] pole_parameters = getPhp[0].split("#f#", -1);
        // TV1 views hold the layout's own label text and TV2 views receive the values; each pair
        // is shown or hidden together.
        TextView TV1_Id = findViewById(R.id.TV1_id);
        TextView TV1_pole_name = findViewById(R.id.TV1_pole_name);
        TextView TV1_pole_model = findViewById(R.id.TV1_pole_model);
        TextView TV1_pole_shape = findViewById(R.id.TV1_pole_shape);
        TextView TV1_pole_stress_mode = findViewById(R.id.TV1_pole_stress_mode);
        TextView TV1_pole_length1 = findViewById(R.id.TV1_pole_length1);
        TextView TV1_pole_taper = findViewById(R.id.TV1_pole_taper);
        TextView TV1_pole_diameter = findViewById(R.id.TV1_pole_diameter);
        TextView TV1_pole_root_diameter = findViewById(R.id.TV1_pole_root_diameter);
        TextView TV1_pole_reinforcement = findViewById(R.id.TV1_pole_reinforcement);
        TextView TV1_pole_cracking_moment = findViewById(R.id.TV1_pole_cracking_moment);
        TextView TV1_pole_weight = findViewById(R.id.TV1_pole_weight1);
        TextView TV1_pole_material = findViewById(R.id.TV1_pople_material);
        TextView TV1_pole_remarks = findViewById(R.id.TV1_pole_remarks);
        TextView TV2_Id = findViewById(R.id.TV2_id);
        TextView TV2_pole_name = findViewById(R.id.TV2_pole_name);
        TextView TV2_pole_model = findViewById(R.id.TV2_pole_model);
        TextView TV2_pole_shape = findViewById(R.id.TV2_pole_shape);
        TextView TV2_pole_stress_mode = findViewById(R.id.TV2_pole_stress_mode);
        TextView TV2_pole_length1 = findViewById(R.id.TV2_pole_length1);
        TextView TV2_pole_taper = findViewById(R.id.TV2_pole_taper);
        TextView TV2_pole_diameter = findViewById(R.id.TV2_pole_diameter);
        TextView TV2_pole_root_diameter = findViewById(R.id.TV2_pole_root_diameter);
        TextView TV2_pole_reinforcement = findViewById(R.id.TV2_pole_reinforcement);
        TextView TV2_pole_cracking_moment = findViewById(R.id.TV2_pole_cracking_moment);
        TextView TV2_pole_weight = findViewById(R.id.TV2_pole_weight1);
        TextView TV2_pole_material = findViewById(R.id.TV2_pople_material);
        TextView TV2_pole_remarks = findViewById(R.id.TV2_pole_remarks);
        // Fields are read by position: 0 id, 1 name, 2 model, 3 shape, 4 stress mode, 5 length, 6
        // taper, 7 diameter, 8 root diameter, 9 reinforcement, 10 cracking moment, 11 weight, 12
        // material, 13 remarks. The reply therefore needs at least 14 parts, which is 13
        // separators.
        TV2_Id.setText(pole_parameters[0]);
        TV2_pole_name.setText(pole_parameters[1]);
        TV2_pole_model.setText(pole_parameters[2]);
        TV2_pole_shape.setText(pole_parameters[3]);
        TV2_pole_stress_mode.setText(pole_parameters[4]);
        TV2_pole_length1.setText(pole_parameters[5]);
        TV2_pole_taper.setText(pole_parameters[6]);
        TV2_pole_diameter.setText(pole_parameters[7]);
        TV2_pole_root_diameter.setText(pole_parameters[8]);
        TV2_pole_reinforcement.setText(pole_parameters[9]);
        TV2_pole_cracking_moment.setText(pole_parameters[10]);
        TV2_pole_weight.setText(pole_parameters[11]);
        TV2_pole_material.setText(pole_parameters[12]);
        TV2_pole_remarks.setText(pole_parameters[13]);
        // Every row is made visible first, so a row hidden for the previous record comes back when
        // this record has a value for it.
        TV1_Id.setVisibility(View.VISIBLE);
        TV1_pole_name.setVisibility(View.VISIBLE);
        TV1_pole_model.setVisibility(View.VISIBLE);
        TV1_pole_shape.setVisibility(View.VISIBLE);
        TV1_pole_stress_mode.setVisibility(View.VISIBLE);
        TV1_pole_length1.setVisibility(View.VISIBLE);
        TV1_pole_taper.setVisibility(View.VISIBLE);
        TV1_pole_diameter.setVisibility(View.VISIBLE);
        TV1_pole_root_diameter.setVisibility(View.VISIBLE);
        TV1_pole_reinforcement.setVisibility(View.VISIBLE);
        TV1_pole_cracking_moment.setVisibility(View.VISIBLE);
        TV1_pole_weight.setVisibility(View.VISIBLE);
        TV1_pole_material.setVisibility(View.VISIBLE);
        TV1_pole_remarks.setVisibility(View.VISIBLE);
        TV2_Id.setVisibility(View.VISIBLE);
        TV2_pole_name.setVisibility(View.VISIBLE);
        TV2_pole_model.setVisibility(View.VISIBLE);
        TV2_pole_shape.setVisibility(View.VISIBLE);
        TV2_pole_stress_mode.setVisibility(View.VISIBLE);
        TV2_pole_length1.setVisibility(View.VISIBLE);
        TV2_pole_taper.setVisibility(View.VISIBLE);
        TV2_pole_diameter.setVisibility(View.VISIBLE);
        TV2_pole_root_diameter.setVisibility(View.VISIBLE);
        TV2_pole_reinforcement.setVisibility(View.VISIBLE);
        TV2_pole_cracking_moment.setVisibility(View.VISIBLE);
        TV2_pole_weight.setVisibility(View.VISIBLE);
        TV2_pole_material.setVisibility(View.VISIBLE);
        TV2_pole_remarks.setVisibility(View.VISIBLE);
        // The id row is hidden when it is empty, but unlike the other rows it is never added to
        // Share.
        if (TV2_Id.getText().equals("")) {
            TV1_Id.setVisibility(View.GONE);
            TV2_Id.setVisibility(View.GONE);
        }
        // Each non-empty row appends its label text L and value V as "LV\n", in the fixed field
        // order from name down to remarks.
        if (TV2_pole_name.getText().equals("")) {
            TV1_pole_name.setVisibility(View.GONE);
            TV2_pole_name.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_name.getText().toString() + TV2_pole_name.getText().toString() + "\n";
        if (TV2_pole_model.getText().equals("")) {
            TV1_pole_model.setVisibility(View.GONE);
            TV2_pole_model.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_model.getText().toString() + TV2_pole_model.getText().toString() + "\n";
        if (TV2_pole_shape.getText().equals("")) {
            TV1_pole_shape.setVisibility(View.GONE);
            TV2_pole_shape.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_shape.getText().toString() + TV2_pole_shape.getText().toString() + "\n";
        if (TV2_pole_stress_mode.getText().equals("")) {
            TV1_pole_stress_mode.setVisibility(View.GONE);
            TV2_pole_stress_mode.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_stress_mode.getText().toString() + TV2_pole_stress_mode.getText().toString() + "\n";
        if (TV2_pole_length1.getText().equals("")) {
            TV1_pole_length1.setVisibility(View.GONE);
            TV2_pole_length1.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_length1.getText().toString() + TV2_pole_length1.getText().toString() + "\n";
        if (TV2_pole_taper.getText().equals("")) {
            TV1_pole_taper.setVisibility(View.GONE);
            TV2_pole_taper.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_taper.getText().toString() + TV2_pole_taper.getText().toString() + "\n";
        if (TV2_pole_diameter.getText().equals("")) {
            TV1_pole_diameter.setVisibility(View.GONE);
            TV2_pole_diameter.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_diameter.getText().toString() + TV2_pole_diameter.getText().toString() + "\n";
        if (TV2_pole_root_diameter.getText().equals("")) {
            TV1_pole_root_diameter.setVisibility(View.GONE);
            TV2_pole_root_diameter.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_root_diameter.getText().toString() + TV2_pole_root_diameter.getText().toString() + "\n";
        if (TV2_pole_reinforcement.getText().equals("")) {
            TV1_pole_reinforcement.setVisibility(View.GONE);
            TV2_pole_reinforcement.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_reinforcement.getText().toString() + TV2_pole_reinforcement.getText().toString() + "\n";
        if (TV2_pole_cracking_moment.getText().equals("")) {
            TV1_pole_cracking_moment.setVisibility(View.GONE);
            TV2_pole_cracking_moment.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_cracking_moment.getText().toString() + TV2_pole_cracking_moment.getText().toString() + "\n";
        if (TV2_pole_weight.getText().equals("")) {
            TV1_pole_weight.setVisibility(View.GONE);
            TV2_pole_weight.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_weight.getText().toString() + TV2_pole_weight.getText().toString() + "\n";
        if (TV2_pole_material.getText().equals("")) {
            TV1_pole_material.setVisibility(View.GONE);
            TV2_pole_material.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_material.getText().toString() + TV2_pole_material.getText().toString() + "\n";
        // Remarks is the last row, so Share ends with a newline whenever any row after the id has
        // a value.
        if (TV2_pole_remarks.getText().equals("")) {
            TV1_pole_remarks.setVisibility(View.GONE);
            TV2_pole_remarks.setVisibility(View.GONE);
        } else Share = Share + TV1_pole_remarks.getText().toString() + TV2_pole_remarks.getText().toString() + "\n";

    }

    /**
     * 电杆名称选择提示框
     */
    public void get_Ad_Pole_Name_show_List() {
        // Picking an item only stores Pole_Name; models are fetched later, when the model button
        // is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(Second_Pole.this);
        //    设置Title的内容
        builder.setTitle("请选择电杆名称");
        //    设置一个列表选项
        builder.setItems(Pole_Name_List, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                Toast.makeText(Second_Pole.this, Pole_Name_List[i], Toast.LENGTH_SHORT).show();
                // A new name leaves the shown record and Share as they were until another model is
                // chosen.
                Pole_Name = Pole_Name_List[i];
                //关闭Dialog
                Ad_Pole_Name.dismiss();
            }
        });

        //    显示出该对话框
        Ad_Pole_Name = builder.create();
        Ad_Pole_Name.show();
    }

    /**
     * 电杆名称从数据库获取
     */
    public void get_pole_name() {
        // This URL takes no parameters, and the method is run once, from onCreate.
        String name_URL = "https://dqcs-data.example/sy_APK/date/pole_name.php";
        final String[] pole_parameters_pole_name = new String[1];
        Thread phpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                pole_parameters_pole_name[0] = DqcsPublic.phpGetReader(name_URL);
            }
        });
        phpThread.start();
        try {
            phpThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // An empty reply gives a single blank name; picking it sets Pole_Name to "", so the model
        // button still asks for a name.
        Pole_Name_List = pole_parameters_pole_name[0].split("#f#");
    }

    /**
     * 按类型载入插屏或横幅广告
     */
    private void loadAD(final String type) {
        // Any other type string loads no ad.
        switch (type) {
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
        }
    }

    /**
     * banner广告
     */
    private void loadBannerAD() {
        // The banner is loaded into mContainerFl. All listener callbacks are empty, so a failed
        // load leaves the frame unchanged without any message.
        mBannerAD = new BannerAD(this, "57051");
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
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * 插屏广告
     */
    private void showInterstitialAD() {
        // Loading is asynchronous: the ad is shown from onADLoaded, not when load() returns.
        mInterstitialAD = new InterstitialAD(this, "57064");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(ADError adError) {
                Log.e("=====", adError.toString());

            }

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

            @Override
            public void onADClosed() {
                // After the interstitial closes, a banner follows only if
                // Ad_Utils.AD_net_VS_loc_Method returns true for "AD_Banner"; loadAD then assigns
                // a new mBannerAD.
                if(Ad_Utils.AD_net_VS_loc_Method(Second_Pole.this,"AD_Banner")) {
                    loadAD("banner_ad");
                }
            }
        });
        mInterstitialAD.load();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad is destroyed and nulled only if it was created, since either may be null when
        // its type was never loaded.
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
