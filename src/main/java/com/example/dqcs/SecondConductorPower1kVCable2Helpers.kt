package com.example.dqcs

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

// 在IO线程查询设备，完成后隐藏进度条并刷新列表
internal suspend fun SecondConductorPower1kVCable2.loadDevice(coroutineScope: CoroutineScope, device: Ref.ObjectRef<SecondConductorPower1kVCable2.Device>, power1kvCableId: Int) {
    progressBar.visibility = View.VISIBLE
    try {
        val timeConsuming = coroutineScope.async(Dispatchers.IO) {
            device.element = queryDeviceById(power1kvCableId)
        }
        timeConsuming.await()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    finally {
        // This runs whether the query succeeded or threw, so the bar never stays visible.
        progressBar.visibility = View.GONE
    }
    // This is reached even after a failed query, and device.element then keeps its earlier value.
    setupRecyclerView(device.element)
}

internal fun SecondConductorPower1kVCable2.timeConsumingJyhxmc(): List<String> {return getJyhxmc()}
