package com.example.dqcs

import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

// 在IO线程查询设备，完成后隐藏进度条并刷新列表
internal suspend fun SecondConductorPower1kVCable2.loadDevice(coroutineScope: CoroutineScope, device: Ref.ObjectRef<SecondConductorPower1kVCable2.Device>, power1kvCableId: Int) {
    progressBar.visibility = View.VISIBLE
    try {
        val timeConsuming = coroutineScope.async(lookUps) {
            device.element = queryDeviceById(power1kvCableId)
        }
        timeConsuming.await()
    } catch (e: Exception) {
        // A cancelled wait ends this coroutine too; a failed query leaves the list as it was.
        if (e is CancellationException) throw e
        e.printStackTrace()
        return
    }
    finally {
        // This runs whether the query succeeded or threw, so the bar never stays visible.
        progressBar.visibility = View.GONE
    }
    // Reached only after a successful query.
    setupRecyclerView(device.element)
}

internal fun SecondConductorPower1kVCable2.timeConsumingJyhxmc(): List<String> {return getJyhxmc()}
