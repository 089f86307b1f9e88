/*
 * Screen that fetches lists from a server, lets the user pick a chemical name and then a model,
 * shows the chosen record's fields in label/value text view pairs, and can share those fields as
 * text. onCreate may load an ad first and then, when a network is present, fetches the name list
 * and wires the two buttons. The name chooser sets Pm_Chemical_Name, the model button fetches the
 * models for that name and opens a second chooser, and a pick there calls getTV with the item's
 * id. The name, model and record fetches run DqcsPublic.phpGetReader on a worker thread that the
 * UI thread joins, then split the reply on "#f#". getTV also rebuilds Share, which onClick_Share
 * sends.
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

import java.util.Arrays;

public class SecondPipeMater extends AppCompatActivity {
    /**
     * Prefix for log output; get_pm_model_show_List puts it in both the tag and the message.
     */
    private static final String TAG = "SecondPipeMater \u63D0\u793A\uFF1A";
    /**
     * Container the banner loads into, so it must be looked up in onCreate before loadAD can run.
     */
    private FrameLayout mContainerFl;
    /**
     * Kept so onDestroy can destroy the banner; stays null when no banner was created.
     */
    private BannerAD mBannerAD;
    private InterstitialAD mInterstitialAD;//\u63D2\u5C4F\u5E7F\u544A

    /**
     * Text built by getTV from each non-empty field except the id; while it is empty,
     * onClick_Share refuses to share.
     */
    String Share = "" ;

    /**
     * Kept as fields so the item-click listeners, created before their dialog exists, can dismiss
     * the dialog that holds them.
     */
    private AlertDialog Ad_pm_model, Ad_Pm_Chemical_Name;
    String pm_model = "",pm_model_id = "";
    /**
     * Empty until a name is picked in the first chooser; the model button refuses to fetch while
     * it is empty.
     */
    String Pm_Chemical_Name = "";
    /**
     * Chooser items. The name array stays null until get_pipe_chemical_name fills it, so the name
     * chooser depends on that call in onCreate. The model array starts as one blank entry, so its
     * chooser shows a single empty row before any fetch.
     */
    String getPhpXL_pipeMater_pm_chemical_name[],  //\u5C3A\u5BF8\u53C2\u6570\u4E91\u7AEF\u6570\u636E
            getPhpXL_pipeMater_pm_model[] = {""};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_pipe_mater);
        mContainerFl = findViewById(R.id.FL_mBannerAD);

        // The ad switch and ad type come from DqcsCommonVariableGroupClass; loadAD runs only when
        // the switch is true, and a type it does not know loads nothing.
        boolean[] mShowAD = {false};
        String[] adType = new String[1];
        //\u83B7\u53D6\u5E7F\u544A\u5F00\u5173
        DqcsCommonVariableGroupClass pp=new DqcsCommonVariableGroupClass(this);
        mShowAD[0]=pp.get_tmp_AD();
        adType[0]=pp.get_AD_type();
        if(mShowAD[0])   loadAD(adType[0]);//\u663E\u793A\u5E7F\u544A

        // getActiveNetworkInfo returns null when no network is active; this one value gates both
        // the background request below and the list setup further down.
        ConnectivityManager conn = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        if(networkInfo==null){
            Toast.makeText(this, "\u83B7\u53D6\u6570\u636E\u5E93\u5931\u8D25\uFF01\u8BF7\u68C0\u67E5\u60A8\u7684\u624B\u673A\u7F51\u7EDC\u540E\u91CD\u8BD5\u3002", Toast.LENGTH_SHORT).show();
        }else{// \u5BF9\u901A\u7528\u7248\u672C\u8FDB\u884C\u6548\u9A8C\u6D4B\u8BD5
            // When DqcsPublic.mKG_shakedown_test is set, this request runs on a thread that is not
            // joined, so onCreate goes on without waiting for the reply.
            if(DqcsPublic.mKG_shakedown_test){
                final String[] fwcount_ymCount = new String[1];
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_ymCount[0]= DqcsPublic.phpGetReader("https://dqcs-server.example/sy_APK/date/fwcount_ymCount.php?fwcount_ymCount=gc");
                    }
                }).start();

            }
        }

        ImageButton btfh = findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if(networkInfo==null){
            Toast.makeText(this, "\u83B7\u53D6\u6570\u636E\u5E93\u5931\u8D25\uFF01\u8BF7\u68C0\u67E5\u60A8\u7684\u624B\u673A\u7F51\u7EDC\u540E\u91CD\u65B0\u8FD0\u884C\u8F6F\u4EF6\u3002", Toast.LENGTH_SHORT).show();
        }else{

            // Shown here and hidden at the end of get_pipe_chemical_name, which blocks until the
            // reply arrives.
            DqcsPublic.show_ProgressDialog(this);

            // Fills the name array before the buttons are wired, so the name chooser has items
            // when first opened.
            get_pipe_chemical_name();

            // The buttons get listeners only when a network was found at start.
            Button btn_chemical_name = findViewById(R.id.Btn_pm_chemical_name),
                    btn_model = findViewById(R.id.Btn_pm_model);

            btn_chemical_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    get_Pm_Chemical_Name_show_List();
                }
            });

            btn_model.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(Pm_Chemical_Name.equals("")){
                        Toast.makeText(SecondPipeMater.this, "\u4F60\u8FD8\u6CA1\u6709\u5316\u5B66\u540D\u79F0\uFF01", Toast.LENGTH_LONG).show();
                    } else{
                        // get_pm_model waits for the reply and hides the waiting dialog itself, so
                        // it is shown again here for the chooser, whose dismiss listener hides it.
                        DqcsPublic.show_ProgressDialog(SecondPipeMater.this);
                        get_pm_model();
                        DqcsPublic.show_ProgressDialog(SecondPipeMater.this);
                        get_pm_model_show_List();
                    }
                }
            });
        }
    }

    /**
     * Checks the connection with DqcsPublic.PD_conn_Inter first, then needs a non-empty Share. The
     * message puts Share between two copies of the same fixed header text and store link.
     */
    public void onClick_Share(View view) {

        if (DqcsPublic.PD_conn_Inter(this)){
            if (!Share.equals("")) {
                DqcsPublic.Share("\u7535\u6C14\u53C2\u6570\u67E5\u8BE2\u8F6F\u4EF6\n,\u70B9\u51FB\u94FE\u63A5\u4E0B\u8F7D\u83B7\u53D6\u66F4\u591A\u5176\u5B83\u8BBE\u5907\u6750\u6599\u53C2\u6570\n " +
                        "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n" +
                        "\n\u672C\u6B21\u5206\u4EAB\u53C2\u6570\u5185\u5BB9\u5982\u4E0B\uFF1A\n" +
                        "\n\u4EE5\u4E0B\u5C3A\u5BF8\u53C2\u6570\u6240\u5BF9\u5E94\u7684\u4F4D\u7F6E\uFF0C\u8BF7\u5230APP\u5185\u67E5\u770B\uFF01\n" +
                        "\n" + Share+
                        "\n\u7535\u6C14\u53C2\u6570\u67E5\u8BE2\u8F6F\u4EF6\n,\u70B9\u51FB\u94FE\u63A5\u4E0B\u8F7D\u83B7\u53D6\u66F4\u591A\u5176\u5B83\u8BBE\u5907\u6750\u6599\u53C2\u6570\n " +
                        "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs \n", this);
            } else {
                Toast.makeText(this, "\u8BF7\u9009\u62E9\u9700\u8981\u5206\u4EAB\u7684\u8BBE\u5907\u6750\u6599\u540E\u518D\u8FDB\u884C\u5206\u4EAB\uFF01", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "\u65E0\u7F51\u7EDC\uFF0C\u5206\u4EAB\u5931\u8D25\u3002", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new chooser from the current model array on each call, so it has to run after
     * get_pm_model to list the models for the chosen name.
     */
    public void get_pm_model_show_List(){
        Log.e(TAG, TAG + "get_pm_model_show_List:140 \u6267\u884C\u4E86"+ Arrays.toString(getPhpXL_pipeMater_pm_model));
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("\u8BF7\u9009\u62E9\u7BA1\u6750\u578B\u53F7");
        builder.setItems(getPhpXL_pipeMater_pm_model, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                Toast.makeText(SecondPipeMater.this, getPhpXL_pipeMater_pm_model[i], Toast.LENGTH_SHORT ).show();

                // Each model item starts with its id, followed by a U+3001 separator. Only that
                // first part is passed to getTV. The one blank item of an empty list loads nothing.
                String[] fields = getPhpXL_pipeMater_pm_model[i].split("\u3001");
                // For example, an item "12<U+3001>PE100" gives id "12"; an item with no separator
                // gives the whole item as the id.
                pm_model_id=fields[0];

                if (!pm_model_id.equals("")) getTV(pm_model_id);//\u83B7\u53D6\u53C2\u6570

                // Dismissing fires the dismiss listener below, which hides the waiting dialog.
                Ad_pm_model.dismiss();//\u9000\u51FA\u5BF9\u8BDD\u6846

            }
        });
        // However the list closes (a choice, Back or a touch outside), the waiting dialog shown
        // before it goes too.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DqcsPublic.hide_ProgressDialog();
            }
        });
        Ad_pm_model=builder.create();
        Ad_pm_model.show();
    }

    /**
     * A pick here only stores the name; nothing is fetched until the model button is pressed.
     * Unlike the model chooser, no waiting dialog is involved.
     */
    public void get_Pm_Chemical_Name_show_List(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("\u8BF7\u9009\u62E9\u5316\u5B66\u540D\u79F0");
        builder.setItems(getPhpXL_pipeMater_pm_chemical_name, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(SecondPipeMater.this, getPhpXL_pipeMater_pm_chemical_name[i], Toast.LENGTH_SHORT ).show();
                Pm_Chemical_Name = getPhpXL_pipeMater_pm_chemical_name[i];//\u83B7\u53D6\u5316\u5B66\u540D\u79F0
                Ad_Pm_Chemical_Name.dismiss();//\u9000\u51FA\u5BF9\u8BDD\u6846
            }
        });
        Ad_Pm_Chemical_Name=builder.create();
        Ad_Pm_Chemical_Name.show();
    }

    /**
     * The request runs on a worker thread that is joined at once, so the UI thread waits here for
     * the reply. The one-element local array carries the result out of the runnable. An interrupt
     * while waiting is rethrown as a RuntimeException.
     */
    public void get_pipe_chemical_name( ){

        // This local shadows the field of the same name; only the assignment through this below
        // writes the field.
        String getPhpXL_pipeMater_pm_chemical_name[] = new String[1];
        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                getPhpXL_pipeMater_pm_chemical_name[0]= DqcsPublic.phpGetReader("https://dqcs-server.example/sy_APK/date/pipeMater_pm_chemical_name.php");
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // split without a limit drops trailing empty strings: "A#f#B#f#" gives ["A", "B"], while
        // an empty reply gives [""], a single blank item.
        this.getPhpXL_pipeMater_pm_chemical_name = getPhpXL_pipeMater_pm_chemical_name[0].split("#f#");

        DqcsPublic.hide_ProgressDialog();//\u9000\u51FA\u7B49\u5F85\u5BF9\u8BDD\u6846
    }

    /**
     * Same wait-and-split pattern as get_pipe_chemical_name, but the URL carries the chosen
     * chemical name.
     */
    public void get_pm_model( ){

        String getPhpXL_pipeMater_pm_model[] = new String[1];
        // The chemical name is URL-encoded, so spaces or reserved characters in it stay part of
        // the name.
        String  mURL="https://dqcs-server.example/sy_APK/date/pipeMater_pm_model.php?pipeMater_pm_chemical_name="
                +DqcsPublic.urlEncode(Pm_Chemical_Name);
        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                getPhpXL_pipeMater_pm_model[0]= DqcsPublic.phpGetReader(mURL);
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // A reply with no models leaves one blank row, which get_pm_model_show_List ignores when
        // it is picked.
        this.getPhpXL_pipeMater_pm_model = getPhpXL_pipeMater_pm_model[0].split("#f#");

        DqcsPublic.hide_ProgressDialog();//\u9000\u51FA\u7B49\u5F85\u5BF9\u8BDD\u6846
    }

    /**
     * Share is cleared before the request. After an empty reply the views keep the previous
     * record, Share stays empty, and sharing is refused.
     */
    public void getTV(String pid){

        Share="";
        final String[] getPhpXL_pipeMater = new String[1];
        String  mURL="https://dqcs-server.example/sy_APK/date/pipeMater.php?pipeMater_id="+pid;
        Thread t_php=new Thread(new Runnable() {
            @Override
            public void run() {
                getPhpXL_pipeMater[0]= DqcsPublic.phpGetReader(mURL);
            }
        });
        t_php.start();
        try {
            t_php.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (getPhpXL_pipeMater[0].equals("")) return;//请求失败时回复为空，没有可显示的记录，保留原来的显示

        // The -1 limit keeps trailing empty fields, so a reply ending in "#f#" still yields ten
        // entries with a blank remark rather than nine. The reads below use indexes 0 to 9, so the
        // reply needs ten fields, which means nine separators.
        String[] PL_Data = getPhpXL_pipeMater[0].split("#f#", -1);

        TextView tv1_id = findViewById( R.id.TV1_id),
                tv1_pm_chemical_name = findViewById( R.id.TV1_pm_chemical_name),
                tv1_pm_other_name = findViewById( R.id.TV1_pm_other_name),
                tv1_pm_model = findViewById( R.id.TV1_pm_model),
                tv1_pm_english_abbrev = findViewById( R.id.TV1_pm_english_abbrev),
                tv1_pm_nom_out_diam = findViewById( R.id.TV1_pm_nom_out_diam),
                tv1_pm_nom_inner_diam = findViewById( R.id.TV1_pm_nom_inner_diam),
                tv1_pm_nom_wall_thick = findViewById( R.id.TV1_pm_nom_wall_thick),
                tv1_pm_nom_length1 = findViewById( R.id.TV1_pm_nom_length1),
                tv1_pm_remark = findViewById( R.id.TV1_pm_remark),

                tv2_id = findViewById( R.id.TV2_id),
                tv2_pm_chemical_name = findViewById( R.id.TV2_pm_chemical_name),
                tv2_pm_other_name = findViewById( R.id.TV2_pm_other_name),
                tv2_pm_model = findViewById( R.id.TV2_pm_model),
                tv2_pm_english_abbrev = findViewById( R.id.TV2_pm_english_abbrev),
                tv2_pm_nom_out_diam = findViewById( R.id.TV2_pm_nom_out_diam),
                tv2_pm_nom_inner_diam = findViewById( R.id.TV2_pm_nom_inner_diam),
                tv2_pm_nom_wall_thick = findViewById( R.id.TV2_pm_nom_wall_thick),
                tv2_pm_nom_length1 = findViewById( R.id.TV2_pm_nom_length1),
                tv2_pm_remark = findViewById( R.id.TV2_pm_remark);

        // Values go to the tv2 views; each tv1 view is the matching label, and its text comes from
        // the layout.
        tv2_id.setText(PL_Data[0]);//\u4E3B\u952EID
        tv2_pm_chemical_name.setText(PL_Data[1]);//\u5316\u5B66\u540D\u79F0
        tv2_pm_other_name.setText(PL_Data[2]);//\u5176\u5B83\u540D\u79F0
        tv2_pm_model.setText(PL_Data[3]);//\u7BA1\u6750\u578B\u53F7
        tv2_pm_english_abbrev.setText(PL_Data[4]);//\u82F1\u6587\u7F29\u7565
        tv2_pm_nom_out_diam.setText(PL_Data[5]);//\u7BA1\u4EF6\u5916\u5F84
        tv2_pm_nom_inner_diam.setText(PL_Data[6]);//\u7BA1\u4EF6\u5185\u5F84
        tv2_pm_nom_wall_thick.setText(PL_Data[7]);//\u7BA1\u58C1\u539A\u5EA6
        tv2_pm_nom_length1.setText(PL_Data[8]);//\u516C\u79F0\u957F\u5EA6
        tv2_pm_remark.setText(PL_Data[9]);//\u5907\u6CE8

        //\u663E\u793A\u6240\u6709TV
        tv1_id.setVisibility(View.VISIBLE);
        tv1_pm_chemical_name.setVisibility(View.VISIBLE);
        tv1_pm_other_name.setVisibility(View.VISIBLE);
        tv1_pm_model.setVisibility(View.VISIBLE);
        tv1_pm_english_abbrev.setVisibility(View.VISIBLE);
        tv1_pm_nom_out_diam.setVisibility(View.VISIBLE);
        tv1_pm_nom_inner_diam.setVisibility(View.VISIBLE);
        tv1_pm_nom_wall_thick.setVisibility(View.VISIBLE);
        tv1_pm_nom_length1.setVisibility(View.VISIBLE);
        tv1_pm_remark.setVisibility(View.VISIBLE);

        tv2_id.setVisibility(View.VISIBLE);
        tv2_pm_chemical_name.setVisibility(View.VISIBLE);
        tv2_pm_other_name.setVisibility(View.VISIBLE);
        tv2_pm_model.setVisibility(View.VISIBLE);
        tv2_pm_english_abbrev.setVisibility(View.VISIBLE);
        tv2_pm_nom_out_diam.setVisibility(View.VISIBLE);
        tv2_pm_nom_inner_diam.setVisibility(View.VISIBLE);
        tv2_pm_nom_wall_thick.setVisibility(View.VISIBLE);
        tv2_pm_nom_length1.setVisibility(View.VISIBLE);
        tv2_pm_remark.setVisibility(View.VISIBLE);

        // The id pair is hidden when empty but is never added to Share. Each other non-empty value
        // appends label text, value and a newline, so label "OD:" with value "32" adds "OD:32\n".
        if(tv2_id.getText().equals(""))  {  tv1_id.setVisibility(View.GONE);  tv2_id.setVisibility(View.GONE);  }//\u4E3B\u952EID
        if(tv2_pm_chemical_name.getText().equals(""))  {  tv1_pm_chemical_name.setVisibility(View.GONE);  tv2_pm_chemical_name.setVisibility(View.GONE);  }//\u5316\u5B66\u540D\u79F0
        else {
            Share = Share + tv1_pm_chemical_name.getText().toString() + tv2_pm_chemical_name.getText().toString() + "\n";
        }
        if(tv2_pm_other_name.getText().equals("")){ tv1_pm_other_name.setVisibility(View.GONE);  tv2_pm_other_name.setVisibility(View.GONE);  }//\u5176\u5B83\u540D\u79F0
        else{ Share = Share + tv1_pm_other_name.getText().toString()+ tv2_pm_other_name.getText().toString() + "\n"; }
        if(tv2_pm_model.getText().equals(""))  { tv1_pm_model.setVisibility(View.GONE);  tv2_pm_model.setVisibility(View.GONE);  }//\u7BA1\u6750\u578B\u53F7
        else{ Share = Share + tv1_pm_model.getText().toString() + tv2_pm_model.getText().toString() + "\n";  }

        if(tv2_pm_english_abbrev.getText().equals("")) { tv1_pm_english_abbrev.setVisibility(View.GONE);  tv2_pm_english_abbrev.setVisibility(View.GONE);  }//\u82F1\u6587\u7F29\u7565
        else{ Share = Share + tv1_pm_english_abbrev.getText().toString()+ tv2_pm_english_abbrev.getText().toString() + "\n";  }
        if(tv2_pm_nom_out_diam.getText().equals("")) { tv1_pm_nom_out_diam.setVisibility(View.GONE);  tv2_pm_nom_out_diam.setVisibility(View.GONE);  }//\u7BA1\u4EF6\u5916\u5F84
        else{ Share = Share + tv1_pm_nom_out_diam.getText().toString()+ tv2_pm_nom_out_diam.getText().toString() + "\n";}
        if(tv2_pm_nom_inner_diam.getText().equals("")) { tv1_pm_nom_inner_diam.setVisibility(View.GONE);  tv2_pm_nom_inner_diam.setVisibility(View.GONE);  }//\u7BA1\u4EF6\u5185\u5F84
        else{ Share = Share + tv1_pm_nom_inner_diam.getText().toString()+ tv2_pm_nom_inner_diam.getText().toString() + "\n";}
        if(tv2_pm_nom_wall_thick.getText().equals("")) { tv1_pm_nom_wall_thick.setVisibility(View.GONE);  tv2_pm_nom_wall_thick.setVisibility(View.GONE);  }//\u7BA1\u58C1\u539A\u5EA6
        else{ Share = Share + tv1_pm_nom_wall_thick.getText().toString()+ tv2_pm_nom_wall_thick.getText().toString() + "\n";}
        if(tv2_pm_nom_length1.getText().equals("")) { tv1_pm_nom_length1.setVisibility(View.GONE);  tv2_pm_nom_length1.setVisibility(View.GONE);  }//\u516C\u79F0\u957F\u5EA6
        else{ Share = Share + tv1_pm_nom_length1.getText().toString()+ tv2_pm_nom_length1.getText().toString() + "\n";}
        if(tv2_pm_remark.getText().equals(""))  {  tv1_pm_remark.setVisibility(View.GONE);  tv2_pm_remark.setVisibility(View.GONE);  }//\u5907\u6CE8
        else{ Share = Share + tv1_pm_remark.getText().toString()+ tv2_pm_remark.getText().toString() + "\n";}

        // The model chooser's dismiss listener also hides the waiting dialog, so it is hidden here
        // and again when that chooser closes.
        DqcsPublic.hide_ProgressDialog();//\u9000\u51FA\u7B49\u5F85\u5BF9\u8BDD\u6846
    }

    /**
     * "banner_ad" loads a banner into mContainerFl, "interstitial_ad" loads an interstitial, and
     * any other value loads nothing.
     */
    private void loadAD(String adType) {
        switch (adType){
            case "banner_ad":
                loadBannerAD();//\u663E\u793A\u6A2A\u5E45\u5E7F\u544A
                break;
            case "interstitial_ad":
                showInterstitialAD();//\u663E\u793A\u63D2\u5C4F\u5E7F\u544A
                break;
            default:
                break;
        }
    }

    private void loadBannerAD() {
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        // Every callback body is empty, so load success, failure and clicks change nothing on this
        // screen.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(ADError error) {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {

            }
        });
        mBannerAD.loadAD(mContainerFl);
    }

    /**
     * Loading is asynchronous and the ad shows only from onADLoaded. After it closes, a banner
     * follows when Ad_Utils.AD_net_VS_loc_Method returns true for "AD_Banner".
     */
    private void showInterstitialAD() {
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener(){
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(ADError error) {
                // A load failure is only logged; no banner is tried in its place.
                Log.e("=====",error.toString() );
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
                if (Ad_Utils.AD_net_VS_loc_Method(SecondPipeMater.this,"AD_Banner")) {
                    loadAD("banner_ad");
                }
            }
        });
        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // \u9700\u8981\u8C03\u7528destroy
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
