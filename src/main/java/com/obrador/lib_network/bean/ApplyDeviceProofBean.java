package com.obrador.lib_network.bean;

import java.io.Serializable;

public class ApplyDeviceProofBean implements Serializable {

    public static class ListBean implements Serializable {
    }
}
