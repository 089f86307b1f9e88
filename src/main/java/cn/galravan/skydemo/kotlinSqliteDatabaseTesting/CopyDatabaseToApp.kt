/*
 * Copies the bundled asset database.db into the app's database directory, replacing any file
 * already there. copyDatabase first checks for the target file. If one is present, it calls
 * deleteDatabase and then calls itself once more, and that second call finds no file and does the
 * stream copy. The result is true only when the copy finishes, and false when deletion or copying
 * fails.
 */
package cn.galravan.skydemo.kotlinSqliteDatabaseTesting

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CopyDatabaseToApp(private val context: Context) {
    private val tag = "CopyDatabaseToApp： "
    //数据库名称
    private val databaseName = "database.db"
    //数据库绝对路径
    private val databasePath = context.getDatabasePath(databaseName).parent + "/"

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
                //数据库输入流；use 在成功和出错时都关闭流
                context.assets.open(databaseName).use { inputStream: InputStream ->
                    //复制数据库
                    FileOutputStream(databasePath + databaseName).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var length: Int
                        // read returns -1 at end of stream, which ends the loop, and only the
                        // first length bytes of the buffer are written.
                        while ((inputStream.read(buffer).also { length = it }) > 0) {
                            outputStream.write(buffer, 0, length)
                        }
                    }
                }
                Log.i(tag,"成功  数据库复制成功!" )
                true
            } catch (e: Exception) {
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
            // 删除失败（如文件被锁定或只读）时返回 false，不再重复拷贝
            !dbFile.exists() || dbFile.delete()
        } catch (e: Exception) {
            Log.e(tag,"删除数据库时出错！", e)
            false
        }
    }
}
