/*
 * Looks up one equipment parameter record and shows it as label/value rows, with optional ads.
 * onCreate may load an ad, then, when online, calls getSpi with the specification read from
 * SecondDevice.mDPT_com_name to fill the spinner with model entries. Picking an entry takes the
 * number before "、" and passes it to getTV, which fetches a record of "#f#"-separated fields,
 * fills the value views, hides empty rows and rebuilds Share for onClick_Share. Both fetches run
 * on a worker thread that the caller joins before reading the result. onDestroy releases whichever
 * ad objects were created.
 */
package com.example.dqcs;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SecondDeviceCurrentTransformer extends AppCompatActivity {
    private static final String TAG = "SecondDeviceCurrentTransformer 提示："; //调试

    /**
     * dct_specifications is the specification text sent by getSpi; Share gathers the label+value
     * lines of the shown record, and an empty Share makes onClick_Share refuse to send.
     */
    String dct_specifications = "",Share="";//初始化

    private Spinner spinner;//初始化


    /**
     * Set only when loadBannerAD runs, so it stays null when no banner was requested; onDestroy
     * checks for that.
     */
    private BannerAD mBannerAD;//初始化Banner

    /**
     * Container the banner is loaded into; it must be looked up before loadAD runs, because
     * loadBannerAD passes it to BannerAD.loadAD.
     */
    private FrameLayout mContainerFl;
    /**
     * Set only by showInterstitialAD; its listener reads this field to show the ad once it has
     * loaded.
     */
    private InterstitialAD mInterstitialAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_device_current_transformer);
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        String[] Share_mAD = {null};
        DqcsCommonVariableGroupClass commonVariables = new DqcsCommonVariableGroupClass(this);
        // Ads load only when this flag is true; the ad type string then picks banner or
        // interstitial in loadAD.
        boolean[] tmp_AD = {commonVariables.get_tmp_AD()};//判断是否加载广告


        Share_mAD[0] = commonVariables.get_AD_type();

        if (tmp_AD[0]) {
            loadAD(Share_mAD[0]);
        }

        ImageButton imageButton = findViewById(R.id.btfh);
        // The back button acts like the system back key, leaving this screen.
        imageButton.setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) { // 在此处理点击事件
                SecondDeviceCurrentTransformer.super.onBackPressed();
            }
        });


        // With no active network only a toast is shown here. The counter request below runs only
        // when the shakedown flag is set, and nothing waits on that thread.
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() == null){//判断有无网络，无网络弹出提示
            Toast.makeText(SecondDeviceCurrentTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        } else {
            if(DqcsPublic.mKG_shakedown_test){
                String[] fwcount_ymCount = {null};
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        fwcount_ymCount[0] = DqcsPublic.phpGetReader("https://dqcs-data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=sb");
                    }});
                thread.start();//启动线程
            }
        }

        // The specification comes from a static field of SecondDevice and is sent as is,
        // URL-encoded, so an empty value yields an empty parameter.
        dct_specifications = SecondDevice.mDPT_com_name;


        // 初始化 Spinner
        spinner = findViewById(R.id.spinner);
        // Spinner loading and the selection listener are set up only when this connectivity check
        // passes; otherwise only the failure toast appears.
        if (DqcsPublic.PD_conn_Inter(this)){//判断是否联网
            // The dialog opened here is closed only in onItemSelected, after getTV has run for a
            // selection.
            DqcsPublic.show_ProgressDialog(SecondDeviceCurrentTransformer.this);//弹出等待窗
            try {
                // getSpi fills the spinner and selects item 0. The spinner reports its initial
                // selection to the listener once laid out, and that first callback loads the first
                // model and closes the dialog.
                getSpi(dct_specifications);//获取下一层参数
            } catch (UnsupportedEncodingException e) {
                // URLEncoder.encode is given UTF-8, which every Java platform supports, so this
                // wrap is not reached in practice.
                throw new RuntimeException(e);
            }

            // 设置 Spinner 监听器
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 获取选中的项
                    String selectedItem = spinner.getItemAtPosition(position).toString();

                    // 从 selectedItem 中拆分出数字部分  以“、”为分界线，若有“、”，只截取选项1中的数字
                    if (selectedItem != null) {
                        // Example: "12、ABC" splits into "12" and "ABC", and only "12" is kept. An
                        // item with no "、", such as "7", is parsed whole.
                        if (selectedItem.contains("、")) {//有“、”，截取的数字
                            String[] SelectedItem_id = selectedItem.split("、");
                            selectedItem = SelectedItem_id[0];
                        }
                    }
                    try {

                        // When getSpi got an empty reply, the spinner holds a single "" item;
                        // skipping it avoids parseInt on an empty string. Otherwise the leading
                        // number becomes the record id passed to getTV.
                        if (!selectedItem.equals("")) getTV(Integer.parseInt(selectedItem));//名称下没有型号时只有一个空白项，不加载
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    // Runs after every selection, including the skipped empty item, so the dialog
                    // opened in onCreate is always closed once a selection is reported.
                    DqcsPublic.hide_ProgressDialog();//关闭等待窗
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // 没有选中项时的处理
                }
            });
        }else {
            Toast.makeText(SecondDeviceCurrentTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends only when the network check passes and getTV has put at least one line into Share; the
     * View argument is not read.
     */
    public void onClick_Share(View view) {//分享
        if(DqcsPublic.PD_conn_Inter(SecondDeviceCurrentTransformer.this)){//判断是否有网络，有网络才能发送。
            if(!Share.equals("")){


                // The record text in Share is placed between a fixed header and footer before
                // DqcsPublic.Share sends it.
                DqcsPublic.Share("电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n本次分享参数内容如下：\n"+
                        Share+"\n电气参数查询软件\n,点击链接下载获取更多其它设备材料参数\n https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n"
                        ,SecondDeviceCurrentTransformer.this);
            }else {
                Toast.makeText(SecondDeviceCurrentTransformer.this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(SecondDeviceCurrentTransformer.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Fetches the model list for the given specification and fills the spinner. The call waits on a
     * worker thread and blocks the caller until the reply is in. A reply "a#f#b#f#c" gives three
     * items in that order.
     */
    public void getSpi(String specifications) throws UnsupportedEncodingException {
        //获取设备电流互感器规格
        String parameters = "dct_specifications_1802=" + URLEncoder.encode(specifications, StandardCharsets.UTF_8.toString());//创建参数
        // A one-element array lets the anonymous Runnable write the reply that this method reads
        // after join.
        final String[] dct_models = {""};//初始化

        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    dct_models[0] = DqcsPublic.phpPostReader("https://dqcs-data.example/sy_APK/date/V1_1_18/dct_specifications.php",parameters);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(SecondDeviceCurrentTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        // join() makes the worker's write to the slot visible here. If the request throws, the
        // failure toast is posted and the slot stays "", giving one blank item that loads nothing.
        thread.start();//启动线程
        try {
            thread.join();//等待线程结束
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // split without a limit drops trailing empty pieces: "a#f#b#f#" gives [a, b], while ""
        // gives [""], the single blank item.
        String[] models = dct_models[0].split("#f#");//获得返回值，以#f#分隔

        // Copied into an ArrayList because Arrays.asList gives a fixed-size list backed by the
        // array.
        List<String> spinnerItems = new ArrayList<>(Arrays.asList(models));//拆分成表格
        // 创建适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // 设置适配器
        spinner.setAdapter(adapter);
        // Selecting the first entry makes it the initial selection that the listener in onCreate
        // reports.
        spinner.setSelection(0);//设置Spinner默认值是第一个

    }//方法_接口

    //动态获取Spinner所对应的TextView显示值
    public void getTV(Integer id) throws UnsupportedEncodingException {
        // Share is cleared first so text from the previous record never carries over. If the reply
        // below turns out short, the method returns with Share empty while the views still show
        // the previous record.
        Share = "";
        // The id is sent as its decimal text, e.g. 12 becomes "12".
        String parameters = "dct_id_1803=" + URLEncoder.encode(String.valueOf(id), StandardCharsets.UTF_8.toString());//将整数转为字符串
        final String[] device_current_transformer = {""};//初始化

        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    device_current_transformer[0] = DqcsPublic.phpPostReader("https://dqcs-data.example/sy_APK/date/V1_1_18/dct_model.php",parameters);
                } catch (IOException e) {
                    // On failure the slot stays "", which splits into one field, so the length
                    // check below shows the toast.
                    e.printStackTrace();//请求失败时回复为空，下方提示
                }
            }
        });
        thread.start();//启动线程
        try {
            thread.join();//等待线程结束
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // show_text
        String[] fields = device_current_transformer[0].split("#f#", -1);//获得返回值，以#f#分隔
        // Fewer than 16 fields leaves every view unchanged; fields after index 15 are ignored.
        if (fields.length < 16) {//回复不全（如请求失败）时不显示，只提示
            Toast.makeText(SecondDeviceCurrentTransformer.this,"获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
            return;
        }
        // 初始化
        TextView TV1_id = findViewById(R.id.TV1_id);
        TextView TV1_dct_specifications = findViewById(R.id.TV1_dct_specifications);
        TextView TV1_dct_voltage_level = findViewById(R.id.TV1_dct_voltage_level);
        TextView TV1_dct_model = findViewById(R.id.TV1_dct_model);
        TextView TV1_dct_current_ratio = findViewById(R.id.TV1_dct_current_ratio);
        TextView TV1_dct_level_1_rated_load = findViewById(R.id.TV1_dct_level_1_rated_load);
        TextView TV1_dct_level_05_rated_load = findViewById(R.id.TV1_dct_level_05_rated_load);
        TextView TV1_dct_level_05s_rated_load = findViewById(R.id.TV1_dct_level_05s_rated_load);
        TextView TV1_dct_level_02_rated_load = findViewById(R.id.TV1_dct_level_02_rated_load);
        TextView TV1_dct_level_02s_rated_load = findViewById(R.id.TV1_dct_level_02s_rated_load);
        TextView TV1_dct_number_of_turns = findViewById(R.id.TV1_dct_number_of_turns);
        TextView TV1_dct_window_size = findViewById(R.id.TV1_dct_window_size);
        TextView TV1_dct_installation_dimensions = findViewById(R.id.TV1_dct_installation_dimensions);
        TextView TV1_dct_referenced_standards = findViewById(R.id.TV1_dct_referenced_standards);
        TextView TV1_dct_source = findViewById(R.id.TV1_dct_source);
        TextView TV1_dct_notes = findViewById(R.id.TV1_dct_notes);
        TextView TV2_id = findViewById(R.id.TV2_id);
        TextView TV2_dct_specifications = findViewById(R.id.TV2_dct_specifications);
        TextView TV2_dct_voltage_level = findViewById(R.id.TV2_dct_voltage_level);
        TextView TV2_dct_model = findViewById(R.id.TV2_dct_model);
        TextView TV2_dct_current_ratio = findViewById(R.id.TV2_dct_current_ratio);
        TextView TV2_dct_level_1_rated_load = findViewById(R.id.TV2_dct_level_1_rated_load);
        TextView TV2_dct_level_05_rated_load = findViewById(R.id.TV2_dct_level_05_rated_load);
        TextView TV2_dct_level_05s_rated_load = findViewById(R.id.TV2_dct_level_05s_rated_load);
        TextView TV2_dct_level_02_rated_load = findViewById(R.id.TV2_dct_level_02_rated_load);
        TextView TV2_dct_level_02s_rated_load = findViewById(R.id.TV2_dct_level_02s_rated_load);
        TextView TV2_dct_number_of_turns = findViewById(R.id.TV2_dct_number_of_turns);
        TextView TV2_dct_window_size = findViewById(R.id.TV2_dct_window_size);
        TextView TV2_dct_installation_dimensions = findViewById(R.id.TV2_dct_installation_dimensions);
        TextView TV2_dct_referenced_standards = findViewById(R.id.TV2_dct_referenced_standards);
        TextView TV2_dct_source = findViewById(R.id.TV2_dct_source);
        TextView TV2_dct_notes = findViewById(R.id.TV2_dct_notes);
        //赋值
        TV2_id.setText(fields[0]);//id
        TV2_dct_specifications.setText(fields[1]);//规格
        TV2_dct_voltage_level.setText(fields[2]);//电压等级
        TV2_dct_model.setText(fields[3]);//型号
        TV2_dct_current_ratio.setText(fields[4]);//电流比
        TV2_dct_level_1_rated_load.setText(fields[5]);//1级
        TV2_dct_level_05_rated_load.setText(fields[6]);//0.5级
        TV2_dct_level_05s_rated_load.setText(fields[7]);//0.5S级
        TV2_dct_level_02_rated_load.setText(fields[8]);//0.2级
        TV2_dct_level_02s_rated_load.setText(fields[9]);//0.2S级
        TV2_dct_number_of_turns.setText(fields[10]);//匝数
        TV2_dct_window_size.setText(fields[11]);//窗口尺寸
        TV2_dct_installation_dimensions.setText(fields[12]);//安装尺寸
        TV2_dct_referenced_standards.setText(fields[13]);//参考标准
        TV2_dct_source.setText(fields[14]);//来源
        TV2_dct_notes.setText(fields[15]);//备注

        //设置可见
        TV1_id.setVisibility(View.VISIBLE);
        TV1_dct_specifications.setVisibility(View.VISIBLE);
        TV1_dct_voltage_level.setVisibility(View.VISIBLE);
        TV1_dct_model.setVisibility(View.VISIBLE);
        TV1_dct_current_ratio.setVisibility(View.VISIBLE);
        TV1_dct_level_1_rated_load.setVisibility(View.VISIBLE);
        TV1_dct_level_05_rated_load.setVisibility(View.VISIBLE);
        TV1_dct_level_05s_rated_load.setVisibility(View.VISIBLE);
        TV1_dct_level_02_rated_load.setVisibility(View.VISIBLE);
        TV1_dct_level_02s_rated_load.setVisibility(View.VISIBLE);
        TV1_dct_number_of_turns.setVisibility(View.VISIBLE);
        TV1_dct_window_size.setVisibility(View.VISIBLE);
        TV1_dct_installation_dimensions.setVisibility(View.VISIBLE);
        TV1_dct_referenced_standards.setVisibility(View.VISIBLE);
        TV1_dct_source.setVisibility(View.VISIBLE);
        TV1_dct_notes.setVisibility(View.VISIBLE);

        // Value views are shown again as well; each pair is hidden below only if its value is
        // empty.
        TV2_id.setVisibility(View.VISIBLE);
        TV2_dct_specifications.setVisibility(View.VISIBLE);
        TV2_dct_voltage_level.setVisibility(View.VISIBLE);
        TV2_dct_model.setVisibility(View.VISIBLE);
        TV2_dct_current_ratio.setVisibility(View.VISIBLE);
        TV2_dct_level_1_rated_load.setVisibility(View.VISIBLE);
        TV2_dct_level_05_rated_load.setVisibility(View.VISIBLE);
        TV2_dct_level_05s_rated_load.setVisibility(View.VISIBLE);
        TV2_dct_level_02_rated_load.setVisibility(View.VISIBLE);
        TV2_dct_level_02s_rated_load.setVisibility(View.VISIBLE);
        TV2_dct_number_of_turns.setVisibility(View.VISIBLE);
        TV2_dct_window_size.setVisibility(View.VISIBLE);
        TV2_dct_installation_dimensions.setVisibility(View.VISIBLE);
        TV2_dct_referenced_standards.setVisibility(View.VISIBLE);
        TV2_dct_source.setVisibility(View.VISIBLE);
        TV2_dct_notes.setVisibility(View.VISIBLE);


        // An empty id hides its row. The id is never added to Share, unlike the fields below.
        if(Objects.equals(TV2_id.getText(),"")){//id
            TV1_id.setVisibility(View.GONE);
            TV2_id.setVisibility(View.GONE);
        }
        // Each non-empty value adds one line of label text plus value text: label "A" and value
        // "B" add "AB\n". An empty value hides both views of the row.
        if(Objects.equals(TV2_dct_specifications.getText(),"")){//规格
            TV1_dct_specifications.setVisibility(View.GONE);
            TV2_dct_specifications.setVisibility(View.GONE);
        }else{Share += TV1_dct_specifications.getText().toString() +TV2_dct_specifications.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_voltage_level.getText(),"")){//电压等级
            TV1_dct_voltage_level.setVisibility(View.GONE);
            TV2_dct_voltage_level.setVisibility(View.GONE);
        }else{Share += TV1_dct_voltage_level.getText().toString() +TV2_dct_voltage_level.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_model.getText(),"")){//型号
            TV1_dct_model.setVisibility(View.GONE);
            TV2_dct_model.setVisibility(View.GONE);
        }else{Share += TV1_dct_model.getText().toString() +TV2_dct_model.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_current_ratio.getText(),"")){//电流比
            TV1_dct_current_ratio.setVisibility(View.GONE);
            TV2_dct_current_ratio.setVisibility(View.GONE);
        }else{Share += TV1_dct_current_ratio.getText().toString() +TV2_dct_current_ratio.getText().toString()+ "\n";}
        // The remaining rows follow the same rule, so Share lists the non-empty fields in display
        // order.
        if(Objects.equals(TV2_dct_level_1_rated_load.getText(),"")){
            TV1_dct_level_1_rated_load.setVisibility(View.GONE);
            TV2_dct_level_1_rated_load.setVisibility(View.GONE);
        }else{Share += TV1_dct_level_1_rated_load.getText().toString() +TV2_dct_level_1_rated_load.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_level_05_rated_load.getText(),"")){
            TV1_dct_level_05_rated_load.setVisibility(View.GONE);
            TV2_dct_level_05_rated_load.setVisibility(View.GONE);
        }else{Share += TV1_dct_level_05_rated_load.getText().toString() +TV2_dct_level_05_rated_load.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_level_05s_rated_load.getText(),"")){
            TV1_dct_level_05s_rated_load.setVisibility(View.GONE);
            TV2_dct_level_05s_rated_load.setVisibility(View.GONE);
        }else{Share += TV1_dct_level_05s_rated_load.getText().toString() +TV2_dct_level_05s_rated_load.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_level_02_rated_load.getText(),"")){
            TV1_dct_level_02_rated_load.setVisibility(View.GONE);
            TV2_dct_level_02_rated_load.setVisibility(View.GONE);
        }else{Share += TV1_dct_level_02_rated_load.getText().toString() +TV2_dct_level_02_rated_load.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_level_02s_rated_load.getText(),"")){
            TV1_dct_level_02s_rated_load.setVisibility(View.GONE);
            TV2_dct_level_02s_rated_load.setVisibility(View.GONE);
        }else{Share += TV1_dct_level_02s_rated_load.getText().toString() +TV2_dct_level_02s_rated_load.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_number_of_turns.getText(),"")){
            TV1_dct_number_of_turns.setVisibility(View.GONE);
            TV2_dct_number_of_turns.setVisibility(View.GONE);
        }else{Share += TV1_dct_number_of_turns.getText().toString() +TV2_dct_number_of_turns.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_window_size.getText(),"")){
            TV1_dct_window_size.setVisibility(View.GONE);
            TV2_dct_window_size.setVisibility(View.GONE);
        }else{Share += TV1_dct_window_size.getText().toString() +TV2_dct_window_size.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_installation_dimensions.getText(),"")){
            TV1_dct_installation_dimensions.setVisibility(View.GONE);
            TV2_dct_installation_dimensions.setVisibility(View.GONE);
        }else{Share += TV1_dct_installation_dimensions.getText().toString() +TV2_dct_installation_dimensions.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_referenced_standards.getText(),"")){
            TV1_dct_referenced_standards.setVisibility(View.GONE);
            TV2_dct_referenced_standards.setVisibility(View.GONE);
        }else{Share += TV1_dct_referenced_standards.getText().toString() +TV2_dct_referenced_standards.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_source.getText(),"")){
            TV1_dct_source.setVisibility(View.GONE);
            TV2_dct_source.setVisibility(View.GONE);
        }else{Share += TV1_dct_source.getText().toString() +TV2_dct_source.getText().toString()+ "\n";}
        if(Objects.equals(TV2_dct_notes.getText(),"")){
            TV1_dct_notes.setVisibility(View.GONE);
            TV2_dct_notes.setVisibility(View.GONE);
        }else{Share += TV1_dct_notes.getText().toString() +TV2_dct_notes.getText().toString()+ "\n";}


    }//方法_接口

    /**
     * Only the two known type strings do anything; any other value loads no ad. The interstitial
     * close handler also calls this with "banner_ad".
     */
    private void loadAD(String shareMAD) {//广告加载
        switch (shareMAD) {
            case "banner_ad" :
                loadBannerAD();
                break;
            case "interstitial_ad" :
                showInterstitialAD();
                break;
        }

    }//方法_接口

    private void loadBannerAD() {
        // Creates a new BannerAD each time it is called, replacing the reference onDestroy will
        // release.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_POSITION_ID");// todo: 替换参数中对应的 PositionId
        // The listener callbacks are empty, so a banner that fails to load just leaves the
        // container empty.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onADExposure() {//广告曝光

            }

            @Override
            public void onADClosed() {//广告关闭

            }

            @Override
            public void onADClicked() {//广告被点击

            }

            @Override
            public void onFailed(ADError error) {//广告渲染失败

            }

            @Override
            public void onSuccess() {//广告渲染成功

            }
        });
        // The banner is placed in the FrameLayout found in onCreate.
        mBannerAD.loadAD(mContainerFl);
    }//广告

    private void showInterstitialAD() {
        // The ad is loaded first and shown only from onADLoaded.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_POSITION_ID");// todo: 替换参数中对应的 PositionId
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onADLoaded() {//广告加载成功
                // Shows the interstitial as soon as it has loaded, which can happen after onCreate
                // has returned.
                mInterstitialAD.showAD();//展示广告
            }

            @Override
            public void onSuccess() {//广告渲染成功
            }

            @Override
            public void onADExposure() {//广告曝光
            }

            @Override
            public void onADClicked() {//广告被点击
            }

            @Override
            public void onADClosed() {//广告关闭
                // After the interstitial closes, a banner follows only when Ad_Utils approves
                // "AD_Banner" for this activity.
                if(Ad_Utils.AD_net_VS_loc_Method(SecondDeviceCurrentTransformer.this,"AD_Banner")){//判断是否加载Banner广告
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onFailed(ADError error) {//广告加载失败
                // A failed interstitial is only logged and no banner follows it.
                Log.e("=====", error.toString());
            }
        });
        mInterstitialAD.load();//加载参数中对应的 PositionId 广告
    }//广告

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
    }//广告
}
