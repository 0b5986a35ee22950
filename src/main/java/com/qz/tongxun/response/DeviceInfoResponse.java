/*
 * Gson target for the card's remaining traffic, its status and its real-name flag, all kept as the
 * strings the server sends.
 */
package com.qz.tongxun.response;

/**
 * getnews reply: traffic left, card status and real-name state.
 */
public class DeviceInfoResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String surplus;
        private String cardStatus;
        /**
         * A real-name flag held as a string, so callers compare text rather than numbers.
         */
        private String ispick;

        public String getSurplus() {
            return surplus;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getIspick() {
            return ispick;
        }
    }
}
