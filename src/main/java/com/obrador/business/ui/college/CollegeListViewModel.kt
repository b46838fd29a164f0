/*
 * Loads one page of college entries that match a column, a name and a release-time range.
 * getNewData runs the base refresh, then packs the current filter fields and the inherited page
 * state into the base map. Inside launchUI it sends that map as JSON to getObradorCollageIndex and
 * stores the converted result in collegeList for observers.
 */
package com.obrador.business.ui.college

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.CollegeListBean
import com.obrador.lib_network.bean.Hot
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

class CollegeListViewModel : BaseViewModel() {
    var columnId = ""
    var name: String? = ""
    var releaseTimeStart: String? = ""
    var releaseTimeEnd: String? = ""
    var collegeList = MutableLiveData<CollegeListBean>()
    var bannerList = mutableListOf<Hot>()
    override fun getNewData() {
        super.getNewData()
        // The filter fields are read only at this point, so callers set them before getNewData,
        // and later edits take effect on the next call.
        setBaseMap(
            mapOf(
                "columnId" to columnId,
                "name" to name,
                "releaseTimeStart" to releaseTimeStart,
                "releaseTimeEnd" to releaseTimeEnd,
                "page" to pageBean
            )
        )
        launchUI {
            collegeList.value =
                apiService.getObradorCollageIndex(MapToJsonUtils.tobjoJson(baseMap)).dataConvert()
        }
    }
}
