/*
 * Holds the review history of one task order. Each entry gives the submitted screenshot addresses,
 * the order status as an int, the refusal reason and the update time. The status codes here run 1
 * to 3 and have no running state, unlike the order lists, which also use 4.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of a task order's review history: {"code","msg","data":{"list":[...]}}.
 */
public class TaskShenHeJiLuBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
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
            /**
             * The two submitted screenshots.
             */
            private List<String> pic_url;
            /**
             * 1 waiting, 2 approved, 3 refused.
             */
            private int order_status;
            private String refuse_reason;
            private String update_at;

            /**
             * Returns the list as parsed. Nothing here checks that it really holds two addresses,
             * and it is null when the key is absent.
             */
            public List<String> getPic_url() {
                return pic_url;
            }

            /**
             * A primitive, so an absent key reads as 0, which none of the three listed codes use.
             */
            public int getOrder_status() {
                return order_status;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public String getUpdate_at() {
                return update_at;
            }
        }
    }
}
