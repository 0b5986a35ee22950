package com.qz.tongxun.response;

/**
 * adv/config reply: whether ads are on and after how many days.
 */
public class AdvConfigBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String adv_enabled;
        private String adv_delay_days;

        public String getAdv_enabled() {
            return adv_enabled;
        }

        public String getAdv_delay_days() {
            return adv_delay_days;
        }
    }
}
