/*
 * Collects a company's registration details from four text fields and sends them to
 * registerOrganize as a JSON body. The company name field is pre-filled from the current user's
 * name. Each tap on next checks the fields in a fixed order and stops at the first blank one with
 * a toast. Otherwise it rebuilds map from the views and calls submit, which reads only that map.
 * The response's certified value decides whether the screen opens SignFailActivity or finishes
 * with a toast.
 */
package com.obrador.business.ui.signature.activity

import android.content.Intent
import android.util.ArrayMap
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils
import kotlinx.android.synthetic.main.fragment_company_sign.*
import okhttp3.RequestBody

class SignCompanyActivity :BaseActivity<NullViewModel>() {

    /**
     * Holds the form from the last tap that passed every check; submit serializes this field and
     * not the views, so it must be assigned before submit runs.
     */
    var map:Map<String,String> = ArrayMap()

    var eqbSignKey = 3

    var faceRecognition = 0

    var manuallyReview = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_sign
    }

    override fun initView() {

        // With no current user the field is left empty, so the first check blocks submission until
        // a name is typed.
        company_name.text = UserManager.getInstance().user?.name

    }

    override fun initData() {
    }

    override fun initListener() {
        back(titleView)

        next.setOnClickListener {

            // The checks run top to bottom and each returns from the listener, so one tap shows at
            // most one toast.
            if (company_name.text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(this,"请输入姓名")
                return@setOnClickListener
            }

            if (company_code.text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(this,"请输入统一社会信用代码或工商注册号")
                return@setOnClickListener
            }

            if (company_person_name.text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(this,"请输入法定代表人姓名")
                return@setOnClickListener
            }

            if (company_id.text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(this,"请输入法定代表人身份证号码")
                return@setOnClickListener
            }

            // The map is replaced as a whole on every valid tap; the four keys become the JSON
            // field names of the request body.
            map  = mapOf<String,String>(
                Pair("orgCode",company_code.text.toString()),
                Pair("name",company_name.text.toString()),
                Pair("legalRepName",company_person_name.text.toString()),
                Pair("legalRepCertNo",company_id.text.toString())
            )
            submit()

        }
    }


    fun submit() {
        mViewModel.launchSub {
            // The map is serialized inside the coroutine, at send time.
            val body: RequestBody = MapToJsonUtils.toJson(map)
            val response = getApiService().registerOrganize(body)

            if (response.code == "000000") {
                val bean = response.data
                // A null data object, or any certified value other than 1 or 2, falls through to
                // the else branch, which finishes with the pending toast.
                when (bean?.certified) {
                    //实名认证失败
                    2 -> {
                        val intent = Intent(this@SignCompanyActivity, SignFailActivity::class.java)
                        // isCompany is sent as the String "2", and the three flags below as Int 0
                        // rather than this class's fields.
                        intent.putExtra("isCompany", "2")
                        intent.putExtra("eqbSignKey", 0)
                        intent.putExtra("faceRecognition",0)
                        intent.putExtra("manuallyReview",0)
                        startActivity(intent)
                        finish()
                    }
                    //实名认证成功
                    1 -> {
                        ToastUtil.showShortToastCenter(this@SignCompanyActivity,"实名认证成功")
                        finish()
                    }
                    else -> {
                        ToastUtil.showShortToastCenter(this@SignCompanyActivity,"实名认证中，请稍后")
                        finish()
                    }
                }
            }else{
                // On any other code the activity stays open with the server's msg, so the form can
                // be edited and submitted again.
                ToastUtil.showShortToastCenter(this@SignCompanyActivity,response.msg)
            }
        }
    }
}
