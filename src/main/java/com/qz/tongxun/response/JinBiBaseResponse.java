package com.qz.tongxun.response;

/**
 * Reply of a points claim (true_score_interval_2/_double_2, daily_log_win): score and money value.
 */
public class JinBiBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String score;
        private String score_to_money;

        public String getScore() {
            return score;
        }

        public String getScore_to_money() {
            return score_to_money;
        }
    }
}
