package com.qz.tongxun.response;

/**
 * adv/galleries reply: the ad platform code ("9", "10", "11") and ad slot id for a placement.
 */
public class GalleriesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String adv_platform_code;
        private String adv_platform_adv_id;

        public String getAdv_platform_code() {
            return adv_platform_code;
        }

        public String getAdv_platform_adv_id() {
            return adv_platform_adv_id;
        }
    }
}
