/*
 * Gson model for a reply holding a list of entries, each with id, title, content, type, create and
 * update values, and an image string.
 */
package com.share.hxz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExplainBean {

    @SerializedName("list")
    public List<ListBean> list;

    public static class ListBean {

        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("type")
        public int type;
        @SerializedName("create_at")
        public int createAt;
        @SerializedName("update_at")
        public int updateAt;
        /**
         * Starts as an empty string, so a reply that omits this field leaves it empty rather than
         * null.
         */
        @SerializedName("images")
        public String images="";
    }
}
