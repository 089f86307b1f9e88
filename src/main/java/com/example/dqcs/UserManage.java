/*
 * Shows the signed-in account's profile, lets the user enter a referrer's email so both accounts
 * get a reward, logs the user out, and links to the log screen. The account read from User_Class
 * once in onCreate is shared by every handler below. Network work runs on plain background
 * threads. Every view update, toast and dialog is posted back with runOnUiThread, and the progress
 * dialog shown before each job is hidden on every exit path. Leaving by the back arrow, the back
 * key or logout starts MainActivity explicitly.
 */
package com.example.dqcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class UserManage extends AppCompatActivity {
    private static final String TAG = "UserManage 提示：";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manage);
        // The back-arrow button opens MainActivity as a new activity instead of only finishing
        // this one.
        ImageButton btfh=findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(UserManage.this, MainActivity.class);
                startActivity(it);
            }
        });

        // Shown before the profile query starts; the thread below hides it on both the success and
        // the failure path.
        DqcsPublic.show_ProgressDialog(UserManage.this);

        User_Class userClass = new User_Class(UserManage.this);
        // Read once and captured as final by the profile thread and all click handlers; an account
        // that was never saved comes back as the empty string.
        final String UserAccount = userClass.get_User_Account();

        TextView TV2_user_mail=findViewById(R.id.TV2_user_mail);
        TextView TV2_user_first_login_date=findViewById(R.id.TV2_user_first_login_date);
        TextView TV2_user_final_login_date=findViewById(R.id.TV2_user_final_login_date);
        TextView TV2_user_right_startDate=findViewById(R.id.TV2_user_right_startDate);
        TextView TV2_user_right_endDate=findViewById(R.id.TV2_user_right_endDate);
        TextView TV2_user_Integral=findViewById(R.id.TV2_user_Integral);
        TextView TV2_user_days_Remaining=findViewById(R.id.TV2_user_days_Remaining);
        TextView TV2_notes=findViewById(R.id.TV2_notes);

        // 后台线程读取用户信息并填充界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                User_Manage_Utils utils = new User_Manage_Utils();
                // A one-element array lets the UI runnable read the value assigned inside the try,
                // since captured locals must be effectively final.
                User_Manage_Utils1[] uinfo = {null};
                try {
                    // The lookup happens in this constructor, so this is the step that can fail
                    // and must stay off the main thread.
                    uinfo[0] = new User_Manage_Utils1(UserAccount);
                } catch (Exception e) {
                    // 查询失败（无网络、服务器出错）：提示并关闭等待对话框
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        Toast.makeText(UserManage.this,  "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
                        DqcsPublic.hide_ProgressDialog();
                    });
                    // Returning here keeps the UI runnable below from reading a null entry.
                    return;
                }
                // Views may only be touched on the main thread, so all fields are filled in one
                // posted runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                TV2_user_mail.setText(uinfo[0].getUserMail());
                TV2_user_first_login_date.setText(utils.LongDateToStringDate(uinfo[0].getUserFirstLoginDate()));
                TV2_user_final_login_date.setText(utils.LongDateToStringDate(uinfo[0].getUserFinalLoginDate()));
                TV2_user_right_startDate.setText(utils.LongDateToStringDate(uinfo[0].getUserRightStartDate()));
                TV2_user_right_endDate.setText(utils.LongDateToStringDate(uinfo[0].getUserRightEndDate()));
                TV2_user_Integral.setText(uinfo[0].getUserIntegral());
                // Remaining days come from TimeDifference, given the right's end date and the
                // current time from nowDateLong, both as longs.
                TV2_user_days_Remaining.setText(utils.TimeDifference(Long.valueOf(uinfo[0].getUserRightEndDate()), Long.valueOf(utils.nowDateLong())));
                TV2_notes.setText(uinfo[0].getUserNotes());

                // Hidden only after every field is set, so the dialog covers the whole fill.
                DqcsPublic.hide_ProgressDialog();
                    }
                });
            }
        }).start();

        EditText ET_Invite_Email = findViewById(R.id.ET_Invite_Email);
        Button Btn_Invite_Email_Submit = findViewById(R.id.Btn_Invite_Email_Submit);
        Btn_Invite_Email_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check runs before any thread is started; with no connection
                // only the toast in the else branch appears.
                if(DqcsPublic.PD_conn_Inter(UserManage.this)){
                    String inviteEmail = ET_Invite_Email.getText().toString();
                    DqcsPublic.show_ProgressDialog(UserManage.this);

                    // 查询与充值在子线程中进行，只有提示框和关闭等待对话框回到主线程
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                    User_Manage_Utils utils = new User_Manage_Utils();
                                    // The entered address is looked up before its format is
                                    // checked, so an exception here ends in the outer catch and
                                    // shows the network toast.
                                    User_Manage_Utils1 uinfo = new User_Manage_Utils1(inviteEmail);

                                    // Queried in both argument orders so that a pair already
                                    // linked in either direction is refused.
                                    boolean repeatedRecommendation = Dqcs_Log.userRepeatedRecommendations(UserAccount, inviteEmail);
                                    boolean reverseRecommendation = Dqcs_Log.userRepeatedRecommendations(inviteEmail, UserAccount);

                                    if(utils.email_var(inviteEmail)){
                                        // All must hold: no earlier link either way, not the
                                        // user's own address, and the lookup did not return the
                                        // "no matching result" marker, meaning the address belongs
                                        // to a registered user.
                                        if(!repeatedRecommendation && !reverseRecommendation && !UserAccount.equals(inviteEmail) && !uinfo.get_id().equals("没有找到匹配的结果") ) {
                                            long recommendStart = utils.nowDateLong();
                                            // The end stamp is the start plus 3 days from
                                            // add_nDay_Long; both stamps are used only in the log
                                            // texts.
                                            long recommendEnd = utils.add_nDay_Long(recommendStart,3);
                                            // The entered referrer is credited 3 days first;
                                            // success is recognised only by an exact match of the
                                            // returned message.
                                            String value = utils.userRecharge(inviteEmail,3);
                                            if(value.equals("充值成功!")){
                                                utils.userOperateLog(UserAccount , inviteEmail,"由用户 "+inviteEmail+" 推荐奖励，推荐开始代码 "+recommendStart+" ,推荐结束代码 "+recommendEnd+" ，推荐奖励 3 天，推荐后积分增加 3 分，推荐成功！");
                                                showAlertDialog("推荐成功","1、点击确认后，您可以到“操作日志页面”或“重新进入用户管理页”进行奖励查询；\n2、您本次所增加的无视广告天数为 3 天，积分增加了3 分；\n3、您的推荐人也能得到相同的奖励；\n4、我们建议用户多多推荐本软件，获得对应的无视广告天数和积分；\n最后，再次感谢您使用《电气参数查询软件》！");
                                            }else {
                                                showAlertDialog("推荐失败","充值中心返回："+value);
                                            }

                                            // The current user is credited 3 days whether or not
                                            // the first recharge succeeded; a failure here is
                                            // rethrown unchecked and lands in the outer catch.
                                            try {
                                                value = utils.userRecharge(UserAccount,3);
                                            } catch (Exception e) {
                                                throw new RuntimeException(e);
                                            }
                                            if(value.equals("充值成功!")){
                                                // This entry is logged under the referrer with an
                                                // empty second argument, mirroring the one written
                                                // for the current account above.
                                                utils.userOperateLog(inviteEmail ,"","您推荐了 "+UserAccount+" 用户，推荐奖励，推荐开始代码 "+recommendStart+" ,推荐结束代码 "+recommendEnd+" ，推荐获得 3 天奖励，推荐后积分增加 3 分，推荐成功！");
                                            }else {
                                                showAlertDialog("推荐失败","充值中心返回："+value);
                                            }
                                        }else {
                                            showAlertDialog("推荐失败","可能造成推荐失败的原因：\n1、输入推荐人邮箱地址不合法，且不能为空，请核实后重新输入；\n2、推荐人不能重复推荐；\n3、（被）推荐人不能反向推荐；\n4、不能自己推荐自己；\n5、推荐人必须是注册用户");
                                        }
                                    }else {
                                        // An invalid address format gets the same explanation as a
                                        // failed eligibility check.
                                        showAlertDialog("推荐失败","可能造成推荐失败的原因：\n1、输入推荐人邮箱地址不合法，且不能为空，请核实后重新输入；\n2、推荐人不能重复推荐；\n3、（被）推荐人不能反向推荐；\n4、不能自己推荐自己；\n5、推荐人必须是注册用户");
                                    }
                            } catch (Exception e) {
                                // 查询或充值失败（无网络、服务器出错）
                                e.printStackTrace();
                                runOnUiThread(() -> Toast.makeText(UserManage.this,  "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show());
                            }
                            // Runs after either the normal path or a caught exception, so the
                            // progress dialog is hidden once the worker ends.
                            runOnUiThread(DqcsPublic::hide_ProgressDialog);
                        }
                    }).start();
                }else {
                    Toast.makeText(UserManage.this,  "获取数据库失败！请检查您的手机网络后重试。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button Btn_log_out = findViewById(R.id.Btn_log_out);
        Btn_log_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_Manage_Utils utils = new User_Manage_Utils();
                long nowDateLong = utils.nowDateLong();
                // Logged before the account is cleared, because the entry needs the account name.
                utils.userOperateLog(UserAccount , "",UserAccount+"退出登陆，退出登陆代码 "+nowDateLong);

                User_Class userClass = new User_Class(UserManage.this);
                // Saving the empty string makes get_User_Account return the same value as when
                // nothing was ever stored.
                userClass.Save_User_Account("");

                Toast.makeText(UserManage.this,  "退出登录！"+"\n"+"欢迎再次回来！", Toast.LENGTH_SHORT).show();

                Intent it = new Intent(UserManage.this, MainActivity.class);
                startActivity(it);
            }
        });

        Button Btn_log = findViewById(R.id.Btn_log);
        Btn_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(UserManage.this, UserLog.class);
                startActivity(it);
            }
        });
    }

    // 在主线程弹出提示框（推荐在子线程中进行）
    private void showAlertDialog(String title, String message) {
        // Dialogs must be created on the main thread; this wrapper lets the worker thread call it
        // directly.
        runOnUiThread(() -> new User_Manage_Utils().showAlertDialog(UserManage.this, title, message));
    }

    @Override
    public void onBackPressed() {
        // 在这里处理返回按钮的点击事件
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

}
