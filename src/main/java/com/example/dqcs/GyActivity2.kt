/*
 * Shows an app information screen whose list gets a "latest version" row fetched from the server,
 * plus three buttons that fetch server text and show it in a dialog. Each fetch is started from a
 * click or from onCreate, runs on the IO dispatcher inside the activity's scope, and comes back to
 * the main thread to update views. The loaded dialog is kept in one field so that a later click
 * can close it. An interstitial ad is requested at creation, and a banner ad is requested once
 * that interstitial closes. Scope and ads are released in onDestroy.
 */
package com.example.dqcs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.dqcs.publicclass.NetworkUtil
import com.zh.pocket.ads.banner.BannerAD
import com.zh.pocket.ads.banner.BannerADListener
import com.zh.pocket.ads.interstitial.InterstitialAD
import com.zh.pocket.ads.interstitial.InterstitialADListener
import com.zh.pocket.error.ADError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The screen is put inside the parent's content_container rather than set as the whole content
 * view, so the parent's own layout stays in place.
 */
class GyActivity2 : MenuActivity() {
    private var mBannerAD: BannerAD? = null
    private var mInterstitialAD: InterstitialAD? = null
    private var mContainerFl: FrameLayout? = null
    /**
     * Holds only the most recent explanation dialog, and onClickAgree dismisses that one.
     */
    var dialog: Dialog? = null
    // The fetches run in this scope, cancelled in onDestroy, so none shows its result on a closed page.
    private val scope = MainScope()
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentLayout = findViewById<FrameLayout>(R.id.content_container)
        // The inflate uses attachToRoot = false and then calls addView, so the inflated root is
        // added once and its layout params come from the FrameLayout.
        LayoutInflater.from(this).inflate(R.layout.activity_gy2, contentLayout, false).also { contentLayout.addView(it) }
        mContainerFl = findViewById(R.id.FL_mBannerAD)
        // The interstitial is requested before the network check below, so the ad request goes out
        // whether or not the data fetch runs.
        loadAD("interstitial_ad")
        val indeterminateProgressBar: ProgressBar = findViewById(R.id.indeterminate_progress_bar)
        // The check only decides which list is shown. The online path has no adapter until the
        // fetch succeeds, and the offline path shows a fixed three-row list at once.
        if (NetworkUtil(this).isNetworkAvailable()) {
            var versionInformationVersion: String? = null
            scope.launch {
                indeterminateProgressBar.visibility = View.VISIBLE
                // The reply is written into the captured variable from the IO thread, and await
                // makes the main coroutine read it only after that write is done.
                val fetchJob = async (Dispatchers.IO) {
                    versionInformationVersion = DqcsPublic.phpGetReader("https://app.example/sy_APK/date/VersionInformation_Version.php")
                }
                fetchJob.await()
                // A null reply leaves the RecyclerView with no adapter, but the spinner is still
                // hidden on the next line.
                versionInformationVersion?.let { updateUI(it) }
                indeterminateProgressBar.visibility = View.GONE
            }
        }else{
            // The offline list matches the first three rows of updateUI and leaves out the
            // latest-version row.
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show()
            val recyclerView = findViewById<RecyclerView>(R.id.Rv_Gy)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = RvGyAdapter(listOf(
                "软件名称\n电气参数查询软件",
                "备案号\n蜀ICP备2023006508号-2A",
                "当前软件版本号\n1.1.28",
            ))
            indeterminateProgressBar.visibility = View.GONE
        }
    }
    /**
     * Builds a fresh layout manager and adapter on each call, adding the fetched string as a
     * fourth row after the three fixed rows.
     */
    fun updateUI(versionInformationVersion: String) {
        val recyclerView = findViewById<RecyclerView>(R.id.Rv_Gy)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val items = listOf("软件名称\n电气参数查询软件", "备案号\n蜀ICP备2023006508号-2A", "当前软件版本号\n1.1.28", "最新软件版本号\n$versionInformationVersion")
        recyclerView.adapter = RvGyAdapter(items)
    }
    /**
     * Hands the URL to whatever app handles ACTION_VIEW. The only thing checked beforehand is the
     * network state.
     */
    fun onClickPrivacy(v: View){
        if (NetworkUtil(this).isNetworkAvailable()) {
            val goUrl = "https://app.example/sy_APK/privacy.txt"
            val intent = Intent().apply {
                data = Uri.parse(goUrl)
                action = Intent.ACTION_VIEW
            }
            startActivity(intent)
        }else{
            Toast.makeText(this, "获取网页失败！请检查您的手机网络后重新打开隐私政策。", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The three click handlers differ only in their URL and dialog title. Each splits the reply on
     * "#f#" and ends every piece with a newline.
     */
    fun onClickUpDateSm(v: View){
        if (NetworkUtil(this).isNetworkAvailable()) {
            val indeterminateProgressBar: ProgressBar = findViewById(R.id.indeterminate_progress_bar)
            var explanationText = ""
            scope.launch {
                indeterminateProgressBar.visibility = View.VISIBLE
                val fetchJob = async (Dispatchers.IO){
                    val reply = DqcsPublic.phpGetReader("https://app.example/sy_APK/date/VersionInformation.php")
                    // Trailing empty pieces are dropped before the join. For example, "a#f#b#f#"
                    // splits into ["a","b",""], is cut to ["a","b"], and becomes "a\nb\n".
                    val pieces = reply!!.split(Regex("#f#")).dropLastWhile { it.isEmpty()}.toTypedArray()
                    for ( i in pieces.indices) {
                        explanationText += "${pieces[i]}\n"
                    }
                }
                fetchJob.await()
                // This runs after the join, so the breaks from the markers and from "<br/>" both
                // end up as newlines. For example, "x<br/>y\n" becomes "x\ny\n".
                explanationText = explanationText.replace("<br/>", "\n")
                explanationDialog("软件更新说明",explanationText)
                indeterminateProgressBar.visibility = View.GONE
            }
        }else{
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same flow as onClickUpDateSm, only reading the software description endpoint.
     */
    fun onClickSoftwareSm(v: View){
        if (NetworkUtil(this).isNetworkAvailable()) {
            val indeterminateProgressBar: ProgressBar = findViewById(R.id.indeterminate_progress_bar)
            var explanationText = ""
            scope.launch {
                indeterminateProgressBar.visibility = View.VISIBLE
                val fetchJob = async (Dispatchers.IO){
                    val reply = DqcsPublic.phpGetReader("https://app.example/sy_APK/date/V1_1_18/software_sm.php")
                    val pieces = reply!!.split(Regex("#f#")).dropLastWhile { it.isEmpty()}.toTypedArray()
                    for ( i in pieces.indices) {
                        explanationText += "${pieces[i]}\n"
                    }
                }
                fetchJob.await()
                explanationText = explanationText.replace("<br/>", "\n")
                explanationDialog("关于",explanationText)
                indeterminateProgressBar.visibility = View.GONE
            }
        }else{
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same flow again, reading the ad explanation endpoint.
     */
    fun onClickAd(v: View){
        if (NetworkUtil(this).isNetworkAvailable()) {
            val indeterminateProgressBar: ProgressBar = findViewById(R.id.indeterminate_progress_bar)
            var explanationText = ""
            scope.launch {
                indeterminateProgressBar.visibility = View.VISIBLE
                val fetchJob = async (Dispatchers.IO){
                    val reply = DqcsPublic.phpGetReader("https://app.example/sy_APK/date/V1_1_18/no_ad.php")
                    val pieces = reply!!.split(Regex("#f#")).dropLastWhile { it.isEmpty()}.toTypedArray()
                    for ( i in pieces.indices) {
                        explanationText += "${pieces[i]}\n"
                    }
                }
                fetchJob.await()
                explanationText = explanationText.replace("<br/>", "\n")
                explanationDialog("广告相关说明",explanationText)
                indeterminateProgressBar.visibility = View.GONE
            }
        }else{
            Toast.makeText(this, "获取数据库失败！请检查您的手机网络后重新运行软件。", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Fills the custom layout's title and body, then shows the dialog through the builder. The
     * window is resized only after show(), once the dialog window exists.
     */
    fun explanationDialog(title: String, txt: String){
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_sm, null)
        dialogLayout.findViewById<TextView>(R.id.tv_title).text = title
        dialogLayout.findViewById<TextView>(R.id.tv_content).text = txt
        // An earlier dialog still open (two taps before the first text arrived) is closed first,
        // since onClickAgree can only reach the one kept in the field.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this).setView(dialogLayout).show()
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val params = dialog?.window!!.attributes
        // Integer math sizes the window to the screen. For example, 1080 × 5 / 6 gives 900 px
        // wide, and a 2400 px height × 4 / 5 gives 1920 px tall.
        params.width = dm.widthPixels * 5 / 6
        params.height = dm.heightPixels * 4 / 5
        // Back presses and outside touches no longer close the dialog. It closes only through
        // onClickAgree or through the next explanationDialog call.
        dialog?.setCancelable(false)
        dialog?.window!!.attributes = params
        // The transparent window background lets the layout's own background set the visible
        // shape.
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
    fun onClickAgree(v: View){
        dialog!!.dismiss()
    }
    /**
     * Unknown type strings fall through the when without loading anything.
     */
    private fun loadAD(adType: String) {
        when(adType) {
            "banner_ad" -> loadBannerAD()
            "interstitial_ad" -> showInterstitialAD()
        }
    }
    /**
     * Puts the banner into the FL_mBannerAD frame found in onCreate, so it must run after that
     * lookup.
     */
    private fun loadBannerAD() {
        mBannerAD = BannerAD(this, "57051")
        mBannerAD!!.setBannerADListener(object : BannerADListener {
            override fun onSuccess() {}
            override fun onADExposure() {}
            override fun onADClicked() {}
            override fun onFailed(error: ADError) {}
            override fun onADClosed() {}
        })
        mBannerAD!!.loadAD(mContainerFl)
    }
    private fun showInterstitialAD() {
        mInterstitialAD = InterstitialAD(this, "57064")
        mInterstitialAD!!.setInterstitialADListener(object : InterstitialADListener {
            override fun onSuccess() {}
            // The ad is shown as soon as it finishes loading, with no further user action.
            override fun onADLoaded() {
                mInterstitialAD!!.showAD()
            }
            override fun onADExposure() {}
            override fun onADClicked() {}
            override fun onFailed(error: ADError) {
                // 广告加载失败的回调
                Log.e("=====", error.toString())
            }
            // The banner is requested only after the interstitial is closed, so a failed
            // interstitial never leads to a banner.
            override fun onADClosed() {
                loadAD("banner_ad")
            }
        })
        mInterstitialAD!!.load()
    }
    /**
     * Cancelling the scope stops any pending fetch before it touches views. Both ad fields are
     * cleared after destroy so they are not used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        mBannerAD?.apply {
            destroy()
            mBannerAD = null
        }
        mInterstitialAD?.apply {
            destroy()
            mInterstitialAD = null
        }
    }
}
