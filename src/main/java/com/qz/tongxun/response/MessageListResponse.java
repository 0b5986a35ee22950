/*
 * Holds the app_message_list reply. Its data is a bare list of messages, and MessageDetailResponse
 * reuses this same DataBean for a single message.
 */
package com.qz.tongxun.response;

import java.util.List;

/**
 * app_message_list reply: the account's messages.
 */
public class MessageListResponse {
    /**
     * Here data is the list itself, not an object that wraps a list as in most other replies.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String content;
        private String ctime;
        /**
         * The read flag is an int, not a boolean.
         */
        private int is_read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public int getIs_read() {
            return is_read;
        }
    }
}
