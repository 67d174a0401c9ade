/*
 * Holds one page of withdrawal records. Each entry gives the amount as a string, the order status
 * as an int, the refusal reason and the creation time. data and list stay null when the reply
 * leaves them out.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of a withdrawal record page: {"code","msg","data":{"list":[...]}}.
 */
public class TiXianListBean {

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
            private String money;
            /**
             * 1 pending, 2 paid, 3 refused.
             */
            private int order_status;
            /**
             * Reason text for a refused withdrawal, passed on as sent, and null when the key is
             * missing.
             */
            private String refuse_reason;
            private String create_at;

            public String getMoney() {
                return money;
            }

            /**
             * A primitive, so an absent key reads as 0, which is none of the three documented
             * states.
             */
            public int getOrder_status() {
                return order_status;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public String getCreate_at() {
                return create_at;
            }
        }
    }
}
