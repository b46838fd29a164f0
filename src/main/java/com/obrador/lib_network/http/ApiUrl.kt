/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each suspend method pairs one HTTP verb
 * with one relative path, and the JSON reply is read into BaseResponse of some type. That type is
 * a bean for a single record, String, Int or Any for a plain value, List for a whole set, and
 * BaseListResponse for a paged set. Callers build the RequestBody payload for most POST calls.
 * Other calls pass only query parameters, and one upload sends a multipart part. Retrofit builds
 * the implementation at runtime, so the annotations alone define each request, and the methods
 * share no state.
 */
package com.obrador.lib_network.http

import com.obrador.lib_network.bean.ActiveBean
import com.obrador.lib_network.bean.ActiveMyBean
import com.obrador.lib_network.bean.ActiveOrderBean
import com.obrador.lib_network.bean.AddressBean
import com.obrador.lib_network.bean.AdvertBean
import com.obrador.lib_network.bean.AgentActivityBillBean
import com.obrador.lib_network.bean.AgentBasicBean
import com.obrador.lib_network.bean.AgentBean
import com.obrador.lib_network.bean.AgentConditionBean
import com.obrador.lib_network.bean.AgentConditionDetailBean
import com.obrador.lib_network.bean.AgentDetailBean
import com.obrador.lib_network.bean.AgentDeviceBean
import com.obrador.lib_network.bean.AgentDeviceConditionBean
import com.obrador.lib_network.bean.AgentDeviceHeadBean
import com.obrador.lib_network.bean.AgentSearchBean
import com.obrador.lib_network.bean.AgentStaticBean
import com.obrador.lib_network.bean.ApplyDeviceDetailBean
import com.obrador.lib_network.bean.ApplyNumBean
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.bean.AssembleRecordBean
import com.obrador.lib_network.bean.AssetStatictisBean
import com.obrador.lib_network.bean.AuthenticationBean
import com.obrador.lib_network.bean.BillBean
import com.obrador.lib_network.bean.BillDetailBean
import com.obrador.lib_network.bean.BillDeviceDetailBean
import com.obrador.lib_network.bean.BillStaticBean
import com.obrador.lib_network.bean.BusinessDetailBean
import com.obrador.lib_network.bean.CashOutIndexBean
import com.obrador.lib_network.bean.CashOutRecordBean
import com.obrador.lib_network.bean.CollegeDetailBean
import com.obrador.lib_network.bean.CollegeListBean
import com.obrador.lib_network.bean.CollegeTabBean
import com.obrador.lib_network.bean.CombineDeviceNumBean
import com.obrador.lib_network.bean.ConditionBean
import com.obrador.lib_network.bean.DepositBean
import com.obrador.lib_network.bean.DepositDetailHeadBean
import com.obrador.lib_network.bean.DepositDetailListBean
import com.obrador.lib_network.bean.DepositReportBean
import com.obrador.lib_network.bean.DeviceAppiedBean
import com.obrador.lib_network.bean.DeviceApplyBean
import com.obrador.lib_network.bean.DeviceDetailBean
import com.obrador.lib_network.bean.DeviceDetailRecyclerBean
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.bean.DeviceEditDetailBean
import com.obrador.lib_network.bean.DeviceLockBean
import com.obrador.lib_network.bean.DeviceManagerRecyclerBean
import com.obrador.lib_network.bean.DeviceNotPowerBean
import com.obrador.lib_network.bean.DeviceNotPowerChildBean
import com.obrador.lib_network.bean.DeviceSubInfo
import com.obrador.lib_network.bean.DeviceTypeBean
import com.obrador.lib_network.bean.DictsBean
import com.obrador.lib_network.bean.DispatchBean
import com.obrador.lib_network.bean.FaceBean
import com.obrador.lib_network.bean.FractionBean
import com.obrador.lib_network.bean.FractionDetailBean
import com.obrador.lib_network.bean.FractionDeviceBean
import com.obrador.lib_network.bean.FractionPayBean
import com.obrador.lib_network.bean.FractionPayBeanX
import com.obrador.lib_network.bean.FractionPostageBean
import com.obrador.lib_network.bean.FulfilBean
import com.obrador.lib_network.bean.FulfilClickBean
import com.obrador.lib_network.bean.FulfilDetailBean
import com.obrador.lib_network.bean.FundListBean
import com.obrador.lib_network.bean.HomeBean
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_network.bean.IncomeChartBean
import com.obrador.lib_network.bean.IncomeDetailBean
import com.obrador.lib_network.bean.IncomeIndexBean
import com.obrador.lib_network.bean.IncomeLowBean
import com.obrador.lib_network.bean.IncomeMyBean
import com.obrador.lib_network.bean.IncomeOrderBean
import com.obrador.lib_network.bean.IncomePayBean
import com.obrador.lib_network.bean.InstalmentIsPayBean
import com.obrador.lib_network.bean.InstalmentMyBean
import com.obrador.lib_network.bean.InstalmentPaySucceedBean
import com.obrador.lib_network.bean.InstalmentSureBean
import com.obrador.lib_network.bean.InstalmentsDetailBean
import com.obrador.lib_network.bean.InstalmentsIndexBean
import com.obrador.lib_network.bean.MsgBean
import com.obrador.lib_network.bean.MyDeviceNumBean
import com.obrador.lib_network.bean.OfflineDeviceBean
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.bean.OperateBusinessBean
import com.obrador.lib_network.bean.OperateDeviceBean
import com.obrador.lib_network.bean.OperateStoreBean
import com.obrador.lib_network.bean.OrderBean
import com.obrador.lib_network.bean.OrderDetailBean
import com.obrador.lib_network.bean.OrderEndBean
import com.obrador.lib_network.bean.OrderRefundBean
import com.obrador.lib_network.bean.OrderRefundBeanX
import com.obrador.lib_network.bean.PayWayBean
import com.obrador.lib_network.bean.PriceEditBean
import com.obrador.lib_network.bean.PurchaseDeivceStaticBean
import com.obrador.lib_network.bean.PurchaseGoodsBean
import com.obrador.lib_network.bean.PurchaseOrderBean
import com.obrador.lib_network.bean.PurchaseOrderDetailBean
import com.obrador.lib_network.bean.PurchasePayBean
import com.obrador.lib_network.bean.PurchaseSureBean
import com.obrador.lib_network.bean.RecallIdleDeviceBean
import com.obrador.lib_network.bean.ServiceMoneyBean
import com.obrador.lib_network.bean.SignBusinessBean
import com.obrador.lib_network.bean.SignListBean
import com.obrador.lib_network.bean.StaffDayReportBean
import com.obrador.lib_network.bean.StaffDetailBean
import com.obrador.lib_network.bean.StaffDeviceManagerBean
import com.obrador.lib_network.bean.StaffList
import com.obrador.lib_network.bean.StaffListBean
import com.obrador.lib_network.bean.StoreDetailBean
import com.obrador.lib_network.bean.StoreDeviceBean
import com.obrador.lib_network.bean.StoreHomeBean
import com.obrador.lib_network.bean.StoreHouseBean
import com.obrador.lib_network.bean.StoreScreenBean
import com.obrador.lib_network.bean.StoreSearchBean
import com.obrador.lib_network.bean.UserBean
import com.obrador.lib_network.bean.UserCenterBean
import com.obrador.lib_network.bean.VersionBean
import com.obrador.lib_network.bean.VipBean
import com.obrador.lib_network.bean.VipMsgBean
import com.obrador.lib_network.bean.WxPayBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiUrl {

    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/uploadImg")
    suspend fun pictureUpload(
        @Part file: MultipartBody.Part): BaseResponse<String>

    /** 个人中心 */
    @GET("agentInfo/getAgentByUserId")
    suspend fun getAgentByUserId():BaseResponse<VipMsgBean>
    /** 机主中心 */
    @GET("agentInfo/getAgentCenter")
    suspend fun getAgentCenter():BaseResponse<UserCenterBean>

    /** 首页 */
    @POST("firstPageAgent/selectFirstPageAgent")
    suspend fun selectFirstPageAgent():BaseResponse<HomeBean>
    
    /** 设备 */
    @GET("firstPageAgent/deviceNumForStatus")
    suspend fun deviceNumForStatus(@Query("devQueryType") devQueryType:Int?,@Query("bindFlagQueryType") bindFlagQueryType:Int?):BaseResponse<MyDeviceNumBean>

    /** 强制下架申请 */
    @POST("financeForceEndApply/getAppFinanceForceEndApply")
    suspend fun getFinanceForceEndApply(@Body body: RequestBody):BaseResponse<BaseListResponse<OrderEndBean>>

    /** 强制下架申请详情 */
    @POST("financeForceEndApply/getAppFinanceForceEndApplyInfo")
    suspend fun getFinanceForceEndApplyInfo(@Body body: RequestBody):BaseResponse<OrderEndBean>

    /** 添加强制下架申请 */
    @POST("financeForceEndApply/addFinanceForceEndApply")
    suspend fun addFinanceForceEndApply(@Body body: RequestBody):BaseResponse<String>

    /** 退款申请 */
    @POST("financeRefundApply/getAppFinanceRefundApply")
    suspend fun getAppFinanceRefundApply(@Body body: RequestBody):BaseResponse<BaseListResponse<OrderRefundBean>>

    /** 退货申请详情 */
    @GET("financeRefundApply/getAppFinanceRefundApplyInfo")
    suspend fun getAppFinanceRefundApplyInfo(@Query("id") id:String):BaseResponse<OrderRefundBean>

    /** 退款申请订单信息 */
    @GET("financeRefundApply/getFinanceRefundApplyOrderInfo")
    suspend fun getFinanceRefundApplyOrderInfo(@Query("orderId") orderId:String="",@Query("type") type:String=""):BaseResponse<OrderRefundBeanX>

    /** 添加退货申请 */
    @POST("financeRefundApply/addFinanceRefundApply")
    suspend fun refundOrder(@Body body: RequestBody):BaseResponse<String>

    /** 订单列表 */
    @POST("userOrder/getAppOrderUserLineList")
    suspend fun getAppOrderUserLineList(@Body body: RequestBody):BaseResponse<BaseListResponse<OrderBean>>

    /** 机主根据订单左id查看明细 */
    @GET("userOrder/getAppOrderUserLineInfo")
    suspend fun getAppOrderUserLineInfo(@Query("orderId") orderId:String,@Query("orderType") orderType:String):BaseResponse<OrderDetailBean>

    /** 查询我的押金日账单详情 */
    @POST("earnestBill/getAppPrincipalOfUser")
    suspend fun getAppPrincipalOfUser(@Body body: RequestBody):BaseResponse<BaseListResponse<DepositReportBean>>

    /**查询我的押金月账单详情 */
    @POST("earnestBill/getAppPrincipalOfDay")
    suspend fun getAppPrincipalOfDay(@Body body: RequestBody):BaseResponse<BaseListResponse<DepositReportBean>>

    /** 我的收益页面一级数据 */
    @POST("reportAgentDayBill/V1/selectMyEarnDetails")
    suspend fun selectMyEarnDetails(@Body body: RequestBody):BaseResponse<IncomeIndexBean>

    /** 我的收益门店收益 */
    @POST("reportAgentDayBill/V1/selectMyEarnDetailsStore")
    suspend fun selectMyEarnDetailsStore(@Body body: RequestBody):BaseResponse<BaseListResponse<IncomeMyBean>>

    /** 我的门店收益明细 */
    @POST("reportAgentDayBill/V1/selectMyEarnDetailsInfo")
    suspend fun selectMyEarnDetailsInfo(@Body body: RequestBody):BaseResponse<IncomeDetailBean>

    /** 我直属下级订单 */
    @POST("reportAgentDayBill/V1/selectMyDirectOrder")
    suspend fun selectMySubOrder(@Body body: RequestBody):BaseResponse<BaseListResponse<IncomeOrderBean>>

    /** 我直属下级出入金 */
    @POST("reportAgentDayBill/V1/selectMyDirectInAndOut")
    suspend fun selectMySubInAndOut(@Body body: RequestBody):BaseResponse<BaseListResponse<IncomePayBean>>
    /** V1我的低级收益 */
    @POST("reportAgentDayBill/V1/selectMySubEarnDetails")
    suspend fun selectMySubEarnDetails(@Body body: RequestBody):BaseResponse<BaseListResponse<IncomeLowBean>>
    /** V1收益趋势 */
    @POST("reportAgentDayBill/V1/profitTrend")
    suspend fun profitTrend(@Body body: RequestBody):BaseResponse<List<IncomeChartBean>>
    /** 查询我的账单统计 */
    @POST("reportMyBill/selectMyBillStatistical")
    suspend fun selectMyBillStatistical(@Body body: RequestBody):BaseResponse<BillStaticBean>
    /** 查询我的账单详情 */
    @POST("reportMyBill/selectMyBillDetails")
    suspend fun selectMyBillDetails(@Body body: RequestBody):BaseResponse<BaseListResponse<BillDetailBean>>
    /** 查询我的账单日月份列表 */
    @POST("reportMyBill/selectMyBillList")
    suspend fun selectMyBillList(@Body body: RequestBody):BaseResponse<BaseListResponse<BillBean>>

    /** 下级机主统计 */
    @POST("reportAgentStatistics/selectAgentSubTotals")
    suspend fun selectAgentSubTotals(@Body body: RequestBody):BaseResponse<BaseListResponse<AgentStaticBean>>

    /** 机构日报 */
    @POST("staffRevenueStatistics/getStaffDayReportData")
    suspend fun getStaffDayReportData(@Body body: RequestBody):BaseResponse<BaseListResponse<StaffDayReportBean>>

    /** 机构月报 */
    @POST("staffRevenueStatistics/getStaffMonthReportData")
    suspend fun getStaffMonthReportData(@Body body: RequestBody):BaseResponse<BaseListResponse<StaffDayReportBean>>

    /** 机主id获取资产统计 */
    @POST("agentInfo/agentDeviceCount")
    suspend fun agentDeviceCount(@Body body:RequestBody):BaseResponse<List<AssetStatictisBean>>

    /** 我的门店 */
    @POST("agentInfo/myStoreHome")
    suspend fun myStoreHome(@Body body:RequestBody):BaseResponse<BaseListResponse<StoreHomeBean>>

    /** 赋能柜总数 */
    @GET("devAssemble/getDevBindStateCount")
    suspend fun getDevBindStateCount():BaseResponse<CombineDeviceNumBean>

    /** 获取赋能柜列表 */
    @POST("devAssemble/getDeviceListByAgent")
    suspend fun getDeviceListByAgent(@Body body:RequestBody):BaseResponse<BaseListResponse<AssembleListBean>>

    /** 赋能柜绑定记录 */
    @POST("devAssemble/deviceBindRecord")
    suspend fun deviceBindRecord(@Body body:RequestBody):BaseResponse<BaseListResponse<AssembleRecordBean>>

    /** APP查询我的押金月账单统计 */
    @POST("earnestBill/getAppPrincipalOfStore")
    suspend fun getAppPrincipalOfStore(@Body body: RequestBody):BaseResponse<BaseListResponse<BillDeviceDetailBean>>

    /** 协议归档接口 */
    @GET("eqb/doSign")
    suspend fun doSign(@Query("code") code: String,@Query("contractId") accountId: String=""):BaseResponse<Any>

    /** 密码登录 */
    @POST("userLogin/toLogin")
    suspend fun postLoginByPass(@Body body: RequestBody):BaseResponse<UserBean>


    /** 下载电子合同接口 */
    @GET("eqb/preview")
    suspend fun preview(@Query("id") id: String=""):BaseResponse<String>

    /** 赋能柜赋能解绑 */
    @GET("devAssemble/deviceUnbind")
    suspend fun deviceUnbind(@Query("deviceId")subDeviceId:String):BaseResponse<String>

    /** 赋能柜赋能列表 */
    @GET("devAssemble/getSubDeviceListByDeviceId")
    suspend fun getSubDeviceListByDeviceId(@Query("deviceId")deviceId:String):BaseResponse<AssembleListBean>

    /** 判断是否能赋能设备 */
    @GET("devAssemble/judgeSubDeviceType")
    suspend fun judgeSubDeviceType(@Query("subDeviceId")subDeviceId:String):BaseResponse<String>

    /** 校验赋能柜所属机主并获取子设备列表 */
    @GET("devAssemble/judgeDeviceAgentAndGetSubDeviceList")
    suspend fun judgeDeviceAgentAndGetSubDeviceList(@Query("deviceId")subDeviceId:String):BaseResponse<AssembleListBean>

    /** 子设备赋能 */
    @POST("devAssemble/insertOrUpdateSubDeviceList")
    suspend fun insertOrUpdateSubDeviceList(@Body body:RequestBody):BaseResponse<String>

    /** 申请设备类型 */
    @GET("financeApplyDevice/applyDeviceType")
    suspend fun applyDeviceType():BaseResponse<List<DeviceApplyBean>>

    /** 机主申请设备 */
    @POST("financeApplyDevice/apply")
    suspend fun deviceApply(@Body body:RequestBody):BaseResponse<String>

    /** 获取设备申请数量 */
    @GET("financeApplyDevice/agentDeviceDetail")
    suspend fun agentDeviceDetail(@Query("applyId") applyId:String):BaseResponse<List<DeviceApplyBean>>

    /** 设备积分申请详情 */
    @GET("financeApplyDevice/applyDetails")
    suspend fun applyDetails(@Query("applyId") applyId:String):BaseResponse<ApplyDeviceDetailBean>

    /** 设备积分申请审核详情 */
    @GET("financeApplyDevice/integralApplyDetails")
    suspend fun getApplyDeviceDetail(@Query("applyId") applyId:String):BaseResponse<ApplyDeviceDetailBean>

    /** 设备申请审核 */
    @POST("financeApplyDevice/audit")
    suspend fun deviceAudit(@Body body:RequestBody):BaseResponse<String>

    /** 设备申请分配设备 */
    @POST("financeApplyDevice/allocate")
    suspend fun allocate(@Body body:RequestBody):BaseResponse<String>

    /** 下级代理申请列表 */
    @POST("financeApplyDevice/applyRecord")
    suspend fun applyRecord(@Body body:RequestBody):BaseResponse<BaseListResponse<ApprovalListBean>>

    /** 上级代理申请列表 */
    @POST("financeApplyDevice/applyAuditRecord")
    suspend fun applyAuditRecord(@Body body:RequestBody):BaseResponse<BaseListResponse<ApprovalListBean>>

    /** 查询可分配的设备列表 */
    @POST("financeApplyDevice/getAllotableDevice")
    suspend fun getAllotableDevice(@Body body:RequestBody):BaseResponse<List<DeviceDistributionBean>>

    /** 查询分配设备详情 */
    @POST("financeApplyDevice/getAllotDevice")
    suspend fun getAllotDevice(@Body body:RequestBody):BaseResponse<DeviceDistributionBean>

    /** 申请设备详情 */
    @POST("financeApplyDevice/applyDeviceDetail")
    suspend fun applyDeviceDetail(@Query("applyId") applyId:String):BaseResponse<List<DeviceAppiedBean>>

    /** 获取账户资金 */
    @GET("financeWithdrawDetails/index")
    suspend fun cashOutIndex():BaseResponse<CashOutIndexBean>

    /** 查询提现记录 */
    @POST("financeWithdrawDetails/getWithdrawalRcordList")
    suspend fun getWithdrawalRcordList(@Body body:RequestBody):BaseResponse<BaseListResponse<CashOutRecordBean>>

    /** 提现取现手续费 */
    @GET("financeWithdrawDetails/serviceFee")
    suspend fun serviceFee(@Query("money") money:String,@Query("userType") userType:String):BaseResponse<ServiceMoneyBean>

    /** 取现发送验证码 */
    @GET("financeWithdrawDetails/sendValidCode")
    suspend fun sendValidCode(@Query("phone") phone:String):BaseResponse<String>

    /** 取现验证码 */
    @GET("financeWithdrawDetails/getAuthParameter")
    suspend fun getAuthParameter(@Query("payType") payType:String,@Query("validCode") validCode:String):BaseResponse<String>

    /** 保存提现授权 */
    @POST("financeWithdrawDetails/saveAuth")
    suspend fun saveAuth(@Body body:RequestBody):BaseResponse<String>

    /** 提交提现申请 */
    @POST("financeWithdrawDetails/submitApply")
    suspend fun submitApply(@Body body:RequestBody):BaseResponse<String>

    /** 原手机发送验证码 */
    @POST("userInfo/sendMsgToOldPhone")
    suspend fun sendMsgToOldPhone(@Body body:RequestBody):BaseResponse<String>

    /** 校验原手机发送验证码 */
    @POST("userInfo/verifyOldPhone")
    suspend fun verifyOldPhone(@Body body:RequestBody):BaseResponse<String>

    /** 新手机发送验证码 */
    @POST("userInfo/sendMsgToNewPhone")
    suspend fun sendMsgToNewPhone(@Body body:RequestBody):BaseResponse<String>

    /** 校验新手机发送验证码 */
    @POST("userInfo/verifyNewPhone")
    suspend fun verifyNewPhone(@Body body:RequestBody):BaseResponse<String>

    /** 忘记密码发送验证码 */
    @GET("userInfo/sendForgetPasswordCode")
    suspend fun sendForgetPasswordCode(@Query("phone") phone:String):BaseResponse<String>

    /** 校验忘记密码验证码 */
    @GET("userInfo/verifyPasswordCode")
    suspend fun verifyPasswordCode(@Query("phone") phone:String,@Query("code") code:String):BaseResponse<String>

    /** 设置登录密码 */
    @POST("userInfo/setPassword")
    suspend fun setPassword(@Body body:RequestBody):BaseResponse<String>

    /** 忘记密码 */
    @POST("userInfo/forgetPassword")
    suspend fun forgetPassword(@Body body:RequestBody):BaseResponse<String>

    /** 登录发送验证码 */
    @GET("userInfo/loginMsgCode")
    suspend fun loginMsgCode(@Query("phone") phone:String):BaseResponse<String>

    /** V1设备类型申请数量 */
    @POST("devDeploy/selectDeployDevCountList")
    suspend fun selectDeployDevCountList(@Body body:RequestBody):BaseResponse<List<DeviceTypeBean>>

    /** V1设备类型详情 */
    @POST("devDeploy/selectDeployByDevTypeList")
    suspend fun selectDeployByDevTypeList(@Body body:RequestBody):BaseResponse<List<DeviceDistributionBean>>

    /** V1修改设备备注 */
    @POST("devDeploy/editDeviceRemarks")
    suspend fun editDeviceRemarks(@Body body:RequestBody):BaseResponse<String>

    /** V1获取设备配置 */
    @POST("devDeploy/getDeployInfo")
    suspend fun getDeployInfo(@Body body:RequestBody):BaseResponse<DeviceEditDetailBean>

    /** V1保存设备配置 */
    @POST("devDeploy/saveDeployInfo")
    suspend fun saveDeployInfo(@Body body:RequestBody):BaseResponse<String>

    /** V1设备回收类型申请统计 */
    @POST("devRecycle/selectRecycleDevCountList")
    suspend fun selectRecycleDevCountList(@Body body:RequestBody):BaseResponse<List<DeviceTypeBean>>

    /** V1设备回收 */
    @POST("devRecycle/selectRecycleDevTypeList")
    suspend fun selectRecycleDevTypeList(@Body body:RequestBody):BaseResponse<List<DeviceDistributionBean>>

    /** V1设备回收提交 */
    @POST("devRecycle/saveDevRecycle")
    suspend fun saveDevRecycle(@Body body:RequestBody):BaseResponse<String>

    /** V1设备回收——搜索设备编码 */
    @GET("devRecycle/selectDevCodeAndName")
    suspend fun selectDevCodeAndName(@Query("deviceId") deviceId:String,@Query("type") type:String):BaseResponse<DeviceDistributionBean>

    /** V1设备回收详细信息 */
    @GET("devRecycle/getDevMsgByDeviceId")
    suspend fun getDevMsgByDeviceId(@Query("deviceId") deviceId:String):BaseResponse<StoreDetailBean>

    /** V1兑换机构列表 */
    @POST("financeAgentIntegral/selectConvertAgentList")
    suspend fun selectConvertAgentList(@Body body:RequestBody):BaseResponse<List<AgentSearchBean>>

    /** V1兑换仓库列表 */
    @POST("financeAgentIntegral/selectConvertStorageList")
    suspend fun selectConvertStorageList():BaseResponse<List<StoreHouseBean>>

    /** V1兑换设备列表 */
    @POST("financeAgentIntegral/selectConvertibleDevList")
    suspend fun selectConvertibleDevList(@Body body:RequestBody):BaseResponse<BaseListResponse<FractionDeviceBean>>

    /** V1删除申请设备 */
    @DELETE("financeAgentIntegral/delApplyDevice")
    suspend fun delApplyDevice():BaseResponse<String>

    /** V1积分申请 */
    @POST("financeAgentIntegral/apply")
    suspend fun fractionApply(@Body body:RequestBody):BaseResponse<String>

    /** V1积分详情 */
    @GET("financeAgentIntegral/getApplyPay")
    suspend fun getApplyPay(@Query("applyDeviceId") applyDeviceId:String,@Query("freeConditions") freeConditions:String):BaseResponse<FractionPayBean>

    /** V1积分运费 */
    @POST("financeAgentIntegral/calculatePostage")
    suspend fun calculatePostage(@Body body:RequestBody):BaseResponse<FractionPostageBean>

    /** V1积分运费支付 */
    @POST("financeAgentIntegral/sendPostageOrderPay")
    suspend fun sendPostageOrderPay(@Body body:RequestBody):BaseResponse<FractionPayBeanX>

    /** V1积分添加收货地址 */
    @POST("financeAgentIntegral/addAgentAddress")
    suspend fun addAgentAddress(@Body body:RequestBody):BaseResponse<String>

    /** V1积分删除收货地址 */
    @DELETE("financeAgentIntegral/delAgentAddress")
    suspend fun delAgentAddress(@Query("id") id:String):BaseResponse<String>

    /** V1积分收货地址列表 */
    @POST("financeAgentIntegral/selectAgentAddress")
    suspend fun selectAgentAddress(@Body body:RequestBody):BaseResponse<BaseListResponse<AddressBean>>

    /** V1积分详情 */
    @POST("financeAgentIntegral/myIntegral")
    suspend fun myIntegral():BaseResponse<FractionBean>

    /** V1积分明细 */
    @POST("financeAgentIntegral/myIntegralDetails")
    suspend fun myIntegralDetails(@Body body:RequestBody):BaseResponse<BaseListResponse<FractionDetailBean>>

    /** V1机主列表 */
    @GET("agentInfo/getAgentAllSubInfo")
    suspend fun getAgentAllSubInfo():BaseResponse<List<AgentBean>>

    /** V1机主个人基础统计 */
    @GET("agentInfo/getAgentBasisStatistics")
    suspend fun getAgentBasisStatistics(@Query("userId") userId:String):BaseResponse<AgentBasicBean>

    /** V1机主个人详细信息 */
    @GET("agentInfo/getAgentInfoDetails")
    suspend fun getAgentInfoDetails(@Query("userId") userId: String):BaseResponse<AgentDetailBean>

    /** V1机主审核详情 */
    @GET("agentInfo/getAgentAuditDetail")
    suspend fun getAgentAuditDetail(@Query("auditType") auditType:String=""):BaseResponse<ApplyNumBean>

    /** V1个人首页设备统计 */
    @POST("agentSubInfo/getAgentDeviceHead")
    suspend fun getAgentDeviceHead(@Body body:RequestBody):BaseResponse<AgentDeviceHeadBean>

    /** V1个人首页设备详情 */
    @POST("agentSubInfo/getAgentDeviceMsg")
    suspend fun getAgentDeviceMsg(@Body body:RequestBody):BaseResponse<BaseListResponse<AgentDeviceBean>>

    /** V1个人首页运营数据统计 */
    @POST("agentSubInfo/getAgentOperateMsg")
    suspend fun getAgentOperateMsg(@Body body:RequestBody):BaseResponse<ConditionBean>

    /** V1个人首页订单统计 */
    @POST("agentSubInfo/getAgentOrderMsg")
    suspend fun getAgentOrderMsg(@Body body:RequestBody):BaseResponse<BaseListResponse<AgentConditionBean>>

    /** V1设备详情头部数据 */
    @POST("agentSubInfo/getAgentDeviceHead")
    suspend fun getAgentDeviceCondition(@Body body:RequestBody):BaseResponse<AgentDeviceConditionBean>

    /** V1账单统计 */
    @POST("agentSubInfo/getAgentTurnover")
    suspend fun getAgentTurnover(@Body body: RequestBody):BaseResponse<AgentConditionDetailBean>

    /** 设备回收查询设备详情 */
    @POST("devMyDev/getAgentOrStaffDevList")
    suspend fun getAgentOrStaffDevList(@Body body: RequestBody):BaseResponse<List<StaffDeviceManagerBean>>

    /** V1机构列表 */
    @POST("agentStaffUser/getAgentUserInfoList")
    suspend fun getAgentUserInfoList(@Body body: RequestBody):BaseResponse<StaffList>

    /** V1机构分页列表 */
    @POST("agentStaffUser/getAgentStaff")
    suspend fun getAgentStaff(@Body body: RequestBody):BaseResponse<BaseListResponse<StaffListBean>>

    /** V1机构详情 */
    @POST("agentStaffUser/getAgentUserInfoByUserId")
    suspend fun getAgentUserInfoByUserId(@Query("userId") userId:String=""):BaseResponse<StaffDetailBean>

    /** v1筛选门店 */
    @GET("storeInfo/findStoreFromAgentAndStaff")
    suspend fun findStoreFromAgentAndStaff():BaseResponse<List<StoreScreenBean>>

    /** v1机构筛选门店 */
    @POST("devMyDev/selectAgentAllStoreInfo")
    suspend fun selectAgentAllStoreInfo(@Body body: RequestBody):BaseResponse<List<StoreScreenBean>>

    /** v1机构人员门店 */
    @POST("devMyDev/selectStaffAllStoreInfo")
    suspend fun selectStaffAllStoreInfo(@Query("userId") userId: String):BaseResponse<List<StoreScreenBean>>

    /** v1机构编辑 */
    @POST("agentStaffUser/editStaff")
    suspend fun editStaff(@Body body: RequestBody):BaseResponse<String>

    /** v1机构新增 */
    @POST("agentStaffUser/addAgentStaff")
    suspend fun addAgentStaff(@Body body: RequestBody):BaseResponse<String>

    /** v1机构发送验证码 */
    @GET("agentStaffUser/sendCode")
    suspend fun staffSendCode(@Query("phone") phone: String):BaseResponse<String>

    /** v1机构删除 */
    @DELETE("agentStaffUser/delStaff")
    suspend fun delStaff(@Query("staffUserId") staffUserId:String=""):BaseResponse<String>

    /** v1设备卡槽锁定 */
    @POST("devMyDev/devSlotLock")
    suspend fun devSlotLock(@Body body: RequestBody):BaseResponse<String>

    /** v1绑定机主 */
    @GET("storeOperate/bindingAgent")
    suspend fun bindingAgent(@Query("storeId")storeId:String):BaseResponse<String>

    /** v1解绑机主 */
    @GET("storeOperate/unbindingAgent")
    suspend fun unbindingAgent(@Query("storeId")storeId:String):BaseResponse<String>

    /** v1解绑直属下级 */
    @GET("agentInfo/relieveAgentForSuperior")
    suspend fun relieveAgent(@Query("agentId")agentId:String):BaseResponse<String>

    /** v1首页筛选机主 */
    @GET("agentInfo/getAgentAllSubInfoForSendBatch")
    suspend fun getAgentAllSubInfoForSendBatch():BaseResponse<List<AgentBean>>

    /** v1首页获取可下发设备 */
    @POST("devHandle/getDevForSendBatch")
    suspend fun getDevForSendBatch(@Body body: RequestBody):BaseResponse<DeviceDetailBean>

    /** v1发送批量库存 */
    @POST("storageStock/agentSendBatchStock")
    suspend fun sendBatchStock(@Body body: RequestBody):BaseResponse<String>

    /** v1登记日志筛选操作人 */
    @POST("storeInfo/findStaffStoreDataFromAgent")
    suspend fun findStaffStoreDataFromAgent(@Body body: RequestBody):BaseResponse<BaseListResponse<StoreHomeBean>>

    /** v1机主门店设备信息 */
    @POST("storeInfo/getAgentStoreInfo")
    suspend fun getAgentStoreInfo(@Body body: RequestBody):BaseResponse<BaseListResponse<StoreDeviceBean>>

    /** v1门店详情 */
    @GET("storeOperate/getStore")
    suspend fun getStoreDetail(@Query("id") id: String):BaseResponse<StoreDetailBean>

    /** v1设备日志接口 */
    @POST("devLogsDevice/getDevLogsDeviceListAgent")
    suspend fun getDevLogsDeviceListAgent(@Body body: RequestBody):BaseResponse<BaseListResponse<OperateDeviceBean>>

    /** v1店铺接口 */
    @POST("businessInfo//getAppStoreBusinessHis")
    suspend fun getStoreBusinessHis(@Body body: RequestBody):BaseResponse<BaseListResponse<OperateBusinessBean>>

    /** v1门店操作记录 */
    @POST("storeOperationLog/findStoreOperatingRecord")
    suspend fun findStoreOperatingRecord(@Body body: RequestBody):BaseResponse<BaseListResponse<OperateStoreBean>>

    /** v1门店列表接口 */
    @POST("storeOperate/getStoreList")
    suspend fun getStoreList(@Body body: RequestBody):BaseResponse<BaseListResponse<StoreSearchBean>>

    /** v1新增门店 */
    @POST("storeOperate/addStore")
    suspend fun postAddStore(@Body body: RequestBody):BaseResponse<String>

    /** v1设备弹出 */
    @POST("devHandle/getDevPopUp")
    suspend fun getDevPopUp(@Body body: RequestBody):BaseResponse<String>

    /** v1重启配置 */
    @POST("devHandle/getDevRestart")
    suspend fun getDevRestart(@Body body: RequestBody):BaseResponse<String>

    /** v1实时信息 */
    @POST("devHandle/getDevRealTimeInfo")
    suspend fun getDevRealTimeInfo(@Body body: RequestBody):BaseResponse<DeviceDetailBean>

    /** v1租借弹出 */
    @POST("devHandle/getDevRentPopUp")
    suspend fun getDevRentPopUp(@Body body: RequestBody):BaseResponse<String>

    /** v1编辑页面获取字典 */
    @GET("sysDict/dicts")
    suspend fun dicts(@Query("codes") codes: String):BaseResponse<List<DictsBean>>

    /** v1批量修改价格配置 */
    @GET("devMyDev/batchUpdatePriceConfig")
    suspend fun batchUpdatePriceConfig(@Query("storeId") storeId: String):BaseResponse<PriceEditBean>

    /** v1编辑页面保存电费 */
    @POST("storeOperate/changeStorePrice")
    suspend fun changeStorePrice(@Body body: RequestBody):BaseResponse<String>

    /** v1批量修改门店价格 */
    @POST("storeOperate/changeStorePriceBatch")
    suspend fun changeStorePriceBatch(@Body body: RequestBody):BaseResponse<String>

    /** v1修改门店缺电配置 */
    @POST("storeOperate/editStoreLackPowerConfig")
    suspend fun editStoreLackPowerConfig(@Body body: RequestBody):BaseResponse<String>

    /** v1编辑门店 */
    @POST("storeOperate/editStore")
    suspend fun editStore(@Body body: RequestBody):BaseResponse<String>

    /** v1获取门店价格 */
    @GET("storeOperate/getStorePrice")
    suspend fun getStorePrice(@Query("storeId") storeId: String):BaseResponse<PriceEditBean>

    /** v1门店缺电配置列表 */
    @POST("storeOperate/storeLackPowerConfigList")
    suspend fun storeLackPowerConfigList():BaseResponse<List<DeviceNotPowerChildBean>>

    /** v1首页缺电设备数量 */
    @GET("storeOperate/getLackPowerDeviceNum")
    suspend fun getLackPowerDeviceNum():BaseResponse<String>

    /** v1首页无订单设备数量 */
    @GET("storeOperate/getNoOrderDeviceNum")
    suspend fun getNoOrderDeviceNum():BaseResponse<String>

    /** v1首页缺电设备 */
    @POST("storeOperate/getLackPowerDevices")
    suspend fun getLackPowerDevices(@Body body: RequestBody):BaseResponse<BaseListResponse<DeviceNotPowerBean>>

    /** v1首页无订单设备列表 */
    @POST("storeOperate/storeNoOrderDevices")
    suspend fun storeNoOrderDevices(@Body body: RequestBody):BaseResponse<BaseListResponse<DeviceLockBean>>

    /** v1机主门店列表 */
    @POST("storeOperate/findStoreFromAgent")
    suspend fun findStoreFromAgent(@Query("type")type:String="0"):BaseResponse<List<StoreHomeBean>>

    /** v1控制员门店列表 */
    @GET("storeInfo/findStoreFromEmployee")
    suspend fun findStoreFromEmployee(@Query("employeeId")employeeId:String="",@Query("storeName")storeName:String=""):BaseResponse<List<StoreHomeBean>>

    /** v1更换绑定门店 */
    @POST("storeOperate/changeBindingStore")
    suspend fun changeBindingStore(@Body body: RequestBody):BaseResponse<String>

    /** v1新增控制员 */
    @POST("storeOperate/bindEmployee")
    suspend fun bindEmployee(@Body body: RequestBody):BaseResponse<String>

    /** v1更换控制员 */
    @POST("storeOperate/exchangeEmployee")
    suspend fun exchangeEmployee(@Body body: RequestBody):BaseResponse<String>

    /** v1解绑控制员 */
    @POST("storeOperate/unbindEmployee")
    suspend fun unbindEmployee(@Body body: RequestBody):BaseResponse<String>

    /** v1按门店解绑控制员 */
    @POST("storeOperate/unbindByEmployeeId")
    suspend fun unbindByEmployeeId(@Query("storeId")storeId:String):BaseResponse<String>

    /** v1绑定门店 */
    @POST("storeOperate/bindingStore")
    suspend fun bindingStore(@Body body: RequestBody):BaseResponse<String>

    /** v1闲置设备召回标签 */
    @GET("devMyDev/recallIdleDeviceLabels")
    suspend fun recallIdleDeviceLabels(@Query("userId")id:String):BaseResponse<List<RecallIdleDeviceBean>>

    /** v1闲置设备召回操作 */
    @POST("devMyDev/recallIdleDeviceOperate")
    suspend fun recallIdleDeviceOperate(@Body body: RequestBody):BaseResponse<String>

    /** v1闲置设备召回列表 */
    @POST("devMyDev/recallIdleDeviceList")
    suspend fun recallIdleDeviceList(@Body body: RequestBody):BaseResponse<BaseListResponse<DeviceDetailRecyclerBean>>

    /** v1闲置设备召回 */
    @POST("devMyDev/recallIdleDevice")
    suspend fun recallIdleDevice(@Body body: RequestBody):BaseResponse<BaseListResponse<DeviceManagerRecyclerBean>>

    /** v1我的闲置设备 */
    @POST("devMyDev/selectMyDevIdleList")
    suspend fun selectMyDevIdleList(@Body body: RequestBody):BaseResponse<BaseListResponse<IdelDeviceBean>>

    /** v1我的全部闲置设备 */
    @POST("devMyDev/selectMyDevIdleListAll")
    suspend fun selectMyDevIdleListAll(@Body body: RequestBody):BaseResponse<List<IdelDeviceBean>>

    /** v1我的离线设备 */
    @POST("devMyDev/selectMyDevOfflineList")
    suspend fun selectMyDevOfflineList(@Body body: RequestBody):BaseResponse<BaseListResponse<OnlineDeviceBean>>

    /** v1我的在线设备 */
    @POST("devMyDev/selectMyDevOnlineList")
    suspend fun selectMyDevOnlineList(@Body body: RequestBody):BaseResponse<BaseListResponse<OnlineDeviceBean>>

    /** v1我的离线设备首页 */
    @POST("devMyDev/getMyDevOfflineHome")
    suspend fun getMyDevOfflineHome(@Body body: RequestBody):BaseResponse<BaseListResponse<OfflineDeviceBean>>

    /** v1我的在线设备首页 */
    @POST("devMyDev/getMyDevOnlineHome")
    suspend fun getMyDevOnlineHome(@Body body: RequestBody):BaseResponse<BaseListResponse<OnlineDeviceBean>>

    /** v1机构分配设备 */
    @POST("devMyDev/staffAllotDev")
    suspend fun staffAllotDev(@Body body: RequestBody):BaseResponse<String>

    /** v1机构回收设备 */
    @POST("devMyDev/staffRecoveryDev")
    suspend fun staffRecoveryDev(@Body body: RequestBody):BaseResponse<String>

    /** v1 查询合同列表接口 */
    @GET("eqb/getContractList")
    suspend fun getContractList(@Query("page") page: String,@Query("per_page") per_page:String="30"):BaseResponse<BaseListResponse<SignListBean>>

    /** v1 查询商家信息接口 */
    @GET("businessOperate/getBusiness")
    suspend fun getBusiness(@Query("phone") phone: String):BaseResponse<SignBusinessBean>

    /** v1 添加商家信息 */
    @POST("businessOperate/addBusiness")
    suspend fun addBusiness(@Body body: RequestBody):BaseResponse<String>

    /** v1 查询证法是否成功 */
    @GET("eqb/checkFacePerson")
    suspend fun checkFacePerson(@Query("flowId") flowId: String=""):BaseResponse<String>

    /** v1注册个人 */
    @POST("eqb/registerPerson")
    suspend fun registerPerson(@Body body: RequestBody):BaseResponse<AuthenticationBean>

    /** v1注册机构 */
    @POST("eqb/registerOrganize")
    suspend fun registerOrganize(@Body body: RequestBody):BaseResponse<AuthenticationBean>

    /** v1获取认证信息 */
    @GET("eqb/getAuthentication")
    suspend fun getAuthentication(@Query("contractId") contractId: String=""):BaseResponse<AuthenticationBean>

    /** v1发送短信接口 */
    @GET("eqb/sendMessage")
    suspend fun sendMessage(@Query("accountId") accountId: String=""):BaseResponse<String>

    /** v1下载电子合同 */
    @GET("eqb/preview")
    suspend fun preview(@Query("id") instalmentId:Long?):BaseResponse<String>

    /** v1删除合同 */
    @DELETE("eqb/del")
    suspend fun eqbDel(@Query("id") id: String=""):BaseResponse<String>

    /** v1人脸认证 */
    @GET("eqb/authenticationFacePerson")
    suspend fun authenticationFacePerson(@Query("name") name:String="",@Query("idNo") idNo:String="",@Query("callbackUrl") callbackUrl:String=""):BaseResponse<FaceBean>

    /** v1编辑商家信息 */
    @POST("businessInfo/editBusinessInfo")
    suspend fun editBusinessInfo(@Body body: RequestBody):BaseResponse<String>

    /** V1消息列表 */
    @POST("warningAnnouncement/getWarningAnnouncement")
    suspend fun getWarningAnnouncementList(@Body body: RequestBody):BaseResponse<BaseListResponse<MsgBean>>

    /** V1消息详情 */
    @GET("warningAnnouncement/getWarningAnnouncementDetail")
    suspend fun getWarningAnnouncementDetail(@Query("id") id:String): BaseResponse<MsgBean>

    /** V1首页轮播 */
    @GET("warningAnnouncement/pushAnnouncement")
    suspend fun pushAnnouncement(): BaseResponse<List<AdvertBean>>

    /** V1个人中心获取用户信息接口 */
    @GET("agentUser/getUserInfo")
    suspend fun getUserInfo():BaseResponse<UserBean>

    /** v1更新机主信息 */
    @POST("agentInfo/updateById")
    suspend fun updateById(@Body body: RequestBody):BaseResponse<String>

    /** v1机主编辑 */
    @POST("agentInfo/addOrEditAgent")
    suspend fun addOrEditAgent(@Body body: RequestBody):BaseResponse<String>

    /** v1商家详情 */
    @GET("businessInfo/getBusinessInfoByUserId")
    suspend fun getBusinessInfoByUserId(@Query("userId") userId: String):BaseResponse<BusinessDetailBean>

    /** v1商家列表 */
    @POST("businessInfo/getAllBusinessList")
    suspend fun getAllBusinessList():BaseResponse<List<BusinessDetailBean>>

    /** v1机主全部商家 */
    @GET("businessInfo/getAgentAllBusiness")
    suspend fun getAgentAllBusiness():BaseResponse<List<BusinessDetailBean>>

    /** v1签约 */
    @POST("eqb/applyToBms")
    suspend fun applyToBms(@Body body: RequestBody):BaseResponse<String>

    /** v1支付方式 */
    @GET("paymentmethod/get")
    suspend fun commodityGetPayWay():BaseResponse<List<PayWayBean>>

    /** v1设备商品统计 */
    @GET("order/getOrderStatisticsData")
    suspend fun getOrderStatisticsData():BaseResponse<List<PurchaseDeivceStaticBean>>

    /** v1商品列表 */
    @POST("commodityConfig/getCommodityPurchaseList")
    suspend fun getPurchaseGoods(@Body body: RequestBody):BaseResponse<BaseListResponse<PurchaseGoodsBean>>

    /** v1生成订单 */
    @POST("order/add")
    suspend fun commodityAdd(@Body body: RequestBody):BaseResponse<PurchasePayBean>

    /** v1询单 */
    @POST("order/getCommodityForList")
    suspend fun commodityForList(@Body body: RequestBody):BaseResponse<PurchaseSureBean>

    /** v1订单列表 */
    @POST("order/list")
    suspend fun getPurchaseOrder(@Body body: RequestBody):BaseResponse<BaseListResponse<PurchaseOrderBean>>

    /** v1订单详情 */
    @GET("order/get")
    suspend fun getPurchaseOrderDetail(@Query("orderId") orderId:String):BaseResponse<PurchaseOrderDetailBean>

    /** v1取消订单 */
    @POST("order/edit")
    suspend fun commodityCancel(@Body body: RequestBody):BaseResponse<String>

    /** v1微信预支付 */
    @POST("wxPay/tradeAppPay")
    suspend fun tradeWxPay(@Body body: RequestBody):BaseResponse<WxPayBean>

    /** v1支付宝预支付 */
    @POST("alipay/tradeAppPay")
    suspend fun tradeAppPay(@Body body: RequestBody):BaseResponse<String>

    /** v1修改合同状态 */
    @POST("contract/changeContractStatus")
    suspend fun changeContractStatus(@Body body: RequestBody):BaseResponse<String>

    /** v1订单分期 */
    @GET("order/orderInstalment")
    suspend fun orderInstalment(@Query("orderId") orderId:String):BaseResponse<String>

    /** v1添加交易号 */
    @GET("financeRefundApply/addTradeNo")
    suspend fun addTradeNo(@Query("orderId") orderId: String="",@Query("tradeNo") tradeNo: String=""):BaseResponse<String>

    /** v1设备钱包待还 */
    @POST("financeInstalment/getFinanceInstalmentList")
    suspend fun getFinanceInstalmentList(@Body body: RequestBody):BaseResponse<InstalmentMyBean>

    /** v1分期还款详情 */
    @POST("financeInstalmentDetails/queryFinanceInstalmentDetails")
    suspend fun queryFinanceInstalmentDetails(@Query("instalmentId") instalmentId:String):BaseResponse<InstalmentsDetailBean>

    /** v1分期明细 */
    @POST("financeInstalmentDetails/getFinanceInstalmentDetails")
    suspend fun getFinanceInstalmentDetails(@Query("instalmentId") instalmentId:Long?):BaseResponse<InstalmentSureBean>

    /** v1分期还款记录 */
    @POST("financeInstalmentDetails/getRefundDetails")
    suspend fun getRefundDetails(@Query("instalmentId") instalmentId:Long?):BaseResponse<InstalmentMyBean>

    /** v1分期还款支付 */
    @POST("financeInstalmentDetails/paymentInstalmentOrder")
    suspend fun paymentInstalmentOrder(@Body body: RequestBody):BaseResponse<InstalmentMyBean>

    /** v1分期还款弹框 */
    @POST("financeInstalmentDetails/queryInstalmentBill")
    suspend fun queryInstalmentBill():BaseResponse<InstalmentsIndexBean>

    /** v1分期还款回调 */
    @POST("financeInstalmentDetails/queryInstalmentBill")
    suspend fun queryInstalmentBill(@Query("instalmentId") instalmentId:Long?):BaseResponse<InstalmentSureBean>

    /** v1分期还款检测 */
    @POST("financeInstalmentDetails/getIsRepaymentTrue")
    suspend fun getIsRepaymentTrue(@Body body: RequestBody):BaseResponse<InstalmentPaySucceedBean>

    /** v1申请免息 */
    @POST("financeInstalmentDetails/waivePaymentInstalmentOrder")
    suspend fun waivePaymentInstalmentOrder(@Body body: RequestBody):BaseResponse<String>

    /** v1是否有未支付订单 */
    @POST("financeInstalmentDetails/isNoPaymentOrder")
    suspend fun isNoPaymentOrder():BaseResponse<InstalmentIsPayBean>

    /** v1资金变更审核验证码 */
    @GET("financeAccountAvailChange/getAvailChangeAuditCode")
    suspend fun getAvailChangeAuditCode():BaseResponse<String>

    /** v1白名单申请列表 */
    @POST("devApplyWhiteList/getDevApplyWhite")
    suspend fun getDevApplyWhite(@Body body: RequestBody):BaseResponse<BaseListResponse<VipBean>>

    /** v1我的消费 */
    @POST("devApplyWhiteList/myDevWhiteConsumer")
    suspend fun myDevWhiteConsumer(@Body body: RequestBody):BaseResponse<BaseListResponse<VipBean>>

    /** v1白名单额度申请 */
    @POST("devApplyWhiteList/verifyWhiteUser")
    suspend fun verifyWhiteUser(@Body body: RequestBody):BaseResponse<String>

    /** v1白名单设置数目 */
    @GET("devApplyWhiteList/selectApplyWhiteNum")
    suspend fun selectApplyWhiteNum():BaseResponse<Int>

    /**  V1收款列表 */
    @POST("reportMyBill/selectMyEarnestBillDetails")
    suspend fun selectMyEarnestBillDetails(@Body body: RequestBody):BaseResponse<BaseListResponse<BillDeviceDetailBean>>

    /** V1活动订单 */
    @POST("activityCenter/getActivityOrders")
    suspend fun getActivityOrders(@Body body: RequestBody):BaseResponse<BaseListResponse<ActiveOrderBean>>

    /** V1押金活动账单明细 */
    @POST("reportMyBill/getMyEarnestActivityDetails")
    suspend fun getMyEarnestActivityDetails(@Body body: RequestBody):BaseResponse<BaseListResponse<AgentActivityBillBean>>

    /** V1设备调度记录 */
    @POST("devRecordInfo/getDevDispatchLogsByAgent")
    suspend fun getDevDispatchLogsByAgent(@Body body: RequestBody):BaseResponse<BaseListResponse<DispatchBean>>

    /**  活动详情 */
    @GET("activityCenter/getActivity")
    suspend fun getActivity(@Query("id") id:String):BaseResponse<ActiveBean>

    /**  活动列表 */
    @POST("activityCenter/getAllActivity")
    suspend fun getAllActivity(@Body body: RequestBody):BaseResponse<BaseListResponse<ActiveBean>>

    /**  我的活动 */
    @POST("activityCenter/getMyActivityInfo")
    suspend fun getMyActivityInfo(@Body body: RequestBody):BaseResponse<BaseListResponse<ActiveMyBean>>

    /** 锁定卡槽数量 */
    @GET("devMyDev/getDevSlotLockNum")
    suspend fun getDevSlotLockNum():BaseResponse<String>

    /** 锁定卡槽列表 */
    @POST("devMyDev/getDevSlotLock")
    suspend fun getDevSlotLock(@Body body: RequestBody):BaseResponse<BaseListResponse<DeviceLockBean>>

    /** 学院栏目 */
    @GET("articleObradorCollage/getAllColumn")
    suspend fun getAllColumn():BaseResponse<List<CollegeTabBean>>

    /** 学院文章详情 */
    @GET("articleObradorCollage/getArticleContant")
    suspend fun getArticleContant(@Query("articleId") articleId:String):BaseResponse<CollegeDetailBean>

    /** 学院首页 */
    @POST("articleObradorCollage/getObradorCollageIndex")
    suspend fun getObradorCollageIndex(@Body body: RequestBody):BaseResponse<CollegeListBean>

    /** 资金列表 */
    @POST("financeAccountAvailChange/findCustomApplyListPage")
    suspend fun findCustomApplyListPage(@Body body: RequestBody):BaseResponse<BaseListResponse<FundListBean>>

    /** 资金变更申请 */
    @POST("financeAccountAvailChange/addApplyByCustom")
    suspend fun addApplyByCustom(@Body body: RequestBody):BaseResponse<String>

    /** 资金变更审核 */
    @POST("financeAccountAvailChange/auditApplyByCustom")
    suspend fun auditApplyByCustom(@Body body: RequestBody):BaseResponse<String>

    /**押金活动用户列表*/
    @POST("earnestAppActivity/getAPPActivityUser")
    suspend fun getAPPActivityUser(@Body body: RequestBody):BaseResponse<BaseListResponse<DepositBean>>

    /**押金活动设备列表*/
    @POST("earnestAppActivity/getAPPActivityDevice")
    suspend fun getAPPActivityDevice(@Body body: RequestBody):BaseResponse<BaseListResponse<DepositDetailListBean>>

    /**我的活动头部*/
    @POST("earnestAppActivity/getDeviceHead")
    suspend fun getDeviceHead(@Body body: RequestBody):BaseResponse<DepositDetailHeadBean>

    /**我的积压活动*/
    @POST("fulfilAppActivity/getAllMyFulfilActivity")
    suspend fun getAllMyFulfilActivity(@Body body: RequestBody):BaseResponse<List<FulfilBean>>

    /**我的积压活动*/
    @POST("fulfilAppActivity/getAllMyFulfilDeviceDetail")
    suspend fun getAllMyFulfilDeviceDetail(@Body body: RequestBody):BaseResponse<BaseListResponse<FulfilDetailBean>>

    /**我的积压活动*/
    @POST("fulfilAppActivity/getMyFulfilDeviceLocation")
    suspend fun getMyFulfilDeviceLocation(@Body body: RequestBody):BaseResponse<FulfilClickBean>

    /** v1绑定码 绑定赋能柜传码 */
    @GET("devAssemble/getSubDeviceForAgentBag")
    suspend fun getSubDeviceForAgentBag(@Query("deviceId")deviceId:String,@Query("bindFlag")bindFlag:Int?=1):BaseResponse<List<DeviceSubInfo>>

    /** v1确认分期 */
    @POST("financeInstalment/financeInstalmentConfirm")
    suspend fun financeInstalmentConfirm(
        @Query("instalmentId") instalmentId: Long?,
        @Query("code") code: String
    ):BaseResponse<String>

    /** 分期验证码 */
    @POST("financeInstalment/financeInstalmentCode")
    suspend fun financeInstalmentCode():BaseResponse<String>

    // System

    /** 升级 */
    @POST("articleVersion/getNewVersion")
    suspend fun getNewVersion(@Body body: RequestBody):BaseResponse<VersionBean>


}
