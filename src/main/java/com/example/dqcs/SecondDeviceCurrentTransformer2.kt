/*
 * Shows current transformer records for one specification: on creation it loads "id、model" labels
 * for that specification into a spinner off the main thread, and each selection looks up the full
 * row by id. The row is shown as a single card in a RecyclerView, and a text copy is kept for
 * sharing. Data flows from getSpi to the spinner, then through onItemSelected to queryDeviceById
 * and setupRecyclerView with MyAdapter. The share field is written by queryDeviceById and read by
 * shareOnClick, and the one database helper serves every look-up until onDestroy closes it.
 */
package com.example.dqcs

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.dqcs.databaseclass.DatabaseOperationGlobalVariables
import com.example.dqcs.databaseclass.JudgeStringEmptyNullSpace.Companion.formatString
import com.example.dqcs.databaseclass.MyDatabaseHelper
import com.example.dqcs.publicclass.PublicClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class SecondDeviceCurrentTransformer2 : MenuActivity() {
    lateinit var spinner: Spinner
    private val tag: String = "SecondDeviceCurrentTransformer2： "
    /**
     * Built with the activity itself as context; getSpi and queryDeviceById both read through it.
     */
    private val dbHelper = MyDatabaseHelper(this, "database.db", null, 1)
    // Look-ups run one at a time in the order the models were chosen, so the last choice's card
    // and share text are the ones that stay.
    private val lookUps = Dispatchers.IO.limitedParallelism(1)
    /**
     * Empty until a look-up finds a row; shareOnClick treats the empty value as "nothing chosen
     * yet".
     */
    private var share: String = ""
    /**
     * Read once from the global when the activity object is created, so later changes to the
     * global do not reach this page; getSpi uses it as the filter.
     */
    var specification: String = DatabaseOperationGlobalVariables.currentTransformer_specification

    /**
     * One database row; every text column has already passed through formatString, and id is the
     * only non-string field.
     */
    data class Device(
        val id: Int,
        val specifications: String,
        val voltageLevel: String,
        val model: String,
        val currentRatio: String,
        val level1RatedLoad: String,
        val level05RatedLoad: String,
        val level05sRatedLoad: String,
        val level02RatedLoad: String,
        val level02sRatedLoad: String,
        val numberOfTurns: String,
        val windowSize: String,
        val installationDimensions: String,
        val referencedStandards: String,
        val source: String,
        val notes: String
    )

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        super.onBackPressed()
    }

    // The look-ups share one open database while the page lives, so none closes it under another.
    override fun onDestroy() {
        dbHelper.close()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取 content_container 并添加布局文件
        val contentContainer = findViewById<FrameLayout>(R.id.content_container)
        val inflater = LayoutInflater.from(this)
        // Inflated with attachToRoot false and then added by hand, so the page's layout ends up
        // inside the content_container view.
        val view = inflater.inflate(R.layout.activity_second_device_current_transformer2, contentContainer, false)
        contentContainer.addView(view)
        //特大转圈加载进度条
        val indeterminateProgressBar = findViewById<ProgressBar>(R.id.indeterminate_progress_bar)
        //初始化下拉字符串列表
        spinner = findViewById<Spinner>(R.id.spinner)
        // 使用协程启动异步任务
        GlobalScope.launch(Dispatchers.Main) {
            // 显示进度条
            indeterminateProgressBar.visibility = View.VISIBLE
            // Assigned only inside the IO block, and read only after await returns; if the query
            // throws it stays empty and so does the spinner.
            var deviceList: List<String> = listOf()
            // 在协程中执行异步任务
            try {
                // The async block is a child of this coroutine, so await rethrows any exception
                // from getSpi into the catch below instead of letting it escape.
                val timeConsuming = async(Dispatchers.IO) {
                    // 在IO线程执行异步任务
                    deviceList = getSpi(specification)
                }
                timeConsuming.await()
            } catch (e: Exception) {
                e.printStackTrace()
                // 处理异常情况
            } finally {
                // 关闭进度条
                indeterminateProgressBar.visibility = View.GONE
            }
            // 更新UI元素
            val adapter = ArrayAdapter(this@SecondDeviceCurrentTransformer2, android.R.layout.simple_spinner_item, deviceList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // With an empty list the spinner shows no entries and no selection event loads a card.
            spinner.adapter = adapter
            // 默认选择
            spinner.let {
                // A selection is only possible when there is at least one entry; selecting
                // position 0 fires the listener below, which loads the first model's details
                // without a tap.
                if (deviceList.isNotEmpty()) {
                    it.setSelection(0) // 设置默认选项，这里选择第一个
                }
            }
        }
        // 设置下拉列表的item点击事件监听器
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection starts its own coroutine; the label is parsed back to its id, e.g.
            // "12、X" split on "、" gives ["12", "X"], so deviceId is 12. Only the text before the
            // first separator is used, so a model containing "、" still parses.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.getItemAtPosition(position).toString()
                Log.d(tag, "此时获取到的完整型号为:  $selectedItem")
                //取id值
                val parts = selectedItem.split("、")
                // toInt would throw if the label did not start with digits, but every label comes
                // from getSpi, which always puts the integer id first.
                val deviceId = parts[0].trim().toInt()
                Log.d(tag, "此时获取到的id为:  $deviceId")
                // 使用协程启动异步任务
                GlobalScope.launch(Dispatchers.Main) {
                    // 显示进度条
                    indeterminateProgressBar.visibility = View.VISIBLE
                    // 在协程中执行异步任务
                    var device: Device? = null
                    try {
                        // await rethrows a failing query into the catch, leaving device null for
                        // setupRecyclerView.
                        device = async(lookUps) {
                            // 在IO线程执行查询操作
                            queryDeviceById(deviceId)
                        }.await()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 处理异常情况
                    } finally {
                        // 关闭进度条
                        indeterminateProgressBar.visibility = View.GONE
                    }
                    // 更新UI元素
                    setupRecyclerView(device)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // 什么也不做
            }
        }
    }

    //查询当下规格型号包含的所有id和型号，并转化为id、型号的List<String>形式
    internal fun getSpi(specifications:String): List<String> {
        // Builds one "id、model" label per matching row in cursor order; with no matching rows the
        // list comes back empty.
        val deviceIds = mutableListOf<String>()
        val db = dbHelper.readableDatabase
        val query = "SELECT id, model FROM device_current_transformer WHERE specifications = ?"
        // The specification is passed as a bound argument, not spliced into the SQL text.
        val cursor =db.rawQuery(query, arrayOf(specifications))
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws if the column is missing, and that exception
                // reaches the catch in onCreate through await.
                @SuppressLint("Range") val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                @SuppressLint("Range") val model = cursor.getString(cursor.getColumnIndexOrThrow("model"))
                deviceIds.add("$id、$model")
            } while (cursor.moveToNext())
        }
        cursor.close()
        return deviceIds
    }

    /**
     * Reads only the first row for the id and returns null when there is none; in that case share
     * keeps the value from the previous look-up.
     */
    internal fun queryDeviceById(id: Int): Device? {
        val db = dbHelper.readableDatabase
        val query = "SELECT * FROM device_current_transformer WHERE id = ?"
        val cursor = db.rawQuery(query, arrayOf(id.toString()))
        var device: Device? = null
        if (cursor.moveToFirst()) {
                @SuppressLint("Range") val specifications = cursor.getString(cursor.getColumnIndexOrThrow("specifications"))
                @SuppressLint("Range") val voltageLevel = cursor.getString(cursor.getColumnIndexOrThrow("voltage_level"))
                @SuppressLint("Range") val model = cursor.getString(cursor.getColumnIndexOrThrow("model"))
                @SuppressLint("Range") val currentRatio = cursor.getString(cursor.getColumnIndexOrThrow("current_ratio"))
                @SuppressLint("Range") val level1RatedLoad = cursor.getString(cursor.getColumnIndexOrThrow("level_1_rated_load"))
                @SuppressLint("Range") val level05RatedLoad = cursor.getString(cursor.getColumnIndexOrThrow("level_05_rated_load"))
                @SuppressLint("Range") val level05sRatedLoad = cursor.getString(cursor.getColumnIndexOrThrow("level_05s_rated_load"))
                @SuppressLint("Range") val level02RatedLoad = cursor.getString(cursor.getColumnIndexOrThrow("level_02_rated_load"))
                @SuppressLint("Range") val level02sRatedLoad = cursor.getString(cursor.getColumnIndexOrThrow("level_02s_rated_load"))
                @SuppressLint("Range") val numberOfTurns = cursor.getString(cursor.getColumnIndexOrThrow("number_of_turns"))
                @SuppressLint("Range") val windowSize = cursor.getString(cursor.getColumnIndexOrThrow("window_size"))
                @SuppressLint("Range") val installationDimensions = cursor.getString(cursor.getColumnIndexOrThrow("installation_dimensions"))
                @SuppressLint("Range") val referencedStandards = cursor.getString(cursor.getColumnIndexOrThrow("referenced_standards"))
                @SuppressLint("Range") val source = cursor.getString(cursor.getColumnIndexOrThrow("source"))
                @SuppressLint("Range") val notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"))
                Log.d(tag, "此时获取到的完整数据为: $id、$specifications、$voltageLevel、$model、$currentRatio、$level1RatedLoad、$level05RatedLoad、$level05sRatedLoad、$level02RatedLoad、$level02sRatedLoad、$numberOfTurns、$windowSize、$installationDimensions、$referencedStandards、$source、$notes" )
                // The Device keeps the id argument rather than reading the column. Every text
                // column goes through formatString, so the card and share text show formatted
                // values while the log line above shows the raw ones.
                device = Device(id, formatString(specifications), formatString(voltageLevel), formatString(model), formatString(currentRatio), formatString(level1RatedLoad), formatString(level05RatedLoad), formatString(level05sRatedLoad), formatString(level02RatedLoad), formatString(level02sRatedLoad), formatString(numberOfTurns), formatString(windowSize), formatString(installationDimensions), formatString(referencedStandards), formatString(source), formatString(notes))
                // Cleared and rebuilt from the formatted fields, one "label:value" line per field
                // in the same order as the card's views; this happens on the look-up thread,
                // before the card is set up.
                share = ""
                share+="序号:" + device.id+" \n规格:" + device.specifications+" \n电压等级kV:" + device.voltageLevel+" \n型号:" + device.model+" \n电流比:" + device.currentRatio+" \n1级额定负荷VA:" + device.level1RatedLoad+" \n0.5级额定负荷VA:" + device.level05RatedLoad+" \n0.5S级额定负荷VA:" + device.level05sRatedLoad+" \n0.2级额定负荷VA:" + device.level02RatedLoad+" \n0.2S级额定负荷VA:" + device.level02sRatedLoad+" \n穿心匝数:" + device.numberOfTurns+" \n开窗尺寸:" + device.windowSize+" \n外形及安装尺寸:" + device.installationDimensions+" \n引用标准:" + device.referencedStandards+" \n数据来源:" + device.source+" \n备注:" + device.notes
        }
        cursor.close()
        return device
    }

    /**
     * Runs on the main thread after a look-up and sets a fresh LinearLayoutManager each time. A
     * null device leaves the adapter untouched, so the previous card (or an empty list) stays on
     * screen.
     */
    internal fun setupRecyclerView(device: Device?) {
        val recyclerView = findViewById<RecyclerView>(R.id.Rv_SecondDeviceCurrentTransformer)
        recyclerView.layoutManager = LinearLayoutManager(this)
        device?.let {
            recyclerView.adapter = MyAdapter(listOf(it))
        }
    }
    /**
     * Binds each device in the list to one item layout; this page always passes a single-element
     * list, so getItemCount is 1.
     */
    class MyAdapter(private val devices: List<Device>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_seconddevicecurrenttransformer_item, parent, false)
            return ViewHolder(view)
        }

        /**
         * Copies each field to its own TextView; id needs toString because text takes a
         * CharSequence.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val device = devices[position]
            holder.idTextView.text = device.id.toString()
            holder.specificationsTextView.text = device.specifications
            holder.voltageLevelTextView.text = device.voltageLevel
            holder.modelTextView.text = device.model
            holder.currentRatioTextView.text = device.currentRatio
            holder.level1RatedLoadTextView.text = device.level1RatedLoad
            holder.level05RatedLoadTextView.text = device.level05RatedLoad
            holder.level05sRatedLoadTextView.text = device.level05sRatedLoad
            holder.level02RatedLoadTextView.text = device.level02RatedLoad
            holder.level02sRatedLoadTextView.text = device.level02sRatedLoad
            holder.numberOfTurnsTextView.text = device.numberOfTurns
            holder.windowSizeTextView.text = device.windowSize
            holder.installationDimensionsTextView.text = device.installationDimensions
            holder.referencedStandardsTextView.text = device.referencedStandards
            holder.sourceTextView.text = device.source
            holder.notesTextView.text = device.notes
        }

        override fun getItemCount(): Int {
            return devices.size
        }

        /**
         * Looks up all sixteen TextViews once when the holder is created, so binding does not
         * search the item's view tree again.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val idTextView: TextView = view.findViewById(R.id.tv_id)
            val specificationsTextView: TextView = view.findViewById(R.id.tv_specifications)
            val voltageLevelTextView: TextView = view.findViewById(R.id.tv_voltage_level)
            val modelTextView: TextView = view.findViewById(R.id.tv_model)
            val currentRatioTextView: TextView = view.findViewById(R.id.tv_current_ratio)
            val level1RatedLoadTextView: TextView = view.findViewById(R.id.tv_level_1_rated_load)
            val level05RatedLoadTextView: TextView = view.findViewById(R.id.tv_level_05_rated_load)
            val level05sRatedLoadTextView: TextView = view.findViewById(R.id.tv_level_05s_rated_load)
            val level02RatedLoadTextView: TextView = view.findViewById(R.id.tv_level_02_rated_load)
            val level02sRatedLoadTextView: TextView = view.findViewById(R.id.tv_level_02s_rated_load)
            val numberOfTurnsTextView: TextView = view.findViewById(R.id.tv_number_of_turns)
            val windowSizeTextView: TextView = view.findViewById(R.id.tv_window_size)
            val installationDimensionsTextView: TextView = view.findViewById(R.id.tv_installation_dimensions)
            val referencedStandardsTextView: TextView = view.findViewById(R.id.tv_referenced_standards)
            val sourceTextView: TextView = view.findViewById(R.id.tv_source)
            val notesTextView: TextView = view.findViewById(R.id.tv_notes)
        }
    }
    /**
     * An empty share means no row has been loaded yet, so a toast asks the user to choose one
     * first. Otherwise the stored details are wrapped in a fixed header and footer and handed to
     * PublicClass.share with this activity.
     */
    fun shareOnClick(v: View){
        if (share!="") {
            PublicClass.share("电气参数查询软件,点击链接下载获取更多其它设备材料参数\nhttps://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs\n本次分享参数内容如下：\n\n$share\n\n电气参数查询软件,点击链接下载获取更多其它设备材料参数\nhttps://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs",this)
        } else {
            Toast.makeText(this, "请选择需要分享的设备材料后再进行分享！", Toast.LENGTH_SHORT).show()
        }
    }
}
