/*
 * Holds one ranking page. Each entry carries a member's nickname, avatar address, invite count and
 * withdrawal sum. code is a string, so it is checked as text, and missing keys leave their fields
 * null, or 0 for invite_count.
 */
package com.share.hxz.bean;

import java.util.List;

/**
 * Gson model of a ranking page: {"code","msg","data":{"list":[...]}}.
 */
public class PaiHangBangBean {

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
            private String nickname;
            private String headimgurl;
            /**
             * This field is a primitive, so an absent key reads as 0 rather than null.
             */
            private int invite_count;
            /**
             * Sum of the member's withdrawals.
             */
            private String cash_su;

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public int getInvite_count() {
                return invite_count;
            }

            /**
             * The sum stays the string the server sent, so any ordering or arithmetic on it needs
             * a parse first.
             */
            public String getCash_su() {
                return cash_su;
            }
        }
    }
}
