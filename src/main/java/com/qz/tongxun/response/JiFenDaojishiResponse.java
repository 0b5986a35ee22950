package com.qz.tongxun.response;

/**
 * get_score_interval reply: seconds until the timed points can be claimed, and their score.
 */
public class JiFenDaojishiResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int time;
        private String score;

        public int getTime() {
            return time;
        }

        public String getScore() {
            return score;
        }
    }
}
