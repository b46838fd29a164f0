package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A delivery address of the address list (older Java screens); areas holds the region codes.
 */
public class AddressListBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String areas;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreas() {
        return areas;
    }

    public String getAddress() {
        return address;
    }
}
