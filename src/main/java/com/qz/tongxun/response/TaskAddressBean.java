package com.qz.tongxun.response;

/**
 * gettaskaddress reply: the account's address for claims, or no data when none is saved.
 */
public class TaskAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String addressee;
        private String phone;
        private String address;

        public String getAddressee() {
            return addressee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
