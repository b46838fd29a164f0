/*
 * Keeps the signed-in user as a process-wide UserBean cached in memory. When nothing is cached, it
 * rebuilds the user from JSON stored under the "userBean" preference key. init must run before the
 * first read so the preference lookup has a context.
 */
package com.obrador.business.manager

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.UserBean
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class UserManager private constructor() {
    companion object {
        @get:JvmName("instance") val instance: UserManager by lazy(mode = SYNCHRONIZED) { UserManager() }
        fun getInstance() = instance
    }

    @SuppressLint("StaticFieldLeak")
    private var ctx: Context?=null
    fun init(context: Context){
        ctx = context
    }
    private var userBean: UserBean?=null
    var user: UserBean?
        @JvmName("user") get() = getUser()
        @JvmName("user") set(value) { userBean = value }
    fun setUser(user: UserBean){
        userBean = user
    }
    fun getUser():UserBean?{
        if(userBean == null){
            val userStr = SharedPreferencesUtil.getInstance(ctx).getSP("userBean")
            // Setters change memory only; nothing is written back to preferences. If nothing is
            // stored, Gson returns null here, so the next call reads preferences again.
            userBean = Gson().fromJson(userStr, UserBean::class.java)
        }
        return userBean
    }


}
