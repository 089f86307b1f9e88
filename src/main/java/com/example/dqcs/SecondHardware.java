/*
 * Shows a menu of steel profile buttons, stores the tapped profile's name in the static mHardware,
 * and opens a selection page for it. onCreate reads an ad flag and ad type through
 * DqcsCommonVariableGroupClass and, when the flag is set, shows an interstitial or banner ad. When
 * the network check passes and DqcsPublic.mKG_shakedown_test is on, it also sends a visit count
 * from a background thread. Seven buttons decide the ad flag and type for the next page, trying
 * interstitial before banner, save that choice, and open SecondHardwareTypeSelect; the two I-beam
 * buttons open SecondHardwareIBeamSelect instead. The ad objects are kept in fields so that
 * onDestroy can release them.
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

public class SecondHardware extends AppCompatActivity {
    /**
     * Each profile button writes this before its network check, so it changes even when the tap
     * ends in the no-network toast. Because it is public static, the value outlives this activity
     * instance and can be read from any class.
     */
    public static String mHardware;//当前选中的型材名称,供下一页面读取.
    private static final String TAG = "SecondHardware 提示：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_second_hardware);

        // Banner ads render into this container, so the lookup must happen before loadAD is called
        // a few lines below.
        mContainerFl = findViewById(R.id.FL_mBannerAD);

        //读取上一页面保存的广告开关与广告类型.
        final boolean[] tmp_AD = new boolean[1];
        final String[] AD_type = new String[1];
        DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
        // The click handlers in this class write the same pair with Save_tmp_AD and Save_AD_type
        // before they start the next page.
        tmp_AD[0] = mDVG.get_tmp_AD();
        AD_type[0] = mDVG.get_AD_type();
        // When the flag is false, the stored type is ignored and no ad is requested.
        if (tmp_AD[0]) {
            // A type other than the two cases handled in loadAD shows nothing.
            loadAD(AD_type[0]);
        }

        // The connection check here only gates the visit report. Without a connection, a toast is
        // shown and the rest of onCreate still runs, and every button repeats the check when it is
        // tapped.
        if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
            // The visit report is sent only while this static switch is on.
            if (DqcsPublic.mKG_shakedown_test) {
                //后台线程上报页面访问计数.
                String fwcount_ymCount = "fwcount_ymCount=wj";
                // The one-element array lets the anonymous Runnable store the response into a
                // final local variable.
                final String[] fwcount_return = new String[1];
                // The request runs on a new thread, so onCreate does not wait for the network
                // call.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fwcount_return[0] = DqcsPublic.phpGetReader("https://stats.example/sy_APK/date/fwcount_ymCount.php?" + fwcount_ymCount);
                    }
                }).start();
            }
        } else {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }


        ImageButton mIB_btfh = findViewById(R.id.btfh);
        mIB_btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls AppCompatActivity's back handling through super, so an onBackPressed
                // override in this class would be bypassed.
                SecondHardware.super.onBackPressed();
            }
        });

        ImageButton mIB_Hardware_Equal_Angle = findViewById(R.id.IB_Hardware_Equal_Angle);
        mIB_Hardware_Equal_Angle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is stored first, so it is already set when the next page opens on any
                // of the three branches below.
                mHardware = "等边角钢";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    // The next page is chosen by asking AD_net_VS_loc_Method about
                    // "AD_Insert_Screen" first and then about "AD_Banner". If both return false,
                    // no ad is chosen. The page opens in all three cases; only the saved flag and
                    // type differ.
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        // The flag and type are written before startActivity is called, so the new
                        // activity's onCreate can read them as soon as it starts.
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        // Only the flag is written here. The stored type keeps its last value,
                        // which a reader such as onCreate above skips while the flag is false.
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    // No page is opened when offline, but mHardware has already been changed
                    // above.
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Hardware_UnEqual_Angle = findViewById(R.id.IB_Hardware_UnEqual_Angle);
        mIB_Hardware_UnEqual_Angle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same flow as the equal-angle handler; only the stored name
                // differs.
                mHardware = "不等边角钢";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Hardware_Flat_Steel = findViewById(R.id.IB_Hardware_Flat_Steel);
        mIB_Hardware_Flat_Steel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same ad choice and target page as the angle buttons, with the flat
                // steel name.
                mHardware = "扁钢";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Round_Steel = findViewById(R.id.IB_Round_Steel);
        mIB_Round_Steel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same ad choice and target page as the angle buttons, with the round
                // steel name.
                mHardware = "圆钢";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Square_Steel = findViewById(R.id.IB_Square_Steel);
        mIB_Square_Steel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same ad choice and target page as the angle buttons, with the square
                // steel name.
                mHardware = "方钢";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Galvanized_Steel_Pipe = findViewById(R.id.IB_Galvanized_Steel_Pipe);
        mIB_Galvanized_Steel_Pipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same ad choice and target page as the angle buttons, with the
                // galvanized pipe name.
                mHardware = "镀锌钢管";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Steel_Pipe = findViewById(R.id.IB_Steel_Pipe);
        mIB_Steel_Pipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same ad choice and target page as the angle buttons, with the welded
                // pipe name.
                mHardware = "焊接钢管";
                DqcsCommonVariableGroupClass mDVG = new DqcsCommonVariableGroupClass(SecondHardware.this);
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Insert_Screen") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("interstitial_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true) {
                        mDVG.Save_tmp_AD(true);
                        mDVG.Save_AD_type("banner_ad");
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    } else {
                        mDVG.Save_tmp_AD(false);
                        Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                        startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Ordinary_I_beam = findViewById(R.id.IB_Ordinary_I_beam);
        mIB_Ordinary_I_beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The I-beam buttons go to SecondHardwareIBeamSelect and write no ad flag or type.
                // The stored pair stays as it was last saved by another handler or screen.
                mHardware = "普通工字钢";
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    Intent mIntent = new Intent(SecondHardware.this, SecondHardwareIBeamSelect.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Light_I_beam = findViewById(R.id.IB_Light_I_beam);
        mIB_Light_I_beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This has the same flow as the ordinary I-beam button; only the stored name
                // differs.
                mHardware = "轻型工字钢";
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    Intent mIntent = new Intent(SecondHardware.this, SecondHardwareIBeamSelect.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton mIB_Rebar = findViewById(R.id.IB_Rebar);
        mIB_Rebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the same page as the seven buttons above but skips the ad choice. The
                // stored flag and type therefore keep whatever values were saved last.
                mHardware = "螺纹钢";
                if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
                    Intent mIntent = new Intent(SecondHardware.this, SecondHardwareTypeSelect.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(SecondHardware.this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * It is public and takes a View parameter, which is the signature a layout's android:onClick
     * attribute needs.
     */
    public void onClick_Share(View view) {
        // Sharing is refused when the connection check fails, and a toast is shown instead.
        if (DqcsPublic.PD_conn_Inter(SecondHardware.this) == true) {
            DqcsPublic.Share("电气参数查询软件\n" + "," + "点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ", SecondHardware.this);
        } else {
            Toast.makeText(SecondHardware.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This is assigned in onCreate; loadBannerAD renders the banner inside it.
     */
    private FrameLayout mContainerFl;
    /**
     * It stays null until loadBannerAD runs. onDestroy destroys it only if it is non-null.
     */
    private BannerAD mBannerAD;
    /**
     * It stays null until showInterstitialAD runs. onDestroy destroys it only if it is non-null.
     */
    private InterstitialAD mInterstitialAD;

    /**
     * This dispatches on the type string saved by the click handlers; any other value falls into
     * the empty default. A null type throws NullPointerException, because a switch on a String
     * calls hashCode on it.
     */
    private void loadAD(String type) {
        switch (type) {
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
            default:
        }
    }

    private void loadBannerAD() {
        // It is created with this activity as context. The field keeps the instance so onDestroy
        // can call destroy on it.
        mBannerAD = new BannerAD(this, "YOUR_BANNER_AD_ID");
        // Every callback is empty, so a failed load leaves the container blank with no message or
        // log.
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
                // banner广告加载成功
            }

            @Override
            public void onFailed(ADError error) {
                // banner广告加载失败
            }

            @Override
            public void onADExposure() {
                // banner广告曝光
            }

            @Override
            public void onADClicked() {
                // banner广告点击
            }

            @Override
            public void onADClosed() {
                // banner广告关闭
            }
        });
        // The ad loads into the container looked up in onCreate. On the path from onCreate, loadAD
        // runs after that lookup.
        mBannerAD.loadAD(mContainerFl);
    }

    private void showInterstitialAD() {
        // Loading and showing are split: load() at the end of this method starts the request, and
        // onADLoaded shows the ad once it is ready.
        mInterstitialAD = new InterstitialAD(this, "YOUR_INTERSTITIAL_AD_ID");
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {
                // 拉取插屏广告成功
            }

            @Override
            public void onADLoaded() {
                // 加载完成展示广告
                mInterstitialAD.showAD();
            }

            @Override
            public void onFailed(ADError error) {
                // 插屏广告加载失败,错误信息：error.toString()
                Log.e("=====", error.toString());

            }

            @Override
            public void onADExposure() {
                // 插屏广告曝光
            }

            @Override
            public void onADClicked() {
                // 插屏广告点击
            }

            @Override
            public void onADClosed() {
                // 插屏广告关闭
                if (Ad_Utils.AD_net_VS_loc_Method(SecondHardware.this, "AD_Banner") == true){//判断插屏广告关闭后是否需要展示banner广告.
                    //插屏广告关闭后展示banner.
                    loadAD("banner_ad");//加载Banner广告,AD_type:interstitial_ad(插屏广告),banner_ad(banner广告).
                }
            }
        });
        // This starts the request; nothing is shown until onADLoaded fires.
        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        // Each ad is destroyed and its field set to null, which drops the references held by this
        // activity after it is torn down.
        super.onDestroy();
        //在onDestroy方法中调用banner广告实例的destroy方法，广告销毁
        if (mBannerAD != null) {
            mBannerAD.destroy();
            mBannerAD = null;
        }
        //在onDestroy方法中调用插屏广告实例的destroy方法，广告销毁
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
    }
}
