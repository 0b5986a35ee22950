/*
 * Gson target for a list of bubbles, each with its id, state and point value; state 1 marks a
 * bubble that can be collected.
 */
package com.qz.tongxun.response;

import java.util.List;

/**
 * bubble reply: the four gold bubbles (state 1 = can be collected).
 */
public class BubbleResponse {
    /**
     * Stays null when the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int state;
        private int point;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public int getPoint() {
            return point;
        }
    }
}
