/*
 * Trims a string and maps null to empty, so blank input yields an empty string.
 */
package com.example.dqcs.databaseclass

// 判断字符串是否为空、null 或空白：去掉首尾空白，null 返回 ""
class JudgeStringEmptyNullSpace {
    companion object {
        fun formatString(s: String?): String = s?.trim() ?: ""
    }
}
