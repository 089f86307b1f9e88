/*
 * Shows the parameters of power transformer models from the local SQLite database. On start, a
 * background query fills a spinner with "id、model" entries for one combined name. Each choice
 * parses the id, loads the full row on a single-thread IO lane and shows it as a one-item
 * RecyclerView card. The look-up also rebuilds the share text, which the share button sends
 * through PublicClass or replaces with a toast when it is still empty. The page's views and one
 * database helper are shared by the coroutines, the spinner listener and the share handler, and
 * the helper is closed in onDestroy.
 */
package com.example.dqcs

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
import com.example.dqcs.databaseclass.JudgeStringEmptyNullSpace
import com.example.dqcs.databaseclass.MyDatabaseHelper
import com.example.dqcs.publicclass.PublicClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The suppression covers the deprecated onBackPressed override below, which only defers to the
 * base class.
 */
@Suppress("DEPRECATION")
class SecondDevicePowerTransformer2: MenuActivity(){
    /**
     * Tag for the Log.d calls in the spinner listener.
     */
    private val TAG = "SecondDevicePowerTransformer2： "

    private val dbHelper = MyDatabaseHelper(this, "database.db", null, 1)
    // Look-ups run one at a time in the order the models were chosen, so the last choice's card
    // and share text are the ones that stay.
    private val lookUps = Dispatchers.IO.limitedParallelism(1)
    @Deprecated("Deprecated in Java",ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        super.onBackPressed()
    }

    // The look-ups share one open database while the page lives, so none closes it under another.
    override fun onDestroy() {
        dbHelper.close()
        super.onDestroy()
    }


    /**
     * Assigned in onCreate before the listener and the adapter coroutine use it.
     */
    lateinit var spinner: Spinner
    /**
     * Read once when the activity is constructed, so a later change to the global value is not
     * seen unless this field is reassigned before getSpi runs.
     */
    var dptComName = DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The page layout is inflated into content_container with attachToRoot false and then
        // added by hand, so the findViewById calls that follow find the spinner and RecyclerView
        // inside it.
        val contentContainer = findViewById<FrameLayout>(R.id.content_container)
        val inflatedView = LayoutInflater.from(this).inflate(R.layout.activity_second_device_power_transformer2, contentContainer, false)
        contentContainer.addView(inflatedView)
        // One progress bar is shown and hidden by both the list load and every model look-up.
        val progressBar = findViewById<ProgressBar>(R.id.indeterminate_progress_bar)

        //获取下拉列表框，用于选中型号
        spinner=findViewById(R.id.spinner)

        // Assigned only inside the IO block below. It is read after await(), so the assignment has
        // finished by then; if the query throws it stays empty and so does the spinner.
        var deviceList: List<String> = listOf()
        // 使用协程启动异步任务
        GlobalScope.launch(Dispatchers.Main) {
            // 显示 ProgressBar
            progressBar.visibility = View.VISIBLE
            // launch uses Dispatchers.Main, not an immediate dispatcher, so this block runs after
            // onCreate returns, and the item listener below is already set when the adapter is
            // assigned.
            try {
                // await suspends the main coroutine without blocking the UI thread while the query
                // runs on IO.
                val deferredDeviceList = async(Dispatchers.IO) {
                    // 在 IO 线程中执行数据库查询操作
                    deviceList = getSpi(dptComName)
                }
                // 等待异步任务完成
                deferredDeviceList.await()
            } catch (e: Exception) {
                // On failure the code still continues past finally, so the spinner gets an adapter
                // over the empty list and no look-up is triggered.
                e.printStackTrace()
            } finally {
                // 隐藏 ProgressBar
                progressBar.visibility = View.GONE
            }

            // 在主线程中设置 Spinner 的适配器
            val adapter = ArrayAdapter(this@SecondDevicePowerTransformer2, android.R.layout.simple_spinner_item, deviceList)
            // Dropdown rows use the platform layout, while the closed spinner uses
            // simple_spinner_item.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // With at least one entry, the first one is selected. The spinner reports that
            // selection to the listener, so the first model's card loads without a tap.
            if (deviceList.isNotEmpty()) {
                spinner.setSelection(0)
            }
        }

