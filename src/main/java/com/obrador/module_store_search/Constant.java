/*
 * Holds the route path strings that screens hand to ARouter to open other screens, kept as
 * compile-time constants in the nested Router class.
 */
package com.obrador.module_store_search;

/**
 * description：常量
 */
public class Constant {

    /**
     * Each value must equal the path declared on the target screen's route annotation; for
     * example, ROUTER_STORE_MERCHANT matches the one on MerchantsStoreActivity.
     */
    public class Router {

        /**
         * 二维码
         */
        public static final String ROUTER_QRCODE = "/qrcode/capture_activity";

        /**
         * 进入商户列表
         */
        public static final String ROUTER_STORE_SEARCH_BUSINESS = "/moduleStoreSearch/RelevanceMerchantActivity";

        /**
         * 进入门店详情
         */
        public static final String ROUTER_STORE_DETAIL = "/moduleStoreSearch/StoreDetailsActivity";

        /**
         * 设备列表页面
         */
        public static final String ROUTER_STORE_DEVICE_DEPLOY = "/moduleStoreSearch/DeployDeviceActivity";

        /**
         * 搜索门店
         */
        public static final String ROUTER_STORE_SEARCH = "/moduleStoreSearch/StoreSearchActivity";

        /**
         * 我的门店
         */
        public static final String ROUTER_STORE_MINE = "/moduleStoreMine/StoreMineActivity";

        /**
         * 部署关联设备
         */
        public static final String ROUTER_STORE_DEPLOY_LW = "/moduleStoreSearch/DeployRelationLwActivity";

        public static final String ROUTER_AGENT_SERVICE = "/moduleAgentService/AgentServiceActivity";  //一代服务商服务

        public static final String ROUTER_STORE_UPDATE = "/moduleStoreUpdate/UpdateStoreActivity";  //进入修改门店

        public static final String ROUTER_STORE_MERCHANT = "/moduleStoreSearch/MerchantsStoreActivity";  //查看该商户下所有门店

        /**
         * This and ROUTER_STORE_DEVICE_DEPLOY both end in DeployDeviceActivity but have different
         * first segments, so they are separate routes.
         */
        public static final String ROUTER_STORE_DEPLOY = "/moduleStoreMine/DeployDeviceActivity"; //部署设备
    }


}
