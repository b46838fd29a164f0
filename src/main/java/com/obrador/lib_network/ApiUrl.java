/*
 * Declares the HTTP endpoints the Java screens call, as a Retrofit service in which each method
 * describes one request and returns a cold RxJava Observable. The request is sent only when that
 * Observable is subscribed. Retrofit builds each request from the annotations. @GET or @POST gives
 * a path resolved against the client's base address. @Query arguments are appended to the query
 * string in declaration order, and a null value drops its key. @Body arguments are sent as the
 * RequestBody the caller supplies, and @Part arguments become multipart form sections. Most
 * arguments are Strings, so callers format numbers, dates and flags themselves.
 */
package com.obrador.lib_network;

import com.obrador.lib_network.bean.ActiveListBean;
import com.obrador.lib_network.bean.ActiveMineBean;
import com.obrador.lib_network.bean.AddressListBean;
import com.obrador.lib_network.bean.AdnormalSlotBean;
import com.obrador.lib_network.bean.AgentFillTerminalBean;
import com.obrador.lib_network.bean.AgentInfoBean;
import com.obrador.lib_network.bean.AgentSelectBean;
import com.obrador.lib_network.bean.AgentServiceListBean;
import com.obrador.lib_network.bean.AgentStaticsBean;
import com.obrador.lib_network.bean.ApplyCenterNumBean;
import com.obrador.lib_network.bean.ApplyDeviceBean;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.bean.ApplyStorageListBean;
import com.obrador.lib_network.bean.AssetsDetailBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.BusinessInfoBean;
import com.obrador.lib_network.bean.BusinessListBean;
import com.obrador.lib_network.bean.BusinessSearchBean;
import com.obrador.lib_network.bean.CashOutIndexBean;
import com.obrador.lib_network.bean.CashOutRecordBean;
import com.obrador.lib_network.bean.CashOutServiceBean;
import com.obrador.lib_network.bean.ChartBean;
import com.obrador.lib_network.bean.DefultPriceBean;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.lib_network.bean.DeployBatchTypeBean;
import com.obrador.lib_network.bean.DeployedDetailHeadBean;
import com.obrador.lib_network.bean.DeviceAllotDetailBean;
import com.obrador.lib_network.bean.DeviceInfoSanBean;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.bean.DeviceStatusBean;
import com.obrador.lib_network.bean.DeviceWaitDetail;
import com.obrador.lib_network.bean.DicsBean;
import com.obrador.lib_network.bean.DoSignBean;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.bean.FlieBean;
import com.obrador.lib_network.bean.FractionAgentBean;
import com.obrador.lib_network.bean.FractionApplyDetailBean;
import com.obrador.lib_network.bean.FractionCompanyBean;
import com.obrador.lib_network.bean.FractionCutBean;
import com.obrador.lib_network.bean.FractionListBean;
import com.obrador.lib_network.bean.FractionNeedPayBean;
import com.obrador.lib_network.bean.FractionPayBean;
import com.obrador.lib_network.bean.FranctionHistoryBean;
import com.obrador.lib_network.bean.FranctionIndexBean;
import com.obrador.lib_network.bean.MainDataBean;
import com.obrador.lib_network.bean.MarkSlotBean;
import com.obrador.lib_network.bean.MenuListBean;
import com.obrador.lib_network.bean.MerchatStoreBean;
import com.obrador.lib_network.bean.MyBillDetailBean;
import com.obrador.lib_network.bean.MyBillListBean;
import com.obrador.lib_network.bean.MyDeviceCountBean;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.lib_network.bean.MyTaskNumBean;
import com.obrador.lib_network.bean.NoticeBean;
import com.obrador.lib_network.bean.OrderDetailBean;
import com.obrador.lib_network.bean.OrderListBean;
import com.obrador.lib_network.bean.PersonalPackListBean;
import com.obrador.lib_network.bean.PersonnalApplyBean;
import com.obrador.lib_network.bean.PriceEditBean;
import com.obrador.lib_network.bean.PurchaseAddOrderBean;
import com.obrador.lib_network.bean.PurchaseDeviceBean;
import com.obrador.lib_network.bean.PurchaseIndexBean;
import com.obrador.lib_network.bean.PurchaseOrderBean;
import com.obrador.lib_network.bean.PurchaseOrderDetailBean;
import com.obrador.lib_network.bean.PurchasePayTypeBean;
import com.obrador.lib_network.bean.PurchaseSubOrderBean;
import com.obrador.lib_network.bean.RecycleListBean;
import com.obrador.lib_network.bean.RelationLwDeviceBean;
import com.obrador.lib_network.bean.SignFaceBean;
import com.obrador.lib_network.bean.StaffListBean;
import com.obrador.lib_network.bean.StoreAgentChildBean;
import com.obrador.lib_network.bean.StoreDetailBean;
import com.obrador.lib_network.bean.StoreMineBean;
import com.obrador.lib_network.bean.StoreMineDeviceBean;
import com.obrador.lib_network.bean.StoreMineHeadBean;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.lib_network.bean.StoreSeachListBean;
import com.obrador.lib_network.bean.StoreStaicBean;
import com.obrador.lib_network.bean.StoreStaicListBean;
import com.obrador.lib_network.bean.TaskAgentListBean;
import com.obrador.lib_network.bean.TaskLeavaListBean;
import com.obrador.lib_network.bean.UnDeployDeviceListBean;
import com.obrador.lib_network.bean.UndeployStatisticBean;
import com.obrador.lib_network.bean.UpdateBean;
import com.obrador.lib_network.bean.UserBean;
import com.obrador.lib_network.bean.VipBean;
import com.obrador.lib_network.bean.WxPayBean;

