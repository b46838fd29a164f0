/*
 * Models dictionaries as a tree. Each top element names a code and holds its entries, and each
 * entry has a key, title, payload and child nodes. Child nodes nest to any depth through their own
 * children list. Only top-level payloads carry device config pairs. Keys and titles have no
 * setters, while payloads and children do.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of a dictionary request: each dictionary code with its entries (older Java screens).
 */
public class DicsBean implements Serializable {
    /**
     * One element per dictionary code, each holding its own entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;
        private List<DictsBean> dicts;

        public String getCode() {
            return code;
        }

        public List<DictsBean> getDicts() {
            return dicts;
        }

        public static class DictsBean implements Serializable {
            /**
             * Only this top level has a key. Child nodes are known by title and payload code
             * alone.
             */
            private String key;
            private String title;
            private PayloadBean payload;
            private List<ChildrenBean> children;

            public String getKey() {
                return key;
            }

            public String getTitle() {
                return title;
            }

            public PayloadBean getPayload() {
                return payload;
            }

            /**
             * Stores the passed object itself, so later changes to it show here. It replaces the
             * whole payload at once.
             */
            public void setPayload(PayloadBean payload) {
                this.payload = payload;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class PayloadBean implements Serializable {
                private String code;
                private String name;
                /**
                 * Config pairs exist only on top-level payloads. Unlike code and name, they have
                 * no setter, so setPayload is the way to replace them.
                 */
                private List<DicDeviceVoBean> dicDeviceVo;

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

                public List<DicDeviceVoBean> getDicDeviceVo() {
                    return dicDeviceVo;
                }

                public static class DicDeviceVoBean implements Serializable {
                    private String configCode;
                    private String configValue;

                    public String getConfigCode() {
                        return configCode;
                    }

                    public String getConfigValue() {
                        return configValue;
                    }
                }
            }

            public static class ChildrenBean implements Serializable {
                private String title;
                private PayloadBeanX payload;
                /**
                 * This self-reference makes depth unbounded. A recursive walk goes from an entry
                 * to each ChildrenBean, then to theirs, and stops where children is null or empty.
                 * A three-level tree therefore holds two nested ChildrenBean lists.
                 */
                private List<ChildrenBean> children;

                public String getTitle() {
                    return title;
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

                /**
                 * A separate payload type for child nodes that lacks dicDeviceVo. A child payload
                 * cannot go into a top-level payload field, nor the other way round.
                 */
                public static class PayloadBeanX implements Serializable {
                    private String code;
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
            }
        }
    }
}
