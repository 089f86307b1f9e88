/*
 * Shows one I-beam hardware record picked from a server-supplied list, and lets the user share
 * that record as text. onCreate takes the hardware type from SecondHardware.mHardware. getSpi
 * posts that type, waits on the UI thread for the "#f#"-separated reply and fills the spinner with
 * it. Each selection parses the entry's leading id and calls getTV, which posts that id, fills the
 * value views, hides empty rows and rebuilds the Share text that onClick_Share sends. An
 * interstitial ad loads at start and a banner may follow once it closes; onDestroy releases both.
 */
package com.example.dqcs;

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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class SecondHardwareIBeamSelect extends AppCompatActivity {

    private static final String TAG = "SecondHardwareIBeamSelect 提示：";
    /**
     * Container for the banner ad. onCreate finds it before any ad loads, and loadBannerAD later
     * hands it to the banner.
     */
    private FrameLayout mContainerFl;
    /**
     * Kept in a field so onDestroy can destroy the banner; it stays null unless the interstitial's
     * close callback actually loads a banner.
     */
    private BannerAD mBannerAD;
    /**
     * Set by showInterstitialAD and destroyed in onDestroy; onADLoaded reads it to show the ad
     * once loading finishes.
     */
    private InterstitialAD mInterstitialAD;
    /**
     * Hardware type sent as the query for the model list. onCreate copies it once from
     * SecondHardware.mHardware, so it holds whatever that field contained when this page opened.
     */
    String Hardware = "";
    /**
     * Shareable text built by getTV from the shown record, one line per non-empty field. An empty
     * value means no record is loaded, and onClick_Share checks for that before sharing.
     */
    String Share = "";
    /**
     * Holds the model list. getSpi sets its adapter, so onCreate must find this view before
     * calling getSpi.
     */
    private Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hardware_i_beam_select);
        mContainerFl = findViewById(R.id.FL_mBannerAD);
        // Only the interstitial starts here; the banner is loaded later, from the interstitial's
        // close callback.
        loadAD("interstitial_ad");
        //返回按钮
        ImageButton btfh = findViewById(R.id.btfh);

        // The back button does the same as the system back key and closes this page.
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SecondHardwareIBeamSelect.super.onBackPressed();

            }
        });
        //打开时自动检测数据库
        if (DqcsPublic.PD_conn_Inter(this)) {
            if (DqcsPublic.mKG_shakedown_test) {
                // The reply goes into a one-element array because a local captured by the
                // anonymous Runnable must be effectively final. The array reference is final,
                // while its slot can still be written from the worker thread.
                String[] fwcount_ymCount = new String[1];
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String url = "https://dqcs-data.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=wj";

                        fwcount_ymCount[0] = DqcsPublic.phpGetReader(url);

                    }
                });
                thread.start();
            }

        } else {
            // Shown when the first network check fails; the list load below checks the network
            // again on its own.
            Toast toastCenter = Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT);
            toastCenter.show();
        }

        // Read before the network check, so Hardware is set even when nothing is fetched.
        Hardware = SecondHardware.mHardware;
        spinner = findViewById(R.id.spinner);
        // Without a connection the list is never fetched and no selection listener is attached.
        // The page then shows only the toast below.
        if (DqcsPublic.PD_conn_Inter(this)) {

            // The progress dialog opened here is closed only by the selection listener, once a
            // record has loaded.
            DqcsPublic.show_ProgressDialog(this);
        try {
            getSpi(Hardware);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available in Java, so the encoding exception cannot really occur; it
            // is only rethrown as unchecked to satisfy the signature.
            throw new RuntimeException(e);
        }


        // The listener is attached after getSpi has set the adapter and chosen entry 0. The
        // spinner reports that first selection when it lays out, so the first record loads without
        // a tap and the dialog above is hidden.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                String pdSelect = spinner.getItemAtPosition(position).toString();

                String select_id = "";

                // Entries take the form "<id>、<label>", and only the text before the first 、 is
                // kept, e.g. "12、xx" gives "12". That text, or the whole entry when it has no 、,
                // must parse as an int, or parseInt throws NumberFormatException. The one blank
                // entry of an empty reply loads nothing.
                if (pdSelect != null && pdSelect.contains("、")) {
                    String[] parts = pdSelect.split("\\、");
                    select_id = parts[0];
                } else {
                    select_id = pdSelect;
                }

                try {
                    if (!select_id.equals("")) getTV(Integer.parseInt(select_id));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }

                // The dialog is hidden after every selection, including the blank entry that loads
                // nothing, so it never stays open once the list has been shown.
                DqcsPublic.hide_ProgressDialog();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    } else{
        Toast toastCenter = Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT);
        toastCenter.show();
    }
}

    /**
     * Sends the current record wrapped in a fixed header and footer. Sharing needs both a network
     * connection and a non-empty Share, which only getTV fills; otherwise a toast names whichever
     * condition failed.
     */
    public void onClick_Share(View view) {


        if (DqcsPublic.PD_conn_Inter(this)) {
            if (!Share.equals("")) {
                DqcsPublic.Share("电气参数查询软件\n" +
                                ",点击链接下载获取更多其它设备材料参数\n" +
                                " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n\n" +
                                "本次分享参数内容如下：\n\n" +
                                "以下尺寸参数所对应的位置，请到APP内查看！\n\n" +
                                Share +
                                "\n电气参数查询软件\n" +
                                ",点击链接下载获取更多其它设备材料参数\n" +
                                " https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n"
                        , this);
            } else {
                Toast toastCenter = Toast.makeText(this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT);
                toastCenter.show();
            }
        } else {
            Toast toastCenter = Toast.makeText(this, "无网络，分享失败。", Toast.LENGTH_SHORT);
            toastCenter.show();
        }

    }

    /**
     * Fetches the model list for one hardware type and loads it into the spinner, blocking the
     * calling thread until the POST completes. The type is URL-encoded as UTF-8 before going into
     * the form body, so a space becomes "+" and non-ASCII text becomes %XX escapes.
     */
    public void getSpi(String hardware_type) throws UnsupportedEncodingException {

        String i_beam_hardware_type = URLEncoder.encode(hardware_type, StandardCharsets.UTF_8.toString());
        final String params = "i_beam_hardware_type_32=" + i_beam_hardware_type;
        final String[] i_beam_hardware_models = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://dqcs-data.example/sy_APK/date/hardware/i_beam_hardware_model.php";

                try {
                    i_beam_hardware_models[0] = DqcsPublic.phpPostReader(url, params);
                } catch (IOException e) {
                    // A failed request gives an empty list, as phpGetReader does, and the page's
                    // failure toast; the blank entry then loads nothing and closes the dialog.
                    i_beam_hardware_models[0] = "";
                    runOnUiThread(() -> Toast.makeText(SecondHardwareIBeamSelect.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show());
                }

            }
        });
        thread.start();

        try {
            // join() blocks the calling thread, here the UI thread, until the POST returns. That
            // wait is what makes i_beam_hardware_models[0] filled and visible to the split below.
            // Without it the split would run before the worker has assigned anything.
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Entries are separated by "#f#". For example, "1、A#f#2、B#f#" gives [1、A, 2、B], because
        // split drops trailing empty strings. An empty reply gives a single blank entry.
        String[] split = i_beam_hardware_models[0].split("#f#");


        // A resizable ArrayList lets the adapter's add and remove work; the list from
        // Arrays.asList is fixed-size and would reject them.
        ArrayList<CharSequence> data = new ArrayList<>(Arrays.asList(split));

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        // Picks the first entry, which the listener set in onCreate then loads through getTV.
        spinner.setSelection(0);
    }

    /**
     * Loads one record by numeric id and shows it. It follows the same blocking pattern as getSpi:
     * POST on a worker thread, join, then read the reply on the calling thread.
     */
    public void getTV(Integer id) throws UnsupportedEncodingException {
        // Share is cleared before the request. After an empty reply the earlier record stays on
        // screen, but Share stays empty and sharing reports that nothing is selected.
        Share = "";
        // A decimal int needs no escaping, so the encoded id matches its plain text, e.g. 12 gives
        // "12".
        String i_beam_hardware_id = URLEncoder.encode(String.valueOf(id), StandardCharsets.UTF_8.toString());
        final String params = "i_beam_hardware_id_33=" + i_beam_hardware_id;
        final String[] i_beam_hardware = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://dqcs-data.example/sy_APK/date/hardware/i_beam_hardware.php";

                try {
                    i_beam_hardware[0] = DqcsPublic.phpPostReader(url, params);
                } catch (IOException e) {
                    // An empty reply, as phpGetReader gives, leaves the record shown before.
                    i_beam_hardware[0] = "";
                    runOnUiThread(() -> Toast.makeText(SecondHardwareIBeamSelect.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show());
                }

            }
        });
        thread.start();


        try {
            // Same wait as in getSpi; the reply slot is read only after the worker has finished.
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (i_beam_hardware[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示
        // Each record is "#f#"-separated with fields at fixed positions 0 to 13, so the response
        // needs at least 14 fields. The -1 limit keeps trailing empty strings, so empty trailing
        // fields still give every index.
        String[] split = i_beam_hardware[0].split("#f#", -1);

        // Each TV1 view pairs with the TV2 value view of the same field. getTV never sets TV1
        // text; it only toggles TV1 visibility and reads its text as the prefix of each Share
        // line.
        TextView textViewTV1_id = findViewById(R.id.TV1_id);
        TextView textViewTV1_hardware_type = findViewById(R.id.TV1_hardware_type);
        TextView textViewTV1_hardware_model = findViewById(R.id.TV1_hardware_model);
        TextView textViewTV1_hardware_size_h = findViewById(R.id.TV1_hardware_size_h);
        TextView textViewTV1_hardware_size_b = findViewById(R.id.TV1_hardware_size_b);
        TextView textViewTV1_hardware_size_d = findViewById(R.id.TV1_hardware_size_d);
        TextView textViewTV1_hardware_size_t = findViewById(R.id.TV1_hardware_size_t);
        TextView textViewTV1_hardware_size_r = findViewById(R.id.TV1_hardware_size_r);
        TextView textViewTV1_hardware_size_r1 = findViewById(R.id.TV1_hardware_size_r1);
        TextView textViewTV1_hardware_size_s = findViewById(R.id.TV1_hardware_size_s);
        TextView textViewTV1_hardware_single_weight = findViewById(R.id.TV1_hardware_single_weight);
        TextView textViewTV1_hardware_refe_stan = findViewById(R.id.TV1_hardware_refe_stan);
        TextView textViewTV1_hardware_notes = findViewById(R.id.TV1_hardware_notes);
        // Shows the record's picture, chosen by the image name in field 11.
        ImageView IV_hardware_angle_Pic_URL = findViewById(R.id.IV_hardware_angle_Pic_URL);

        TextView textViewTV2_id = findViewById(R.id.TV2_id);
        TextView textViewTV2_hardware_type = findViewById(R.id.TV2_hardware_type);
        TextView textViewTV2_hardware_model = findViewById(R.id.TV2_hardware_model);
        TextView textViewTV2_hardware_size_h = findViewById(R.id.TV2_hardware_size_h);
        TextView textViewTV2_hardware_size_b = findViewById(R.id.TV2_hardware_size_b);
        TextView textViewTV2_hardware_size_d = findViewById(R.id.TV2_hardware_size_d);
        TextView textViewTV2_hardware_size_t = findViewById(R.id.TV2_hardware_size_t);
        TextView textViewTV2_hardware_size_r = findViewById(R.id.TV2_hardware_size_r);
        TextView textViewTV2_hardware_size_r1 = findViewById(R.id.TV2_hardware_size_r1);
        TextView textViewTV2_hardware_size_s = findViewById(R.id.TV2_hardware_size_s);
        TextView textViewTV2_hardware_single_weight = findViewById(R.id.TV2_hardware_single_weight);
        TextView textViewTV2_hardware_refe_stan = findViewById(R.id.TV2_hardware_refe_stan);
        TextView textViewTV2_hardware_notes = findViewById(R.id.TV2_hardware_notes);


        // Fields 0 to 10 go straight into the value views in display order. Field 11 names the
        // picture, and fields 12 and 13 are set after it.
        textViewTV2_id.setText(split[0]);
        textViewTV2_hardware_type.setText(split[1]);
        textViewTV2_hardware_model.setText(split[2]);
        textViewTV2_hardware_size_h.setText(split[3]);
        textViewTV2_hardware_size_b.setText(split[4]);
        textViewTV2_hardware_size_d.setText(split[5]);
        textViewTV2_hardware_size_t.setText(split[6]);
        textViewTV2_hardware_size_r.setText(split[7]);
        textViewTV2_hardware_size_r1.setText(split[8]);
        textViewTV2_hardware_size_s.setText(split[9]);
        textViewTV2_hardware_single_weight.setText(split[10]);

        if (split[11] == null) {
            IV_hardware_angle_Pic_URL.setImageResource(R.drawable.second_jj_wh_sj_cs);
        } else {
            // getIdentifier looks up a drawable by resource name and returns 0 when none exists. A
            // name not packaged in the app therefore falls back to the placeholder image below.
            int resourceId = getResources().getIdentifier(split[11], "drawable", getPackageName());
            if (resourceId > 0) {

                IV_hardware_angle_Pic_URL.setImageResource(getResources().getIdentifier(split[11], "drawable", "com.example.dqcs"));//需要为获取的类型图片名称

            } else {
                IV_hardware_angle_Pic_URL.setImageResource(R.drawable.second_jj_wu_sj_cs);
            }

        }

        textViewTV2_hardware_refe_stan.setText(split[12]);
        textViewTV2_hardware_notes.setText(split[13]);


        // Every row is made visible before the empty checks. A row hidden for an earlier record
        // shows again when the new record has a value for it.
        textViewTV1_id.setVisibility(View.VISIBLE);
        textViewTV1_hardware_type.setVisibility(View.VISIBLE);
        textViewTV1_hardware_model.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_h.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_b.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_d.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_t.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_r.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_r1.setVisibility(View.VISIBLE);
        textViewTV1_hardware_size_s.setVisibility(View.VISIBLE);
        textViewTV1_hardware_single_weight.setVisibility(View.VISIBLE);
        textViewTV1_hardware_refe_stan.setVisibility(View.VISIBLE);
        textViewTV1_hardware_notes.setVisibility(View.VISIBLE);

        textViewTV2_id.setVisibility(View.VISIBLE);
        textViewTV2_hardware_type.setVisibility(View.VISIBLE);
        textViewTV2_hardware_model.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_h.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_b.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_d.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_t.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_r.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_r1.setVisibility(View.VISIBLE);
        textViewTV2_hardware_size_s.setVisibility(View.VISIBLE);
        textViewTV2_hardware_single_weight.setVisibility(View.VISIBLE);
        textViewTV2_hardware_refe_stan.setVisibility(View.VISIBLE);
        textViewTV2_hardware_notes.setVisibility(View.VISIBLE);

        // The id row is hidden when empty, but unlike the other fields it is never added to Share.
        if (textViewTV2_id.getText().equals("")) {
            textViewTV1_id.setVisibility(View.GONE);//隐藏标题
            textViewTV2_id.setVisibility(View.GONE);
        }

        // Each remaining field is handled in display order. An empty value hides both its TV1 and
        // TV2 views; otherwise Share gains TV1 text + value + newline. For example, a TV1 text
        // "M:" with model "I10" appends "M:I10\n".
        if (textViewTV2_hardware_type.getText().equals("")) {
            textViewTV1_hardware_type.setVisibility(View.GONE);//隐藏标题
            textViewTV2_hardware_type.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_type.getText().toString() + textViewTV2_hardware_type.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_model.getText().equals("")) {
            textViewTV1_hardware_model.setVisibility(View.GONE);
            textViewTV2_hardware_model.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_model.getText().toString() + textViewTV2_hardware_model.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_h.getText().equals("")) {
            textViewTV1_hardware_size_h.setVisibility(View.GONE);
            textViewTV2_hardware_size_h.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_h.getText().toString() + textViewTV2_hardware_size_h.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_b.getText().equals("")) {
            textViewTV1_hardware_size_b.setVisibility(View.GONE);
            textViewTV2_hardware_size_b.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_b.getText().toString() + textViewTV2_hardware_size_b.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_d.getText().equals("")) {
            textViewTV1_hardware_size_d.setVisibility(View.GONE);
            textViewTV2_hardware_size_d.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_d.getText().toString() + textViewTV2_hardware_size_d.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_t.getText().equals("")) {
            textViewTV1_hardware_size_t.setVisibility(View.GONE);
            textViewTV2_hardware_size_t.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_t.getText().toString() + textViewTV2_hardware_size_t.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_r.getText().equals("")) {
            textViewTV1_hardware_size_r.setVisibility(View.GONE);
            textViewTV2_hardware_size_r.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_r.getText().toString() + textViewTV2_hardware_size_r.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_r1.getText().equals("")) {
            textViewTV1_hardware_size_r1.setVisibility(View.GONE);
            textViewTV2_hardware_size_r1.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_r1.getText().toString() + textViewTV2_hardware_size_r1.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_size_s.getText().equals("")) {
            textViewTV1_hardware_size_s.setVisibility(View.GONE);
            textViewTV2_hardware_size_s.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_size_s.getText().toString() + textViewTV2_hardware_size_s.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_single_weight.getText().equals("")) {
            textViewTV1_hardware_single_weight.setVisibility(View.GONE);
            textViewTV2_hardware_single_weight.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_single_weight.getText().toString() + textViewTV2_hardware_single_weight.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_refe_stan.getText().equals("")) {
            textViewTV1_hardware_refe_stan.setVisibility(View.GONE);
            textViewTV2_hardware_refe_stan.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_refe_stan.getText().toString() + textViewTV2_hardware_refe_stan.getText().toString() + "\n";
        }
        if (textViewTV2_hardware_notes.getText().equals("")) {
            textViewTV1_hardware_notes.setVisibility(View.GONE);
            textViewTV2_hardware_notes.setVisibility(View.GONE);
        } else {
            Share = Share + textViewTV1_hardware_notes.getText().toString() + textViewTV2_hardware_notes.getText().toString() + "\n";
        }


    }
//广告代码
    private void loadAD(String ad_type) {
        // Only "interstitial_ad" and "banner_ad" load anything; any other type falls through the
        // switch and does nothing.
        switch (ad_type) {
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
        }
    }

    /**
     * Builds the banner with its slot id, registers callbacks that do nothing, and loads it into
     * mContainerFl, which onCreate must already have found.
     */
    private void loadBannerAD() {
        mBannerAD = new BannerAD(this, "57051");
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onADExposure() {//广告曝光

            }

            @Override
            public void onADClicked() {//广告点击

            }

            @Override
            public void onADClosed() {//广告关闭

            }

            @Override
            public void onSuccess() {//加载成功

            }

            @Override
            public void onFailed(ADError error) {//加载失败

            }
        });
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * Nothing is shown when the ad is created. The ad appears from onADLoaded once load()
     * completes, and closing it may lead on to the banner.
     */
    private void showInterstitialAD() {
        mInterstitialAD = new InterstitialAD(this, "57064");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onADExposure() {
                //广告曝光
            }

            @Override
            public void onADClicked() {
                //广告点击
            }

            @Override
            public void onADClosed() {
                //广告关闭
                if (Ad_Utils.AD_net_VS_loc_Method(SecondHardwareIBeamSelect.this, "AD_Banner")) {
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onADLoaded() {
                //加载成功
                mInterstitialAD.showAD();
            }

            @Override
            public void onSuccess() {
                //渲染成功
            }

            @Override
            public void onFailed(ADError error) {
                //  加载失败
                Log.e("=====",error.toString());
            }
        });
        mInterstitialAD.load();
    }



    @Override
    protected void onDestroy() {
        // Destroys whichever ads were created and clears their fields. The null checks matter
        // because the banner exists only if the interstitial closed and the Ad_Utils check allowed
        // it.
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
