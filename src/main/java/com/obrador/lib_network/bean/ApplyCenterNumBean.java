/*
 * Holds two counts as strings with getters and setters; the fields have package access, so code in
 * the same package can also read them directly.
 */
package com.obrador.lib_network.bean;

public class ApplyCenterNumBean {
    String integralAppNum;//积分提现申请数量
    String deviceAppNum;//设备申请数量

    public String getIntegralAppNum() {
        return integralAppNum;
    }

    public void setIntegralAppNum(String integralAppNum) {
        this.integralAppNum = integralAppNum;
    }

    public String getDeviceAppNum() {
        return deviceAppNum;
    }

    public void setDeviceAppNum(String deviceAppNum) {
        this.deviceAppNum = deviceAppNum;
    }
}
