/*
 * Holds the ARouter path strings used to open activities that live in other modules.
 */
package com.obrador.business.constant;

public class Constant {



    /**
     * An inner class of constants, referenced as Constant.Router.NAME. Each value is a
     * "/group/Path" route and must equal the path registered on the target activity, or navigation
     * finds nothing.
     */
    public class Router{

        //登录
        public final static String ROUTER_LOGIN = "/moduleApp/LoginActivity";

        public final static String ROUTER_WEB="/moduleWebView/WebViewActivity";


        //门店搜索
        public final static String ROUTER_STORE_SEARCH="/moduleStoreSearch/StoreSearchActivity";

        public final static String ROUTER_STORE_MINE="/moduleStoreMine/StoreMineActivity";

        public final static String ROUTER_SCREEN="/moduleApp/ScreenActivity";

        public final static String ROUTER_WX="/moduleApp/WXEntryActivity";

        public final static String ROUTER_DEVICE_DETAIL="/moduleDeviceDetail/DeviceActivity";

        public final static String ROUTER_PERSONAL_CENTER="/modulePersonalCenter/PersonalCenterActivity";


        public final static String ROUTER_AGENT_SERVICE="/moduleAgentService/AgentServiceActivity";

        public final static String ROUTER_STORE_UPDATE="/moduleStoreUpdate/UpdateStoreActivity";




    }
}
