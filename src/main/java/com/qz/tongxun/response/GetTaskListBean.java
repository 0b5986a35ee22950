/*
 * Models the gettasklist reply: DataBean holds round-level countdown, start flag, time segment and
 * tip text, plus the list of task items. Only ListBean has setters, for its own left_time and
 * timeFlag, so those two are the only values that code can change on an item after the reply
 * arrives. Every other field is read-only. ListBean is Serializable while DataBean is not, so a
 * single item can go through Java serialization but the wrapper around the list cannot.
 */
package com.qz.tongxun.response;

import java.io.Serializable;
import java.util.List;

/**
 * gettasklist reply: the zero-buy tasks, the time left in the round and its tips.
 */
public class GetTaskListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is the round-level time left; each ListBean also carries its own left_time, and the
         * two are not linked.
         */
        private long left_time;
        /**
         * This start flag is a String, so it needs a string comparison rather than a boolean test.
         */
        private String is_start;
        private String time_seg;
        private String tips;
        private List<ListBean> list;

        public long getLeft_time() {
            return left_time;
        }

        public String getIs_start() {
            return is_start;
        }

        public String getTime_seg() {
            return time_seg;
        }

        public String getTips() {
            return tips;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable is declared here alone, so all fields below must stay serializable types
         * for an item to serialize.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String pic;
            private String point;
            private int type;
            private String state;
            private int count;
            private int now_count;
            private int param;
            private int now_param;
            private long left_time;
            /**
             * This starts false and is changed only through setTimeFlag; it is one of the two
             * mutable fields on an item.
             */
            private boolean timeFlag;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getPoint() {
                return point;
            }

            public int getType() {
                return type;
            }

            public String getState() {
                return state;
            }

            public int getCount() {
                return count;
            }

            public int getNow_count() {
                return now_count;
            }

            public int getParam() {
                return param;
            }

            public int getNow_param() {
                return now_param;
            }

            public long getLeft_time() {
                return left_time;
            }

            /**
             * This overwrites only this item's countdown; DataBean's round-level left_time is
             * untouched.
             */
            public void setLeft_time(long left_time) {
                this.left_time = left_time;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }
        }
    }
}
