package com.obrador.business.dialog

import android.content.Context

/**
 * 分期逾期提醒：确认去“我的分期”还款，取消则继续原来的操作
 */
class InstalmentsDialog(context: Context, sure: () -> Unit, cancel: () -> Unit) :
    CommonDialog(context, "还款提醒", "您有逾期未还的分期账单，请尽快还款", "去还款", "暂不还款", 0, sure, cancel)
