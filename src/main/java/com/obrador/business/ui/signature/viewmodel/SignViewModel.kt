/*
 * Serializes map to JSON with MapToJsonUtils and sends it to registerPerson inside launchSub.
 */
package com.obrador.business.ui.signature.viewmodel

import android.util.ArrayMap
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AuthenticationBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class SignViewModel : BaseViewModel() {
    /**
     * Read when submit runs, so callers replace it before calling.
     */
    var map: Map<String, String> = ArrayMap()
    fun submit() {
        launchSub {
            getApiService().registerPerson(MapToJsonUtils.toJson(map)).let {
                // The cast result is neither stored nor posted, and the cast throws unless
                // dataConvert returns an AuthenticationBean.
                dataConvert(it) as AuthenticationBean
            }
        }
    }

}
