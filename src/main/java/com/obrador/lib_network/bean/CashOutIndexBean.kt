/*
 * Holds the cash-out summary the server returns. Gson fills each property from the JSON key named
 * in its @SerializedName. The summary covers balances, amounts pending or under review, the
 * minimum withdrawal, the submit button's state with its hide message, and the payout accounts as
 * PayTypeBean items. The nested ListBean is a separate mutable, Serializable account form whose
 * fields are all nullable.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class CashOutIndexBean(
    @SerializedName("accountBalance")
    val accountBalance: Double, //账户余额
    @SerializedName("freezeMoney")
    val freezeMoney: Double, //等待入账
    @SerializedName("lastEpDate")
    val lastEpDate: String, //上次入账日期
    @SerializedName("list")
    val list: List<PayTypeBean>,
    @SerializedName("submitApplyButtonState")
    val submitApplyButtonState: Boolean,
    @SerializedName("relationType")
    val relationType: Int,
    @SerializedName("serviceValue")
    val serviceValue: String,
    @SerializedName("submitApplyButtonHideMsg")
    val submitApplyButtonHideMsg: String,
    @SerializedName("minWithdrawMoney")
    val minWithdrawMoney: Double,
    @SerializedName("totalMoney")
    val totalMoney: Double, //升级提现累计收益(*自升级提现以来累计收益)
    @SerializedName("unChargeOff")
    val unChargeOff: Double, //未核销
    @SerializedName("usableMoney")
    val usableMoney: Double, //可用金额
    @SerializedName("withdrawAuditMoney")
    val withdrawAuditMoney: Double, //审核中
    @SerializedName("withdrawMoney")
    val withdrawMoney: Double //可提现余额
) {
    /** A withdrawal account, as the older Java screens read it. */
    class ListBean : java.io.Serializable {
        /**
         * Every field starts as null, so code reading a ListBean must handle an account with any
         * of these values missing.
         */
        var payType: String? = null
        var payHead: String? = null
        var nickName: String? = null
        var openId: String? = null
        var payAccountId: String? = null
    }
}
