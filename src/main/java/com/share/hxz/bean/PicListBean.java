/*
 * Holds one page of the task list. Each entry carries a task id, which is not the order id used in
 * MyTaskListBean, along with the title, price, cover address and the total and claimed counts. Any
 * object or list missing from the reply stays null.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of a task list page: {"code","msg","data":{"list":[...]}}.
 */
public class PicListBean {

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
             * task_id, task_num and has_num are primitives, so each reads 0 when its key is
             * absent.
             */
            private int task_id;
            private String title;
            private String price;
            private String cover_image;
            private int task_num;
            private int has_num;

            public int getTask_id() {
                return task_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            /**
             * The cover address is passed on as the string that was sent, and it is null when the
             * key is missing.
             */
            public String getCover_image() {
                return cover_image;
            }

            public int getTask_num() {
                return task_num;
            }

            public int getHas_num() {
                return has_num;
            }
        }
    }
}
