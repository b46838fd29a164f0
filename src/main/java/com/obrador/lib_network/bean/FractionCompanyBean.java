package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A warehouse one can exchange points with (older Java screens).
 */
public class FractionCompanyBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
