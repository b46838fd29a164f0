/*
 * Fetches one article's detail for the articleId set before getNewData runs, inside launchUI, and
 * posts the dataConvert result of getArticleContant into collegeDetailBean for observers.
 */
package com.obrador.business.ui.college

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.CollegeDetailBean
import com.obrador.lib_network.apiService

class CollegeDetailViewModel : BaseViewModel() {

    var collegeDetailBean = MutableLiveData<CollegeDetailBean>()

    var articleId = ""

    override fun getNewData() {
        super.getNewData()
        launchUI {
            collegeDetailBean.value = dataConvert(apiService.getArticleContant(articleId))
        }
    }
}
