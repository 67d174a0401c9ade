/*
 * Holds one of the member's task orders together with its task, nested under data.info. It gives
 * the task name, price, the total and claimed counts, the order status, the refusal reason, and
 * the share text and pictures. order_status uses the same codes as MyTaskListBean, and data and
 * info stay null when the reply leaves them out.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of one of the member's task orders with its task: {"code","msg","data":{"info":{...}}}.
 */
public class TaskInfoHasBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String task_name;
            private String price;
            private int task_num;
            private int has_num;
            /**
             * 4 running, 1 under review, 2 approved, 3 rejected.
             */
            private int order_status;
            /**
             * Refusal reason text as the server sent it, and null when the key is absent.
             */
            private String refuse_reason;
            /**
             * Share text; line breaks arrive as a backslash followed by n.
             */
            private String share_content;
            private List<String> share_pic;

            public String getTask_name() {
                return task_name;
            }

            public String getPrice() {
                return price;
            }

            public int getTask_num() {
                return task_num;
            }

            public int getHas_num() {
                return has_num;
            }

            /**
             * An absent key reads as 0, which is none of the four documented states.
             */
            public int getOrder_status() {
                return order_status;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            /**
             * Returns the raw text, so the backslash-n pairs must be replaced before it is shown
             * on several lines.
             */
            public String getShare_content() {
                return share_content;
            }

            /**
             * Null when the key is missing, because no empty list is put in its place.
             */
            public List<String> getShare_pic() {
                return share_pic;
            }
        }
    }
}
