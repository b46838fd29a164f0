/*
 * Translates between the display labels shown in the UI and the code strings sent to or read from
 * the data layer, and formats money amounts as text. Most mappers are a single when that accepts
 * either side: a label yields its code and a code yields its label, so one function serves both
 * directions. In most of them, any unmatched input, null included, yields an empty string. Several
 * filter mappers also pair "全部" with the empty string, so an unset filter and the "all" label
 * convert into each other. The money helpers read fen or yuan and format with DecimalFormat, each
 * using its own rounding mode; no function here keeps state.
 */
package com.obrador.business.binding

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 数据绑定用的类型与金额转换
 */
object Convert {
    /**
     * Maps 个人 and 企业 to and from codes 1 and 2; null or any other text gives "".
     */
    fun businessType(type: String?) = when (type) {
        "个人" -> "1"
        "企业" -> "2"
        "1" -> "个人"
        "2" -> "企业"
        else -> ""
    }

    //是否显示 1-显示 0-关闭
    fun businessDetail(type: String?) = when (type) {
        "显示" -> "1"
        "关闭" -> "0"
        "1" -> "显示"
        "0" -> "关闭"
        else -> ""
    }

    //是否显示 1-显示 0-隐藏
    fun businessRewardDetail(type: String?) = when (type) {
        "显示" -> "1"
        "隐藏" -> "0"
        "1" -> "显示"
        "0" -> "隐藏"
        else -> ""
    }

    //是否分摊 1-分摊 0-不分摊
    fun shareReward(type: String?) = when (type) {
        "分摊" -> "1"
        "不分摊" -> "0"
        "1" -> "分摊"
        "0" -> "不分摊"
        else -> ""
    }

    /**
     * The default argument "" returns "全部", but an explicit null falls to else and returns "", so
     * null and "" give different results here.
     */
    fun cashOutType(state: String? = "") = when (state) {
        "" -> "全部"
        "全部" -> ""
        "提现" -> "1"
        "调账" -> "2"
        "1" -> "提现"
        "2" -> "调账"
        else -> ""
    }

    //提现的状态，0待审核 1待放款 2已放款 3放款失败 4已拒绝
    fun cashOutState(state: String? = "") = when (state) {
        "0" -> "待审核"
        "1" -> "待放款"
        "2" -> "已放款"
        "3" -> "放款失败"
        "4" -> "已拒绝"
        "待审核" -> "0"
        "待放款" -> "1"
        "已放款" -> "2"
        "放款失败" -> "3"
        "已拒绝" -> "4"
        else -> ""
    }

    /**
     * Works one way only, from code to label, and takes a non-null String; passing a label such as
     * "进行中" gives "".
     */
    fun orderState(state: String) = when (state) {
        "1" -> {
            "进行中"
        }
        "2" -> {
            "已结束"
        }
        else -> ""
    }

    //0-充电宝 1-充电线
    fun orderType(state: String?) = when (state) {
        "充电宝" -> "0"
        "充电线" -> "1"
        "0" -> "充电宝"
        "1" -> "充电线"
        else -> ""
    }

    /**
     * Holds the same table as fulfilStateConvert; edit both together so the two stay consistent.
     */
    fun fulfilType(state: String?) = when (state) {
        "全部" -> ""
        "未开始" -> "1"
        "活动中" -> "2"
        "已达标" -> "3"
        "已补贴" -> "4"
        "未达标" -> "5"
        "" -> "全部"
        "1" -> "未开始"
        "2" -> "活动中"
        "3" -> "已达标"
        "4" -> "已补贴"
        "5" -> "未达标"
        else -> ""
    }

    //组装状态 -- 1-组装成功 2-未组装 3-组装中 4-组装失败
    fun bindKindType(state: String? = "") = when (state) {
        "1" -> {
            "组装成功"
        }
        "2" -> {
            "未组装"
        }
        "3" -> {
            "组装中"
        }
        "4" -> {
            "组装失败"
        }
        "未组装" -> {
            "2"
        }
        "组装中" -> {
            "3"
        }
        "组装失败" -> {
            "4"
        }
        "组装成功" -> {
            "1"
        }
        else -> {
            ""
        }
    }

    //1-绑定 2-解绑 3-变更
    fun assembleRecordType(state: String? = "") = when (state) {
        "1" -> {
            "绑定"
        }
        "2" -> {
            "解绑"
        }
        "3" -> {
            "变更"
        }
        "变更" -> {
            "3"
        }
        "绑定" -> {
            "1"
        }
        "解绑" -> {
            "2"
        }
        else -> {
            ""
        }
    }

