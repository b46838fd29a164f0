/*
 * Holds the selected application type and builds the tab labels for it, so setTabList must run
 * after type is set.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import com.obrador.lib_base.baseviewmodel.BaseViewModel

/**
 *申请单
 */
class ApplyViewModel: BaseViewModel() {
    var type = "" //0:设备申请 1:加盟分成金申请 2:保证金退款 3:订单强制结束 4:自定义审批
        var deviceState = 0 //0:待审批 1:待发货 2:已发货 3:已拒绝
    var tabList: MutableList<String> = mutableListOf()

    /**
     * Clears the list first so repeated calls do not duplicate labels. Types 0 and 1 get four
     * tabs, types 2 to 4 get three, and any other type leaves the list empty.
     */
    fun setTabList() {
        tabList.clear()
        when (type) {
            "0" -> {
                tabList.add("未审批")
                tabList.add("待发货")
                tabList.add("已发货")
                tabList.add("已拒绝")
            }
            "1" -> {
                tabList.add("未审批")
                tabList.add("待发货")
                tabList.add("已发货")
                tabList.add("已拒绝")
            }
            "2" -> {
                tabList.add("未审批")
                tabList.add("已通过")
                tabList.add("已拒绝")
            }
            "3" -> {
                tabList.add("未审批")
                tabList.add("已通过")
                tabList.add("已拒绝")
            }
            "4" -> {
                tabList.add("未审批")
                tabList.add("已通过")
                tabList.add("已拒绝")
            }
            else->{

            }
        }
    }


}
