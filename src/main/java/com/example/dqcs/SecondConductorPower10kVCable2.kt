/*
 * Screen that places activity_second_conductor_power_10kv_cable2 into the content_container
 * supplied by MenuActivity's layout, keeping its toolbar and menu. It also holds a
 * MyDatabaseHelper for database.db at version 1, created when the activity object is constructed,
 * before onCreate runs.
 */
package com.example.dqcs

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.example.dqcs.databaseclass.MyDatabaseHelper

class SecondConductorPower10kVCable2 : MenuActivity() {
    private var progressBar: ProgressBar?=null
    private var share: String = ""
    private val tag = "SecondConductorPower10kVCable2： "
    //设置一个全局的dbHelper，利用dbHelper可以打开数据库相关的数据库
    private val dbHelper = MyDatabaseHelper(this, "database.db", null, 1)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed(){
        super.onBackPressed()
    }
    /**
     * super.onCreate must run first, since it sets the layout that holds content_container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取父容器
        val container: FrameLayout = findViewById(R.id.content_container)

        val inflater = LayoutInflater.from(this)
        // 创建页面布局
        val view = inflater.inflate(R.layout.activity_second_conductor_power_10kv_cable2, container, false)
        // 将布局添加到父容器
        container.addView(view)
    }
}
