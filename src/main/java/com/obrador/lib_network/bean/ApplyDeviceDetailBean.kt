/*
 * Gson model holding one financeApplyAuditVO object and a list of ApplyDetailList entries.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ApplyDeviceDetailBean(
    @SerializedName("financeApplyAuditVO")
    val financeApplyAuditVO: FinanceApplyAuditVO,
    @SerializedName("list")
    val list: List<ApplyDetailList>
)
