package com.obrador.lib_base.baseactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obrador.lib_base.dialog.LoadingDialog
import com.obrador.lib_base.utils.ActivityManager

open class CommonActivity:AppCompatActivity() {


    var loadingDialog: LoadingDialog? = null

    /**
     * Every subclass is added to ActivityManager when super.onCreate runs, and removed when
     * super.onDestroy runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Activity管理
        ActivityManager.getAppManager().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getAppManager().remove(this)
    }
}
