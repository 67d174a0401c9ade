/*
 * Holds one page of income records. Each entry gives the amount as a string, the type and the
 * creation time, and the type tells task income apart from income earned through invited members.
 * data and list stay null when missing.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of an income record page: {"code","msg","data":{"list":[...]}}.
 */
public class ShouRuListBean {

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
            private String income;
            /**
             * "task" for task income, "invite" for income from invited members.
             */
            private String type;
            private String create_at;

            public String getIncome() {
                return income;
            }

            /**
             * Returns the raw type string. Any value other than "task" or "invite" is passed
             * through as it is.
             */
            public String getType() {
                return type;
            }

            public String getCreate_at() {
                return create_at;
            }
        }
    }
}
