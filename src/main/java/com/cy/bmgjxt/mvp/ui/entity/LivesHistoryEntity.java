/*
 * Holds one page of past live sessions read from a server response: the outer object only wraps
 * the list, and each nested item exposes its string fields through getters, with no setters or
 * logic.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

/**
 * 往期直播列表（一页），data 为本页的直播
 */
public class LivesHistoryEntity {

    /**
     * Nothing in this class assigns the list, so it stays null unless deserialization fills it.
     */
    private List<LivesHistoryList> data;

    public List<LivesHistoryList> getData() {
        return data;
    }

    /**
     * 一场往期直播：cid 为回放页使用的直播编号
     */
    public static class LivesHistoryList {
        private String id;
        private String cid;
        private String title;
        private String image;
        private String created_at;

        public String getId() {
            return id;
        }

        public String getCid() {
            return cid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
