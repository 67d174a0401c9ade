/*
 * Holds one page of the member's team. Each entry gives an invited member's nickname and
 * registration time, and a missing data or list stays null.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of a team page: {"code","msg","data":{"list":[...]}}.
 */
public class TeamListBean {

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
            private String nickname;
            /**
             * The registration time is kept as the server's string and is never parsed into a
             * date.
             */
            private String reg_time;

            public String getNickname() {
                return nickname;
            }

            public String getReg_time() {
                return reg_time;
            }
        }
    }
}
