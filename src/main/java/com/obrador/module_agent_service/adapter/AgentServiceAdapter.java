/*
 * Binds one agent summary row per AgentServiceListBean for BaseQuickAdapter, with LoadMoreModule
 * turning on that library's load-more support for paged lists. Each row shows the name, code,
 * masked phone, reward ratio, area, converted amount and device counts.
 */
package com.obrador.module_agent_service.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.AgentServiceListBean;
import com.obrador.module_agent_service.R;

import java.util.List;

/**
 * 功能描述：代理商列表适配器
 */
public class AgentServiceAdapter extends BaseQuickAdapter<AgentServiceListBean, BaseViewHolder> implements LoadMoreModule {
    public AgentServiceAdapter(int layoutResId, List<AgentServiceListBean> data) {
        super(layoutResId, data);
        // Registers the statistics view as a child click target, so taps on it reach the adapter's
        // child click listener instead of the row click.
        addChildClickViewIds(R.id.item_agent_statics);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentServiceListBean item) {
        // The phone number passes through CommonUtils.HideMobile before display, and the payment
        // amount passes through MoneyConvertUtils.toYuan; the other fields are shown as returned.
        helper.setText(R.id.item_agent_name, item.getAgentName())
                .setText(R.id.item_agent_num, item.getAgentCode())
                .setText(R.id.item_agent_phone, "联系方式：" + CommonUtils.HideMobile(item.getAgentPhone()))
                .setText(R.id.item_agent_scale, "分润比例：" + item.getAgentReward())
                .setText(R.id.item_agent_address,"负责区域：" + item.getArea())
                .setText(R.id.item_agent_money, MoneyConvertUtils.toYuan(item.getSuccessRelPay()))
                .setText(R.id.item_agent_offline, item.getLeaveDeviceCount())
                .setText(R.id.item_agent_idle, item.getIdleDeviceCount());

    }
}
