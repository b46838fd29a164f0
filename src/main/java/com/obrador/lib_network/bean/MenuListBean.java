/*
 * A two-level menu in which each top entry holds its own sub-entries in menuVoList. The show flag
 * is the only field with a setter; the rest come from the server. Both levels implement
 * Serializable so the whole tree serializes together.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A menu entry of the home grid or personal centre, with its sub-entries (older Java screens).
 */
public class MenuListBean implements Serializable {
    private String code;
    private String menuName;
    /**
     * Text, not an int, so a null or empty count must be handled before it is parsed as a number.
     */
    private String count;
    private String menuIcon;
    private boolean show;
    private List<MenuVoListBean> menuVoList;

    public String getCode() {
        return code;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getCount() {
        return count;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * The only setter, so show is local state. Freshly built objects start with false unless the
     * answer sets it.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public List<MenuVoListBean> getMenuVoList() {
        return menuVoList;
    }

    public static class MenuVoListBean implements Serializable {
        private String code;
        private String menuName;
        private String menuIcon;
        private String count;

        public String getCode() {
            return code;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getCount() {
            return count;
        }
    }
}
