/*
 * Holds the todaytask reply: current points and money, daily_num, and three lists, namely center
 * for the 7-day check-in grid, hot_act_list for hot activities and daily_list for daily tasks.
 * Each daily task nests its own ChildBean list, so the data is three levels deep. There are
 * getters only, and any list field stays null when the reply leaves it out, so check each level
 * before iterating.
 */
package com.qz.tongxun.response;

import java.util.List;

/**
 * todaytask reply: points, money, the 7-day check-in grid, hot activities and daily tasks.
 */
public class ZhuanJiFenResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String point;
        private String money;
        /**
         * This is an int count kept apart from the center list; nothing here keeps the count and
         * the list in step.
         */
        private int daily_num;
        /**
         * There is one CenterBean per grid cell, each holding an int state and the points that
         * cell gives as a String.
         */
        private List<CenterBean> center;
        private List<HotActListBean> hot_act_list;
        private List<DailyListBean> daily_list;

        public String getPoint() {
            return point;
        }

        public String getMoney() {
            return money;
        }

        public int getDaily_num() {
            return daily_num;
        }

        public List<CenterBean> getCenter() {
            return center;
        }

        public List<HotActListBean> getHot_act_list() {
            return hot_act_list;
        }

        public List<DailyListBean> getDaily_list() {
            return daily_list;
        }

        public static class CenterBean {
            private int state;
            private String point;

            public int getState() {
                return state;
            }

            public String getPoint() {
                return point;
            }
        }

        public static class HotActListBean {
            private String title;
            private String pic;
            private String link;
            private int type;
            /**
             * This is an int flag per hot activity, read as the reply sends it; the class gives
             * its values no meaning.
             */
            private int is_chick;

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getLink() {
                return link;
            }

            public int getType() {
                return type;
            }

            public int getIs_chick() {
                return is_chick;
            }
        }

        public static class DailyListBean {
            private String title;
            private String pic;
            private String score;
            private String link;
            private int type;
            /**
             * is_open is an int flag; sub-items of the same task sit in child below, not behind
             * this flag.
             */
            private int is_open;
            /**
             * These are the nested sub-items of this daily task; the field is null when the reply
             * has none for it.
             */
            private List<ChildBean> child;

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getScore() {
                return score;
            }

            public String getLink() {
                return link;
            }

            public int getType() {
                return type;
            }

            public int getIs_open() {
                return is_open;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {
                private int id;
                private String title;
                /**
                 * status_name is the display text and status the int code; the class does not
                 * derive one from the other, so both must come from the reply.
                 */
                private String status_name;
                private int status;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getStatus_name() {
                    return status_name;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
