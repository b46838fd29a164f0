/*
 * Shows a purchase-order page in a web view and lets the user confirm it through a dialog. The
 * page address and the contract id come from the launching intent's "url" and "accountId" extras.
 * Confirming sends the id with state 5 to changeContractStatus. On the success code the result is
 * posted to resultCode, whose observer returns RESULT_OK and closes the screen.
 */
package com.obrador.business.ui.signature.activity

import android.app.Activity
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_base.widget.X5WebView
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

class SignPurchaseActivity : BaseActivity<NullViewModel>() {

    var accountId: String? = ""
    var url: String? = ""
    /**
     * Only set on a successful status change, and the observer in initData finishes the activity
     * whenever it is set.
     */
    var resultCode = MutableLiveData<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_purchase
    }

    override fun initView() {
        accountId = intent.getStringExtra("accountId")
        url = intent.getStringExtra("url")
        findViewById<Button>(R.id.next).text = "确认"
        findViewById<X5WebView>(R.id.webview).settings.setBuiltInZoomControls(true)
        findViewById<X5WebView>(R.id.webview).settings.setDisplayZoomControls(false)
    }

    override fun initData() {
        // If the "url" extra is missing, nothing is loaded and the web view stays blank.
        url?.let { findViewById<X5WebView>(R.id.webview).loadUrl(it) }
        // Close the page once the contract status has been changed successfully
        resultCode.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<Button>(R.id.next).setOnClickListener {
            // Each tap builds a new dialog and stores it in commonDialog. Only the confirm
            // button's callback starts subContract.
            commonDialog= CommonDialog(
                this,
                "确认采购单",
                "您已确认无误吗？",
                "确认",
                "取消",
                object : CommonDialog.DialogClickListener{
                    override fun onDialogClick() {
                        subContract()
                    }
                })
            commonDialog?.show()
        }
    }

    var commonDialog: CommonDialog?=null

    fun subContract(){
        // The map is stored on the view model and then serialized as the request body. If the
        // intent had no "accountId", "id" is null.
        mViewModel.baseMap = mapOf("id" to accountId, "state" to 5)
        mViewModel.launchSub {
            val response= apiService.changeContractStatus(MapToJsonUtils.tobjoJson(mViewModel.baseMap))
            // Only "000000" counts as success. Any other code is turned into an exception carrying
            // the server's msg, raised inside the launchSub block.
            when(response.code){
                "000000" ->{
                    resultCode.value= "000000"
                }else ->{
                throw Exception(response.msg)
            }
            }
        }
    }

}
