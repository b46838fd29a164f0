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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
