/*
 * Holds the add_porary_log reply, a log id, the score offered and its money value. All three are
 * Strings, so any arithmetic needs parsing first.
 */
package com.qz.tongxun.response;

/**
 * add_porary_log reply: the floating score offered (log id, score, money value).
 */
public class HomeXuanFuScoreResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String score;
        /**
         * This arrives already converted; nothing here computes it from score.
         */
        private String score_to_money;

        public String getId() {
            return id;
        }

        public String getScore() {
            return score;
        }

        public String getScore_to_money() {
            return score_to_money;
        }
    }
}
