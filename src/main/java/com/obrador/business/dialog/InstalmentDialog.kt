/*
 * Puts an instalment prompt in front of an action the caller picks. When a logged-in user has
 * isOut equal to 1, an InstalmentsDialog is shown: its first callback opens MyInstalmentsActivity
 * and its second runs the caller's action. Otherwise the action runs at once. isShow is worked out
 * once, when the object is built, so later changes to the user are not seen by this instance. Each
 * show method supplies a different action: setting isWay, launching a given activity, or opening
 * the soft keyboard for an EditText.
 */
package com.obrador.business.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.obrador.business.manager.UserManager
import com.obrador.business.ui.instalment.MyInstalmentsActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil

import kotlin.reflect.KClass

class InstalmentDialog(ctx: Context,isInput:Boolean)  {

    private var isShow = true

    init {
        var user = UserManager.getInstance().user
        // This is true only when a user exists and isOut is 1. With no user, or with isOut 0,
        // every show method skips the dialog.
        isShow = user!=null&&user.isOut==1
    }
    private var ctx: Context? = ctx
    /**
     * Observers see this turn true either from the dialog's second callback or at once when isShow
     * is false.
     */
    var isWay = MutableLiveData(false)

    fun showWayInstalmentDialog(){
        if (isShow)
            ctx?.let { InstalmentsDialog(it,{sureClick()},{isWay.value = true}) }?.show()
        else isWay.value = true
    }

    fun showIntentInstalmentDialog(activity: Activity, clazz: KClass<out Activity>, bundle: Bundle? = null, result: Int? = null){
        if (isShow)
            ctx?.let { InstalmentsDialog(it,{sureClick()},{intentCancelClick(activity, clazz, bundle, result)}) }?.show()
        else intentCancelClick(activity, clazz, bundle, result)
    }

    fun showClickInstalmentDialog(){
        if (isShow)
            ctx?.let { InstalmentsDialog(it,{sureClick()},{cancelClick()}) }?.show()
        else cancelClick()
    }

    fun showInputInstalmentDialog(editText: EditText){
        // This replaces any focus listener already set on editText. The check runs each time the
        // field gains focus, so the dialog can appear again on every refocus.
        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) showInputDialog(editText)
            }
        }
    }

    private fun showInputDialog(editText: EditText) {
        if (isShow)
            // ctx is cast to Activity on both branches, so this path needs the constructor's
            // context to be an Activity.
            ctx?.let { InstalmentsDialog(it,{sureClick()},{ SoftKeyboardUtil.showSoftInputFromWindow(ctx as Activity, editText) }) }?.show()
        else SoftKeyboardUtil.showSoftInputFromWindow(ctx as Activity, editText)
    }

    private fun sureClick() {
        ctx?.startActivity(Intent(ctx,MyInstalmentsActivity::class.java))
    }


    private fun intentCancelClick(activity: Activity, clazz: KClass<out Activity>, bundle: Bundle?, result: Int?){
        var intent = Intent(activity,clazz.java)
        if (bundle != null) intent.putExtras(bundle)
        // A null result starts the activity plainly. Any other value is used as the request code,
        // so the outcome comes back to activity's onActivityResult.
        if (result == null)activity.startActivity(intent)
        else activity.startActivityForResult(intent,result)
    }

    private fun cancelClick() {
    }
}
