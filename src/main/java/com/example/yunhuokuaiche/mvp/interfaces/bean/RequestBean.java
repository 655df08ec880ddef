/*
 * Holds a code, a msg and a two-level tree under data: a list of entries, each with an id, a name,
 * a status and a list of children with the same three fields. status is the only settable field at
 * either level.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class RequestBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private int status;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Sets only this entry's status, and its children keep their own values. To give every
             * child the same value, a caller must loop over getChildren() and set each one.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private int id;
                private String name;
                private int status;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * Sets one child only; the parent entry's status is left unchanged.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
