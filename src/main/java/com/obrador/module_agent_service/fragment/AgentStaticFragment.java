/*
 * Shows operating statistics for one agent, filtered to a set of device types. newInstance stores
 * the agent id, a comma-joined device-type list and a page type in the arguments. initView looks
 * up the text views and shows either the line panel or the power panel by type. initData then
 * requests the statistics with the agent id and device types, moves the result onto the main
 * thread through RxHelper, and bindDatas copies each field into its view. Both panels are filled
 * from the same response; the device-type filter sent with the request is what makes the two
 * pages' numbers differ.
 */
package com.obrador.module_agent_service.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.AgentStaticsBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_agent_service.R;

/**
 * 功能描述：设备策略运营统计
 */
public class AgentStaticFragment extends BaseFragment {

    private TextView agent_statics_store;
    private TextView agent_statics_device;
    private TextView agent_statics_deploy;
    private TextView agent_statics_offline;
    private TextView agent_statics_order;
    private TextView agent_statics_refund;
    private TextView agent_statics_yesterday_order;
    private TextView agent_statics_today_order;
    private TextView agent_statics_add_store;
    private TextView agent_statics_add_device;
    private TextView agent_statics_today_refund;
    private TextView agent_statics_yesterday_refund;
    private TextView agent_statics_agent;
    private TextView agent_statics_device_line;
    private TextView agent_statics_deploy_line;
    private TextView agent_statics_add_line;

    /**
     * Values travel in the arguments Bundle rather than in fields, so getData and initView read
     * them back through getArguments.
     */
    public static Fragment newInstance(String agentId, String deviceType, String type) {
        Fragment fragment = new AgentStaticFragment();
        Bundle args = new Bundle();
        args.putString("agentId", agentId);
        args.putString("deviceType", deviceType);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.activity_agent_service_statics;
    }

    @Override
    protected void initView(View inflate) {
        agent_statics_store = (TextView) inflate.findViewById(R.id.agent_statics_store);
        agent_statics_device = (TextView) inflate.findViewById(R.id.agent_statics_device);
        agent_statics_deploy = (TextView) inflate.findViewById(R.id.agent_statics_deploy);
        agent_statics_offline = (TextView) inflate.findViewById(R.id.agent_statics_offline);
        agent_statics_order = (TextView) inflate.findViewById(R.id.agent_statics_order);
        agent_statics_refund = (TextView) inflate.findViewById(R.id.agent_statics_refund);
        agent_statics_yesterday_order = (TextView) inflate.findViewById(R.id.agent_statics_yesterday_order);
        agent_statics_today_order = (TextView) inflate.findViewById(R.id.agent_statics_today_order);
        agent_statics_add_store = (TextView) inflate.findViewById(R.id.agent_statics_add_store);
        agent_statics_add_device = (TextView) inflate.findViewById(R.id.agent_statics_add_device);
        agent_statics_today_refund = (TextView) inflate.findViewById(R.id.agent_statics_today_refund);
        agent_statics_yesterday_refund = (TextView) inflate.findViewById(R.id.agent_statics_yesterday_refund);
        agent_statics_agent = (TextView) inflate.findViewById(R.id.agent_statics_agent);
        agent_statics_device_line = (TextView) inflate.findViewById(R.id.agent_statics_device_line);
        agent_statics_deploy_line = (TextView) inflate.findViewById(R.id.agent_statics_deploy_line);
        agent_statics_add_line = (TextView) inflate.findViewById(R.id.agent_statics_add_line);
        LinearLayout device_line = (LinearLayout) inflate.findViewById(R.id.device_line);
        LinearLayout device_power = (LinearLayout) inflate.findViewById(R.id.device_power);
        // Only the exact string "line" shows the line panel; "power", any other value or a missing
        // type shows the power panel.
        if ("line".equals(getArguments().getString("type"))) {
            device_line.setVisibility(View.VISIBLE);
            device_power.setVisibility(View.GONE);
        } else {
            device_line.setVisibility(View.GONE);
            device_power.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The request is sent once, from initData; nothing in this fragment repeats it. Its device
        // types are the comma-joined codes built by AgentStaticAdapter, for example "a,b,".
        NetWorkManager.getApiUrl().getAgentStatics(getArguments().getString("agentId"),
                getArguments().getString("deviceType"))
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<AgentStaticsBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(AgentStaticsBean data) {
                        bindDatas(data);
                    }
                });
    }

    /**
     * Runs on the main thread, after the request has succeeded, and fills every view whether or
     * not its panel is visible.
     */
    private void bindDatas(AgentStaticsBean data) {
        agent_statics_store.setText(data.getSignStoreCount());
        agent_statics_add_store.setText(data.getToDayAddStoreCount());
        agent_statics_device.setText(data.getUnusedDeviceCount());
        agent_statics_deploy.setText(data.getDeployDeviceCount());
        agent_statics_offline.setText(data.getOfflineDeviceCount());
        agent_statics_order.setText(data.getSuccessOrderCount());
        agent_statics_refund.setText(data.getRefundOrderCount());
        agent_statics_yesterday_order.setText(data.getYesSuccessOrderCount());
        agent_statics_today_order.setText(data.getToDaySuccessOrderCount());
        agent_statics_add_device.setText(data.getToDayAddDeviceCount());
        agent_statics_today_refund.setText(data.getToDayRefundOrderCount());
        agent_statics_yesterday_refund.setText(data.getYesRefundOrderCount());
        // The line panel reuses the same unused, deployed and new-today device counts as the power
        // panel, so the visible panel always shows the request's own filtered totals.
        agent_statics_device_line.setText(data.getUnusedDeviceCount());
        agent_statics_deploy_line.setText(data.getDeployDeviceCount());
        agent_statics_add_line.setText(data.getToDayAddDeviceCount());
        // Partner income is the only value converted with MoneyConvertUtils.toYuan; the other
        // values are shown as returned.
        agent_statics_agent.setText(MoneyConvertUtils.toYuan(data.getPartnerIncome()));
    }

    /**
     * Left empty: nothing on this page takes user input.
     */
    @Override
    protected void initListener() {
    }

    /**
     * Left empty because views are filled by bindDatas once the request succeeds.
     */
    @Override
    protected void bindData() {
    }
}
