/*
 * Holds the route path strings that screens use to name agent-service and store pages.
 */
package com.obrador.module_agent_service;

public class Constant {

    /**
     * Router is a non-static inner class, but its fields are compile-time constants, so they are
     * read as Constant.Router.NAME without an instance.
     */
    public class Router{
        //代理商服务-主页面
        public static final String ROUTER_AGENT_SERVICE="/moduleAgentService/AgentServiceActivity";
        //代理商服务-合作商详情
        public static final String ROUTER_AGENT_DETAIL="/moduleAgentService/AgentDetailActivity";

        //店铺更新
        public static final String ROUTER_STORE_UPDATE="/moduleStoreUpdate/UpdateStoreActivity";
        //查询网点
        public static final String ROUTER_STORE_SEARCH="/moduleStoreSearch/StoreSearchActivity";

        //个人中心-我的店铺
        public static final String ROUTER_STORE_MINE="/moduleStoreMine/StoreMineActivity";
    }
}
