/*
 * Holds the history of WeChat account screenshot reviews. Each entry gives the screenshot address,
 * a status, the refusal reason and the update time. The status here is a string, while
 * TaskShenHeJiLuBean stores its status as an int.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of the WeChat account review history: {"code","msg","data":{"list":[...]}}.
 */
public class ShenHeJiluBean {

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
            private String wx_pic;
            /**
             * "1" waiting, "2" approved, "3" refused.
             */
            private String status;
            private String refuse_reason;
            private String update_at;

            public String getWx_pic() {
                return wx_pic;
            }

            /**
             * The status is a string, so it is matched as text against "1", "2" or "3". An absent
             * key gives null, not 0, so test it with "2".equals(status) and not the other way
             * round.
             */
            public String getStatus() {
                return status;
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
