/*
 * Process-wide mutable names passed from menus to query pages; they live only in memory and are
 * lost when the process ends.
 */
package com.example.dqcs.databaseclass

// 菜单选中的名称，由查询页面读取
object DatabaseOperationGlobalVariables {
    var powerTransformer_dpt_com_name: String = ""
    var currentTransformer_specification: String = ""
}
