/*
 * Holds one task's detail under data.info: title, cover, price, the total and claimed counts,
 * share text and pictures, requirement, review notes and forward_money. It also carries the
 * current member's own order id and order status for this task, so one reply tells whether the
 * member has claimed it. Both order fields are 0 when the task is not claimed. data and info stay
 * null when missing.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of a task's detail: {"code","msg","data":{"info":{...}}}.
 */
public class PicInfoBean {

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
            private String title;
            private String cover_image;
            private String price;
            private int task_num;
            /**
             * has_num sits next to task_num, and both read 0 when the key is absent. Nothing here
             * computes how many claims remain.
             */
            private int has_num;
            /**
             * Share text; line breaks arrive as a backslash followed by n.
             */
            private String share_content;
            private List<String> share_pic;
            private String requirement;
            private String review_content;
            private String forward_money;
            /**
             * Id of the current member's order for this task; 0 when not claimed.
             */
            private int t_id;
            /**
             * Status of that order; 0 when not claimed.
             */
            private int t_status;

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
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
             * Returns the raw text. The backslash-n pairs are not turned into line breaks here, so
             * any display must replace them first.
             */
            public String getShare_content() {
                return share_content;
            }

            /**
             * Null when the reply has no share_pic key, because no empty list is put in its place.
             */
            public List<String> getShare_pic() {
                return share_pic;
            }

            public String getRequirement() {
                return requirement;
            }

            public String getReview_content() {
                return review_content;
            }

            public String getForward_money() {
                return forward_money;
            }

            /**
             * A 0 here means the task is not claimed, so a claim check tests this value against 0.
             * t_status is then 0 as well.
             */
            public int getT_id() {
                return t_id;
            }

            public int getT_status() {
                return t_status;
            }
        }
    }
}
