/*
 * Opens an existing database file through SQLiteOpenHelper. Both hooks are empty, so a new file
 * gets no tables and a version change alters nothing.
 */
package com.example.dqcs.databaseclass

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

// 打开由 SplashActivity 从 assets 复制来的数据库，表已在文件中，不再建表
class MyDatabaseHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
