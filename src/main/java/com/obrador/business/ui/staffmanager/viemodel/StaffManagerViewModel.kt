/*
 * Holds an id, a type and the tab labels for a staff-management screen, picking device labels when
 * type is "device" and store labels otherwise.
 */
package com.obrador.business.ui.staffmanager.viemodel

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class StaffManagerViewModel:BaseViewModel() {
    var id:String? =""
    var type:String? = ""
    var tabList= mutableListOf<String>()
    /**
     * Each call appends two labels without clearing tabList first, and a null or any other type
     * gets the store pair.
     */
    fun setTabList(){
            if (type =="device"){
                tabList.add("分配设备")
                tabList.add("回收设备")
            }else{
                tabList.add("分配门店")
                tabList.add("回收门店")
            }

    }

}