        spinner.onItemSelectedListener=(object : AdapterView.OnItemSelectedListener {
            // Runs on the main thread for each reported selection and starts one look-up per call.
            // The look-ups queue on lookUps, so a fast series of choices ends with the last one
            // shown.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // 获取选中的项目
                val selectedItem = parent.getItemAtPosition(position).toString()
                // The entry text is produced by getSpi, so it always has the form built there.
                Log.d(TAG, "此时获取到的完整型号为:  $selectedItem")
                // 型号文本以“id、型号”开头，取出 id
                val deviceId=selectedItem.split("、")[0].trim().toInt()
                Log.d(TAG, "此时获取到的id为:  $deviceId")
                // This is local to one selection. It is written inside the IO block and read only
                // after await, so setupRecyclerView sees the finished value.
                var device: Device?=null
                // 使用协程启动异步任务
                GlobalScope.launch(Dispatchers.Main) {
                    // 显示 ProgressBar
                    progressBar.visibility = View.VISIBLE

                    // The progress bar is hidden in finally, so it disappears even when the query
                    // throws.
                    try {
                        val deferredDevice = async(lookUps) {
                            // 在 IO 线程中执行数据库查询操作
                            device=queryDeviceById(deviceId)
                        }
                        // 等待异步任务完成
                        deferredDevice.await()
                    } catch (e: Exception) {
                        // If the query throws, device stays null and setupRecyclerView leaves the
                        // previously shown card in place.
                        e.printStackTrace()
                    } finally {
                        // 隐藏 ProgressBar
                        progressBar.visibility = View.GONE
                    }

                    // 在主线程中设置 RecyclerView
                    setupRecyclerView(device)
                }

            }

            // Nothing to clear: the last card and share text stay as they were.
            override fun onNothingSelected(parent: AdapterView<*>) {
                // 当没有项目被选中时的回调
            }
        })
    }
    /**
     * Builds one "id、model" string per matching row, in cursor order. No match gives an empty
     * list, which leaves the spinner empty. Call it off the main thread.
     */
    fun getSpi(dptComName:String): List<String> {
        val itemList = mutableListOf<String>()
        // Both queries share the helper's one open database, which onDestroy closes. Both are
        // called from the IO dispatcher.
        val db = dbHelper.readableDatabase


        // The combined name is bound through the ? placeholder rather than spliced into the SQL
        // text.
        val query = "SELECT id, dpt_model FROM device_power_transforme WHERE dpt_com_name = ?"
        val selectionArgs = arrayOf(dptComName)

        val cursor = db.rawQuery(query, selectionArgs)

        // moveToFirst is false for an empty result, which skips the loop, so the do-while body
        // only runs when there is at least one row.
        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val model = cursor.getString(cursor.getColumnIndexOrThrow("dpt_model"))
                // The 、 separator here is the one the listener splits on to recover the id, so
                // both places must change together.
                itemList.add("$id、$model")
            } while (cursor.moveToNext())
        }

        // Closed once all rows are copied into strings, since nothing reads the cursor afterwards.
        cursor.close()

        return itemList
    }

    /**
     * Returns the first row with this id as a Device, or null when none matches. On a match it
     * also rewrites the share field as a side effect, so shareOnClick reflects the most recent
     * successful look-up.
     */
    fun queryDeviceById(id: Int): Device? {
        val db = dbHelper.readableDatabase
        // SELECT * is read by column name below, so column order in the table does not matter, but
        // every name passed to getColumnIndexOrThrow must exist or that call throws.
        val query = "SELECT * FROM device_power_transforme WHERE id = ?"
        // rawQuery takes string arguments, so the int id is bound as its decimal text, for example
        // 12 becomes "12".
        val selectionArgs = arrayOf(id.toString())

        val cursor = db.rawQuery(query, selectionArgs)
        var device: Device?=null
        // Only the first row is read. If there is no row, device stays null and share is not
        // touched.
        if (cursor.moveToFirst()) {
            // getString may return null for a NULL column. Each raw value goes through
            // JudgeStringEmptyNullSpace.formatString before it reaches the non-null Device fields.
            val dptComName = cursor.getString(cursor.getColumnIndexOrThrow("dpt_com_name"))
            val dptModel = cursor.getString(cursor.getColumnIndexOrThrow("dpt_model"))

            val dptHighVolSidVol = cursor.getString(cursor.getColumnIndexOrThrow("dpt_high_vol_sid_vol"))
            val dptMediumVolSidVol = cursor.getString(cursor.getColumnIndexOrThrow("dpt_medium_vol_sid_vol"))
            val dptLowVolSidVol = cursor.getString(cursor.getColumnIndexOrThrow("dpt_low_vol_sid_vol"))

            val dptRatCap = cursor.getString(cursor.getColumnIndexOrThrow("dpt_rat_cap"))
            val dptTapJoi = cursor.getString(cursor.getColumnIndexOrThrow("dpt_tap_joi"))
            val dptConGro = cursor.getString(cursor.getColumnIndexOrThrow("dpt_con_gro"))

            val dptNoLoaLos = cursor.getString(cursor.getColumnIndexOrThrow("dpt_no_loa_los"))
            val dptLoaLos = cursor.getString(cursor.getColumnIndexOrThrow("dpt_loa_los"))
            val dptNoLoaCur = cursor.getString(cursor.getColumnIndexOrThrow("dpt_no_loa_cur"))
            val dptShoCirImp = cursor.getString(cursor.getColumnIndexOrThrow("dpt_sho_cir_imp"))

            val dptBodWei = cursor.getString(cursor.getColumnIndexOrThrow("dpt_bod_wei"))
            val dptWeiInsOil = cursor.getString(cursor.getColumnIndexOrThrow("dpt_wei_ins_oil"))
            val dptTotWei = cursor.getString(cursor.getColumnIndexOrThrow("dpt_tot_wei"))

            val dptRuleACap = cursor.getString(cursor.getColumnIndexOrThrow("dpt_rule_a_cap"))
            val dptRuleBCap = cursor.getString(cursor.getColumnIndexOrThrow("dpt_rule_b_cap"))
            val dptOveDimLCapLen = cursor.getString(cursor.getColumnIndexOrThrow("dpt_ove_dim_l_cap_len"))
            val dptOveDimWCapLen = cursor.getString(cursor.getColumnIndexOrThrow("dpt_ove_dim_w_cap_len"))
            val dptOveDimHCapLen = cursor.getString(cursor.getColumnIndexOrThrow("dpt_ove_dim_h_cap_len"))

            val dptSouPowLev = cursor.getString(cursor.getColumnIndexOrThrow("dpt_sou_pow_lev"))
            val dptNumFanPow = cursor.getString(cursor.getColumnIndexOrThrow("dpt_num_fan_pow"))
            val dptEneEffLev = cursor.getString(cursor.getColumnIndexOrThrow("dpt_ene_eff_lev"))
            val dptNotes = cursor.getString(cursor.getColumnIndexOrThrow("dpt_notes"))

            // The id comes from the method parameter, not from the cursor. The other 24 arguments
            // are positional Strings in the order Device declares them, so a swapped pair would
            // compile and silently show values under the wrong labels.
            device=
                Device(id,
                    JudgeStringEmptyNullSpace.formatString(dptComName),
                    JudgeStringEmptyNullSpace.formatString(dptModel),

                    JudgeStringEmptyNullSpace.formatString(dptHighVolSidVol),
                    JudgeStringEmptyNullSpace.formatString(dptMediumVolSidVol),
                    JudgeStringEmptyNullSpace.formatString(dptLowVolSidVol),

                    JudgeStringEmptyNullSpace.formatString(dptRatCap),
                    JudgeStringEmptyNullSpace.formatString(dptTapJoi),
                    JudgeStringEmptyNullSpace.formatString(dptConGro),

                    JudgeStringEmptyNullSpace.formatString(dptNoLoaLos),
                    JudgeStringEmptyNullSpace.formatString(dptLoaLos),
                    JudgeStringEmptyNullSpace.formatString(dptNoLoaCur),
                    JudgeStringEmptyNullSpace.formatString(dptShoCirImp),

                    JudgeStringEmptyNullSpace.formatString(dptBodWei),
                    JudgeStringEmptyNullSpace.formatString(dptWeiInsOil),
                    JudgeStringEmptyNullSpace.formatString(dptTotWei),

                    JudgeStringEmptyNullSpace.formatString(dptRuleACap),
                    JudgeStringEmptyNullSpace.formatString(dptRuleBCap),
                    JudgeStringEmptyNullSpace.formatString(dptOveDimLCapLen),
                    JudgeStringEmptyNullSpace.formatString(dptOveDimWCapLen),
                    JudgeStringEmptyNullSpace.formatString(dptOveDimHCapLen),

                    JudgeStringEmptyNullSpace.formatString(dptSouPowLev),
                    JudgeStringEmptyNullSpace.formatString(dptNumFanPow),
                    JudgeStringEmptyNullSpace.formatString(dptEneEffLev),
                    JudgeStringEmptyNullSpace.formatString(dptNotes)
                )

            // Reset before appending, so text from an earlier model does not pile up in front of
            // this one.
            share=""
            // device was assigned just above, so it is not null here. The labels
            // and units are the text users receive when sharing.
            share+="序号:${device.id} \n综合名称:${device.dptcomname} \n型号:${device.dptmodel} \n高压侧电压(kV):${device.dpthighvolsidvol} \n中压侧电压(kV):${device.dptmediumvolsidvol} \n低压侧电压(kV):${device.dptlowvolsidvol} \n额定容量(kVA):${device.dptratcap} \n分接头:${device.dpttapjoi} \n联结组别:${device.dptcongro} \n空载损耗(w):${device.dptnoloalos} \n负载损耗(w):${device.dptloalos} \n空载电流(%):${device.dptnoloacur} \n短路阻抗(%):${device.dptshocirimp} \n器身重(kg):${device.dptbodwei} \n绝缘油重(kg):${device.dptweiinsoil} \n总重(kg):${device.dpttotwei} \n规矩A(mm):${device.dptruleacap} \n规矩B(mm):${device.dptrulebcap} \n外形尺寸L长(mm):${device.dptovedimlcaplen} \n外形尺寸W宽(mm):${device.dptovedimwcaplen} \n外形尺寸H高(mm):${device.dptovedimhcaplen} \n声功率级(dB):${device.dptsoupowlev} \n风机数量*功率(w):${device.dptnumfanpow} \n能效级别:${device.dpteneefflev} \n备注:${device.dptnotes}"

        }

        // Closed after the row has been copied into device and share.
        cursor.close()

        // May be null, and the caller passes it straight to setupRecyclerView, which checks for
        // that.
        return device
    }

    /**
     * Holds one row as display strings, apart from the Int id. The fields are filled positionally
     * by queryDeviceById and read by name in onBindViewHolder and the share text.
     */
    data class Device(
        val id: Int,
        val dptcomname: String,
        val dptmodel: String,

        val dpthighvolsidvol: String,
        val dptmediumvolsidvol: String,
        val dptlowvolsidvol: String,

        val dptratcap: String,
        val dpttapjoi: String,
        val dptcongro: String,

        val dptnoloalos: String,
        val dptloalos: String,
        val dptnoloacur: String,
        val dptshocirimp: String,

        val dptbodwei: String,
        val dptweiinsoil: String,
        val dpttotwei: String,

        val dptruleacap: String,
        val dptrulebcap: String,
        val dptovedimlcaplen: String,
        val dptovedimwcaplen: String,
        val dptovedimhcaplen: String,

        val dptsoupowlev: String,
        val dptnumfanpow: String,
        val dpteneefflev: String,
        val dptnotes: String
    )
    /**
     * Binds a list of Device rows to item cards. In this activity it is only ever given a
     * one-element list, so one card is shown.
     */
    class MyAdapter(private val devices: List<Device>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        /**
         * Looks up every TextView once per inflated item. Each id must exist in
         * rv_seconddevicepowertransformer_item, otherwise the null result fails the non-null
         * TextView property when the holder is created.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val idTextView: TextView = view.findViewById(R.id.tv_id)
            val dptcomnameTextView: TextView = view.findViewById(R.id.tv_dpt_com_name)
            val dptmodelTextView: TextView = view.findViewById(R.id.tv_dpt_model)


            val dpthighvolsidvolTextView: TextView = view.findViewById(R.id.tv_dpt_high_vol_sid_vol)
            val dptmediumvolsidvolTextView: TextView = view.findViewById(R.id.tv_dpt_medium_vol_sid_vol)
            /**
             * This view id ends in _load, unlike its neighbours, and it must match the layout
             * exactly as written.
             */
            val dptlowvolsidvolTextView: TextView = view.findViewById(R.id.tv_dpt_low_vol_sid_vol_load)

            val dptratcapTextView: TextView = view.findViewById(R.id.tv_dpt_rat_cap)
            val dpttapjoiTextView: TextView = view.findViewById(R.id.tv_dpt_tap_joi)
            val dptcongroTextView: TextView = view.findViewById(R.id.tv_dpt_con_gro)

            val dptnoloalosTextView: TextView = view.findViewById(R.id.tv_dpt_no_loa_los)
            val dptloalosTextView: TextView = view.findViewById(R.id.tv_dpt_loa_los)
            val dptnoloacurTextView: TextView = view.findViewById(R.id.tv_dpt_no_loa_cur)
            val dptshocirimpTextView: TextView = view.findViewById(R.id.tv_dpt_sho_cir_imp)

            val dptbodweiTextView: TextView = view.findViewById(R.id.tv_dpt_bod_wei)
            val dptweiinsoilTextView: TextView = view.findViewById(R.id.tv_dpt_wei_ins_oil)
            val dpttotweiTextView: TextView = view.findViewById(R.id.tv_dpt_tot_wei)

            val dptruleacapTextView: TextView = view.findViewById(R.id.tv_dpt_rule_a_cap)
            val dptrulebcapTextView: TextView = view.findViewById(R.id.tv_dpt_rule_b_cap)
            val dptovedimlcaplenTextView: TextView = view.findViewById(R.id.tv_dpt_ove_dim_l_cap_len)
            val dptovedimwcaplenTextView: TextView = view.findViewById(R.id.tv_dpt_ove_dim_w_cap_len)
            val dptovedimhcaplenTextView: TextView = view.findViewById(R.id.tv_dpt_ove_dim_h_cap_len)

            val dptsoupowlevTextView: TextView = view.findViewById(R.id.tv_dpt_sou_pow_lev)
            val dptnumfanpowTextView: TextView = view.findViewById(R.id.tv_dpt_num_fan_pow)
            val dpteneefflevTextView: TextView = view.findViewById(R.id.tv_dpt_ene_eff_lev)
            val dptnotesTextView: TextView = view.findViewById(R.id.tv_dpt_notes)
        }

        /**
         * The item layout is inflated against the RecyclerView with attachToRoot false, so the
         * RecyclerView itself adds the view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_seconddevicepowertransformer_item, parent, false)
            return ViewHolder(view)
        }

        /**
         * Copies each Device field into its TextView. The id is turned into text with toString,
         * and the other fields are already Strings.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val device = devices[position]
            holder.idTextView.text = device.id.toString()
            holder.dptcomnameTextView.text = device.dptcomname
            holder.dptmodelTextView.text = device.dptmodel


            holder.dpthighvolsidvolTextView.text = device.dpthighvolsidvol
            holder.dptmediumvolsidvolTextView.text = device.dptmediumvolsidvol
            holder.dptlowvolsidvolTextView.text = device.dptlowvolsidvol


            holder.dptratcapTextView.text = device.dptratcap
            holder.dpttapjoiTextView.text = device.dpttapjoi
            holder.dptcongroTextView.text = device.dptcongro

            holder.dptnoloalosTextView.text = device.dptnoloalos
            holder.dptloalosTextView.text = device.dptloalos
            holder.dptnoloacurTextView.text = device.dptnoloacur
            holder.dptshocirimpTextView.text = device.dptshocirimp

            holder.dptbodweiTextView.text = device.dptbodwei
            holder.dptweiinsoilTextView.text = device.dptweiinsoil
            holder.dpttotweiTextView.text = device.dpttotwei

            holder.dptruleacapTextView.text = device.dptruleacap
            holder.dptrulebcapTextView.text = device.dptrulebcap
            holder.dptovedimlcaplenTextView.text = device.dptovedimlcaplen
            holder.dptovedimwcaplenTextView.text = device.dptovedimwcaplen
            holder.dptovedimhcaplenTextView.text = device.dptovedimhcaplen

            holder.dptsoupowlevTextView.text = device.dptsoupowlev
            holder.dptnumfanpowTextView.text = device.dptnumfanpow
            holder.dpteneefflevTextView.text = device.dpteneefflev
            holder.dptnotesTextView.text = device.dptnotes
        }

        /**
         * Returns 1 for the single-device list built in setupRecyclerView.
         */
        override fun getItemCount() = devices.size
    }

    /**
     * Called on the main thread after each look-up. A non-null device replaces the adapter with a
     * fresh one-item MyAdapter, while null changes nothing but the layout manager.
     */
    fun setupRecyclerView(device: Device?) {
        // 获取 RecyclerView 并设置布局管理器
        val recyclerView: RecyclerView = findViewById(R.id.Rv_SecondDevicePowerTransformer)
        // A new LinearLayoutManager is set on every call, before the adapter.
        recyclerView.layoutManager = LinearLayoutManager(this)

        // 创建适配器并设置给 RecyclerView
       if (device != null) {
            val adapter = MyAdapter(listOf(device))
            recyclerView.adapter = adapter
        }
    }

    //分享模块
    private var share=""
    /**
     * Shares the text from the last successful look-up. An empty share field means no row has been
     * loaded yet, so a toast asks the user to pick an item first.
     */
    fun shareOnClick(v: View){
        if (share!=""){
            // The shared message puts the same promotional line before and after the parameter
            // text, with "本次分享参数内容如下：" introducing the parameter text. PublicClass.share receives
            // the message and this activity.
            PublicClass.share("电气参数查询软件,点击链接下载获取更多其它设备材料参数\nhttps://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs\n" +
                    "本次分享参数内容如下：\n\n"+share+"\n\n电气参数查询软件,点击链接下载获取更多其它设备材料参数\nhttps://a.app.qq.com/o/simple.jsp?pkgname=com.example.dqcs",this)
        }else{
            // Shown when no device row has been loaded, for example when the spinner stayed empty.
            Toast.makeText(this,"请选择需要分享的设备材料后再进行分享！",Toast.LENGTH_SHORT).show()
        }
    }
}
