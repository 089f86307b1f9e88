/*
 * RecyclerView adapter that shows each string of a list as two lines, with the text before the
 * first newline in textView1 and the next segment in textView2.
 */
package com.example.dqcs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RvGyAdapter(private val items: List<String>) : RecyclerView.Adapter<RvGyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_gy_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // For example, "a\nb\nc" splits into three parts and only a and b are shown, while a
        // string without a newline gives one part.
        val values = item.split("\n")
        if (values.size >= 2) {
            holder.textView1.text = values[0]
            holder.textView2.text = values[1]
        } else {
            // 处理可能出现的异常情况，比如字符串不符合预期格式
            // 可以显示一个默认值或者错误信息
            holder.textView1.text = values.getOrNull(0) ?: ""
            // Always empty in this branch, but setting it still clears text left over from a
            // recycled holder.
            holder.textView2.text = values.getOrNull(1) ?: ""
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView1: TextView = view.findViewById(R.id.textView1)
        val textView2: TextView = view.findViewById(R.id.textView2)
    }
}
