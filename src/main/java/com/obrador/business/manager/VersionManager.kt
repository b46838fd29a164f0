/*
 * A lazily created singleton, initialised under synchronization, that passes the calling activity
 * and a version bean to UpdateHelper.checkUpdate; both instance and getInstance() return that same
 * object.
 */
package com.obrador.business.manager

import android.app.Activity
import com.obrador.lib_network.bean.VersionBean
import com.obrador.lib_update.app.UpdateHelper
import kotlin.LazyThreadSafetyMode

class VersionManager private constructor(){

    companion object {
        @get:JvmName("instance") val instance:VersionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VersionManager()
        }
        fun getInstance() = instance
    }

    fun getVersion(context:Activity,versionBean: VersionBean){
        UpdateHelper.checkUpdate(context, versionBean)
    }

}
