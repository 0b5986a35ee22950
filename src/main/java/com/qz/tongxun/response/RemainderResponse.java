/*
 * Holds the newslog reply: card balance and expiry, link and package fields, and the check-in
 * flag. Some flags are ints (expire, is_checkin) and others Strings (is_link), so each must be
 * read in its own type.
 */
package com.qz.tongxun.response;

/**
 * newslog reply: balance, expiry, traffic, card link and package state, check-in flag.
 */
public class RemainderResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        /**
         * expireAt is text while expire beside it is an int; the class keeps both and derives
         * neither from the other.
         */
        private String expireAt;
        private int expire;
        private String pinyin;
        private String act_link;
        private String bu_url;
        /**
         * This link flag is a String, unlike is_checkin below, which is an int.
         */
        private String is_link;
        private String cid_gid;
        private int is_checkin;
        /**
         * terms and term are two separate String fields; nothing here relates one to the other.
         */
        private String terms;
        private String term;

        public String getBalance() {
            return balance;
        }

        public String getExpireAt() {
            return expireAt;
        }

        public int getExpire() {
            return expire;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getAct_link() {
            return act_link;
        }

        public String getBu_url() {
            return bu_url;
        }

        public String getIs_link() {
            return is_link;
        }

        public String getCid_gid() {
            return cid_gid;
        }

        public int getIs_checkin() {
            return is_checkin;
        }

        public String getTerms() {
            return terms;
        }

        public String getTerm() {
            return term;
        }
    }
}
