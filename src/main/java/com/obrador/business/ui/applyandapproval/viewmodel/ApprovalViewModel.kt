/*
 * Builds the approval screen's tab titles from type. Types "1" and "2" each get four tabs, "3"
 * gets three, and any other value leaves the list empty.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class ApprovalViewModel : BaseViewModel() {

    var tabList: MutableList<String> = mutableListOf()
    var type = ""
    var deviceState = 0

    fun setTabList() {
        // Clearing first lets repeated calls replace the titles instead of appending to them.
        tabList.clear()
        when (type) {
            "1" -> {
                tabList.add("未审批")
                tabList.add("待发货")
                tabList.add("已发货")
                tabList.add("已拒绝")
            }
            "2" -> {
                tabList.add("未审批")
                tabList.add("待发货")
                tabList.add("已发货")
                tabList.add("已拒绝")
            }
            "3" -> {
                tabList.add("未审批")
                tabList.add("已通过")
                tabList.add("已拒绝")
            }
            else -> {
            }
        }
    }
}
