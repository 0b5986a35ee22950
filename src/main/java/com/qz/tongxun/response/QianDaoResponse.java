/*
 * Holds the reply shared by checkin and checkin2: points just given, the consecutive-day count,
 * the running total and its money value, each of them a String.
 */
package com.qz.tongxun.response;

/**
 * checkin / checkin2 reply: points given, consecutive days, total points and their money value.
 */
public class QianDaoResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String point;
        /**
         * The day count is a String; parse it before comparing or adding to it.
         */
        private String num;
        private String total_point;
        private String score_to_money;

        public String getPoint() {
            return point;
        }

        public String getNum() {
            return num;
        }

        public String getTotal_point() {
            return total_point;
        }

        public String getScore_to_money() {
            return score_to_money;
        }
    }
}
