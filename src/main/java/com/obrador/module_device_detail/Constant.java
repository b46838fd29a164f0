/*
 * Holds the route path strings shared by @Route annotations and ARouter navigation calls, so a
 * screen's registered path and every call that opens it use the same constant.
 */
package com.obrador.module_device_detail;

public class Constant {
    /**
     * The fields are compile-time constants, so they are read as Constant.Router.X without any
     * instance.
     */
    public class  Router{
        /**
         * 跳转设备页面
         */
        public final static String ROUTER_DEVICE_DETAIL = "/moduleDeviceDetail/DeviceActivity";

        /**
         * 跳转设备页面
         */
        public final static String ROUTER_DEVICE_SCANDETAIL = "/moduleDeviceDetail/DeviceDetailActivity";
        /**
         * 跳转巡点里的部署页面
         */
        public final static String ROUTER_STORE_DEPLOY = "/moduleStoreMine/DeployDeviceActivity";
        /**
         * 跳转巡点里的部署页面
         */
        public final static String ROUTER_STORE_DEPLOY_LW = "/moduleStoreSearch/DeployRelationLwActivity";

        /**
         * 跳转订单详情
         */
        public final static String ROUTER_STORE_ORDER = "/moduleStoreMine/StoreOrderDetailActivity";
    }
}
