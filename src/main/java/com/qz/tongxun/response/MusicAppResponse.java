package com.qz.tongxun.response;

/**
 * Reply of the promoted music app's link: its download url and cover.
 */
public class MusicAppResponse {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String cover;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }
    }
}
