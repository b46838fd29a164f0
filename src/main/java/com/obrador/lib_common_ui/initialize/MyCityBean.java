package com.obrador.lib_common_ui.initialize;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A province of the area.json tree, with its cities and their districts. The asset names a region
 * in its payload (itemText, itemValue), so a region without a title of its own is titled by its
 * payload's name.
 */
public class MyCityBean {
    private String title;
    private PayloadBean payload;
    private List<ChildrenBean> children;

    public String getTitle() {
        return title != null || payload == null ? title : payload.getName();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class PayloadBean {
        @SerializedName(value = "code", alternate = "itemValue")
        private String code;
        @SerializedName(value = "name", alternate = "itemText")
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** A city, or a district of a city. */
    public static class ChildrenBean {
        private String title;
        private PayloadBeanX payload;
        private List<ChildrenBean> children;

        public String getTitle() {
            return title != null || payload == null ? title : payload.getName();
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public PayloadBeanX getPayload() {
            return payload;
        }

        public void setPayload(PayloadBeanX payload) {
            this.payload = payload;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class PayloadBeanX extends PayloadBean {
        }
    }
}
