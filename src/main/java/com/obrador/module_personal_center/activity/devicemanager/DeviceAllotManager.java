/*
 * A process-wide singleton that holds the devices chosen for allotment across screens, together
 * with a count per device type built from them. Selection screens add rows through
 * setDeviceAllotBeanList or addOneDevice. Reading the rows through getDeviceAllotBeanList removes
 * repeated equipment ids from the stored list itself. initDeviceNum rebuilds the counts from that
 * deduplicated list, and removeOneDevice calls it after every removal.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.bean.MyPackListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAllotManager {

    private static DeviceAllotManager deviceManager;
    private List<MyPackListBean> deviceAllotBeanList = new ArrayList<>();
    private List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> allotNumBean = new ArrayList<>();

    /**
     * Created on the first call. The second null check, made under the class lock, stops two
     * threads from each creating an instance.
     */
    public static DeviceAllotManager getInstance() {
        if (null == deviceManager) {
            synchronized (DeviceAllotManager.class) {
                if (null == deviceManager) {
                    deviceManager = new DeviceAllotManager();
                }
            }
        }
        return deviceManager;
    }


    public List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> getAllotNumBean() {
        return allotNumBean;
    }

    public void setAllotNumBean(List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> allotNumBean) {
        this.allotNumBean = allotNumBean;
    }

    // Removes entries with duplicate equipment ids, keeping the first occurrence
    public List<MyPackListBean> getDeviceAllotBeanList() {
        // The inner loop runs from the end backwards, so removing index j does not shift the
        // indexes still to be checked. For example, ids [A,B,A,C,B]: i=0 removes index 2, giving
        // [A,B,C,B], then i=1 removes index 3, giving [A,B,C].
        for (int i = 0; i < deviceAllotBeanList.size() - 1; i++) {
            for (int j = deviceAllotBeanList.size() - 1; j > i; j--) {
                if (deviceAllotBeanList.get(j).getEquipmentId().equals(deviceAllotBeanList.get(i).getEquipmentId())) {
                    deviceAllotBeanList.remove(j);
                }
            }
        }
        return deviceAllotBeanList;
    }

    /**
     * Adds to the existing selection instead of replacing it.
     */
    public void setDeviceAllotBeanList(List<MyPackListBean> deviceAllotBeanLists) {
        deviceAllotBeanList.addAll(deviceAllotBeanLists);
    }


    public void initDeviceNum() {
        // Counts the devices of each equipment type. For example, two of type x and one of type y
        // give entries x "2" and y "1". The order of the entries follows the HashMap, so it is not
        // fixed.
        Map<String, Integer> map = new HashMap<String, Integer>();
        allotNumBean.clear();
        for (MyPackListBean myPackListBean : getDeviceAllotBeanList()) {
            if (map.containsKey(myPackListBean.getEquipmentType())) {
                map.put(myPackListBean.getEquipmentType(), map.get(myPackListBean.getEquipmentType()) + 1);
            } else {
                map.put(myPackListBean.getEquipmentType(), 1);
            }
        }
        for (String key : map.keySet()) {
            ApplyLunchListBean.ApplyDeviceDetailsVoListBean applyDeviceDetailsVoListBean = new ApplyLunchListBean.ApplyDeviceDetailsVoListBean();
            applyDeviceDetailsVoListBean.setDeviceType(key);
            applyDeviceDetailsVoListBean.setDeviceCount(String.valueOf(map.get(key)));
            allotNumBean.add(applyDeviceDetailsVoListBean);
        }
        setAllotNumBean(allotNumBean);
    }

    public void addOneDevice(MyPackListBean device) {
        deviceAllotBeanList.add(device);
    }

    /**
     * position is an index into the list after repeated ids are removed, as returned by
     * getDeviceAllotBeanList. The counts are rebuilt after each removal.
     */
    public void removeOneDevice(int position) {
        if (deviceAllotBeanList != null) {
            deviceAllotBeanList.remove(position);
            initDeviceNum();
        }
    }

    /**
     * Both lists are cleared in place, so any reference handed out earlier also sees them empty.
     */
    public void removeAllDevice() {
        if (deviceAllotBeanList != null) {
            if (allotNumBean != null) {
                deviceAllotBeanList.clear();
                allotNumBean.clear();
            }
        }
    }
}
