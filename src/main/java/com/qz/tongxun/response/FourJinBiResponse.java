package com.qz.tongxun.response;

/**
 * handlebubble reply: points of the collected bubble, total points and their money value.
 */
public class FourJinBiResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String point;
        private String total_point;
        private String score_to_money;

        public String getPoint() {
            return point;
        }

        public String getTotal_point() {
            return total_point;
        }

        public String getScore_to_money() {
            return score_to_money;
        }
    }
}