    //设备分配类型 -- 1-合作商申领设备发货 2-积分兑换设备发货 3-在线采购发货  4-设备从背包调拨至仓库 5-设备从背包调拨至背包7-设备从仓库调拨至背包
    fun dispatchTypeConvert(state: String?) = when (state) {
        "合作商申领设备发货" -> {
            "1"
        }
        "积分兑换设备发货" -> {
            "2"
        }
        "在线采购发货" -> {
            "3"
        }
        "设备从背包调拨至仓库" -> {
            "4"
        }
        "设备从背包调拨至背包" -> {
            "5"
        }
        "设备从仓库调拨至背包" -> {
            "7"
        }
        "合作商之间积分兑换" -> {
            "8"
        }
        "设备分配至下级" -> {
            "9"
        }
        "上级调回下级未部署设备" -> {
            "10"
        }
        "一代设备调拨" -> {
            "11"
        }
        "1" -> {
            "合作商申领设备发货"
        }
        "2" -> {
            "积分兑换设备发货"
        }
        "3" -> {
            "在线采购发货"
        }
        "4" -> {
            "设备从背包调拨至仓库"
        }
        "5" -> {
            "设备从背包调拨至背包"
        }
        "7" -> {
            "设备从仓库调拨至背包"
        }
        "8" -> {
            "合作商之间积分兑换"
        }
        "9" -> {
            "设备分配至下级"
        }
        "10" -> {
            "上级调回下级未部署设备"
        }
        "11" -> {
            "一代设备调拨"
        }
        else -> {
            ""
        }
    }


    //设备是否为连链 0-连链 1-非连链

    fun convertChain(state: String?) = when (state) {
        "是" -> {
            "0"
        }
        "否" -> {
            "1"
        }
        else -> {
            "1"
        }
    }


    //    设备状态：0为离线 1为在线
    fun deviceState(state: String?) = when (state) {
        "1" -> {
            "在线"
        }
        "0" -> {
            "离线"
        }
        else -> {
            "离线"
        }
    }

    /**
     * Uses the same codes as storeBillType (1 收入, 2 退款), but with strings in both directions.
     */
    fun billState(state: String?) = when (state) {
        "收入" -> {
            "1"
        }
        "退款" -> {
            "2"
        }
        "1" -> {
            "收入"
        }
        "2" -> {
            "退款"
        }
        else -> {
            ""
        }
    }

    /**
     * Here 是 is "1" and 否 is "0", the opposite of storeChain and convertChain, where "0" means 是;
     * the codes are not interchangeable between them.
     */
    fun isState(state: String? = "") = when (state) {
        "是" -> {
            "1"
        }
        "否" -> {
            "0"
        }
        "1" -> {
            "是"
        }
        "0" -> {
            "否"
        }
        else -> {
            ""
        }
    }

    /**
     * Code 1 means not yet paid back and code 2 means paid back; other input gives "".
     */
    fun isBackState(state: String? = "") = when (state) {
        "未回本" -> {
            "1"
        }
        "已回本" -> {
            "2"
        }
        "1" -> {
            "未回本"
        }
        "2" -> {
            "已回本"
        }
        else -> {
            ""
        }
    }

    /**
     * Code 1 is ascending (顺序) and code 2 is descending (倒序).
     */
    fun fulfilSortConvert(way: String?) = when (way) {
        "顺序" -> {
            "1"
        }
        "倒序" -> {
            "2"
        }
        "1" -> {
            "顺序"
        }
        "2" -> {
            "倒序"
        }
        else -> {
            ""
        }
    }

    /**
     * "全部" turns into "", so choosing "all" sends no sort column, and "" turns back into "全部" for
     * display.
     */
    fun fulfilColumnConvert(way: String?) = when (way) {
        "全部" -> {
            ""
        }
        "已达标订单量" -> {
            "1"
        }
        "距离结束" -> {
            "2"
        }
        "" -> {
            "全部"
        }
        "1" -> {
            "已达标订单量"
        }
        "2" -> {
            "距离结束"
        }
        else -> {
            ""
        }
    }

    /**
     * Status codes 1 to 5 run from not started through to missed target; "" stands for all
     * statuses.
     */
    fun fulfilStateConvert(way: String?) = when (way) {
        "全部" -> {
            ""
        }
        "未开始" -> {
            "1"
        }
        "活动中" -> {
            "2"
        }
        "已达标" -> {
            "3"
        }
        "已补贴" -> {
            "4"
        }
        "未达标" -> {
            "5"
        }
        "" -> {
            "全部"
        }
        "1" -> {
            "未开始"
        }
        "2" -> {
            "活动中"
        }
        "3" -> {
            "已达标"
        }
        "4" -> {
            "已补贴"
        }
        "5" -> {
            "未达标"
        }
        else -> {
            ""
        }
    }

