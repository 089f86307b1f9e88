/*
 * Home screen that fills the content_container of the shared menu layout with activity_main2,
 * inheriting the toolbar and menu navigation from MenuActivity.
 */
package com.example.dqcs

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout

class MainActivity2 : MenuActivity() {


    val tag = "MainActivity2首页2: "
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取父容器
        val container: FrameLayout = findViewById(R.id.content_container)

        val inflater = LayoutInflater.from(this)


        // Inflated without attaching so the parent's layout params apply, then added explicitly
        // below.
        val view = inflater.inflate(R.layout.activity_main2, container, false)

        // 将布局添加到父容器
        container.addView(view)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
