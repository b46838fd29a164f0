/*
 * Route path strings for ARouter: one is the @Route path of an activity in this module, the others
 * name screens opened from here or elsewhere. Each string must equal the path registered on its
 * target activity, or navigation to that screen will not reach it.
 */
package com.obrador.module_personal_center;

public class Constant {
    public  class  Router{
        public static final String ROUTER_QRCODE="/qrcode/capture_activity";//二维码扫描
        public static final String ROUTER_LOGIN="/moduleApp/LoginActivity";//登录
        public static final String ROUTER_AGENT_SERVICE="/moduleAgentService/AgentServiceActivity";//代理服务
        public static final String ROUTER_STORE_UPDATE="/moduleStoreUpdate/UpdateStoreActivity";//门店信息修改
        /**
         * Shares its first path segment with the store search and store detail routes.
         */
        public static final String ROUTER_STORE_MERCHANT="/moduleStoreSearch/MerchantsStoreActivity";
        public static final String ROUTER_PERSONAL_CENTER="/modulePersonalCenter/PersonalCenterActivity";//个人中心
        public static final String ROUTER_DEVICE_DETAIL="/moduleDeviceDetail/DeviceActivity";//设备详情（我的设备）
        public static final String ROUTER_DEVICE_SCANDETAIL="/moduleDeviceDetail/DeviceDetailActivity";//扫码详情
        public static final String ROUTER_STORE_MINE="/moduleStoreMine/StoreMineActivity";//我的点位
        public static final String ROUTER_STORE_SEARCH="/moduleStoreSearch/StoreSearchActivity";//门店搜索
        public static final String ROUTER_STORE_DETAIL="/moduleStoreSearch/StoreDetailsActivity";//门店详情

    }
}
