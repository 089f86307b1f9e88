/*
 * Lets the user look up one 1 kV power cable row from the local power_1kv_cable table in two steps
 * and shows it as a single card. On start, the distinct cable forms are loaded off the main thread
 * into the first picker. The second button is refused until a form is chosen; after that it lists
 * the id and cross-section of every row with that form. Picking one of those parses the id back
 * out of the item text, reads the full row on the lookUps dispatcher, and hands the resulting
 * Device to setupRecyclerView on the main thread. The same read rebuilds the share text, which
 * shareOnClick sends only when it is not empty.
 */
package com.example.dqcs

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dqcs.databaseclass.JudgeStringEmptyNullSpace
import com.example.dqcs.databaseclass.MyDatabaseHelper
import com.example.dqcs.publicclass.PublicClass
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * There is no setContentView in this class, so the findViewById for content_container in onCreate
 * depends on super.onCreate having already set a layout that contains that id.
 */
class SecondConductorPower1kVCable2 : MenuActivity(){
    /**
     * Prefix for the Log.d call in queryDeviceById, so the dumped share text can be filtered in
     * logcat.
     */
    private val tag:String = "SecondConductorPower1kVCable2： "
    /**
     * Assigned in onCreate before either loader runs. Both loaders make it visible before querying
     * and hide it on success and on failure.
     */
    lateinit var progressBar: ProgressBar// 声明 ProgressBar 对象的引用
    /**
     * Built with the activity as context when the instance is constructed. getJyhxmc,
     * getPower1kvCableDxbcjmjList and queryDeviceById all read through this one helper.
     */
    private val dbHelper = MyDatabaseHelper(this, "database.db", null, 1)
    // Look-ups run one at a time in the order the sizes were chosen, so the last choice's card
    // and share text are the ones that stay.
    internal val lookUps = Dispatchers.IO.limitedParallelism(1)
    /**
     * Text of the last row read by queryDeviceById. The empty string means no row has been read
     * yet, and shareOnClick uses exactly that test to refuse sharing.
     */
    private var share = ""
    /**
     * Starts as one empty item. If the form picker opens before the load finishes, or after it
     * fails, it shows a single blank entry. Choosing that entry sets the form back to "", which
     * the second button treats as not chosen.
     */
    private var power1kvCableJyhxmcList = arrayOf("")
    /**
     * Kept so the item click handler can dismiss the dialog it belongs to. It is replaced every
     * time the picker opens.
     */
    private var adPower1kvCableJyhxmc: AlertDialog? = null
    /**
     * The selected cable form; "" means none is chosen. It is the value bound into the WHERE
     * clause of the cross-section query.
     */
    private var power1kvCableJyhxmc : String = ""
    /**
     * Rebuilt on every press of the second button. Each entry has the form "id、cross-section", so
     * the click handler can recover the row id from the text alone.
     */
    private var power1kvCableDxbcjmjList = arrayOf("")
    private var adPower1kvCableDxbcjmj: AlertDialog? = null
    /**
     * One row of power_1kv_cable, with every column already passed through formatString. Every
     * field after id is a String and queryDeviceById fills them by position, so this order must
     * match the argument order there and the binding in MyAdapter. A swap still compiles but shows
     * values under the wrong labels.
     */
    data class Device(
        val id: Int, val xh: String, val jyhxmc: String, val dxbcjmj: String,val  dtwjZx: String,
        val dtwjZxx: String, val jyhdZx: String,val  jyhdZxx: String, val ncchf: String,
        val gdhd: String, val gszj: String, val jydy: String, val hthd: String,
        val  dljswj: String, val zjbj: String, val dljszl: String,
        val zllKqDxSj: String, val zllKqDxPx: String, val zllKq2xFl: String, val zllKq35xFl: String,
        val zllTrDxSj: String, val zllTrDxPx: String, val zllTr2xFl: String, val zllTr35xFl: String,
        val zllKqGdDxSj: String, val zllKqGdDxPx: String, val zllKqGd2xFl: String, val zllKqGd35xFl: String,
        val zllTrGdDxSj: String, val zllTrGdDxPx: String, val zllTrGd2xFl: String, val zllTrGd35xFl: String,
        val jsglchd: String, val jstjm: String, val bz: String
    )
    /**
     * Set only from the awaited IO result in getPower1kvCableJyhxmc. Because it is lateinit,
     * reading it before that coroutine has assigned it throws.
     */
    private lateinit var deviceJyhxmcList: List<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载子 Activity 的布局文件
        val contentContainer: FrameLayout = findViewById(R.id.content_container)
        /**
         * Inflating with the container as parent but attachToRoot false gives the view the
         * container's layout params. The explicit addView then attaches it exactly once.
         */
        contentContainer.addView(LayoutInflater.from(this)
            .inflate(R.layout.activity_second_conductor_power_1kv_cable2, contentContainer, false))
        /**
         * Must be found before getPower1kvCableJyhxmc is called, because that coroutine sets this
         * bar's visibility.
         */
        progressBar = findViewById(R.id.indeterminate_progress_bar)//ProgressBar初始化

