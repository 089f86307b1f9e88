/*
 * Wraps the connectivity check in DqcsPublic for a Context held by the instance.
 */
package com.example.dqcs.publicclass

import android.content.Context
import com.example.dqcs.DqcsPublic

class NetworkUtil(private val context: Context) {
    fun isNetworkAvailable(): Boolean = DqcsPublic.PD_conn_Inter(context)
}
