/*
 * Shows the current user's log, read through Dqcs_Log.userReadLog with the account from
 * User_Class, but only after a network check; without a network, a failure message is shown
 * instead. The back button closes the screen, and the share button sends a fixed invitation text.
 */
package com.example.dqcs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class UserLog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_log);
        ImageButton btfh = findViewById(R.id.btfh);
        btfh.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserLog.super.onBackPressed();
                                    }
                                }
        );
        TextView tv_log = findViewById(R.id.TV_log);
        // Placeholder text that both branches below replace.
        tv_log.setText("获取数据中心，请稍后......");
        if (DqcsPublic.PD_conn_Inter(UserLog.this)) {
            User_Class user_class = new User_Class(UserLog.this);
            tv_log.setText(Dqcs_Log.userReadLog(user_class.get_User_Account()));
        } else tv_log.setText("读取日志文件失败，请检查网络连接情况，或联系管理人员！请退出后重试");
    }
    public void onClick_Share(View view) {
        if (DqcsPublic.PD_conn_Inter(UserLog.this)) {
            // Unlike Second_Pole's share, no record content is included, so no selection is needed
            // first.
            DqcsPublic.Share("电气参数查询软件\n,点击链接下载 https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs ", UserLog.this);
        } else {
            Toast.makeText(UserLog.this, "无网络，分享失败。", Toast.LENGTH_SHORT).show();
        }
    }
}
