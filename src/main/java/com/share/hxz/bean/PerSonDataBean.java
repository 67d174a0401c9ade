/*
 * Holds the member's own profile and account figures, nested under data.info. The nickname,
 * avatar, phone, own invite code, inviter's name, account string and review state sit beside the
 * team and task counts, the balance and the incomes. Money values stay strings as sent, and the
 * int counts read 0 when their keys are absent. Both data and info stay null when the reply leaves
 * them out, so each level needs a null check before use.
 */
package com.share.hxz.bean;

/**
 * Gson model of the member's own data: {"code","msg","data":{"info":{...}}}.
 */
public class PerSonDataBean {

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
            private String nickname;
            private String headimgurl;
            private String mobile;
            /**
             * The member's own code. invite_name names the member who invited this one.
             */
            private String invite_code;
            /**
             * Nickname of the member who invited this one; empty when none is bound.
             */
            private String invite_name;
            private String ali_account;
            /**
             * WeChat account review: 1 under review, 2 approved, 3 rejected, 4 never submitted.
             */
            private int is_identity;
            /**
             * team_count and my_task are ints, but all_task is a string, so the task totals are
             * read in two different ways.
             */
            private int team_count;
            private int my_task;
            private String all_task;
            /**
             * The balance and the incomes are strings, so any sum or comparison must parse them
             * first, and a null or non-numeric value will not parse.
             */
            private String balance;
            private String t_income;
            private String all_income;

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getInvite_name() {
                return invite_name;
            }

            public String getAli_account() {
                return ali_account;
            }

            /**
             * An absent key reads as 0, and 0 is none of the four documented states.
             */
            public int getIs_identity() {
                return is_identity;
            }

            public int getTeam_count() {
                return team_count;
            }

            public int getMy_task() {
                return my_task;
            }

            public String getAll_task() {
                return all_task;
            }

            public String getBalance() {
                return balance;
            }

            public String getT_income() {
                return t_income;
            }

            public String getAll_income() {
                return all_income;
            }
        }
    }
}