    /**
     * Codes come in pairs per field, odd ascending and even descending: 1/2 income, 3/4 turnover,
     * 5/6 creation time.
     */
    fun incomeConvert(state: String?) = when (state) {
        "收益升序" -> {
            "1"
        }
        "收益降序" -> {
            "2"
        }
        "营业额升序" -> {
            "3"
        }
        "营业额降序" -> {
            "4"
        }
        "创建时间升序" -> {
            "5"
        }
        "创建时间降序" -> {
            "6"
        }
        "1" -> {
            "收益升序"
        }
        "2" -> {
            "收益降序"
        }
        "3" -> {
            "营业额升序"
        }
        "4" -> {
            "营业额降序"
        }
        "5" -> {
            "创建时间升序"
        }
        "6" -> {
            "创建时间降序"
        }
        else -> {
            ""
        }
    }

    /**
     * 门店操作日志类型 1：分配门店 2：回收门店  3:新建门店
     * 4：抛入公海  5：纳入私海 6：设置充电宝价格  7：设置充电线价格  8：修改充电宝价格  9：修改充电线价格
     * 10:修改门店信息
     */
    fun operateStoreTypeConvert(type: String? = "") = when (type) {
        "" -> {
            "全部"
        }
        "全部" -> {
            ""
        }
        "分配门店" -> {
            "1"
        }
        "回收门店" -> {
            "2"
        }
        "新建门店" -> {
            "3"
        }
        "抛入公海" -> {
            "4"
        }
        "纳入私海" -> {
            "5"
        }
        "设置充电宝价格" -> {
            "6"
        }
        "设置充电线价格" -> {
            "7"
        }
        "修改充电宝价格" -> {
            "8"
        }
        "修改充电线价格" -> {
            "9"
        }
        "修改门店信息" -> {
            "10"
        }
        "1" -> {
            "分配门店"
        }
        "2" -> {
            "回收门店"
        }
        "3" -> {
            "新建门店"
        }
        "4" -> {
            "抛入公海"
        }
        "5" -> {
            "纳入私海"
        }
        "6" -> {
            "设置充电宝价格"
        }
        "7" -> {
            "设置充电线价格"
        }
        "8" -> {
            "修改充电宝价格"
        }
        "9" -> {
            "修改充电线价格"
        }
        "10" -> {
            "修改门店信息"
        }
        else -> {
            ""
        }
    }

    /**
     * （操作类型）:29-强弹小宝，30-部署设备，31/34-回收设备，33-分配设备，37-槽口检测，39-锁定小宝，40-解锁小宝，44-重启设备
     */
    fun operateTypeConvert(type: String? = "") = when (type) {
        "" -> {
            "全部"
        }
        "全部" -> {
            ""
        }
        "强弹小宝" -> {
            "29"
        }
        "部署设备" -> {
            "30"
        }
        "分配设备" -> {
            "33"
        }
        "回收设备" -> {
            "31,34"
        }
        "槽口检测" -> {
            "37"
        }
        "锁定小宝" -> {
            "39"
        }
        "解锁小宝" -> {
            "40"
        }
        "重启设备" -> {
            "44"
        }
        "29" -> {
            "强弹小宝"
        }
        "30" -> {
            "部署设备"
        }
        "31" -> {
            "回收设备"
        }
        "33" -> {
            "分配设备"
        }
        "34" -> {
            "回收设备"
        }
        "37" -> {
            "槽口检测"
        }
        "39" -> {
            "锁定小宝"
        }
        "40" -> {
            "解锁小宝"
        }
        "44" -> {
            "重启设备"
        }
        else -> {
            ""
        }
    }

    //操作角色 -- 1-后台管理 2-合作商 3-家人
    fun operatePersonTypeConvert(type: String? = "") = when (type) {
        "" -> {
            "全部"
        }
        "全部" -> {
            ""
        }
        "后台管理" -> {
            "1"
        }
        "合作商" -> {
            "2"
        }
        "家人" -> {
            "3"
        }
        "1" -> {
            "后台管理"
        }
        "2" -> {
            "合作商"
        }
        "3" -> {
            "家人"
        }
        else -> {
            ""
        }
    }

