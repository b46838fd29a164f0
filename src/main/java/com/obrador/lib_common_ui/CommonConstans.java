/*
 * Holds app-wide static values: a shared WeChat SDK handle, payment identifiers, and three nested
 * groups of string constants. The groups are ARouter route paths, relative web page paths, and
 * origin tags that screens compare by value. No logic runs here; other code reads these fields
 * directly.
 */
package com.obrador.lib_common_ui;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class CommonConstans {

    /**
     * Null until some other code assigns it, because this class never creates the SDK instance, so
     * a read before that assignment gets null.
     */
    public static IWXAPI api;
    //微信APP_ID
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * These identifiers are public static but not final, so any code can overwrite them at runtime
     * and every later reader sees the new value.
     */
    public static String PID = "YOUR_ALIPAY_PID";
    public static String ZFB_APP_ID = "YOUR_ALIPAY_APP_ID";
    public static String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    //目标ID
    public static String TARGET_ID = "12321321";

    /*<!--          起始页                  /moduleApp-->*/
    /*<!--          主页                    /moduleApp-->*/
    /*<!--          登录页                  /moduleApp-->*/
    public class Router {
        /**
         * ARouter takes the first path segment as the group, so each module prefix such as
         * /moduleApp forms one group. A path must equal the one its target activity registers, or
         * navigation finds no destination. Router is an inner class, but its compile-time String
         * constants are still read as CommonConstans.Router.NAME without an instance.
         */
        public static final String ROUTER_LOGIN = "/moduleApp/LoginActivity";
        public static final String ROUTER_SCREEN = "/moduleApp/ScreenActivity";
        public static final String ROUTER_WX_PAY = "/moduleApp/WXPayEntryActivity";
        /*<!--          账户页                  /modulePersonalCenter-->*/
        public static final String ROUTER_PERSONAL_CENTER = "/modulePersonalCenter/PersonalCenterActivity";
        /**
         * The address list and business screens share the /modulePersonalCenter group with the
         * personal center page.
         */
        public static final String ROUTER_PERSONAL_ADDRESS = "/modulePersonalCenter/AddressListActivity";
        public static final String ROUTER_PERSONAL_BUSINESS = "/modulePersonalCenter/MyBusinessActivity";
        /*<!--          商家入驻页                  /moduleStoreSearch-->*/
        public static final String ROUTER_STORE_SEARCH = "/moduleStoreSearch/StoreSearchActivity";
        /**
         * ARouter loads a group's route table on first use of any path in it, so these screens
         * load together with store search.
         */
        public static final String ROUTER_STORE_DETAIL = "/moduleStoreSearch/StoreDetailsActivity";
        public static final String ROUTER_STORE_DEVICE_DEPLOY = "/moduleStoreSearch/DeployDeviceActivity";
        /*<!--          商家修改页                  /moduleStoreUpdate-->*/
        public static final String ROUTER_STORE_UPDATE = "/moduleStoreUpdate/UpdateStoreActivity";
        public static final String ROUTER_STORE_RELAVANCEBUSINESS = "/moduleStoreUpdate/RelavanceBusinessActivity";

        /*<!--          商家模块个人页                 /moduleStoreMine-->*/
        public static final String ROUTER_STORE_MINE = "/moduleStoreMine/StoreMineActivity";
        /**
         * The Line and New variants are separate routes to different activities in the same group,
         * so choosing the wrong constant opens the other screen.
         */
        public static final String ROUTER_STORE_LINE_ORDER = "/moduleStoreMine/StoreOrderLineDetailActivity";
        public static final String ROUTER_STORE_ORDER = "/moduleStoreMine/StoreOrderDetailActivity";
        //线上充电订单
        public static final String ROUTER_STORE_LINE_ORDERS = "/moduleStoreMine/StoreNewOrderLineDetailActivity";
        //电力设备充电订单
        public static final String ROUTER_STORE_ORDERS = "/moduleStoreMine/StoreNewOrderDetailActivity";
        //商家统计
        public static final String ROUTER_STORE_STATISTICS = "/moduleStoreMine/StoreStatisticsActivity";
        public static final String ROUTER_MY_ORDER = "/moduleStoreMine/MyOrderActivity";




        /*<!--          资产统计页                  /moduleAssets-->*/
        public static final String ROUTER_ASSETS = "/moduleAssets/AssetsStatisticActivity";
        /*<!--          图形统计页                  /moduleChart-->*/
        public static final String ROUTER_CHART_INDEX = "/moduleChart/ChartActivity";
        public static final String ROUTER_ACTIVE_INDEX = "/moduleChart/ActiveActivity";
        /*<!--          电子签约页                  /moduleSign-->*/
        public static final String ROUTER_SIGN_STATUS = "/moduleSign/SignatureStatusActivity";
        public static final String ROUTER_SIGN_INDEX = "/moduleSign/SignatureIndexActivity";
        /*<!--          代理商服务                /moduleAgentService-->*/
        public static final String ROUTER_AGENT_SERVICE = "/moduleAgentService/AgentServiceActivity";
        /*<!--          采购                /modulePurchase-->*/
        public static final String ROUTER_PURCHASE_INDEX = "/modulePurchase/PurchaseIndexActivity";

        /*<!--          web                /moduleWebView-->*/
        public static final String ROUTER_WEB = "/moduleWebView/WebViewActivity";
        /*<!--          设备详情                /moduleDeviceDetail-->*/
        public static final String ROUTER_DEVICE_DETAIL = "/moduleDeviceDetail/DeviceActivity";
        public static final String ROUTER_DEVICE_SCANDETAIL = "/moduleDeviceDetail/DeviceDetailActivity";
        /*<!--          二维码                /qrcode-->*/
        public static final String ROUTER_QRCODE = "/qrcode/capture_activity";
    }

    /**
     * These paths carry a leading slash and no host, so a base URL must be prefixed before
     * loading; WEB_MAIN is the root path itself. Callers use field names such as WEB_Bill and
     * WEB_POWER as written, whatever the path spelling.
     */
    public class WebUrl {
        /*<!--          协议页                  /agreement-->*/
        public static final String WEB_AGREEMENT = "/agreement";
        /*<!--          隐私页                 /privacy-->*/
        public static final String WEB_PRIVACY = "/privacy";
        /*<!--          商家页                 /business-->*/
        public static final String WEB_BUSINESS = "/business";
        /*<!--          首页                 /-->*/
        public static final String WEB_MAIN = "/";
        /*<!--          商家页                 /myShop-->*/
        public static final String WEB_STORE = "/myShop";
        /*<!--          对公账户               /yhk-->*/
        public static final String WEB_BANK = "/yhk";
        /*<!--          提现               /withdraw-->*/
        public static final String WEB_WITHDRAW = "/withdraw";
        /*<!--          账单               /myBill-->*/
        public static final String WEB_Bill = "/myBill";
        /*<!--          线上收益               /shopDetailLine-->*/
        public static final String WEB_LINE = "/shopDetailLine";
        /*<!--          电量收益               /shopDetailPpower-->*/
        public static final String WEB_POWER = "/shopDetailPpower";
        /*<!--          线上收益统计               /statisticLine-->*/
        public static final String WEB_STATISTICLINE = "/statisticLine";
        /*<!--          电量收益统计               /statisticPpower-->*/
        public static final String WEB_STATISTICPPOWER = "/statisticPpower";

    }

    /**
     * Unlike the Router and WebUrl values, these tags have no leading slash and are not paths.
     * They are identity flags passed as plain strings and matched by exact text, so editing one
     * breaks any comparison made against the old value.
     */
    public class Origin {
        /*<!--          身份标志位--已入驻                 /store_deployed-->*/
        public static final String ORIGIN_STORE_DEPLOYED = "store_deployed";
        /*<!--          身份标志位--待部署                 /store_wait_deploy-->*/
        public static final String ORIGIN_STORE_WAITDEPLOY = "store_wait_deploy";
        /*<!--          身份标志位--未签约                 /store_not_sign-->*/
        public static final String ORIGIN_STORE_NOTSIGN = "store_not_sign";
        /*<!--          身份标志位--搜索--公海                 /search_public-->*/
        public static final String ORIGIN_SEARCH_PUBLIC = "search_public";
        /*<!--          身份标志位--搜索--私海                 /search_private-->*/
        public static final String ORIGIN_SEARCH_PRIVATE = "search_private";
        /*<!--          身份标志位--代理商                 /agent-->*/
        public static final String ORIGIN_AGENT = "agent";
    }
}
