/*
 * Base activity that gives each subclass screen a toolbar with an Up button and an options menu
 * leading to cable and device screens. onCreate sets activity_menu as the content view, so
 * subclasses must call super.onCreate before looking up content_container in that layout. For
 * transformer entries, the chosen model name or specification is first stored in
 * DatabaseOperationGlobalVariables, and then the matching screen is started. That value is not put
 * in the Intent, so it reaches the screen only through the shared global and must be written
 * before startActivity. Up closes the current activity.
 */
package com.example.dqcs

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.example.dqcs.databaseclass.DatabaseOperationGlobalVariables

/**
 * Declared open so screens such as MainActivity2 can extend it, and each subclass instance gets
 * its own toolbar and menu.
 */
open class MenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass shares this layout, and each adds its own content into its
        // content_container afterwards.
        setContentView(R.layout.activity_menu)
        // 初始化toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // Makes the toolbar the action bar, so supportActionBar below refers to it and the options
        // menu appears in it.
        setSupportActionBar(toolbar)

        // 设置当前页面的标题，这里设置为null或者空字符串即可
        supportActionBar?.title = null

        // 显示返回键
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 刷新菜单
        invalidateOptionsMenu()
    }
    /**
     * Handles the toolbar's Up arrow by finishing this activity, which returns to whatever
     * activity started it; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // 点击返回键时执行的操作
        return true
    }


    /**
     * Called by the framework to build the menu, including after invalidateOptionsMenu in
     * onCreate; returning true lets the inflated menu_main be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Maps each menu id to a target screen, and every matched branch returns true so the selection
     * counts as consumed. The cable entries only start their activity, while transformer entries
     * also set a global before starting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // when compares item.itemId against each R.id constant. An id with no branch here, such as
        // one a subclass adds or one the framework supplies, goes to super.onOptionsItemSelected,
        // whose result is returned unchanged.
        when (item.itemId) {
            // Opens GyActivity2 with no extra state written.
            R.id.main2_gy -> {
                val intent_gy = Intent(this, GyActivity2::class.java)
                startActivity(intent_gy)
                return true
            }
            // The 1 kV and 10 kV cable entries each open their own activity, and neither writes to
            // DatabaseOperationGlobalVariables.
            R.id.main2_dt_power_1kv_cable -> {
                val intent_DtPower_1kv_Cable = Intent(this, SecondConductorPower1kVCable2::class.java)
                startActivity(intent_DtPower_1kv_Cable)
                return true
            }
            R.id.main2_dt_power_1006kv_cable -> {
                val intent_DtPower_10kv_Cable = Intent(this, SecondConductorPower10kVCable2::class.java)
                startActivity(intent_DtPower_10kv_Cable)
                return true
            }
            // Each power transformer entry writes a different display name to
            // powerTransformer_dpt_com_name and then opens the same SecondDevicePowerTransformer2
            // screen. The string is therefore the only thing that tells these branches apart. It
            // is stored exactly as written, full-width punctuation and middle dot included, so any
            // edit changes the value that screen receives.
            R.id.main2_sb_DptS11_M_61004kV_Oil ->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S11_M_(6、10/0.4kV)_油浸式_密封式"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // Same model prefix as the branch above but a different string. Ids and strings must
            // stay paired one to one, because each branch overwrites the global with its own
            // value.
            R.id.main2_sb_DptS11_MR_61004kV_Oil -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S11_M·R_(10/0.4kV)_油浸式_密封式_立体卷铁心"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptS13_M_61004kV_Oil -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S13_M_(6、10/0.4kV)_油浸式_密封式"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // The NX-3 variant is a separate menu id with its own string, distinct from the plain
            // S13_M entry above even though both open the same screen.
            R.id.main2_sb_DptS13_M_61004kV_Oil_NX3-> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S13_M_(10/0.4kV)_油浸式_密封式_NX-3"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptS13_MR_1004kV_Oil ->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S13_M·R_(10/0.4kV)_油浸式_密封式_立体卷铁心"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptS13_61004kV_Oil -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S13_(6、10/0.4kV)_油浸式"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // From here the entries use the SC(B) dry-type names; the flow is unchanged and only
            // the stored value differs.
            R.id.main2_sb_DptSCB11_61004kV_Dry -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SC(B)11_(6、10/0.4kV)_干式_环氧浇注"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptSCB11_3504kV_Dry -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SC(B)11_(35/0.4kV)_干式_环氧浇注"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptSCB11_353610kV_Dry->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SC(B)11_(35/3、6、10kV)_干式_环氧浇注"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptSCB13_61004kV_Dry -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SC(B)13_(6、10/0.4kV)_干式_环氧浇注"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // Longest name in the list, and nothing here limits length, so the string is stored in
            // full.
            R.id.main2_sb_DptSCBH15_61004kV_Dry -> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SC(B)H15_(6、6.3、10、10.5、11/0.4kV)_干式_非晶合金_环氧浇注"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // Adding another transformer model takes a new id in menu_main plus a branch like
            // these that sets the name and then starts the screen.
            R.id.main2_sb_DptS20_M_1004kV_Oil_NX2-> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S20_M_(10/0.4kV)_油浸式_密封式_NX-2"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptS22_M_1004kV_Oil_NX1-> {
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "S22_M_(10/0.4kV)_油浸式_密封式_NX-1"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // The SH entries follow the same pattern, and writing the global overwrites whatever
            // name an earlier selection left there.
            R.id.main2_sb_DptSH15_M_61004kV_Oil ->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SH15_M_(6、10/0.4kV)_油浸式_密封式_非晶合金"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptSH15_M_61004kV_Oil_NX3 ->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SH15_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-3"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptSH21_M_1004kV_Oil_NX2 ->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SH21_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-2"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            R.id.main2_sb_DptSH25_M_1004kV_Oil_NX1 ->{
                DatabaseOperationGlobalVariables.powerTransformer_dpt_com_name = "SH25_M_(10/0.4kV)_油浸式_密封式_非晶合金_NX-1"
                val intent_device_PowerTransformer = Intent(this, SecondDevicePowerTransformer2::class.java)
                startActivity(intent_device_PowerTransformer)
                return true
            }
            // Current transformer entries use a different global,
            // currentTransformer_specification, and open SecondDeviceCurrentTransformer2. These
            // branches do not touch powerTransformer_dpt_com_name.
            R.id.main2_sb_BH_BH066_100_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 100 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_120_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 120 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            // Branches are not in rating order (20 follows 120 here), and the order has no effect
            // because when matches by id.
            R.id.main2_sb_BH_BH066_20_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 20 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_30_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 30 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_50_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 50 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_60_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 60 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_80_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 80 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_30_IB -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 30 I B"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BH066_40_I -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 40 I"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            // The only BH-0.66 entry whose specification ends in text instead of a rating number.
            R.id.main2_sb_BH_BH066_sx -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH-0.66 实心"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            // The BH(SDH)-0.66 series with the II suffix uses the same global and the same screen
            // as the BH-0.66 entries above.
            R.id.main2_sb_BH_BHSDH066_100_II -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH(SDH)-0.66 100 II"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BHSDH066_120_II -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH(SDH)-0.66 120 II"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BHSDH066_40_II -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH(SDH)-0.66 40 II"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BHSDH066_50_II -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH(SDH)-0.66 50 II"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BHSDH066_60_II -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH(SDH)-0.66 60 II"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }
            R.id.main2_sb_BH_BHSDH066_80_II -> {
                DatabaseOperationGlobalVariables.currentTransformer_specification = "BH(SDH)-0.66 80 II"
                val intent = Intent(this, SecondDeviceCurrentTransformer2::class.java)
                startActivity(intent)
                return true
            }



            else -> return super.onOptionsItemSelected(item)
        }
    }
}