import com.obrador.lib_network.netclient.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The older Java screens' Retrofit interface, built by netclient.NetWorkManager (RxJava 2 call
 * adapter, MyGsonConverterFactory). A method whose name the program's http/ApiUrl.kt also has uses
 * its path; the purchase and store-profit calls take their full address as the first argument.
 * Most answers are netclient.BaseResponse envelopes; getDics and the few other Observable<XBean>
 * methods hand over the whole envelope as that bean.
 */
public interface ApiUrl {

    // business

    @GET("notice/list")
    Observable<BaseResponse<List<NoticeBean>>> NoticeBean();

    /**
     * The five arguments map by position to type, storeName, deviceId, page and pageSize, and a
     * null one is left out. For example, deviceStoreList("1", null, "D7", "1", "20") requests
     * device/deviceStoreList?type=1&deviceId=D7&page=1&pageSize=20.
     */
    @GET("device/deviceStoreList")
    Observable<BaseResponse<BaseListBean<DeviceStatusBean>>> deviceStoreList(@Query("type") String type, @Query("storeName") String storeName, @Query("deviceId") String deviceId, @Query("page") String page, @Query("pageSize") String pageSize);

    @POST("userInfo/forgetPassword")
    Observable<BaseResponse<String>> forgetPass(@Body RequestBody body);

    /**
     * All requested codes travel in the single codes value. The caller formats that string
     * beforehand, and Retrofit percent-encodes it.
     */
    @GET("sysDict/dicts")
    Observable<DicsBean> getDics(@Query("codes") String dictCodes);

    @GET("index/getMainData")
    Observable<BaseResponse<MainDataBean>> getMainData();

    /**
     * Both arguments become query keys. The menu comes back as a flat List, with no page or
     * pageSize arguments.
     */
    @GET("menu/getMenuList")
    Observable<BaseResponse<List<MenuListBean>>> getMenuList(@Query("menuCode") String menuCode, @Query("version") String version);

    /**
     * This is a GET, so phone, areaCode and scene all travel in the address rather than in a body.
     */
    @GET("userInfo/sendMsgCode")
    Observable<BaseResponse<String>> getVercode(@Query("phone") String phone, @Query("areaCode") String areaCode, @Query("scene") String scene);

    /**
     * Takes no arguments and sends no body. A successful reply carries only a String payload.
     */
    @GET("userLogin/loginOut")
    Observable<BaseResponse<String>> loginOut();

    /**
     * Shares the UserBean payload type with postLoginByVertify, so both login paths can handle the
     * result alike. Only the path and the caller-built body differ.
     */
    @POST("userLogin/toLogin")
    Observable<BaseResponse<UserBean>> postLoginByPass(@Body RequestBody body);

    @POST("userLogin/toLoginByCode")
    Observable<BaseResponse<UserBean>> postLoginByVertify(@Body RequestBody body);


    // lib_update

    @POST("articleVersion/getNewVersion")
    Observable<BaseResponse<UpdateBean>> update(@Query("appType") String appType);


    // module_agent_service

    @GET("agentService/changeAgent")
    Observable<BaseResponse<String>> changeAgent(@Query("agentId") String agentId, @Query("newAgentId") String newAgentId);

    /**
     * Sends only agentId. The reply is parsed whole into AgentSelectBean, whereas changeAgent
     * above reads a String payload.
     */
    @GET("agentService/changeAgentList")
    Observable<AgentSelectBean> changeAgentList(@Query("agentId") String agentId);

    @GET("agentService/deleteAgent")
    Observable<BaseResponse<String>> deleteAgent(@Query("userId") String user_id);

    @GET("agentService/getAgentInfo")
    Observable<BaseResponse<AgentInfoBean>> getAgentInfo(@Query("userId") String user_id);

