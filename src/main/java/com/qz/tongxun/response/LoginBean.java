package com.qz.tongxun.response;

/**
 * login reply: the account the phone and SMS code belong to, as the other screens read it from
 * the preferences.
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String iccid;
        private String phone;
        private String username;
        private String avatar;
        private String invite_code;
        private String contact_phone;

        public String getIccid() {
            return iccid;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getContact_phone() {
            return contact_phone;
        }
    }
}
