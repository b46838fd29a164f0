/*
 * Holds the route path strings that this module's screens pass to a path-based router to open
 * activities. The targets include other modules' screens, such as the QR scanner, store editing,
 * store details, device details and agent details.
 */
package com.obrador.module_store_mine;

/**
 * Only a holder for constants: no instance is needed, and values are read as Constant.Router.NAME.
 */
public class Constant {

    /**
     * Each path is a group segment followed by an activity name, and some names repeat across
     * groups, as the two DeployDeviceActivity routes do, so a route is picked by its full path and
     * not by the activity name alone.
     */
    public class Router {
        //扫一扫
        public static final String ROUTER_QRCODE = "/qrcode/capture_activity";
        //店家设备 修改店家信息
        public static final String ROUTER_STORE_UPDATE = "/moduleStoreUpdate/UpdateStoreActivity";

        //设备陈列
        public static final String ROUTER_STORE_DEPLOY = "/moduleStoreMine/DeployDeviceActivity";

        //设备陈列
        public static final String ROUTER_STORE_DEVICE_DEPLOY = "/moduleStoreSearch/DeployDeviceActivity";

        //设备 综合陈列 我的
        public static final String ROUTER_STORE_MINE = "/moduleStoreMine/StoreMineActivity";

        //店家详情
        public static final String ROUTER_STORE_DETAIL = "/moduleStoreSearch/StoreDetailsActivity";

        //线上订单
        public static final String ROUTER_STORE_ORDER = "/moduleStoreMine/StoreOrderDetailActivity";
        //全部线上订单
        public static final String ROUTER_STORE_ORDERS = "/moduleStoreMine/StoreNewOrderDetailActivity";

        //线下订单
        public static final String ROUTER_STORE_LINE_ORDERS = "/moduleStoreMine/StoreNewOrderLineDetailActivity";

        //线下订单
        public static final String ROUTER_STORE_LINE_ORDER = "/moduleStoreMine/StoreOrderLineDetailActivity";

        //设备详情
        public static final String ROUTER_DEVICE_SCANDETAIL = "/moduleDeviceDetail/DeviceDetailActivity";

        //扫码详情
        public static final String ROUTER_DEVICE_DETAIL = "/moduleDeviceDetail/DeviceActivity";

        //代理详情
        public static final String ROUTER_AGENT_DETAIL = "/moduleAgentService/AgentDetailActivity";
    }
}
