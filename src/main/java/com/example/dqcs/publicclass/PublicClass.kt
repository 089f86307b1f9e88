/*
 * Kotlin entry point to DqcsPublic's text-sharing chooser.
 */
package com.example.dqcs.publicclass

import android.content.Context
import com.example.dqcs.DqcsPublic

object PublicClass {
    fun share(text: String, context: Context) = DqcsPublic.Share(text, context)
}
