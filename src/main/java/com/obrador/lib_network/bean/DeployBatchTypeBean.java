package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

public class DeployBatchTypeBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
