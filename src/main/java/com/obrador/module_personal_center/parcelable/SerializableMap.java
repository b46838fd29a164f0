package com.obrador.module_personal_center.parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A request map passed between screens as one Serializable intent extra ("mapjson").
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map = new HashMap<>();

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
