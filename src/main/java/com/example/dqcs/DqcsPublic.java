/*
 * Shared helpers for connectivity checks, plain-text HTTP reads from the server's PHP scripts,
 * sharing text and a single waiting dialog. Both readers pass through open, which percent-encodes
 * the address and sets the timeouts, and readBody, which collects the reply as UTF-8 and always
 * disconnects. phpGetReaderJoined runs a GET on a new thread and blocks the caller until it ends;
 * get_network_switch and Dqcs_Log read this way. The dialog lives in one static field, so at most
 * one is open at a time.
 */
package com.example.dqcs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

// 公共方法：联网判断、PHP 读取、分享、等待对话框
public class DqcsPublic {
    // 验证是否为开发者模式：true 时各页面发送访问计数
    public static boolean mKG_shakedown_test = false;
    // 等待对话框，show 与 hide 共用
    private static Dialog progressDialog;

    // 判断手机网络连接
    public static boolean PD_conn_Inter(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no network, and the null check turns that
        // into false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // GET 读取 PHP 返回的文本，失败时返回 ""
    public static String phpGetReader(String url) {
        try {
            return readBody(open(url));
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure, including a timeout or an HTTP error status, becomes an empty
            // string, so an error and an empty reply look the same to callers.
            return "";
        }
    }

    // POST 表单参数（key=urlencoded value）到 PHP，返回文本
    public static String phpPostReader(String url, String params) throws IOException {
        // params must already be encoded key=value pairs, for instance built with urlEncode, and
        // are sent as UTF-8 bytes. Unlike phpGetReader, this method throws failures to the caller.
        HttpURLConnection conn = open(url);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        return readBody(conn);
    }

    // 连接与读取各限 10 秒，POST 在写参数时就已连接，所以在此设置
    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(encodeUrl(url)).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        return conn;
    }

    private static String readBody(HttpURLConnection conn) throws IOException {
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read reports no more bytes; the body is decoded only once it is
            // complete, so a multi-byte character split across two buffers stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            return body.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    // 与浏览器一样，把非 ASCII 和网址中不允许的字符按 UTF-8 百分号编码
    static String encodeUrl(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            // b & 0xff turns the signed byte into 0..255, so bytes above 127 are not negative.
            int c = b & 0xff;
            // Keeps printable ASCII except the listed characters; everything else, including each
            // byte of a multi-byte character, becomes %XX. For example, a space (32) fails c > 32
            // and becomes %20, and the two UTF-8 bytes of é become %C3%A9. A % already in the
            // address is kept unchanged.
            if (c > 32 && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0) {
                sb.append((char) c);
            } else {
                sb.append(String.format("%%%02X", c));
            }
        }
        return sb.toString();
    }

    // 网址参数值按 UTF-8 编码，名称或邮箱中的空格、+ % & # 等字符原样到达服务器
    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // 网络开关，返回 "1" 为开
    public static String get_network_switch(String switchName) {
        return phpGetReaderJoined("https://dqcs.example/sy_APK/date/network_switch.php?switch_name=" + switchName);
    }

    // 在子线程中读取并等待结果，供主线程调用
    static String phpGetReaderJoined(String url) {
        String[] result = {""};
        // The one-element array lets the lambda hand back its result, and join makes that write
        // visible to this thread.
        Thread thread = new Thread(() -> result[0] = phpGetReader(url));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return result[0];
    }

    // 分享文字到其它软件
    public static void Share(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    // 显示等待对话框
    public static void show_ProgressDialog(Context context) {
        // Closing any earlier dialog first means the static field never loses track of an open
        // one.
        hide_ProgressDialog();
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.show();
    }

    // 关闭等待对话框，没有显示时什么也不做
    public static void hide_ProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