    /**
     * The arguments are positional: agentName, grade, relationLine, isbytime, page, pageSize. Any
     * null value among the first four is dropped from the address. page and pageSize go through as
     * the caller's strings, such as "2" and "10".
     */
    @GET("agentService/getAgentList")
    Observable<BaseResponse<BaseListBean<AgentServiceListBean>>> getAgentList(@Query("agentName") String agentName, @Query("grade") String grade, @Query("relationLine") String relationLine, @Query("isbytime") String isbytime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * agentId and deviceType both go in the query string. The payload is a single
     * AgentStaticsBean, not a list.
     */
    @GET("agentService/getAgentStatics")
    Observable<BaseResponse<AgentStaticsBean>> getAgentStatics(@Query("agentId") String agentId, @Query("deviceType") String deviceType);

    /**
     * The POST has no query arguments; everything the server needs must be in the caller's body.
     */
    @POST("agentService/putAgentUpdate")
    Observable<BaseResponse<String>> putAgentUpdate(@Body RequestBody body);


    // module_assets_statistics

    @GET("assets/abnormalSlotStores")
    Observable<BaseResponse<BaseListBean<AdnormalSlotBean>>> abnormalSlotStores(@Query("storeName") String storeName, @Query("phone") String phone, @Query("deviceNum") String deviceNum, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Uses the same storeName, phone, deviceNum, page and pageSize keys as abnormalSlotStores, but
     * reads its rows as AgentFillTerminalBean.
     */
    @GET("assets/addTerminal")
    Observable<BaseResponse<BaseListBean<AgentFillTerminalBean>>> addTerminal(@Query("storeName") String storeName, @Query("phone") String phone, @Query("deviceNum") String deviceNum, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Mirrors abnormalSlotStores without paging. A screen can send identical storeName, phone and
     * deviceNum values to both calls and receive the total as a String payload.
     */
    @GET("assets/agentAbnormalSlotStoresCount")
    Observable<BaseResponse<String>> agentAbnormalSlotStoresCount(@Query("storeName") String storeName, @Query("phone") String phone, @Query("deviceNum") String deviceNum);

    @GET("assets/agentToDeployDetails")
    Observable<BaseResponse<BaseListBean<UnDeployDeviceListBean>>> agentToDeployDetails(@Query("childAgentId") String childAgentId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Takes only the childAgentId that agentToDeployDetails also sends, and returns one
     * UndeployStatisticBean instead of pages.
     */
    @GET("assets/agentToDeployStatistics")
    Observable<BaseResponse<UndeployStatisticBean>> agentToDeployStatistics(@Query("childAgentId") String childAgentId);

    /**
     * Sends the same four keys as getdeviceRevenueCount and getdeviceLeaveList, in the same order,
     * then page and pageSize.
     */
    @GET("assets/getRevenueTaskList")
    Observable<BaseResponse<BaseListBean<TaskLeavaListBean>>> getRevenueTaskList(@Query("childAgentId") String childAgentId, @Query("storeName") String storeName, @Query("storePhone") String storePhone, @Query("deviceId") String deviceId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * type is the only query key. The reply payload is one TaskAgentListBean.
     */
    @GET("assets/getTaskAgentList")
    Observable<BaseResponse<TaskAgentListBean>> getTaskAgentList(@Query("type") String type);

    @GET("assets/getTaskNum")
    Observable<BaseResponse<MyTaskNumBean>> getTaskNum();

    /**
     * agentId is the only key, and the reply is typed directly as AssetsDetailBean.
     */
    @GET("assets/getassetsDetail")
    Observable<AssetsDetailBean> getassetsDetail(@Query("agentId") String agentId);

    /**
     * Count companion of getdeviceLeaveList: it takes the same four keys in the same order, has no
     * paging, and returns a String payload.
     */
    @GET("assets/getdeviceLeaveCount")
    Observable<BaseResponse<String>> getdeviceLeaveCount(@Query("childAgentId") String childAgentId, @Query("storeName") String storeName, @Query("storePhone") String storePhone, @Query("deviceId") String deviceId);

    @GET("assets/getdeviceLeaveList")
    Observable<BaseResponse<BaseListBean<TaskLeavaListBean>>> getdeviceLeaveList(@Query("childAgentId") String childAgentId, @Query("storeName") String storeName, @Query("storePhone") String storePhone, @Query("deviceId") String deviceId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Count companion of getRevenueTaskList: it takes its four keys in the same order, without
     * page and pageSize.
     */
    @GET("assets/getdeviceRevenueCount")
    Observable<BaseResponse<String>> getdeviceRevenueCount(@Query("childAgentId") String childAgentId, @Query("storeName") String storeName, @Query("storePhone") String storePhone, @Query("deviceId") String deviceId);

    /**
     * The keys are positional: deviceTypeCode, differDay, deviceId, page, pageSize. The first
     * three are omitted when null. Rows arrive as PersonalPackListBean inside a BaseListBean.
     */
    @GET("assets/getdevices")
    Observable<BaseResponse<BaseListBean<PersonalPackListBean>>> getdevices(@Query("deviceTypeCode") String deviceTypeCode, @Query("differDay") String differDay, @Query("deviceId") String deviceId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Listed among the assets calls, but its path is under device/. storeId and deviceId are both
     * sent, and one DeviceScanDetailDeployBean comes back.
     */
    @GET("device/getscanDeviceDetail")
    Observable<BaseResponse<DeviceScanDetailDeployBean>> getscanDeviceDetail(@Query("storeId") String storeId, @Query("deviceId") String deviceId);

    /**
     * A POST whose content comes entirely from the caller's body. The reply payload is a String.
     */
    @POST("assets/recycleToSuperior")
    Observable<BaseResponse<String>> recycleToSuperior(@Body RequestBody body);


    // module_chart

    @GET("activityCenter/getActiveOrders")
    Observable<BaseResponse<BaseListBean<OrderListBean>>> getActiveOrders(@Query("orderId") String orderId, @Query("deviceId") String deviceId, @Query("activityId") String activityId, @Query("orderType") String orderType, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("payTime") String payTime, @Query("payEndTime") String payEndTime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * type is the only int argument in the interface, so it cannot be null and is always sent.
     * Retrofit writes its decimal text, for example type=0 for zero.
     */
    @POST("activityCenter/getAllActivity")
    Observable<BaseResponse<BaseListBean<ActiveListBean>>> getAllActivity(@Query("type") int type, @Query("page") String page, @Query("pageSize") String pageSize);

    @POST("activityCenter/getMyActivityInfo")
    Observable<BaseResponse<BaseListBean<ActiveMineBean>>> getMyActivityInfo(@Query("activityId") String activityId, @Query("hasMeetConditions") String hasMeetConditions, @Query("deviceSortRole") String deviceSortRole, @Query("deviceId") String deviceId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Sends only type. The trend points arrive as an unpaged List of ChartBean.
     */
    @GET("chart/getTrend")
    Observable<BaseResponse<List<ChartBean>>> getTrend(@Query("type") String type);


    // module_device_detail

    @GET("device/getDeviceRestart")
    Observable<BaseResponse<String>> getDeviceRestart(@Query("deviceId") String deviceId);

    /**
     * Sixteen positional String arguments. Swapping neighbours such as startTime and endTime still
     * compiles but sends each value under the other key, so call sites must follow this order
     * exactly. Null values are left out of the address.
     */
    @GET("order/getStoreOrdersList")
    Observable<BaseResponse<BaseListBean<StoreOrderListBean>>> getStoreOrdersList(@Query("storeId") String storeId, @Query("orderId") String orderId, @Query("state") String state, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("refundTime") String refundTime, @Query("refundEndTime") String refundEndTime, @Query("payTime") String payTime, @Query("payEndTime") String payEndTime, @Query("deviceId") String deviceId, @Query("choiceDeviceType") String choiceDeviceType, @Query("isRefund") String isRefund, @Query("childUserId") String childUserId, @Query("storeName") String storeName, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * A GET that carries deviceId and slot as query keys. The reply payload is a String.
     */
    @GET("device/putDevicePop")
    Observable<BaseResponse<String>> putDevicePop(@Query("deviceId") String deviceId, @Query("slot") String slot);

    @GET("device/putDeviceRecovery")
    Observable<BaseResponse<String>> putDeviceRecovery(@Query("deviceId") String deviceId);

    /**
     * deviceId, slot and mark are sent in that order. Unlike putDevicePop, the reply payload is a
     * MarkSlotBean.
     */
    @GET("device/putMarkSlots")
    Observable<BaseResponse<MarkSlotBean>> putMarkSlots(@Query("deviceId") String deviceId, @Query("slot") String slot, @Query("mark") String mark);


    // module_personal_center

    @POST("personalCenter/addDeliveryAddress")
    Observable<BaseResponse<String>> addDeliveryAddress(@Body RequestBody body);

    /**
     * Sends the caller's body as is. The reply payload is a String, as with checkPhoneCode below.
     */
    @POST("personalCenter/agentEditPhoneSendCode")
    Observable<BaseResponse<String>> agentEditPhoneSendCode(@Body RequestBody body);

    /**
     * The payment kind goes out under the payType key of a GET.
     */
    @GET("personalCenter/cancelAuth")
    Observable<BaseResponse<String>> cancelAuth(@Query("payType") String payType);

    @POST("personalCenter/checkPhoneCode")
    Observable<BaseResponse<String>> checkPhoneCode(@Body RequestBody body);

    @GET("personalCenter/delDeliveryAddress")
    Observable<BaseResponse<String>> delDeliveryAddress(@Query("addressId") String addressId);

    /**
     * The deletion is sent as a GET with id in the query string. deleteVip below has the same
     * shape and differs only by path.
     */
    @GET("personalCenter/deleteStaff")
    Observable<BaseResponse<String>> deleteStaff(@Query("id") String id);

    @GET("personalCenter/deleteVip")
    Observable<BaseResponse<String>> deleteVip(@Query("id") String id);

    /**
     * The argument named listBody is posted unchanged. The reply payload is a FractionCutBean.
     */
    @POST("personalCenter/discountConf")
    Observable<BaseResponse<FractionCutBean>> discountConf(@Body RequestBody listBody);

    /**
     * Reads the same List of DeviceAllotDetailBean as getAllotDeviceDetail, but sends only applyId
     * where that call also sends operaType.
     */
    @GET("personalCenter/findDeviceList")
    Observable<BaseResponse<List<DeviceAllotDetailBean>>> findDeviceList(@Query("applyId") String applyId);

    /**
     * Three filter keys plus page and pageSize; a null filter is dropped from the address.
     */
    @GET("personalCenter/findMyIntegralApplys")
    Observable<BaseResponse<BaseListBean<FractionListBean>>> findMyIntegralApplys(@Query("flowStatus") String flowStatus, @Query("applyaudit") String applyaudit, @Query("applyTime") String applyTime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * startDate and endDate pass as the caller's preformatted strings, followed by paging.
     */
    @GET("personalCenter/findMyScoreRecord")
    Observable<BaseResponse<BaseListBean<FranctionHistoryBean>>> findMyScoreRecord(@Query("status") String status, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Posts the caller's body and reads a FractionNeedPayBean. payPostageOrder below reads a
     * FractionPayBean instead.
     */
    @POST("personalCenter/fractionSubmitApply")
    Observable<BaseResponse<FractionNeedPayBean>> fractionSubmitApply(@Body RequestBody body);

    /**
     * keyword is the only key, and the reply is an unpaged List of FractionAgentBean.
     */
    @GET("personalCenter/getAllAgent")
    Observable<BaseResponse<List<FractionAgentBean>>> getAllAgent(@Query("keyword") String keyword);

    /**
     * Takes no arguments and returns an unpaged List of FractionCompanyBean.
     */
    @GET("personalCenter/getAllWarehouse")
    Observable<BaseResponse<List<FractionCompanyBean>>> getAllWarehouse();

    @GET("personalCenter/getAllotDeviceDetail")
    Observable<BaseResponse<List<DeviceAllotDetailBean>>> getAllotDeviceDetail(@Query("applyId") String applyId, @Query("operaType") String operaType);

    /**
     * fractionId and applyaudit are both sent as query keys.
     */
    @GET("personalCenter/getApplyDetails")
    Observable<BaseResponse<FractionApplyDetailBean>> getApplyDetails(@Query("fractionId") String fractionId, @Query("applyaudit") String applyaudit);

    /**
     * Takes no arguments and shares its ApplyCenterNumBean type with getAuditNum; only the path
     * differs.
     */
    @GET("personalCenter/getApplyNum")
    Observable<BaseResponse<ApplyCenterNumBean>> getApplyNum();

    /**
     * Has the same five keys, order and payload type as getAuditReciveList. Only the path tells
     * the two apart.
     */
    @GET("personalCenter/getApplyReciveList")
    Observable<BaseResponse<BaseListBean<ApplyLunchListBean>>> getApplyReciveList(@Query("flowStatus") String flowStatus, @Query("allotStatus") String allotStatus, @Query("applyTime") String applyTime, @Query("page") String page, @Query("pageSize") String pageSize);

    @GET("personalCenter/getAuditNum")
    Observable<BaseResponse<ApplyCenterNumBean>> getAuditNum();

    /**
     * Identical in shape to getApplyReciveList, so a screen switching between them passes the same
     * five values.
     */
    @GET("personalCenter/getAuditReciveList")
    Observable<BaseResponse<BaseListBean<ApplyLunchListBean>>> getAuditReciveList(@Query("flowStatus") String flowStatus, @Query("allotStatus") String allotStatus, @Query("applyTime") String applyTime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * The Java names paytype and phoneCode are sent as payType and validCode. The key names, not
     * the Java names, decide what the server receives.
     */
    @GET("financeWithdrawDetails/getAuthParameter")
    Observable<BaseResponse<String>> getAuthParameter(@Query("payType") String paytype, @Query("validCode") String phoneCode, @Query("authType") String authType);

    /**
     * Its path is under eqb/, and it takes no arguments. EQBregisterBean is also the payload of
     * registerOrganize and registerPerson.
     */
    @GET("eqb/getAuthentication")
    Observable<BaseResponse<EQBregisterBean>> getAuthentication();

    /**
     * Takes page and pageSize like the list calls, yet its payload is one MyBillListBean rather
     * than a BaseListBean.
     */
    @GET("personalCenter/getBillList")
    Observable<BaseResponse<MyBillListBean>> getBillList(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") String page, @Query("pageSize") String pageSize);

    @GET("business/getBusinessInfo")
    Observable<BaseResponse<BusinessInfoBean>> getBusinessInfo(@Query("businessId") String businessId);

    @GET("personalCenter/getMyDeliveryAddress")
    Observable<BaseResponse<List<AddressListBean>>> getMyDeliveryAddress();

    @GET("personalCenter/getMyIntegral")
    Observable<BaseResponse<FranctionIndexBean>> getMyIntegral();

    @GET("personalCenter/getPersonnalApplyNum")
    Observable<BaseResponse<PersonnalApplyBean>> getPersonnalApplyNum();

    /**
     * Sends only page and pageSize, so each call fetches one slice of the staff list.
     */
    @GET("personalCenter/getStaffList")
    Observable<BaseResponse<BaseListBean<StaffListBean>>> getStaffList(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * businessId and businessSharedType come first, then paging. Rows arrive as MerchatStoreBean.
     */
    @GET("business/getStoreBusinessList")
    Observable<BaseResponse<BaseListBean<MerchatStoreBean>>> getStoreBusinessList(@Query("businessId") String businessId, @Query("businessSharedType") String businessSharedType, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * targetId and applyTargetType are both sent. One ApplyDeviceBean comes back.
     */
    @GET("personalCenter/getTargetStock")
    Observable<BaseResponse<ApplyDeviceBean>> getTargetStock(@Query("targetId") String targetId, @Query("applyTargetType") String applyTargetType);

    /**
     * Sends paging arguments, but the payload is a single VipBean, not a BaseListBean.
     */
    @GET("personalCenter/getVipList")
    Observable<BaseResponse<VipBean>> getVipList(@Query("type") String type, @Query("keyword") String keyword, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Six positional keys. applyStart and applyEnd go out as the caller's preformatted strings.
     */
    @GET("personalCenter/getcashoutRecord")
    Observable<BaseResponse<BaseListBean<CashOutRecordBean>>> getcashoutRecord(@Query("state") String state, @Query("type") String type, @Query("applyStart") String applyStart, @Query("applyEnd") String applyEnd, @Query("page") String page, @Query("pageSize") String pageSize);

    @GET("personalCenter/getcashoutindex")
    Observable<BaseResponse<CashOutIndexBean>> getcashoutindex();

    /**
     * The scanned text is passed raw as the qrcode value. Retrofit percent-encodes characters such
     * as & and =, so the whole text stays one parameter.
     */
    @GET("device/getdeviceInfo")
    Observable<BaseResponse<DeviceInfoSanBean>> getdeviceInfo(@Query("qrcode") String qrcode);

    @GET("personalCenter/getmyApplyStorageList")
    Observable<BaseResponse<List<ApplyStorageListBean>>> getmyApplyStorageList();

    /**
     * applyId and applyFroms are sent, and the reply is an unpaged List of MyDeviceCountBean.
     */
    @GET("personalCenter/getmyDeviceCount")
    Observable<BaseResponse<List<MyDeviceCountBean>>> getmyDeviceCount(@Query("applyId") String applyId, @Query("applyFroms") String applyFroms);

    /**
     * deviceType plus paging. Rows are MyPackListBean, the same row type getPackDeployList reads.
     */
    @GET("personalCenter/getmyDeviceCountByTypeCode")
    Observable<BaseResponse<BaseListBean<MyPackListBean>>> getmyDeviceCountByTypeCode(@Query("deviceType") String deviceType, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * The amount goes out as the caller's string, changed only by encoding. The reply is one
     * CashOutServiceBean.
     */
    @GET("personalCenter/getserviceFee")
    Observable<BaseResponse<CashOutServiceBean>> getserviceFee(@Query("amountFen") String amountFen);

    /**
     * Six positional keys. userId, billdate, orderId and type are dropped when null.
     */
    @GET("personalCenter/pageBillDetails")
    Observable<BaseResponse<BaseListBean<MyBillDetailBean>>> pageBillDetails(@Query("userId") String userId, @Query("billdate") String billdate, @Query("orderId") String orderId, @Query("type") String type, @Query("page") String page, @Query("pageSize") String pageSize);

    @POST("personalCenter/payPostageOrder")
    Observable<BaseResponse<FractionPayBean>> payPostageOrder(@Body RequestBody body);

    @POST("personalCenter/postAgentEmp")
    Observable<BaseResponse<String>> postAgentEmp(@Body RequestBody body);

    @POST("personalCenter/postAgentEmpSms")
    Observable<BaseResponse<String>> postAgentEmpSms(@Body RequestBody body);

    @POST("personalCenter/postApplyDevice")
    Observable<BaseResponse<String>> postApplyDevice(@Body RequestBody body);

    /**
     * Despite the post prefix this is a GET, so id, state and msg all travel in the query string,
     * and the msg text is percent-encoded.
     */
    @GET("personalCenter/postAuditVip")
    Observable<BaseResponse<String>> postAuditVip(@Query("id") String id, @Query("state") String state, @Query("msg") String msg);

    @POST("personalCenter/postBusinessEdit")
    Observable<BaseResponse<String>> postBusinessEdit(@Body RequestBody body);

    @Multipart @POST("personalCenter/postFile")
    Observable<BaseResponse<String>> postFile(@Part MultipartBody.Part part);

    /**
     * applyId goes into the address while listBody is the POST body. A null applyId only drops the
     * key; the body is still sent.
     */
    @POST("personalCenter/putDistribution")
    Observable<BaseResponse<String>> putDistribution(@Query("applyId") String applyId, @Body RequestBody listBody);

    /**
     * Same shape as putDistribution: applyId in the address and the caller's body as the POST
     * content.
     */
    @POST("personalCenter/putauditDevicesRecive")
    Observable<BaseResponse<String>> putauditDevicesRecive(@Query("applyId") String applyId, @Body RequestBody body);

    /**
     * Seven positional keys. isOpen and showBill pass as the caller's strings, and any null key is
     * omitted.
     */
    @GET("personalCenter/putbusinessList")
    Observable<BaseResponse<BaseListBean<BusinessListBean>>> putbusinessList(@Query("contactPhone") String contactPhone, @Query("businessName") String businessName, @Query("subjectName") String subjectName, @Query("isOpen") String isOpen, @Query("showBill") String showBill, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * A GET that carries the remarks text in the query string, percent-encoded.
     */
    @GET("personalCenter/putrefuse")
    Observable<BaseResponse<String>> putrefuse(@Query("applyId") String applyId, @Query("remarks") String remarks);

    /**
     * A POST with all seven values in the query string and no body. The key is spelled paytype, as
     * in sendValidCode, whereas getAuthParameter and cancelAuth send payType. Each call sends
     * exactly the spelling written.
     */
    @POST("financeWithdrawDetails/saveAuth")
    Observable<BaseResponse<String>> saveAuth(@Query("paytype") String paytype, @Query("authCode") String authCode, @Query("userId") String userId, @Query("bankName") String bankName, @Query("bankIdcard") String bankIdcard, @Query("bankNum") String bankNum, @Query("bankPhone") String bankPhone);

    /**
     * phone and paytype are the only keys.
     */
    @GET("financeWithdrawDetails/sendValidCode")
    Observable<BaseResponse<String>> sendValidCode(@Query("phone") String phone, @Query("paytype") String paytype);

    @POST("financeWithdrawDetails/submitApply")
    Observable<BaseResponse<String>> submitApply(@Body RequestBody body);

    @POST("personalCenter/submitAudit")
    Observable<BaseResponse<String>> submitAudit(@Body RequestBody body);

    @POST("personalCenter/submitDelivery")
    Observable<BaseResponse<String>> submitDelivery(@Body RequestBody body);

    @POST("personalCenter/updateBusinessPhone")
    Observable<BaseResponse<String>> updateBusinessPhone(@Body RequestBody body);

    /**
     * Takes no arguments and reads the count as a String payload.
     */
    @GET("personalCenter/whiteAuditCount")
    Observable<BaseResponse<String>> whiteAuditCount();


    // module_purchase

    @POST
    Observable<BaseResponse<PurchaseAddOrderBean>> addOrder(@Url String url, @Body RequestBody body);

    /**
     * An absolute url bypasses the base address entirely, while a relative one is resolved against
     * it. The caller's body is posted there.
     */
    @POST
    Observable<BaseResponse<PurchaseSubOrderBean>> commodityForList(@Url String url, @Body RequestBody body);

    /**
     * Same url-plus-body shape as addOrder, but success carries only a String payload.
     */
    @POST
    Observable<BaseResponse<String>> editOrder(@Url String url, @Body RequestBody body);

    /**
     * The four keys are appended to the url passed in. If that url already has a query string,
     * these keys follow its existing ones.
     */
    @GET
    Observable<BaseResponse<List<PurchaseDeviceBean>>> getOrderStatisticsData(@Url String url, @Query("agentId") String agentId, @Query("userId") String userId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * totalAmount is appended to the given url, and the reply is a List of PurchasePayTypeBean.
     */
    @GET
    Observable<BaseResponse<List<PurchasePayTypeBean>>> getPayType(@Url String url, @Query("totalAmount") String totalAmount);

    /**
     * Unlike its purchase neighbours, this call has a fixed path under agentInfo/, so it always
     * goes through the base address.
     */
    @GET("agentInfo/getagentInfoChildList")
    Observable<BaseResponse<List<StoreAgentChildBean>>> getagentInfoChildList(@Query("agentId") String agentId);

    /**
     * Posts the caller's body to url and reads PurchaseIndexBean rows inside a BaseListBean.
     */
    @POST
    Observable<BaseResponse<BaseListBean<PurchaseIndexBean>>> purchaseGoods(@Url String url, @Body RequestBody body);

    /**
     * Same shape as purchaseGoods, with PurchaseOrderBean rows.
     */
    @POST
    Observable<BaseResponse<BaseListBean<PurchaseOrderBean>>> purchaseOrder(@Url String url, @Body RequestBody body);

    /**
     * orderId is the only key appended to the given url.
     */
    @GET
    Observable<BaseResponse<PurchaseOrderDetailBean>> purchaseOrderDetail(@Url String url, @Query("orderId") String orderId);

    /**
     * The key named body is a query parameter, not the request body. All four values are appended
     * to url in this order.
     */
    @GET
    Observable<BaseResponse<WxPayBean>> wxPay(@Url String url, @Query("body") String body, @Query("subject") String subject, @Query("outTradeNo") String outTradeNo, @Query("totalAmount") String totalAmount);

    /**
     * Takes wxPay's four keys in the same order, then hbFqNum, and reads a String payload instead
     * of a bean.
     */
    @GET
    Observable<BaseResponse<String>> zfbPay(@Url String url, @Query("body") String body, @Query("subject") String subject, @Query("outTradeNo") String outTradeNo, @Query("totalAmount") String totalAmount, @Query("hbFqNum") String hbFqNum);


    // module_signature

    @POST("eqb/applyToBms")
    Observable<BaseResponse<String>> applyToBms(@Body RequestBody listBody);

    /**
     * callbackUrl is itself an address sent as a query value. Retrofit percent-encodes characters
     * such as ? and & inside it, so the server receives it as one parameter.
     */
    @GET("eqb/authenticationFacePerson")
    Observable<BaseResponse<SignFaceBean>> authenticationFacePerson(@Query("userName") String userName, @Query("idNo") String idNo, @Query("callbackUrl") String callbackUrl);

    /**
     * flowId is the only key; the reply payload is a String.
     */
    @GET("eqb/checkFacePerson")
    Observable<BaseResponse<String>> checkFacePerson(@Query("flowId") String flowId);

    @GET("eqb/delSgin")
    Observable<BaseResponse<String>> delSgin(@Query("id") String id);

    /**
     * signPassword travels as a query key of a GET. The reply is a DoSignBean.
     */
    @GET("eqb/doSign")
    Observable<BaseResponse<DoSignBean>> doSign(@Query("signPassword") String signPassword);

    /**
     * A POST with six query keys and no body. registerPerson below sends its data as a body
     * instead, though both read EQBregisterBean.
     */
    @POST("eqb/registerOrganize")
    Observable<BaseResponse<EQBregisterBean>> registerOrganize(@Query("companyName") String companyName, @Query("companyNum") String companyNum, @Query("personName") String personName, @Query("idcard") String idcard, @Query("cardTypeCode") String cardTypeCode, @Query("personPhone") String personPhone);

    @POST("eqb/registerPerson")
    Observable<BaseResponse<EQBregisterBean>> registerPerson(@Body RequestBody body);

    @GET("eqb/sendMessage")
    Observable<BaseResponse<String>> sendMessage(@Query("accountId") String accountId);

    /**
     * A multipart POST in which type stays in the address and filePart is the single form section.
     * The reply carries a FlieBean.
     */
    @Multipart @POST("eqb/uploadImg")
    Observable<BaseResponse<FlieBean>> uploadImg(@Query("type") String type, @Part MultipartBody.Part filePart);


    // module_store_mine

    @GET("storeMine/getDeployedDetailHead")
    Observable<BaseResponse<DeployedDetailHeadBean>> getDeployedDetailHead(@Query("storeId") String storeId, @Query("deviceType") String deviceType, @Query("businessId") String businessId, @Query("beginorder") String beginorder, @Query("endorder") String endorder);

    /**
     * Takes deviceType and businessId in the opposite order from getDeployedDetailHead. Both are
     * Strings, so a call copied from one to the other compiles and sends each value under the
     * other key.
     */
    @GET("storeMine/getDeployedDetailList")
    Observable<BaseResponse<BaseListBean<DeploedDetailListBean>>> getDeployedDetailList(@Query("storeId") String storeId, @Query("businessId") String businessId, @Query("deviceType") String deviceType, @Query("beginorder") String beginorder, @Query("endorder") String endorder, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Uses the same keys as getStoreOrdersList, with isActivity inserted after state. Every later
     * argument therefore sits one position further along.
     */
    @GET("order/getMyOrders")
    Observable<BaseResponse<BaseListBean<StoreOrderListBean>>> getMyOrders(@Query("storeId") String storeId, @Query("orderId") String orderId, @Query("state") String state, @Query("isActivity") String isActivity, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("refundTime") String refundTime, @Query("refundEndTime") String refundEndTime, @Query("payTime") String payTime, @Query("payEndTime") String payEndTime, @Query("deviceId") String deviceId, @Query("choiceDeviceType") String choiceDeviceType, @Query("isRefund") String isRefund, @Query("childUserId") String childUserId, @Query("storeName") String storeName, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * The Java name oderId is sent under the key orderId.
     */
    @GET("order/getOrdersDetail")
    Observable<BaseResponse<OrderDetailBean>> getOrdersDetail(@Query("orderId") String oderId);

    /**
     * The keys are lowercase storeid and childid, and exactly that spelling goes on the wire. The
     * reply is parsed whole into StoreMineDeviceBean.
     */
    @GET("storeMine/getStoreDeviceList")
    Observable<StoreMineDeviceBean> getStoreDeviceList(@Query("storeid") String storeid, @Query("childid") String childid);

    /**
     * A GET on storeMine/ with the same six keys in the same order that getStoreList posts to
     * storeOperate/, but without paging.
     */
    @GET("storeMine/getStoreHead")
    Observable<BaseResponse<StoreMineHeadBean>> getStoreHead(@Query("storeSate") String storeSate, @Query("storeRegionCode") String storeRegionCode, @Query("storeTypeCode") String storeTypeCode, @Query("childUserId") String childUserId, @Query("storeName") String storeName, @Query("orderByCode") String orderByCode);

    /**
     * A POST with no body: the six keys plus page and pageSize all go in the query string.
     */
    @POST("storeOperate/getStoreList")
    Observable<BaseResponse<BaseListBean<StoreMineBean>>> getStoreList(@Query("storeSate") String storeSate, @Query("storeRegionCode") String storeRegionCode, @Query("storeTypeCode") String storeTypeCode, @Query("childUserId") String childUserId, @Query("storeName") String storeName, @Query("orderByCode") String orderByCode, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * url takes the place of a fixed path, and userId, start, end, businessName and businessPhone
     * are appended to it in that order.
     */
    @GET
    Observable<BaseResponse<StoreStaicBean>> getSumProfit(@Url String url, @Query("userId") String userId, @Query("start") String start, @Query("end") String end, @Query("businessName") String businessName, @Query("businessPhone") String businessPhone);

    /**
     * Rows come back as plain Strings inside a BaseListBean. recycleDeviceList below instead reads
     * its whole reply as RecycleListBean.
     */
    @GET("storeMine/listRecycleDeviceList")
    Observable<BaseResponse<BaseListBean<String>>> listRecycleDeviceList(@Query("storeId") String storeId, @Query("deviceId") String deviceId, @Query("deviceType") String deviceType, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Inserts businessId after userId, compared with getSumProfit, and returns an unpaged List.
     */
    @GET
    Observable<BaseResponse<List<StoreStaicListBean>>> listStoresProfit(@Url String url, @Query("userId") String userId, @Query("businessId") String businessId, @Query("start") String start, @Query("end") String end, @Query("businessName") String businessName, @Query("businessPhone") String businessPhone);

    /**
     * Uses the same keys as getSumProfit, followed by page and pageSize. It reads the
     * StoreStaicListBean rows that listStoresProfit returns as a plain List.
     */
    @GET
    Observable<BaseResponse<BaseListBean<StoreStaicListBean>>> pageBusinessStoresProfit(@Url String url, @Query("userId") String userId, @Query("start") String start, @Query("end") String end, @Query("businessName") String businessName, @Query("businessPhone") String businessPhone, @Query("page") String page, @Query("pageSize") String pageSize);

    @POST("storeMine/putLineRecovery")
    Observable<BaseResponse<String>> putLineRecovery(@Body RequestBody body);

    /**
     * storeId is the only key, and the reply is parsed whole into RecycleListBean.
     */
    @GET("storeMine/recycleDeviceList")
    Observable<RecycleListBean> recycleDeviceList(@Query("storeId") String storeId);


    // module_store_search

    @GET("storeOperate/deleteCancelSign")
    Observable<BaseResponse<String>> deleteCancelSign(@Query("storeId") String storeId);

    /**
     * The search text goes out under the key key. One BusinessSearchBean comes back.
     */
    @GET("business/getBusinessInfoList")
    Observable<BaseResponse<BusinessSearchBean>> getBusinessInfoList(@Query("key") String key);

    /**
     * Same arguments and row type as getmyDeviceCountByTypeCode, but the path is
     * device/getPackDeployList.
     */
    @GET("device/getPackDeployList")
    Observable<BaseResponse<BaseListBean<MyPackListBean>>> getPackDeployList(@Query("deviceType") String deviceType, @Query("page") String page, @Query("pageSize") String pageSize);

    @GET("storeOperate/getStoreChargeLine")
    Observable<BaseResponse<PriceEditBean>> getStoreChargeLine(@Query("storeId") String storeId);

    /**
     * The method name and the path differ: the request goes to storeOperate/getStore. Changing the
     * endpoint means editing the annotation string.
     */
    @GET("storeOperate/getStore")
    Observable<BaseResponse<StoreDetailBean>> getStoreDetail(@Query("storeId") String storeId, @Query("childUserId") String childUserId);

    /**
     * storeName plus paging. A null storeName drops the key and leaves only page and pageSize.
     */
    @GET("storeOperate/getStoreSearchList")
    Observable<BaseResponse<BaseListBean<StoreSeachListBean>>> getStoreSearchList(@Query("storeName") String storeName, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * storeId and type are both sent. The reply is parsed whole into RelationLwDeviceBean.
     */
    @GET("storeOperate/getlistStoreDeployDevices")
    Observable<RelationLwDeviceBean> getlistStoreDeployDevices(@Query("storeId") String storeId, @Query("type") String type);

    /**
     * storeId and deviceId select the DeviceWaitDetail payload.
     */
    @GET("storeOperate/getwaitInstallDevice")
    Observable<BaseResponse<DeviceWaitDetail>> getwaitInstallDevice(@Query("storeId") String storeId, @Query("deviceId") String deviceId);

    @POST("storeOperate/postgetPriceChange")
    Observable<BaseResponse<String>> postgetPriceChange(@Body RequestBody body);

    @POST("storeOperate/putChargeBusiness")
    Observable<BaseResponse<String>> putChargeBusiness(@Body RequestBody body);

    @POST("storeOperate/putGroupRelation")
    Observable<BaseResponse<String>> putGroupRelation(@Body RequestBody body);

    /**
     * A GET that sends only storeId. deleteCancelSign uses the same single key.
     */
    @GET("storeOperate/putSignStore")
    Observable<BaseResponse<String>> putSignStore(@Query("storeId") String storeId);

    /**
     * The batch form. putdeployDevice below posts its own caller-built body to a separate path.
     */
    @POST("storeOperate/putbatchdeployDevice")
    Observable<BaseResponse<String>> putbatchdeployDevice(@Body RequestBody body);

    /**
     * Takes no arguments, and the reply is parsed whole into DeployBatchTypeBean.
     */
    @GET("storeOperate/putbatchdeployDeviceType")
    Observable<DeployBatchTypeBean> putbatchdeployDeviceType();

    @POST("storeOperate/putdeployDevice")
    Observable<BaseResponse<String>> putdeployDevice(@Body RequestBody body);

    @POST("storeOperate/putsignBusiness")
    Observable<BaseResponse<String>> putsignBusiness(@Body RequestBody body);


    // moudle_store_update

    @POST("storeOperate/addBusinessStoreShare")
    Observable<BaseResponse<String>> addBusinessStoreShare(@Body RequestBody body);

    /**
     * Unlike the String-payload posts around it, this one reads a BusinessInfoBean, the same type
     * getBusinessInfo returns.
     */
    @POST("business/businessRegisterForAgent")
    Observable<BaseResponse<BusinessInfoBean>> businessRegisterForAgent(@Body RequestBody body);

    /**
     * Takes no arguments and reads one DefultPriceBean.
     */
    @GET("storeOperate/getStorePowerBankConf")
    Observable<BaseResponse<DefultPriceBean>> getStorePowerBankConf();

    @POST("storeOperate/addStore")
    Observable<BaseResponse<String>> postAddStore(@Body MultipartBody multipartBody);
}
