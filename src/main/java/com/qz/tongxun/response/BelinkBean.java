/*
 * Gson target for the reply that carries the URL of the card-buying page.
 */
package com.qz.tongxun.response;

/**
 * belink reply: the buy-card page.
 */
public class BelinkBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String buy_url;

        public String getBuy_url() {
            return buy_url;
        }
    }
}
