/*
 * Shows the splash layout while a database copy runs on the IO dispatcher, then either opens
 * MainActivity2 or shows a long toast and finishes every activity in this task. loadData hands the
 * copy's Boolean back to a main-thread coroutine, which picks the branch.
 */
package com.example.dqcs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.galravan.skydemo.kotlinSqliteDatabaseTesting.CopyDatabaseToApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("OPT_IN_USAGE", "FunctionName", "Unused")
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // 启动协程加载数据
        CoroutineScope(Dispatchers.Main).launch {
            val loadingSuccess = loadData(applicationContext)
            if (loadingSuccess) {
                startMainActivity()
            } else {
                // 数据加载失败，提示用户并执行相应逻辑，如退出应用
                Toast.makeText(applicationContext, "数据检索失败，请尝试重新安装本APP以修复此问题！", Toast.LENGTH_LONG).show()
                // 关闭所有相关任务
                finishAffinity()
            }
        }
    }

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity2::class.java)
        startActivity(intent)
        // Finishing here drops the splash from the back stack, so Back from MainActivity2 does not
        // return to it.
        finish()
    }

    private suspend fun loadData(context: Context): Boolean {
        // withContext yields the block's last value, the result of copyDatabase().
        return withContext(Dispatchers.IO) {
            // 将数据库复制到应用中
            val extractAppDatabase = CopyDatabaseToApp(context)
            extractAppDatabase.copyDatabase()
        }
    }
}
