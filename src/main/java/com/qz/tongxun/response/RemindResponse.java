package com.qz.tongxun.response;

/**
 * kefuremind reply: whether the service tab shows its dot.
 */
public class RemindResponse {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_remind;

        public int getIs_remind() {
            return is_remind;
        }
    }
}
