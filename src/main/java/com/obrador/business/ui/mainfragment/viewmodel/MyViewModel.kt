/*
 * Loads the user's info and agent-center data into LiveData and builds five menu lists of label
 * and icon entries for adapters to display. getNewData starts the two requests separately.
 * initFinance clears and refills every list in one synchronous pass and notifies each adapter it
 * was given. Some entries depend on flags from userBean's current value or the UserManager user,
 * so they appear only if that data is present when initFinance runs. Level 1 adds further entries.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.mainfragment.adapter.MyAdapter
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.UserBean
import com.obrador.lib_network.bean.UserCenterBean
import com.obrador.lib_network.getApiService

class MyViewModel :
    BaseViewModel() {

    val permissionsGroup = arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * Starts as false, so observers get a defined value before anything is posted.
     */
    var isShow = MutableLiveData(false)
    var userBean = MutableLiveData<UserBean>()
    var userCenterBean = MutableLiveData<UserCenterBean>()


    val financeList = mutableListOf<MyBean>()
    val deviceList = mutableListOf<MyBean>()
    val activeList = mutableListOf<MyBean>()
    val operaList = mutableListOf<MyBean>()
    val staffList = mutableListOf<MyBean>()
    /**
     * Each request runs in its own launchUI block, so neither result waits for the other and each
     * LiveData updates when its own call completes.
     */
    override fun getNewData() {
        super.getNewData()
        launchUI {
            userBean.value = dataConvert(getApiService().getUserInfo())
        }

        launchUI {
            userCenterBean.value = dataConvert(getApiService().getAgentCenter())
        }
    }

    /**
     * 初始化各个panel
     */
    fun initFinance(
        financeAdapter: MyAdapter? = null,
        activeAdapter: MyAdapter? = null,
        operaAdapter: MyAdapter? = null,
        deviceAdapter: MyAdapter? = null,
        staffAdapter: MyAdapter? = null,
        level: Int
    ) {
        // Clearing first lets initFinance be called again, for example after userBean arrives,
        // without duplicating entries.
        financeList.clear()
        activeList.clear()
        operaList.clear()
        deviceList.clear()
        staffList.clear()

        financeList.add(MyBean("提现管理", R.mipmap.icon_my_cash))
        financeList.add(MyBean("我的账单", R.mipmap.icon_my_new_bill))
        financeList.add(MyBean("收益走势", R.mipmap.icon_my_income))
        // While userBean is still null, the instalment entry is left out until initFinance is
        // called again after the user info has loaded.
        userBean.value?.let {
            if (it.isOpenInstalment == 1) {
                financeList.add(MyBean("分期", R.mipmap.icon_my_instalment))
            }
        }
        // This flag comes from the UserManager user, not from userBean fetched by getNewData.
        UserManager.getInstance().user?.let {
            if (it.isOpenAvailApply == 1) {
                financeList.add(MyBean("资金申请", R.mipmap.icon_my_fund))
            }
        }
        // Every adapter parameter is optional. A null adapter still has its list filled, but it
        // gets no change notification.
        financeAdapter?.notifyDataSetChanged()

        // For example, level 1 gives activeList three entries, and any other level gives two.
        if (level == 1) {
            activeList.add(MyBean("活动中心", R.mipmap.icon_new_active))
        }
        activeList.add(MyBean("我的积分", R.mipmap.icon_new_fraction))
        activeList.add(MyBean("VIP管理", R.mipmap.icon_new_vip))
        activeAdapter?.notifyDataSetChanged()

        if (level == 1) {
            operaList.add(MyBean("我的合同", R.mipmap.icon_new_sign))
        }
        operaList.add(MyBean("资产统计", R.mipmap.icon_new_asset))
        operaList.add(MyBean("萌宠学院", R.mipmap.icon_new_college))
        // The family list (staffmanager StaffActivity), which MyFragment dispatches under this label.
        operaList.add(MyBean("家人管理", R.mipmap.icon_new_family))
        // The store-price entry is inserted before the last fixed entry, so that entry always
        // stays at the end of operaList.
        userBean.value?.let {
            if (it.batchUpdatePrice == 1) {
                operaList.add(MyBean("门店调价", R.mipmap.icon_store_price))
            }
        }
        operaList.add(MyBean("关于我们", R.mipmap.icon_new_about))
        operaAdapter?.notifyDataSetChanged()

        // The device panel has six entries, or eight when level is 1.
        deviceList.add(MyBean("设备申领", R.mipmap.icon_my_device))
        deviceList.add(MyBean("设备不出单", R.mipmap.icon_device_not_order))
        deviceList.add(MyBean("设备缺宝", R.mipmap.icon_device_not))
        deviceList.add(MyBean("槽口被锁", R.mipmap.icon_device_lock))
        deviceList.add(MyBean("设备调回", R.mipmap.icon_device_recycle))
        deviceList.add(MyBean("设备组装", R.mipmap.icon_assemble))
        if (level == 1) {
            deviceList.add(MyBean("设备调拨", R.mipmap.icon_allocation))
            deviceList.add(MyBean("划拨记录", R.mipmap.icon_my_record))
        }
        deviceAdapter?.notifyDataSetChanged()

        staffList.add(MyBean("人员管理", R.mipmap.icon_my_staff))
        staffList.add(MyBean("家人业绩", R.mipmap.icon_my_achievement))
        staffList.add(MyBean("操作记录", R.mipmap.icon_staff_operate))
        staffAdapter?.notifyDataSetChanged()
    }

    /**
     * centerImg holds a mipmap resource id. The SerializedName keys match the property names.
     */
    data class MyBean(
        @SerializedName("centerName")
        val centerName: String,
        @SerializedName("centerImg")
        val centerImg: Int
    )
}
