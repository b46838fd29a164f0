/*
 * Fetches data from the API service and exposes it to observers through LiveData fields.
 * getNewData fills homeBean with the first-page result, and pushAnnouncement fills advertBean with
 * the scrolling message list, each inside launchUI. getMyData instead stores the fetched user in
 * the shared UserManager instance.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AdvertBean
import com.obrador.lib_network.bean.Banner
import com.obrador.lib_network.bean.HomeBean
import com.obrador.lib_network.bean.UserBean
import com.obrador.lib_network.getApiService

class HomeViewModel : BaseViewModel() {
    val permissionsGroup = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    var bannerImg: List<Banner> = arrayListOf()
    var homeBean = MutableLiveData<HomeBean>()
    var userType = MutableLiveData<Int>(1)
    var advertBean = MutableLiveData<List<AdvertBean>>()
    var userBean = MutableLiveData<UserBean>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            homeBean.value = dataConvert(getApiService().selectFirstPageAgent())
        }
    }

    //    消息滚动列表
    fun pushAnnouncement() {
        launchUI {
            advertBean.value = dataConvert(getApiService().pushAnnouncement())
        }
    }

//    调用获取个人信息接口
    fun getMyData() {
        launchUI {
            val selectUser = getApiService().getUserInfo()
            // Only code "000000" counts as success. A matching response with null data stores
            // nothing and does not throw, while any other code throws an Exception carrying the
            // response's msg.
            selectUser.takeIf { it.code == "000000" }
                ?.apply {
                    data?.run {
                        UserManager.getInstance().user = this
                    }
                }
                ?: run { throw Exception(selectUser.msg) }
        }
    }
}
