/*
 * Holds one page of the member's task orders. Gson fills the private fields by name through
 * reflection, so each field name must match its JSON key exactly, underscores included. data and
 * list stay null when the reply leaves them out, so read both through a null check.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of the member's task orders page: {"code","msg","data":{"list":[...]}}.
 */
public class MyTaskListBean {

    private DataBean data;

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
             * Id of the order (the member's claim of a task).
             */
            private int t_id;
            private String task_name;
            /**
             * Price is kept as the string that was sent, so it shows unchanged with no rounding or
             * parsing.
             */
            private String price;
            private String cover_image;
            private String create_at;
            /**
             * 4 running, 1 under review, 2 approved, 3 rejected.
             */
            private int order_status;

            /**
             * Returns an order id, which is not a task id like the task_id in PicListBean; a
             * missing key reads as 0.
             */
            public int getT_id() {
                return t_id;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getPrice() {
                return price;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getCreate_at() {
                return create_at;
            }

            public int getOrder_status() {
                return order_status;
            }
        }
    }
}
