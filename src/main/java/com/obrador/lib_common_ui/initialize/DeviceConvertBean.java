package com.obrador.lib_common_ui.initialize;

/**
 * A device type of the DEVICE_NAME dictionary: its code and name.
 */
public class DeviceConvertBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
