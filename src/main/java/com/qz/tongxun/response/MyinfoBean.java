/*
 * Holds the myinfo reply that the My tab shows: balance, total and today's points, their money
 * values, the unread message count and profile fields. Amounts are Strings while message_num is an
 * int, so only the count can be compared without parsing.
 */
package com.qz.tongxun.response;

/**
 * myinfo reply: the account as the My tab shows it.
 */
public class MyinfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        private String point;
        private String day_point;
        private String point_to_money;
        /**
         * This is today's points already converted to money by the reply; it is not derived from
         * day_point here.
         */
        private String day_point_to_money;
        private int message_num;
        private String avatar;
        /**
         * username, avatar, invite_code and contact_phone repeat fields that LoginBean also
         * carries, here as they are refreshed by myinfo.
         */
        private String username;
        private String invite_code;
        private String contact_phone;

        public String getBalance() {
            return balance;
        }

        public String getPoint() {
            return point;
        }

        public String getDay_point() {
            return day_point;
        }

        public String getPoint_to_money() {
            return point_to_money;
        }

        public String getDay_point_to_money() {
            return day_point_to_money;
        }

        public int getMessage_num() {
            return message_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getContact_phone() {
            return contact_phone;
        }
    }
}
