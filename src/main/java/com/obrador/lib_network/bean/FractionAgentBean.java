package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A partner one can exchange points with (older Java screens).
 */
public class FractionAgentBean implements Serializable {
    private String id;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
