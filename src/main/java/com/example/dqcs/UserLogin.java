/*
 * Runs an email-code login screen. The user enters an address, a four-digit code is made with
 * SecureRandom and mailed on a background thread, and a 60-second countdown locks the send button.
 * On submit the typed code is compared with the stored one, and a worker thread asks
 * User_Manage_Utils to register or log in while the UI thread waits on join for its status string.
 * That string picks the result: save the account and open UserManage, show a not-enough-points
 * dialog, or offer a device-change login that deducts one point through a server request. DSM_Rand
 * and put_mail are the state the send and submit handlers share.
 */
package com.example.dqcs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;
import java.util.Random;

import javax.mail.MessagingException;

/**
 *  用户登录页面
 */
public class UserLogin extends AppCompatActivity {

    private static final String TAG = "UserLogin 提示：" ;
    /**
     * Starts empty and is replaced on each successful send, so an earlier code stops matching once
     * a new one is mailed.
     */
    private String DSM_Rand="";//随机验证码
    /**
     * Submit logs in this address, not the current text of the email field, so editing the field
     * after sending still logs in the address the code went to.
     */
    private String put_mail="";//收验证码的邮箱


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_user_login);

        Button btGetNum = findViewById(R.id.btGetNum);
        Button btSubmit = findViewById(R.id.BT_Submit);

        EditText ET_InputEmail=findViewById(R.id.ET_InputEmail);//邮箱输入框
        EditText ET_InputGetNum=findViewById(R.id.ET_InputGetNum);//验证码输入框

        TextView ET_Prompt=findViewById(R.id.ET_Prompt);//邮箱验证结果提示
        TextView TV_Tmp=findViewById(R.id.TV_Tmp);//验证码验证结果提示

        ImageButton btfh=findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上一页
                UserLogin.super.onBackPressed();
            }
        });


        //获取验证码点击事件
        btGetNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken without trimming, so a trailing space makes email_var reject the address.
                String mail = ET_InputEmail.getText().toString();
                if(email_var(mail)){
                    //地址有误时不换掉已发出验证码的邮箱和验证码
                    put_mail = mail;
                    // The worker thread reads put_mail and DSM_Rand when it runs, so both are set
                    // before it starts.
                    DSM_Rand = UserLogin.sendRand();//随机生成验证码
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The mail is sent off the main thread because Android does not allow
                            // network work on the UI thread.
                            User_Login_Tools USLT = new User_Login_Tools(put_mail,DSM_Rand);
                            try {
                                USLT.send_mail();//发送邮件
                            } catch (MessagingException e) {
                                // A failed send is only printed; the UI below still shows the
                                // notice and starts the countdown.
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                    TV_Tmp.setText("请不要随意透露验证码给任何人");
                    //60秒倒计时与重新发送验证码按钮
                    CountDownTimer timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Runs about once a second; integer division turns 59999 ms left into
                            // the text "59".
                            btGetNum.setEnabled(false);//禁用按钮
                            //剩余秒数
                            btGetNum.setText(millisUntilFinished / 1000 + "秒后 重新发送验证码");
                        }

                        @Override
                        public void onFinish() {
                            // After the full 60000 ms the button can send again, which replaces
                            // DSM_Rand with a new code.
                            btGetNum.setEnabled(true);
                            btGetNum.setText("发送验证码");

                        }
                    }.start();
                } else {
                    // Nothing clears this red bold warning after a later valid address is entered.
                    ET_Prompt.setText("邮箱地址有误，请重新输入,\n建议用常见的邮箱地址。");
                    ET_Prompt.setTextColor(Color.RED);
                    ET_Prompt.setTypeface(null, Typeface.BOLD);
                }
            }

        });

        //提交数据
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every path that passes the network check reaches hide_ProgressDialog below, and
                // so does the else branch.
                DqcsPublic.show_ProgressDialog(UserLogin.this);//显示数据加载等待对话框
                // A one-element array lets the anonymous Runnable write a result while capturing
                // only an effectively final local; the empty default sends a failed call to the
                // default case.
                String[] Reg_Login_State={""};//注册登录状态，调用失败时为空
                if(DqcsPublic.PD_conn_Inter(UserLogin.this)){
                    // Checked first because DSM_Rand starts as "", so an empty input would
                    // otherwise equal the code before any code was sent.
                    if(ET_InputGetNum.getText().toString().equals("")){
                        TV_Tmp.setText("验证码不能为空");
                    } else {
                        // Exact string match, so "0427" must be typed with its leading zero.
                        if(ET_InputGetNum.getText().toString().equals(DSM_Rand)){
                            TV_Tmp.setText("验证码正确");
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    User_Manage_Utils UMU=new User_Manage_Utils();
                                    try {
                                        Reg_Login_State[0] = UMU.User_RegOrLogin(UserLogin.this,put_mail);
                                    }catch (Exception e){
                                        // Any exception leaves the state as "", which falls to the
                                        // network-error toast.
                                        e.printStackTrace();
                                    }
                                }
                            });
                            thread.start();

                            try {
                                // The UI thread blocks until the worker ends; join also makes the
                                // worker's write to Reg_Login_State visible here.
                                thread.join();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                            // Kept for the device-change dialog listener, which calls nowDateLong
                            // and userOperateLog on it.
                            User_Manage_Utils uMU_UL=new User_Manage_Utils();
                            User_Class dUC=new User_Class(UserLogin.this);
                            // Compares against exact server message strings; any other text,
                            // including "", goes to default.
                            switch (Reg_Login_State[0]) {

                                case "新用户，注册并登录成功！":
                                case "老用户，登录成功，欢迎回来！":

                                    // The account is stored before UserManage opens; this activity
                                    // is not finished, so Back returns to it.
                                    dUC.Save_User_Account(put_mail);
                                    Intent intent = new Intent(UserLogin.this, UserManage.class);
                                    startActivity(intent);

                                    break;

                                case "老用户，更换终端登录失败，积分不足！":
                                    // The same array pattern; null after join means the user
                                    // record could not be read.
                                    User_Manage_Utils1[] uMU1_UL = {null};
                                    Thread thread1 = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                uMU1_UL[0] = new User_Manage_Utils1(put_mail);
                                            } catch (Exception e) {
                                                e.printStackTrace();//查询失败时为 null，下面提示网络错误
                                            }
                                        }
                                    });
                                    thread1.start();

                                    try {
                                        thread1.join();
                                    } catch (InterruptedException e) {
                                        // An interrupt here is rethrown unchecked, while the first
                                        // join only printed it.
                                        throw new RuntimeException(e);
                                    }

                                    // The break leaves the switch, so the progress dialog is still
                                    // hidden afterwards.
                                    if (uMU1_UL[0] == null) {
                                        Toast.makeText(UserLogin.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
                                    builder.setTitle("警告！登陆失败");
                                    // Shows the previous device model and the current point total
                                    // from the record.
                                    builder.setMessage("软件检测到您已经更换了设备"+"（原设备为"+uMU1_UL[0].getUserAndroidModel()+"），要在此设备上继续进行登录，需扣减1个积分才能继续登录，但是您的积分只有 "+uMU1_UL[0].getUserIntegral()+" 分，换机登录需要至少1个积分，您可以推荐更多的好友使用来获取积分和会员天数！");
                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // Not cancelable, so only OK closes the dialog.
                                    builder.setCancelable(false);
                                    builder.create().show();

                                    break;

                                case "老用户，更换终端登录成功，欢迎回来！":

                                    User_Manage_Utils1[] uMU1_UL1 = {null};
                                    Thread thread2 = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The record is read again because the server has
                                                // already decided the device changed and the points
                                                // are enough.
                                                uMU1_UL1[0] = new User_Manage_Utils1(put_mail);
                                            } catch (Exception e) {
                                                e.printStackTrace();//查询失败时为 null，下面提示网络错误
                                            }
                                        }
                                    });
                                    thread2.start();

                                    try {
                                        thread2.join();
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }

                                    if (uMU1_UL1[0] == null) {
                                        Toast.makeText(UserLogin.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    User_Class uC_UL=new User_Class(UserLogin.this);
                                    final AlertDialog.Builder builder1 = new AlertDialog.Builder(UserLogin.this);
                                    builder1.setTitle("警告！");
                                    // The balance after deduction is getUserIntegral parsed minus
                                    // one, so "3" shows 2; a non-numeric value makes
                                    // Integer.parseInt throw NumberFormatException.
                                    builder1.setMessage("软件检测到您已经更换了设备"+"（原设备为"+uMU1_UL1[0].getUserAndroidModel()+"），要在此设备上继续进行登录，需扣减1个积分才能继续登录，点击 确定 继续登录(登录后积分剩余 "+(Integer.parseInt(uMU1_UL1[0].getUserIntegral())-1)+" 分)，点击 取消 不进行登录");
                                    DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // One listener serves both buttons, told apart by
                                            // which.
                                            if(which==DialogInterface.BUTTON_POSITIVE) {
                                                // The same timestamp goes into the request and the
                                                // log entry, so the two record the same login code.
                                                long nowDateLong=uMU_UL.nowDateLong();
                                                // The request carries the new point total, the
                                                // device identifiers from User_Class and the
                                                // URL-encoded mail address.
                                                String URL="https://dqcs-server.example/apk/date/UserLogin_OldlogReplaceSuccess.php?user_final_login_date="+nowDateLong+"&user_integral="+(Integer.parseInt(uMU1_UL1[0].getUserIntegral())-1)+"&user_android_id="+uC_UL.get_ANDROID_ID()+"&user_android_uuid="+uC_UL.get_UUID()+"&user_android_model="+uC_UL.get_Model()+"&user_android_DeviceName="+uC_UL.get_DeviceName()+"&user_mail="+DqcsPublic.urlEncode(put_mail);
                                                Thread thread3 = new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        DqcsPublic.phpGetReader(URL);
                                                    }
                                                });
                                                thread3.start();

                                                try {
                                                    // Waits for the update to finish before logging and
                                                    // navigating; the reply of phpGetReader is not
                                                    // checked.
                                                    thread3.join();
                                                } catch (InterruptedException e) {
                                                    throw new RuntimeException(e);
                                                }

                                                // The entry notes the device change, the login code
                                                // and the remaining points.
                                                uMU_UL.userOperateLog(put_mail,"",put_mail+"登录!本次为更换终端登录"+"，登录代码："+nowDateLong+"，扣减换机登录积分1分，剩余积分："+(Integer.parseInt(uMU1_UL1[0].getUserIntegral())-1)+"分。");

                                                // Only the OK path saves the account and opens
                                                // UserManage; Cancel leaves the user on this screen.
                                                dUC.Save_User_Account(put_mail);//存储账号信息
                                                Intent intent = new Intent(UserLogin.this, UserManage.class);
                                                startActivity(intent);
                                                dialog.dismiss();

                                            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                                dialog.dismiss();
                                            }
                                        }};


                                    builder1.setPositiveButton("确定", listener);
                                    builder1.setNegativeButton("取消", listener);
                                    builder1.setCancelable(false);
                                    builder1.create().show();

                                    break;

                                // Reached when the call failed or the server sent an unexpected
                                // message.
                                default://注册或登录失败（无网络、服务器出错）
                                    Toast.makeText(UserLogin.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
                                    break;

                            }

                        } else {
                            TV_Tmp.setText("验证码不正确");
                        }
                    }
                    DqcsPublic.hide_ProgressDialog();


                } else{
                    Toast.makeText(UserLogin.this, "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
                    DqcsPublic.hide_ProgressDialog();
                }

            }
        });

    }


    //分享工具代码
    public void onClick_Share(View v){
        // Sharing is offered only when DqcsPublic reports a network connection.
        if(DqcsPublic.PD_conn_Inter(this)) {
            String url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs";
            // Builds the app name, a comma and the download link into one text for
            // DqcsPublic.Share.
            String Page_Text = "电气参数查询软件\n" + "," + "点击链接下载" + " " + url + " ";
            DqcsPublic.Share(Page_Text,UserLogin.this);
        } else {
            Toast.makeText(UserLogin.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 验证是否为正确的邮箱地址
     */
    private boolean email_var(String mail){
        // 使用正则表达式进行验证
        return mail.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}");
    }

    /**
     * 随机生成验证码
     */
    static String sendRand() {
        //用于获取验证码的变量
        String send_Rand="";
        // SecureRandom gives digits that cannot be predicted from earlier codes, unlike
        // java.util.Random.
        Random random = new SecureRandom();//随机生成的验证码
        String[] digits={"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        // Four draws of nextInt(10), each 0 to 9, give 10^4 codes; leading zeros are kept, as in
        // "0083".
        for (int i=0;i<4;i++){
            send_Rand=send_Rand+digits[random.nextInt(10)];
        }
        return send_Rand;
    }

    //用户协议
    public void onClick_User_Agreement(View v) {
        // The agreement is a remote text file, so it is opened only with a connection.
        if(DqcsPublic.PD_conn_Inter(this)) {
            Intent intent = new Intent();
            //跳转到自定义url
            intent.setData(Uri.parse("https://dqcs-server.example/apk/User_Agreement.txt"));
            // ACTION_VIEW hands the URI to whichever app handles web links; startActivity throws
            // ActivityNotFoundException if none is installed.
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        } else {
            Toast.makeText(this, "获取网页失败！请检查您的手机网络后重新打开隐私政策。", Toast.LENGTH_SHORT).show();
        }

    }
}
