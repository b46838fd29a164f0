package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * The proof pictures of a device application (older Java screens).
 */
public class ApplyDeviceProofBean implements Serializable {
    public static class ListBean implements Serializable {
    }
}
