/*
 * Holds the geticcidtype reply, a card type String and the URL of its real-name page, with getters
 * only.
 */
package com.qz.tongxun.response;

/**
 * geticcidtype reply: card type and its real-name page.
 */
public class IsDianXinBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
