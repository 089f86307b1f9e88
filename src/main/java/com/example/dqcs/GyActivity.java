/*
 * Runs the app's "about" screen. On creation it loads a banner ad into a container, shows the
 * built-in version, and, when online, fetches the server's version string on a worker thread that
 * the UI thread joins before comparing. A mismatch reveals an update notice, and the update button
 * also depends on a network switch. The other buttons fetch text from the server the same way and
 * show it in one shared dialog field. The update button checks storage permission, queues a
 * DownloadManager download, and on completion verifies the archive's package and signatures before
 * launching the installer; onDestroy releases both ad objects.
 */
package com.example.dqcs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

import java.io.File;
import java.util.Arrays;

public class GyActivity extends AppCompatActivity {
    private static final String TAG = "GyActivity 提示："; // 设置日志的标签

    /**
     * Must be assigned before loadAD("banner_ad") runs, because loadBannerAD passes this container
     * to the ad's loadAD.
     */
    private FrameLayout mContainerFl; // 声明广告容器
    /**
     * Kept as fields so onDestroy can destroy whichever ads were created and null them.
     */
    private BannerAD mBannerAD; // 声明横幅广告
    private InterstitialAD mInterstitialAD; //插屏广告

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_gy);

        mContainerFl = findViewById(R.id.FL_mBannerAD); // 获取横幅广告容器布局
        // Runs after mContainerFl is found; reversing these two lines would hand a null container
        // to the banner ad.
        loadAD("banner_ad"); //调用查询广告方法，指定横幅广告code

        // 设置返回按钮的点击事件
        findViewById(R.id.btfh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理按钮点击事件，返回上一个页面
                onBackPressed();
            }
        });

        ((TextView) findViewById(R.id.TvVn)).setText("1.1.28"); //设置版号

        // 如果网络连接正常
        if (DqcsPublic.PD_conn_Inter(this)) {
            // The progress dialog stays up until the fetch is joined and the views are updated,
            // then it is hidden again further down.
            DqcsPublic.show_ProgressDialog(this);// 显示进度对话框

            // A one-element array because the anonymous Runnable can only capture effectively
            // final locals; the worker writes slot 0 and the UI thread reads it after join.
            final String[] VersionInformation_Version = new String[1]; // 创建字符串数组来存储返回的服务器软件版本号
            Thread ConnectServer_get_VersionInformation_Version = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 调用DqcsPublic中的php文件读取方法获取服务器上的版号
                    VersionInformation_Version[0] = DqcsPublic.phpGetReader(
                            "https://dqcs.example/sy_APK/date/VersionInformation_Version.php");
                }
            });
            ConnectServer_get_VersionInformation_Version.start();

            // 等待线程执行完成
            try {
                // join() makes the calling thread wait until the worker ends, so the value read
                // below is the one the worker wrote.
                ConnectServer_get_VersionInformation_Version.join();
            } catch (InterruptedException e) {
                // An interruption is rethrown unchecked, which ends onCreate with an exception
                // instead of going on with an empty result.
                throw new RuntimeException(e);
            }

            // 检查获取的版本信息
            TextView TV_WillApp_ver = findViewById(R.id.TV_WillApp_ver);
            TextView Tv_Update_rem = findViewById(R.id.Tv_Update_rem);
            Button Btn_netSt_Update_Switch = findViewById(R.id.Btn_netSt_Update_Switch);

            // Both views start hidden; only the mismatch branch below can reveal them, so a
            // matching version leaves no update UI.
            Tv_Update_rem.setVisibility(View.GONE); // 隐藏更新提示
            Btn_netSt_Update_Switch.setVisibility(View.GONE); // 隐藏更新按钮

            TV_WillApp_ver.setText(VersionInformation_Version[0]);

            // Compares the server text with the hard-coded version, e.g. "1.1.29" shows the notice
            // while "1.1.28" keeps it hidden.
            if (TV_WillApp_ver.getText().equals("1.1.28")) {
                Tv_Update_rem.setVisibility(View.GONE); // 隐藏更新提示
            } else {
                Tv_Update_rem.setVisibility(View.VISIBLE); // 显示更新提示

                // The button appears only when the switch lookup returns exactly "1"; any other
                // value keeps it hidden even though the notice shows.
                if (DqcsPublic.get_network_switch("netSt_Update_Switch").equals("1")) {
                    Btn_netSt_Update_Switch.setVisibility(View.VISIBLE); // 显示更新按钮
                } else {
                    Btn_netSt_Update_Switch.setVisibility(View.GONE); // 隐藏更新按钮
                }
            }

            DqcsPublic.hide_ProgressDialog(); // 隐藏进度对话框
        } else {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }

    // 点击事件：分享按钮
    public void onClick_Share(View view) {
        // 如果网络连接正常
        if (DqcsPublic.PD_conn_Inter(this)) {
            // 调用分享方法
            DqcsPublic.Share("电气参数查询软件\n,点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ", GyActivity.this);
        } else {
            Toast.makeText(GyActivity.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    // 点击事件：隐私政策按钮
    public void onClick_privacy(View view) {
        // 如果网络获取不到网络连接
        if (((ConnectivityManager) getApplication().getSystemService(Context.
                CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            // This check asks ConnectivityManager directly: no active network gives a toast and
            // nothing is opened.
            Toast.makeText(this, "获取网页失败！请检查您的手机网络后重新打开隐私政策。", Toast.LENGTH_SHORT).show();
        } else {
            //连接网络
            Intent intent = new Intent();
            intent.setData(Uri.parse("https://dqcs.example/sy_APK/privacy.txt"));
            intent.setAction(Intent.ACTION_VIEW);
            // An ACTION_VIEW intent with an https URI hands the policy URL to whichever installed
            // app handles viewing it.
            startActivity(intent); // 启动意图
        }
    }

    //点击事件，升级说明按钮
    public void onClick_update_sm(View view) {
        // 如果网络连接正常
        if (DqcsPublic.PD_conn_Inter(this)) {
            // Same fetch pattern as onCreate: a worker thread writes the array slot and the UI
            // thread joins before reading it.
            DqcsPublic.show_ProgressDialog(this); //显示进度对话框

            final String[] VersionInformation = new String[1]; // 创建字符串数组来存储服务器软件版本说明数据
            Thread ConnectServer_get_VersionInformation = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 调用DqcsPublic中的php文件读取方法获取版本说明
                    VersionInformation[0] = DqcsPublic.phpGetReader(
                            "https://dqcs.example/sy_APK/date/VersionInformation.php");
                }
            });
            ConnectServer_get_VersionInformation.start();

            // 等待线程执行完成
            try {
                ConnectServer_get_VersionInformation.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // 处理获取的版本说明
            String[] contentLines = VersionInformation[0].split("#f#");// 使用#f#拆分文本
            String content = "";

            // 逐行拼接文本内容
            for (String s : contentLines) {
                content += s + "\n";
            }
            // 将<br/>替换为换行符
            content = content.replace("<br/>", "\n");
            // The dialog is shown while the progress dialog is still up; the progress dialog is
            // hidden right after.
            showUpdate_sm("软件更新说明", content);

            DqcsPublic.hide_ProgressDialog();//隐藏进度对话框
        } else {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }

    //点击事件，关于说明按钮
    public void onClick_software_sm(View view) {
        // 如果网络连接正常
        if (DqcsPublic.PD_conn_Inter(this)) {
            // Same fetch, split and join steps as onClick_update_sm, only with a different URL and
            // dialog title.
            DqcsPublic.show_ProgressDialog(this); // 显示进度对话框

            final String[] SoftwareInformation = new String[1]; // 创建字符串数组来存储关于说明数据
            Thread ConnectServer_get_SoftwareInformation = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 调用DqcsPublic中的php文件读取方法获取关于说明
                    SoftwareInformation[0] = DqcsPublic.phpGetReader(
                            "https://dqcs.example/sy_APK/date/V1_1_18/software_sm.php");
                }
            });
            ConnectServer_get_SoftwareInformation.start();

            // 等待线程执行完成
            try {
                ConnectServer_get_SoftwareInformation.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // 处理获取的关于说明
            String[] contentLines = SoftwareInformation[0].split("#f#");// 使用#f#拆分文本
            String content = "";

            // 逐行拼接文本内容
            for (String s : contentLines) {
                content += s + "\n";
            }
            // 将<br/>替换为换行符
            content = content.replace("<br/>", "\n");

            showUpdate_sm("关于", content);
            DqcsPublic.hide_ProgressDialog();// 隐藏进度对话框
        } else {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }

    //点击事件，广告说明按钮
    @SuppressLint("SetTextI18n")
    public void onClick_no_ad(View v) {
        // 如果网络连接正常
        if (DqcsPublic.PD_conn_Inter(this)) {
            // Same fetch and text handling as the other two description buttons, titled for the ad
            // notes.
            DqcsPublic.show_ProgressDialog(this); // 显示进度对话框

            final String[] AdInformation = new String[1]; // 创建字符串数组来存储广告说明数据
            Thread ConnectServer_get_AdInformation = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 调用DqcsPublic中的php文件读取方法获取广告说明
                    AdInformation[0] = DqcsPublic.phpGetReader(
                            "https://dqcs.example/sy_APK/date/V1_1_18/no_ad.php");
                }
            });
            ConnectServer_get_AdInformation.start();

            // 等待线程执行完成
            try {
                ConnectServer_get_AdInformation.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // 处理获取的广告说明
            String[] contentLines = AdInformation[0].split("#f#");// 使用#f#拆分文本
            String content = "";

            // 逐行拼接文本内容
            for (String s : contentLines) {
                content += s + "\n";
            }
            // 将<br/>替换为换行符
            content = content.replace("<br/>", "\n");

            showUpdate_sm("广告相关说明", content);
            DqcsPublic.hide_ProgressDialog();// 隐藏进度对话框
        } else {
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the most recent dialog from showUpdate_sm; each call replaces it, so onClickAgree can
     * only dismiss the latest one.
     */
    Dialog dialog;

    // 说明弹出窗口
    public void showUpdate_sm(String title, String content) {
        //加载说明弹窗布局并设置标题和内容
        View view = LayoutInflater.from(GyActivity.this).inflate(R.layout.dialog_sm, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);

        // The size is set after show(), by writing new attributes to the window the dialog has
        // already created.
        dialog = new AlertDialog.Builder(GyActivity.this).setView(view).show();

        //获取屏幕大小，设置窗口大小
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // 设置窗口宽度为屏幕的5/6（六分之五）
        params.width = dm.widthPixels * 5 / 6;

        // 设置窗口高度为屏幕的4/5（五分之四）
        params.height = dm.heightPixels * 4 / 5;

        // Not cancelable, so back and outside touches leave it open; it closes through
        // onClickAgree.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        // A transparent window background lets the inflated layout's own background show alone.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void onClickAgree(View view) {
        // Uses the dialog field, which only showUpdate_sm assigns.
        dialog.dismiss();// 隐藏弹窗
    }

    //点击事件，升级软件按钮
    public void onClick_netSt_Update_Switch(View v) {
        // 检查网络连接
        if (DqcsPublic.PD_conn_Inter(this)) {
            // The request is asynchronous, so the check below only passes when permission was
            // already granted; a fresh grant reaches downloadAndInstallApk through
            // onRequestPermissionsResult.
            requestStoragePermission(); // 请求存储权限

            if (ContextCompat.checkSelfPermission(GyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // 已经有存储权限，可以继续下载APK
                downloadAndInstallApk();
            }
        } else {
            Toast.makeText(this, "获取更新失败！请检查您的手机网络，或使用手机应用市场升级APP。", Toast.LENGTH_SHORT).show();
        }
    }

    // 请求存储权限
    private void requestStoragePermission() {
        // The request carries REQUEST_CODE_STORAGE so the callback can tell this request apart
        // from others.
        if (ContextCompat.checkSelfPermission(GyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            ActivityCompat.requestPermissions(GyActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
        }
    }

    // 权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE) {
            // An empty result array, as when the request is cancelled, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户已经同意权限请求，可以继续下载APK
                downloadAndInstallApk();
            } else {
                Toast.makeText(this, "您拒绝了读写存储权限，无法下载安装应用程序。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 下载并安装APK的方法
    private void downloadAndInstallApk() {
        // Both entry points converge here, so the guard asks again rather than starting a download
        // without permission.
        if (ContextCompat.checkSelfPermission(GyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有存储权限时先请求权限
            requestStoragePermission();
            return;
        }
        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://www.dqcs.example/sy_APK/DqcscxrjAPK.apk"));

        // 指定下载保存路径，这里保存到外部存储的 Download 文件夹
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "DqcscxrjAPK.apk");

        // 设置通知栏显示下载状态
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // 设置下载文件的MIME类型为APK文件
        request.setMimeType("application/vnd.android.package-archive");

        // 获取系统下载管理器服务
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // 将下载请求加入到下载队列
        long downloadId = downloadManager.enqueue(request);

        // 创建下载完成后的广播接收器
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // The receiver captures downloadId and downloadManager from the enclosing method,
            // which is why both are effectively final locals.
            @Override
            public void onReceive(Context context, Intent intent) {
                // 处理下载完成后的逻辑
                DownloadManager.Query query = new DownloadManager.Query();
                // The broadcast intent's own id is not read; each completion broadcast queries
                // this download, and the status check skips it until it has succeeded.
                query.setFilterById(downloadId);
                // The cursor is closed after the if block whether or not a row matched.
                Cursor cursor = downloadManager.query(query);

                // With no matching row, or when the download failed (its row then has no local
                // file), nothing is installed.
                if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    String apkPath;
                    // On Q and later the path is rebuilt from the public Downloads folder. The
                    // file name is taken from the row's local URI, because the download manager
                    // renames the file (DqcscxrjAPK-1.apk) when an older copy is in the folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 使用兼容的方式获取文件路径
                        File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        // E.g. a local URI ending in DqcscxrjAPK-1.apk yields the Downloads folder
                        // path plus "/DqcscxrjAPK-1.apk".
                        apkPath = downloadDirectory.getAbsolutePath() + File.separator + Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getLastPathSegment();
                    } else {
                        // The column holds a file:// URI; the archive check and the install need its path.
                        apkPath = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
                    }
                    // 安装APK
                    installApk(context, apkPath);
                }
                cursor.close();
            }
        };
        // 注册下载完成的广播接收器（Android 13 起须注明导出，才能收到下载管理器的广播）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            // Before Android 13 the two-argument overload is used, as the export flag is not
            // available there.
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    // 安装APK的方法
    private void installApk(Context context, String filePath) {
        // 校验安装包的包名和签名与当前应用一致
        if (!isSignedLikeThisApp(filePath)) {
            // A failed check shows a toast and returns, so no installer is launched.
            Toast.makeText(context, "安装包校验失败，请使用手机应用市场升级APP。", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest with this exact
            // name, or getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", new File(filePath));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }

        // The context comes from the receiver callback, and NEW_TASK lets startActivity work even
        // when that context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    // 比较安装包与当前应用的包名和签名
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(String filePath) {
        PackageManager pm = getPackageManager();
        // Parses the downloaded file itself; null means the file could not be read as a package.
        PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        // Any of a missing archive, missing signatures or a different package name fails the check
        // before the installed app is queried.
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares signatures element by element, so count and order must both
            // match the installed app's.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info cannot be found, the archive is treated as not
            // matching.
            return false;
        }
    }

    /**
     * Shared by requestStoragePermission and onRequestPermissionsResult; the callback ignores
     * results carrying any other code.
     */
    private static final int REQUEST_CODE_STORAGE = 1;//存储权限的请求码

    // 查询广告的方法
    private void loadAD(String strAD_type) {
        // Unknown types match no case and do nothing; in the shown code onCreate and onADClosed
        // both pass "banner_ad".
        switch (strAD_type) {
            case "interstitial_ad":
                showInterstitialAD();
                break;
            case "banner_ad":
                loadBannerAD();
                break;
        }
    }

    // 横幅广告的方法
    private void loadBannerAD() {
        // 创建横幅广告对象
        mBannerAD = new BannerAD(GyActivity.this, "YOUR_BANNER_AD_ID");

        // 设置横幅广告监听器
        mBannerAD.setBannerADListener(new BannerADListener() {
            @Override
            public void onSuccess() {
                // 广告加载成功的回调
            }

            @Override
            public void onADClicked() {
                // 广告点击回调
            }

            @Override
            public void onADExposure() {
                // 广告展示回调
            }

            @Override
            public void onADClosed() {
                // 广告关闭回调
            }

            @Override
            public void onFailed(ADError error) {
                // 广告加载失败的回调
            }
        });

        // 加载横幅广告，并将广告容器传递给mBannerAD的loadAD方法
        mBannerAD.loadAD(mContainerFl);
    }

    // 插屏广告方法
    private void showInterstitialAD() {
        // 创建了一个InterstitialAD实例，并提供了当前上下文和广告位ID。
        mInterstitialAD = new InterstitialAD(GyActivity.this, "YOUR_INTERSTITIAL_AD_ID");

        // 设置一个插屏广告侦听器，该侦听器定义在InterstitialADListener接口中
        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded() {
                // The interstitial is shown as soon as it finishes loading; the listener is set
                // before load() so this callback is registered in time.
                mInterstitialAD.showAD();
            }

            @Override
            public void onADClosed() {
                // After the interstitial closes, a banner is loaded only when this Ad_Utils check
                // returns true for "AD_Banner".
                if (Ad_Utils.AD_net_VS_loc_Method(GyActivity.this, "AD_Banner")) {
                    loadAD("banner_ad");
                }
            }

            @Override
            public void onFailed(ADError error) {
                // Failures are logged under the tag "=====", not TAG, and nothing else happens.
                Log.e("=====", error.toString());
            }
        });

        mInterstitialAD.load();
    }

    @Override
    protected void onDestroy() {
        // Each ad is destroyed and then nulled, so a repeated call finds null and skips it.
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
