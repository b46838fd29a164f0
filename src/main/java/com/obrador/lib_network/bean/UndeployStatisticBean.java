package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * How many devices and cables are not yet deployed (older Java screens).
 */
public class UndeployStatisticBean implements Serializable {
    private String powerNumber;
    private String lineNumber;

    public String getPowerNumber() {
        return powerNumber;
    }

    public String getLineNumber() {
        return lineNumber;
    }
}
