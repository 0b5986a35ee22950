package com.qz.tongxun.response;

/**
 * getversion reply: the newest version code, its APK path, notes and whether the update is forced.
 */
public class GetVersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;
        private String path;
        private String info;
        private int state;

        public int getCode() {
            return code;
        }

        public String getPath() {
            return path;
        }

        public String getInfo() {
            return info;
        }

        public int getState() {
            return state;
        }
    }
}
