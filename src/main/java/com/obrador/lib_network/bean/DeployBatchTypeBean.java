package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of the deployable device types (older Java screens).
 */
public class DeployBatchTypeBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
