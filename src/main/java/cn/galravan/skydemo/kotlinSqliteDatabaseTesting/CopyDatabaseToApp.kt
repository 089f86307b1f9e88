package cn.galravan.skydemo.kotlinSqliteDatabaseTesting

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Copies the bundled asset "database.db" into this app's database directory, replacing any file
 * already there.
 */
class CopyDatabaseToApp(private val context: Context) {
    private val tag = "CopyDatabaseToApp： "
    //数据库名称
    private val databaseName = "database.db"
    //数据库绝对路径
    private val databasePath = context.getDatabasePath("database.db").parent + "/"

    private fun databaseExists(): Boolean {
        return File(databasePath, databaseName).exists()
    }

    /**
     *  复制数据库
     */
    fun copyDatabase(): Boolean {
        // 如果数据库不存在，则拷贝数据库
        return if (!databaseExists()) {
            try {
                //数据库输入流
                val inputStream: InputStream = context.assets.open(databaseName)
                //复制数据库
                val outputStream = FileOutputStream(databasePath + databaseName)
                val buffer = ByteArray(1024)
                var length: Int
                // read() returns -1 at end of stream, so the loop stops there. Each pass writes
                // only the bytes actually read, at most 1024.
                while ((inputStream.read(buffer).also { length = it }) > 0) {
                    outputStream.write(buffer, 0, length)
                }
                //关闭流
                inputStream.close()
                outputStream.close()
                Log.i(tag,"成功  数据库复制成功!" )
                true
            } catch (e: Exception) {
                // Any exception, including a missing asset, is logged and reported as false.
                Log.e(tag,"失败  复制数据库时出错!", e)
                false
            }
        } else {
            // 如果数据库存在，则删除数据库，然后重新拷贝数据库
            if (deleteDatabase()) {
                copyDatabase()
            } else {
                Log.e(tag,"失败  删除旧数据库时出错!" )
                false
            }
        }
    }

    /**
     *  删除数据库
     */
    private fun deleteDatabase(): Boolean {
        return try {
            val dbFile = File(databasePath + databaseName)
            if (dbFile.exists()) {
                dbFile.delete()
            }
            true
        } catch (e: Exception) {
            Log.e(tag,"删除数据库时出错！", e)
            false
        }
    }
}
