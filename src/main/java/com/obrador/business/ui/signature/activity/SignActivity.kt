/*
 * Collects a signer's real-name details and sends them to the person registration call. Intent
 * extras set the mode: eqbSignKey decides whether the phone row is shown and required, and the
 * other two extras are only carried on to SignFailActivity. Pressing next checks the fields in
 * order, builds the request map and submits. The result either closes the screen or hands over to
 * the failure screen.
 */
package com.obrador.business.ui.signature.activity

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class SignActivity : BaseActivity<NullViewModel>() {
    /**
     * Filled only by the next button's listener just before submit, so submit sends whatever it
     * last held.
     */
    var map: Map<String,String> = ArrayMap()
    /**
     * Defaults match the intent defaults in initView, so a launch without extras acts as
     * eqbSignKey 3, with the phone required.
     */
    var eqbSignKey=3
    var faceRecognition=0
    var manuallyReview=0
    override fun getLayoutId(): Int {
        return R.layout.fragment_sign
    }

    override fun initView() {
        eqbSignKey = intent.getIntExtra("eqbSignKey",3)
        faceRecognition = intent.getIntExtra("faceRecognition",0)
        manuallyReview = intent.getIntExtra("manuallyReview",0)
        findViewById<TextView>(R.id.sign_name).text=UserManager.instance.getUser()?.name
    }

    override fun initData() {
        // Only value 2 hides the phone row and its divider. A value of 1, for example, keeps the
        // row visible, but the check in initListener does not require it either.
        if (eqbSignKey==2){
            findViewById<LinearLayout>(R.id.sign_tel).visibility=View.GONE
            findViewById<View>(R.id.view4).visibility=View.GONE
        }
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<Button>(R.id.next).setOnClickListener {
            if (findViewById<TextView>(R.id.sign_name).text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(this,"请输入姓名")
                return@setOnClickListener
            }
            if (eqbSignKey==3){
                if (findViewById<EditText>(R.id.sign_phone).text.isNullOrEmpty()){
                    ToastUtil.showShortToastCenter(this,"请输入手机号码")
                    return@setOnClickListener
                }
            }
            if (findViewById<EditText>(R.id.sign_card).text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(this,"请输入身份证号码")
                return@setOnClickListener
            }

            // Phone is always put in the map, as an empty string when hidden or left blank.
            map= mapOf("idNo" to findViewById<EditText>(R.id.sign_card).text.toString(),
                "name" to findViewById<TextView>(R.id.sign_name).text.toString(),
                "phone" to findViewById<EditText>(R.id.sign_phone).text.toString())
            submit()
        }
    }

    fun submit() {
        mViewModel.launchSub {
            val responseBean =
                getApiService().registerPerson(MapToJsonUtils.toJson(map))
            // Any code other than "000000" shows the server message and keeps the screen open.
            if (responseBean.code == "000000") {
                // certified: 1 = verified, 2 = rejected, anything else = still in review
                when(responseBean.data?.certified){
                    1->{
                        ToastUtil.showShortToastCenter(this@SignActivity,"实名认证成功")
                        finish()
                    }
                    2->{
                        ToastUtil.showShortToastCenter(this@SignActivity,responseBean.data?.remarks)
                        // The three mode values read in initView go to the failure screen, with
                        // type sent as the string "2", and this screen then closes.
                        val intent= Intent(this@SignActivity,SignFailActivity::class.java)
                        intent.putExtra("type","2")
                        intent.putExtra("eqbSignKey",eqbSignKey)
                        intent.putExtra("faceRecognition",faceRecognition)
                        intent.putExtra("manuallyReview",manuallyReview)
                        startActivity(intent)
                        finish()
                    }
                    else->{
                        ToastUtil.showShortToastCenter(this@SignActivity,"实名认证中，请稍后")
                        finish()
                    }
                }
            }else{
                ToastUtil.showShortToastCenter(this@SignActivity,responseBean.msg)
            }
        }
    }
}
