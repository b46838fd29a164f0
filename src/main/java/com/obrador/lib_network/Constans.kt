package com.obrador.lib_network

/**
 * Result codes are six-digit strings with leading zeros, so compare them as strings; parsing them
 * as numbers would make "000000" and "0" look the same.
 */
object Constans {
    const val REQUEST_SUCCESS = "000000" // 请求响应码

    const val REQUEST_PERMISSTION = "001004" // 没有权限

    const val REQUEST_FAIL = "999999" // 请求失败

    const val REQUEST_INVALID = "001009" // 无效token

    /**
     * 1000 ms × 60 = 60,000 ms, one minute; used for the read, connect and write timeouts.
     */
    const val DEFAULT_TIME = 1000L * 60

    /**
     * Read only when the Retrofit is built. Once apiService exists, changing this has no effect on
     * it. Retrofit requires the trailing "/".
     */
    var BASE_URL = "https://prod.service.example/app/api/"

    var WEB_HOME = "https://prod.service.example/agreement/#"

    /** The app version the older Java screens send with the menu request. */
    const val VERSION = "1.0"

    /**
     * The older Java screens' picture host: their beans hold paths relative to it. A var, like
     * BASE_URL, so that a run can point it at the stand-in.
     */
    @JvmField
    var BASE_IMG_URL = "https://prod.service.example/"

    /**
     * The older Java purchase and store-profit calls pass BASE_PURCHASE_URL + path as their whole
     * address (@Url). It is relative, so Retrofit resolves it against BASE_URL.
     */
    const val BASE_PURCHASE_URL = "purchase/"


    /**
     * Routes are appended after the "#", so each suffix must start with "/".
     */
    const val WEB_URL = "https://prod.service.example/agreement/#"

    //交易协议
    const val WEB_AGREEMENT = "https://prod.service.example/agreement/#/agencyAgreement"

    //交易情况
    const val WEB_CONDITION = WEB_URL + "/businessCircumstance"

    //收益统计
    const val WEB_STATICS = WEB_URL + "/statisticLine"


    const val WEB_INCOME = WEB_URL + "/earnings"

    const val WEB_INSTALMENT = WEB_URL + "/stages"

    //押金返还
    const val WEB_DEPOSIT_REPORT = WEB_URL + "/dayReturnedMoney"

    const val WEB_DEPOSIT_DEVICE = WEB_URL + "/returnedMoney"

    //提现账户
    const val WEB_WITHDRAW = WEB_URL + "/withdraw"

    //个人合伙提现账户

    const val WEB_PARTNERSWITHDRAW = WEB_URL + "/partnersWithdraw"

    //个人合伙协议
    const val WEB_AGENCY_AGREEMENT = "https://prod.service.example/agreement/fundagreement.html"


    const val WEB_PRIVACY = WEB_URL + "/privacy"
}
