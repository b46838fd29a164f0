/*
 * Holds the state for a cash-out screen: balance fields, LiveData the view observes, and the
 * request methods that fill them. getNewData loads the index data, and getService fetches the fee
 * for the amount held in cashOutMoney. The SMS, authorization, save and apply methods each post a
 * result code on success. withdrawType is read by getAuthParameter, saveAuth and submitApply, so
 * it must be set before those calls. Responses that are not successful become exceptions raised
 * inside the launch blocks.
 */
package com.obrador.business.ui.cashout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.CashOutIndexBean
import com.obrador.lib_network.bean.PayTypeBean
import com.obrador.lib_network.bean.ServiceMoneyBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class CashOutViewModel : BaseViewModel() {

    /**
     * 可用余额
     */
    var mCashoutUseable: Double? = 0.0

    /**
     * 无法提现金额
     */
    var mUnChargeOff: Double? = 0.0

    /**
     * 提现中金额
     */
    var mWithdrawAuditMoney: Double? = 0.0

    /**
     * 累计提现金额
     */
    var mWithdrawMoney: Double? = 0.0

    /**
     * 冻结金额
     */
    var mFreezeMoney: Double? = 0.0

    /**
     * 最低提现金额
     */
    var minWithdrawMoney= 0.00

    var cashOutIndexBean = MutableLiveData<CashOutIndexBean>()

    var serviceMoneyBean = MutableLiveData<ServiceMoneyBean>()

    var wxBean = MutableLiveData<PayTypeBean?>()

    var zfbBean = MutableLiveData<PayTypeBean?>()

    /**
     * 提现金额
     */
    var cashOutMoney = MutableLiveData<String>()

    /**
     * 提现方式
     */
    var withdrawType = MutableLiveData(1)

    /**
     * 是否显示金额
     */
    var isMoneyShow = MutableLiveData(true)

    /**
     * Receives "000000" on plain success, or "888888" when the server returns an instalment
     * reminder, whose text goes to instalmentMsg first.
     */
    var submitCode = MutableLiveData<String>()

    /**
     * 确认提现分期提醒
     */
    var instalmentMsg = MutableLiveData<String>()

    /**
     * 发送短信
     */
    var sendCode = MutableLiveData<String>()

    var saveAuthCode = MutableLiveData<String>()

    /**
     * 授权服务秘钥
     */
    var authParameterCode = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()

        launchSub {
            //提现首页数据
            cashOutIndexBean.value = dataConvert(getApiService().cashOutIndex())
        }
    }

    /**
     * 获取手续费
     */
    fun getService(){
        launchUI {

            // The amount is taken from cashOutMoney, and a null value is sent as an empty string;
            // the second argument is always "1".
            serviceMoneyBean.value = dataConvert(getApiService().serviceFee(cashOutMoney.value.orEmpty(), "1"))
        }
    }


    /**
     * 发送短信
     */
    fun sendValidCode() {
        launchSub {
            val response = getApiService().sendValidCode(UserManager.getInstance().user?.phone.orEmpty())
            // "000000" is the only code treated as success; any other code raises an exception
            // that carries the server message.
            if (response.code != "000000") {
                throw Exception(response.msg)
            } else {
                sendCode.value = response.code
            }
        }
    }

    /**
     * 授权服务
     */
    fun getAuthParameter(code: String? = "") {
        // An empty code returns at once, so no authorization request is made.
        if (code?.isEmpty()!!) {
            return
        }
        //调取授权
        launchUI {
            // toString turns a null withdrawType into the text "null" rather than failing.
            val response = getApiService().getAuthParameter(withdrawType.value.toString(), code)
            if (response.code != "000000") {
                throw Exception(response.msg)
            } else {
                authParameterCode.value = response.data
            }
        }

    }

    /**
     * 保存授权
     */
    fun saveAuth(authCode: String, openId: String) {
        // The map is built before the coroutine starts, so the request serializes the values as
        // they were at call time.
        setBaseMap(
            mapOf(
                "authCode" to authCode,
                "openId" to openId,
                "payType" to withdrawType.value
            )
        )
        launchSub {
            val response = getApiService().saveAuth(MapToJsonUtils.tobjoJson(baseMap));
            if (response.code != "000000") {
                throw Exception(response.msg)
            } else {
                saveAuthCode.value = response.code
            }
        }
    }


    /**
     * 申请提现
     */
    fun submitApply(money: String, payAccountId: String? = "") {
        setBaseMap(
            mapOf(
                "money" to money,
                "payAccountId" to payAccountId,
                "withdrawType" to withdrawType.value,
                "userType" to "1"
            )
        )
        launchSub {
            val response = getApiService().submitApply(MapToJsonUtils.tobjoJson(baseMap));
            // For example, "000000" sets only submitCode, "888888" sets instalmentMsg and then
            // submitCode, and "500" raises an exception.
            when (response.code) {
                "000000" -> {
                    submitCode.value = response.code
                }
                "888888" -> {
                    instalmentMsg.value = response.msg
                    submitCode.value = "888888"
                }
                else -> {
                    throw Exception(response.msg)
                }
            }

        }
    }
}