    /**
     * 签约类型 -- 1-签约商户 2-解绑商户 3-更换商户
     */
    fun operateBusinessTypeConvert(type: String? = "") = when (type) {
        "" -> {
            "全部"
        }
        "全部" -> {
            ""
        }
        "签约商户" -> {
            "1"
        }
        "解绑商户" -> {
            "2"
        }
        "更换商户" -> {
            "3"
        }
        "1" -> {
            "签约商户"
        }
        "2" -> {
            "解绑商户"
        }
        "3" -> {
            "更换商户"
        }
        else -> {
            ""
        }
    }

    /**
     * Treats the input as fen, divides by 100, and prints two decimals with thousands grouping,
     * truncating rather than rounding. For example, 123456 becomes "1,234.56", and 1999.9 becomes
     * 19.999, which prints as "19.99".
     */
    fun toYuan(price: Number?): String {
        // A null price becomes 0.0, so the result is "0.00" instead of an exception.
        val price = price?.toDouble()?.div(100) ?: 0.0
        // The grouping separator and decimal mark come from the default locale of DecimalFormat.
        val format = DecimalFormat(",##0.00").apply {
            // DOWN cuts toward zero for negatives too: -150.9 becomes -1.509, which prints as
            // "-1.50".
            roundingMode = RoundingMode.DOWN
        }
        return format.format(price)
    }

    /**
     * Treats the input as yuan, because multiplying by 100 and then dividing by 100 gives the same
     * value back. It rounds UP, away from zero, so 1.231 gives "1.24", unlike the truncation in
     * toYuan.
     */
    fun doubleToYuan(price: Double?): String {
        // A null price returns "0.00" at once, before any formatting.
        val price = price?.toDouble()?.times(100)?.div(100) ?: return "0.00"
        val format =
            DecimalFormat(",##0.00").apply { roundingMode = RoundingMode.UP }
        // Formats twice and falls back to "0.00" only when the first result is null or empty.
        return if (format.format(price).isNullOrEmpty()) "0.00" else format.format(price)
    }

    /**
     * Drops the fraction toward zero with no grouping, so 12.99 gives "12" and 1234.5 gives
     * "1234". A null price is treated as 0.0.
     */
    fun toIntYuan(price: Double?): String {
        val price = price?.toDouble()?.times(100)?.div(100) ?: 0.0
        val format = DecimalFormat("##").apply {
            roundingMode = RoundingMode.DOWN
        }
        return format.format(price)
    }

    /**
     * Converts a yuan string into a fen integer string: "12.34" becomes 1234, which returns
     * "1234".
     */
    fun toFen(price: String?): String {
        val price = price?.toDouble()?.toBigDecimal()?.movePointRight(2)
        // toInt drops anything below one fen, so "1.005" becomes 100.5 and then "100". An amount
        // outside the Int range keeps only its low 32 bits.
        return price?.toInt()?.toString() ?: ""
    }

    /**
     * Always prints exactly two decimals without grouping, truncating extra digits: 3.999 gives
     * "3.99" and 2.0 gives "2.00".
     */
    fun delete0(num: Double): String {
        val format = DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.DOWN
        }
        return format.format(num)
    }

    /**
     * Covers 1 to 15 only; 0, negative numbers and anything above 15 all fall to else and return
     * "一".
     */
    fun numToConvert(num: Int): String {
        return when (num) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            11 -> "十一"
            12 -> "十二"
            13 -> {
                "十三"
            }
            14 -> {
                "十四"
            }
            15 -> {
                "十五"
            }
            else -> {
                "一"
            }
        }
    }

    //支付方式：1:微信 2:支付宝
    fun payType(state: Int): String {
        // This when is a statement: the matched branches return directly, and any other value
        // falls through to the final return.
        when (state) {
            1 -> return "微信"
            2 -> return "支付宝"
        }
        // Reached for every code other than 1 and 2.
        return ""
    }

    //流水账单类型：1:收入 2:退款
    fun storeBillType(state: Int): String {
        // This is the Int counterpart of billState, working from code to label only.
        when (state) {
            1 -> return "收入"
            2 -> return "退款"
        }
        // Unknown codes give "".
        return ""
    }

    //0: 是 1: 否
    fun storeChain(state: Int): String {
        // Code 0 means 是, the same meaning convertChain produces for "是".
        when (state) {
            0 -> return "是"
            1 -> return "否"
        }
        // Every code other than 0 and 1 also gives 否, so an unknown value displays as not chained.
        return "否"
    }

    //1: 未签约 2: 待部署 3: 已部署
    fun storeState(state: Int): String {
        // Codes 1 to 3 follow the store lifecycle from unsigned to awaiting deployment to
        // deployed.
        when (state) {
            1 -> return "未签约"
            2 -> return "待部署"
            3 -> return "已部署"
        }
        // Any other code, 0 included, gives "".
        return ""
    }

}