        /**
         * Started before the buttons are wired. The launch on Dispatchers.Main is dispatched
         * rather than run inline, so the query completes only after onCreate returns, and an early
         * tap can still see the placeholder list.
         */
        getPower1kvCableJyhxmc()

        findViewById<Button>(R.id.Btn_ChooseCableForm).setOnClickListener { getAdPower1kvCableJyhxmcShowList() }
        findViewById<Button>(R.id.Btn_SelectNumberCores_x_Crosssection).setOnClickListener {
            // This gate stops a cross-section query from running with an empty form. That includes
            // the case where the blank placeholder entry was picked.
            if (power1kvCableJyhxmc!="") {//如果已选择电缆形式，才执行该操作，否则提示先选择电缆形式
                getPower1kvCableDxbcjmjList()
            }
            else {
                Toast.makeText(this, "你还没有选择电缆形式！", Toast.LENGTH_LONG).show()

            }
        }

    }

    /**
     * Builds a fresh dialog on every tap from whatever power1kvCableJyhxmcList holds at that
     * moment. Choosing an item only records the form; cross-sections are not loaded until the
     * second button is pressed.
     */
    private fun getAdPower1kvCableJyhxmcShowList(){
        val ad = AlertDialog.Builder(this)
        ad.setTitle("请选择电缆形式")
        ad.setItems(power1kvCableJyhxmcList) { _: DialogInterface, i: Int ->
            Toast.makeText(this, power1kvCableJyhxmcList[i], Toast.LENGTH_SHORT).show()
            // Changing the form does not clear the card or share text from an earlier pick. Those
            // change only when a new cross-section is chosen.
            power1kvCableJyhxmc = power1kvCableJyhxmcList[i]
            adPower1kvCableJyhxmc?.dismiss()

        }
        adPower1kvCableJyhxmc = ad.create()
        adPower1kvCableJyhxmc!!.show()
    }
    /**
     * Returns each Jyhxmc value once, in the order SQLite yields them. For example, three rows of
     * form A and two of form B give a two-item list. An empty table gives an empty list, and so a
     * picker with no items. This blocks on the database, so it is called inside
     * async(Dispatchers.IO).
     */
    fun getJyhxmc(): List<String> {
        val deviceList = mutableListOf<String>()
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("SELECT DISTINCT Jyhxmc FROM power_1kv_cable", null)
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws if the column is missing. That exception surfaces
                // from await in getPower1kvCableJyhxmc and is caught there.
                val jyhxmc = cursor.getString(cursor.getColumnIndexOrThrow("Jyhxmc"))
                deviceList.add(jyhxmc)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return deviceList
    }
    /**
     * Runs on the main thread so the progress bar is touched from the UI thread; only the query
     * moves to IO. The picker array is replaced only after await succeeds, so a failed load keeps
     * the one-blank-item placeholder.
     */
    private fun getPower1kvCableJyhxmc(){
        GlobalScope.launch(Dispatchers.Main) {
            progressBar.visibility = View.VISIBLE // 显示加载条
            try {
                val deviceList = async(Dispatchers.IO) {
                    getJyhxmc() // 在 IO 线程中查询电缆形式列表
                }
                deviceJyhxmcList = deviceList.await() // 获取设备列表
                power1kvCableJyhxmcList = deviceJyhxmcList.toTypedArray()

            } catch (e: Exception) {
                // 处理异常情况
                e.printStackTrace() // 示例：打印异常堆栈信息
            } finally {
                // In finally so the bar is hidden whether the load succeeded or threw.
                progressBar.visibility = View.GONE // 隐藏加载条
            }
        }

    }

    /**
     * Shows the bar on the calling UI thread, then queries on a plain background thread. The
     * dialog and bar updates are posted back through runOnUiThread, because views may only be
     * changed on the main thread. The chosen form is read at the moment the query runs.
     */
    private fun getPower1kvCableDxbcjmjList(){
        progressBar.visibility = View.VISIBLE // 显示加载条
        thread {

            try {
                val deviceList = mutableListOf<String>()
                val db = dbHelper.readableDatabase
                // The form is passed as a selection argument instead of being concatenated into
                // the SQL, so any quote characters in it need no escaping.
                val cursor = db.rawQuery("SELECT id, Dxbcjmj FROM power_1kv_cable WHERE jyhxmc = ?",
                    arrayOf(power1kvCableJyhxmc)
                )
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                        val dxbcjmj = cursor.getString(cursor.getColumnIndexOrThrow("Dxbcjmj"))
                        // For example, id 12 with cross-section "3×25" becomes "12、3×25". The
                        // number before the first 、 is what the click handler parses back.
                        deviceList.add("${id}、$dxbcjmj")
                    } while (cursor.moveToNext())
                }
                cursor.close()
                // 在UI线程中执行
                runOnUiThread {
                    // 执行在UI线程的操作
                    // 更新UI或执行UI相关的操作
                    power1kvCableDxbcjmjList = deviceList.toTypedArray()
                    val ad = AlertDialog.Builder(this)
                    ad.setTitle("请选择电缆芯数及截面")
                    // A new dialog on every press. If no row matches the form, the list is empty
                    // and the dialog has no items.
                    ad.setItems(power1kvCableDxbcjmjList) { _: DialogInterface, i: Int ->
                        Toast.makeText(this, power1kvCableDxbcjmjList[i], Toast.LENGTH_SHORT).show()
                        adPower1kvCableDxbcjmj?.dismiss()
                        // Splitting "12、3×25" on "、" and taking element 0 gives "12", so powerId
                        // is 12. The prefix was written from an Int, so toInt succeeds even if the
                        // cross-section text itself contains 、, because only the first piece is
                        // used.
                        val powerId: Int = power1kvCableDxbcjmjList[i].split("、")[0].toInt()
                        var device: Device? = null
                        // Launched on Main so setupRecyclerView runs on the UI thread once
                        // withContext has returned the row from the lookUps dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            device = withContext(lookUps) { queryDeviceById(powerId) }
                            setupRecyclerView(device)
                        }
                    }
                    adPower1kvCableDxbcjmj = ad.create()
                    adPower1kvCableDxbcjmj!!.show()
                    // Hidden only after the dialog is shown, so the bar covers both the query and
                    // building the list.
                    progressBar.visibility = View.GONE // 隐藏加载条
                }
            } catch (e: Exception) {
                // 处理异常情况
                e.printStackTrace() // 示例：打印异常堆栈信息
                // 在 UI 线程中执行隐藏加载条的操作
                runOnUiThread {
                    progressBar.visibility = View.GONE // 隐藏加载条
                }
            }

        }

    }

    /**
     * Reads one row by id and returns it as a Device, or null when no row has that id. It also
     * rewrites share, but only inside the found branch, so a missing id leaves the previous share
     * text in place. It is called through withContext(lookUps) from the cross-section click
     * handler.
     */
    internal fun queryDeviceById(id: Int): Device? {
        var device: Device? = null
        val db = dbHelper.readableDatabase
        // rawQuery takes only String arguments, so the Int id is converted and SQLite compares it
        // against the id column.
        val cursor = db.rawQuery("SELECT * FROM power_1kv_cable WHERE id = ?", arrayOf(id.toString()))
        if (cursor.moveToFirst()) {
            // Every column goes through formatString before it is stored, so the card and the
            // share text show the same formatted value.
            val xh = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Xh")))
            val jyhxmc = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Jyhxmc")))
            val dxbcjmj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Dxbcjmj")))
            val dtwjZx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Dtwj_Zx")))
            val dtwjZxx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Dtwj_Zxx")))
            val jyhdZx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Jyhd_Zx")))
            val jyhdZxx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Jyhd_Zxx")))
            val ncchf = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Ncchf")))
            val gdhd = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Gdhd")))
            val gszj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Gszj")))
            val jydy = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Jydy")))
            val hthd = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Hthd")))
            val dljswj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Dljswj")))
            val zjbj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zjbj")))
            val dljszl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Dljszl")))
            val zllKqDxSj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Kq_Dx_Sj")))
            val zllKqDxPx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Kq_Dx_Px")))
            val zllKq2xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Kq_2x_Fl")))
            val zllKq35xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Kq_35x_Fl")))
            val zllTrDxSj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Tr_Dx_Sj")))
            val zllTrDxPx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Tr_Dx_Px")))
            val zllTr2xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Tr_2x_Fl")))
            val zllTr35xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_Tr_35x_Fl")))
            val zllKqGdDxSj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_KqGd_Dx_Sj")))
            val zllKqGdDxPx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_KqGd_Dx_Px")))
            val zllKqGd2xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_KqGd_2x_Fl")))
            val zllKqGd35xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_KqGd_35x_Fl")))
            val zllTrGdDxSj = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_TrGd_Dx_Sj")))
            val zllTrGdDxPx = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_TrGd_Dx_Px")))
            val zllTrGd2xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_TrGd_2x_Fl")))
            val zllTrGd35xFl = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Zll_TrGd_35x_Fl")))
            val jsglchd = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Jsglchd")))
            val jstjm = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Jstjm")))
            val bz = JudgeStringEmptyNullSpace.formatString(cursor.getString(cursor.getColumnIndexOrThrow("Bz")))
            // Positional call: each argument must line up with the Device constructor order, since
            // all of them after id are Strings.
            device = Device(id, xh, jyhxmc, dxbcjmj, dtwjZx, dtwjZxx, jyhdZx, jyhdZxx, ncchf, gdhd, gszj, jydy, hthd, dljswj, zjbj, dljszl,
                zllKqDxSj, zllKqDxPx, zllKq2xFl, zllKq35xFl, zllTrDxSj, zllTrDxPx, zllTr2xFl, zllTr35xFl, zllKqGdDxSj, zllKqGdDxPx, zllKqGd2xFl, zllKqGd35xFl,
                zllTrGdDxSj, zllTrGdDxPx, zllTrGd2xFl, zllTrGd35xFl, jsglchd, jstjm, bz)
            // Reset before appending, so the text describes only this row and is not added onto
            // the previous pick.
            share = ""
            // Each line has the form "label:value \n". This is the plain-text form that
            // shareOnClick wraps and sends.
            share +="序号:${device.id} \n"
            share +="型号:${device.xh} \n"
            share +="绝缘化学名称:${device.jyhxmc} \n"
            share +="导线标称截面积mm²:${device.dxbcjmj} \n"
            share +="主线_导体外径(扇形高)mm:${device.dtwjZx} \n"
            share +="中性线_导体外径(扇形高)mm:${device.dtwjZxx} \n"
            share +="主线_绝缘厚度mm:${device.jyhdZx} \n"
            share +="中性线_绝缘厚度mm:${device.jyhdZxx} \n"
            share +="内衬层厚度mm:${device.ncchf} \n"
            share +="钢带厚度mm:${device.gdhd} \n"
            share +="钢丝直径mm:${device.gszj} \n"
            share +="绝缘电压(U0/U)kV:${device.jydy} \n"
            share +="护套厚度mm:${device.hthd} \n"
            share +="电缆近似外径mm:${device.dljswj} \n"
            share +="最小转角半径（倍）:${device.zjbj} \n"
            share +="电缆近似重量kg/km:${device.dljszl} \n"
            share +="载流量_空气_单芯_三角布置(A):${device.zllKqDxSj} \n"
            share +="载流量_空气_单芯_平行布置(A):${device.zllKqDxPx} \n"
            share +="载流量_空气_两芯_分离布置(A):${device.zllKq2xFl} \n"
            share +="载流量_空气_3-5芯_分离布置(A):${device.zllKq35xFl} \n"
            share +="载流量_土壤_单芯_三角布置(A):${device.zllTrDxSj} \n"
            share +="载流量_土壤_单芯_平行布置(A):${device.zllTrDxPx} \n"
            share +="载流量_土壤_两芯_分离布置(A):${device.zllTr2xFl} \n"
            share +="载流量_土壤_3-5芯_分离布置(A):${device.zllTr35xFl} \n"
            share +="载流量_空气管道中_单芯_三角布置(A):${device.zllKqGdDxSj} \n"
            share +="载流量_空气管道中_单芯_平行布置(A):${device.zllKqGdDxPx} \n"
            share +="载流量_空气管道中_两芯_分离布置(A):${device.zllKqGd2xFl} \n"
            share +="载流量_空气管道中_3-5芯_分离布置(A):${device.zllKqGd35xFl} \n"
            share +="载流量_土壤管道_单芯_三角布置(A):${device.zllTrGdDxSj} \n"
            share +="载流量_土壤管道_单芯_平行布置(A):${device.zllTrGdDxPx} \n"
            share +="载流量_土壤管道_两芯_分离布置(A):${device.zllTrGd2xFl} \n"
            share +="载流量_土壤管道_3-5芯_分离布置(A):${device.zllTrGd35xFl} \n"
            share +="金属隔离层厚度mm:${device.jsglchd} \n"
            share +="金属套截面mm²:${device.jstjm} \n"
            share +="备注:${device.bz} \n"

        }
        // Logged whether or not a row was found. When none was found, it logs the share text left
        // from the previous pick.
        Log.d(tag, "此时获取到的完整数据为: ${share}")
        cursor.close()
        return device
    }
    /**
     * Shows one card per Device in the list it is given. setupRecyclerView always passes a
     * one-element list, so exactly one card appears.
     */
    class MyAdapter(private val devices: List<Device>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_secondconductorpower1kvcable_item, parent, false)
            return ViewHolder(view)
        }

        /**
         * Copies every Device field into its matching TextView. id is the only non-String field
         * and is converted with toString.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val device = devices[position]
            holder.idTextView.text = device.id.toString()
            holder.xhTextView.text = device.xh
            holder.jyhxmcTextView.text = device.jyhxmc
            holder.dxbcjmjTextView.text = device.dxbcjmj
            holder.dtwjZxTextView.text = device.dtwjZx
            holder.dtwjZxxTextView.text = device.dtwjZxx
            holder.jyhdZxTextView.text = device.jyhdZx
            holder.jyhdZxxTextView.text = device.jyhdZxx
            holder.ncchfTextView.text = device.ncchf
            holder.gdhdTextView.text = device.gdhd
            holder.gszjTextView.text = device.gszj
            holder.jydyTextView.text = device.jydy
            holder.hthdTextView.text = device.hthd
            holder.dljswjTextView.text = device.dljswj
            holder.zjbjTextView.text = device.zjbj
            holder.dljszlTextView.text = device.dljszl
            holder.zllKqDxSjTextView.text = device.zllKqDxSj
            holder.zllKqDxPxTextView.text = device.zllKqDxPx
            holder.zllKq2xFlTextView.text = device.zllKq2xFl
            holder.zllKq35xFlTextView.text = device.zllKq35xFl
            holder.zllTrDxSjTextView.text = device.zllTrDxSj
            holder.zllTrDxPxTextView.text = device.zllTrDxPx
            holder.zllTr2xFlTextView.text = device.zllTr2xFl
            holder.zllTr35xFlTextView.text = device.zllTr35xFl
            holder.zllKqGdDxSjTextView.text = device.zllKqGdDxSj
            holder.zllKqGdDxPxTextView.text = device.zllKqGdDxPx
            holder.zllKqGd2xFlTextView.text = device.zllKqGd2xFl
            holder.zllKqGd35xFlTextView.text = device.zllKqGd35xFl
            holder.zllTrGdDxSjTextView.text = device.zllTrGdDxSj
            holder.zllTrGdDxPxTextView.text = device.zllTrGdDxPx
            holder.zllTrGd2xFlTextView.text = device.zllTrGd2xFl
            holder.zllTrGd35xFlTextView.text = device.zllTrGd35xFl
            holder.jsglchdTextView.text = device.jsglchd
            holder.jstjmTextView.text = device.jstjm
            holder.bzTextView.text = device.bz
        }

        override fun getItemCount(): Int {
            return devices.size
        }

        /**
         * Looks up each TextView once when a row is inflated, so binding does not repeat
         * findViewById. Every id must exist in rv_secondconductorpower1kvcable_item; otherwise
         * findViewById returns null and assigning it to a non-null TextView throws on
         * construction.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val idTextView: TextView = view.findViewById(R.id.tv_id)
            val xhTextView: TextView = view.findViewById(R.id.tv_Xh)
            val jyhxmcTextView: TextView = view.findViewById(R.id.tv_Jyhxmc)
            val dxbcjmjTextView: TextView = view.findViewById(R.id.tv_Dxbcjmj)
            val dtwjZxTextView: TextView = view.findViewById(R.id.tv_DtwjZx)
            val dtwjZxxTextView: TextView = view.findViewById(R.id.tv_DtwjZxx)
            val jyhdZxTextView: TextView = view.findViewById(R.id.tv_JyhdZx)
            val jyhdZxxTextView: TextView = view.findViewById(R.id.tv_JyhdZxx)
            val ncchfTextView: TextView = view.findViewById(R.id.tv_Ncchf)
            val gdhdTextView: TextView = view.findViewById(R.id.tv_Gdhd)
            val gszjTextView: TextView = view.findViewById(R.id.tv_Gszj)
            val jydyTextView: TextView = view.findViewById(R.id.tv_Jydy)
            val hthdTextView: TextView = view.findViewById(R.id.tv_Hthd)
            val dljswjTextView: TextView = view.findViewById(R.id.tv_Dljswj)
            val zjbjTextView: TextView = view.findViewById(R.id.tv_Zjbj)
            val dljszlTextView: TextView = view.findViewById(R.id.tv_Dljszl)
            val zllKqDxSjTextView: TextView = view.findViewById(R.id.tv_Zll_Kq_Dx_Sj)
            val zllKqDxPxTextView: TextView = view.findViewById(R.id.tv_Zll_Kq_Dx_Px)
            val zllKq2xFlTextView: TextView = view.findViewById(R.id.tv_Zll_Kq_2x_Fl)
            val zllKq35xFlTextView: TextView = view.findViewById(R.id.tv_Zll_Kq_35x_Fl)
            val zllTrDxSjTextView: TextView = view.findViewById(R.id.tv_Zll_Tr_Dx_Sj)
            val zllTrDxPxTextView: TextView = view.findViewById(R.id.tv_Zll_Tr_Dx_Px)
            val zllTr2xFlTextView: TextView = view.findViewById(R.id.tv_Zll_Tr_2x_Fl)
            val zllTr35xFlTextView: TextView = view.findViewById(R.id.tv_Zll_Tr_35x_Fl)
            val zllKqGdDxSjTextView: TextView = view.findViewById(R.id.tv_Zll_KqGd_Dx_Sj)
            val zllKqGdDxPxTextView: TextView = view.findViewById(R.id.tv_Zll_KqGd_Dx_Px)
            val zllKqGd2xFlTextView: TextView = view.findViewById(R.id.tv_Zll_KqGd_2x_Fl)
            val zllKqGd35xFlTextView: TextView = view.findViewById(R.id.tv_Zll_KqGd_35x_Fl)
            val zllTrGdDxSjTextView: TextView = view.findViewById(R.id.tv_Zll_TrGd_Dx_Sj)
            val zllTrGdDxPxTextView: TextView = view.findViewById(R.id.tv_Zll_TrGd_Dx_Px)
            val zllTrGd2xFlTextView: TextView = view.findViewById(R.id.tv_Zll_TrGd_2x_Fl)
            val zllTrGd35xFlTextView: TextView = view.findViewById(R.id.tv_Zll_TrGd_35x_Fl)
            val jsglchdTextView: TextView = view.findViewById(R.id.tv_Jsglchd)
            val jstjmTextView: TextView = view.findViewById(R.id.tv_Jstjm)
            val bzTextView: TextView = view.findViewById(R.id.tv_Bz)
        }
    }

    /**
     * Called on the main thread after each lookup. The layout manager is replaced every call, but
     * the adapter only when device is non-null. An id with no row therefore leaves the previous
     * card shown, matching share being left unchanged in queryDeviceById.
     */
    internal fun setupRecyclerView(device:Device?) {
        val recyclerView: RecyclerView = findViewById(R.id.Rv_SecondConductorPower1kVCable)
        recyclerView.layoutManager = LinearLayoutManager(this)
        if (device != null) {
            recyclerView.adapter = MyAdapter(listOf(device))
        }
    }
    /**
     * Public with a single View parameter, which is the signature an android:onClick attribute in
     * XML requires. With an empty share it only shows a toast. Otherwise it wraps share between
     * fixed header and footer lines and passes the text with this activity to PublicClass.share.
     */
    fun shareOnClick(v:View){
        if (share!="") {
            PublicClass.share(
                "电气参数查询软件,点击链接下载获取更多其它设备材料参数\n" +
                        "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs\n" +
                        "本次分享参数内容如下：\n\n" + share +"\n\n"+
                        "电气参数查询软件,点击链接下载获取更多其它设备材料参数\n" +
                        "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs",
                this
            )
        }else{
            Toast.makeText(this,"请选择需要分享的设备材料后再进行分享！",Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Only forwards to super, so the back key behaves exactly as the default.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        super.onBackPressed()
    }

    // The look-ups share one open database while the page lives, so none closes it under another.
    override fun onDestroy() {
        // Closed before super.onDestroy, after which no further lookups are expected from this
        // page.
        dbHelper.close()
        super.onDestroy()
    }


}
