/*
 * Supplies the statistics pager with one AgentStaticFragment per AGENTSTATIC entry. For each page
 * it builds a comma-joined list of device-type codes from DeviceTypeInitialize, holding line codes
 * for one page and non-line codes for the other, and passes that list with the agent id into the
 * fragment.
 */
package com.obrador.module_agent_service.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.module_agent_service.fragment.AgentStaticFragment;

/**
 * 功能描述：授权点部署适配器
 */
public class AgentStaticAdapter extends FragmentPagerAdapter {

    private AGENTSTATIC[] mList;
    String agentId;
    /**
     * Shared scratch value that getItem rebuilds before every fragment it creates, so one page's
     * codes never carry over to the next.
     */
    private String deviceType= "";
    String from;


    public AgentStaticAdapter(FragmentManager fm, AGENTSTATIC[] list, String agentId) {
        super(fm);
        mList = list;
        this.agentId = agentId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Entries with value 1 get non-line codes and the "power" layout, and entries with value 2
        // get line codes and the "line" layout. Any other value leaves the fragment null.
        switch (mList[position].getValue()) {
            case 1:
                getstorageList();
                fragment = AgentStaticFragment.newInstance(agentId,deviceType,"power");
                break;
            case 2:
                getlineList();
                fragment = AgentStaticFragment.newInstance(agentId,deviceType,"line");
                break;
        }
        return fragment;

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }

    /**
     * Each code is followed by a comma, so non-line codes a and b give "a,b,". If no code matches,
     * the result is "".
     */
    private void getstorageList() {
        deviceType= "";
        for (DeviceConvertBean bean : DeviceTypeInitialize.getDeviceConvertBeanList()) {
            if (!DeviceTypeInitialize.isLine(bean.getCode())) {
                deviceType += bean.getCode() + ",";
            }
        }
    }

    private void getlineList() {
        deviceType= "";
        for (DeviceConvertBean bean : DeviceTypeInitialize.getDeviceConvertBeanList()) {
            if (DeviceTypeInitialize.isLine(bean.getCode())) {
                deviceType += bean.getCode() + ",";
            }
        }
    }
}
