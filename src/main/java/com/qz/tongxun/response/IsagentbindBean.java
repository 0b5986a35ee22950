package com.qz.tongxun.response;

/**
 * isagentbind reply: whether the card is bound to an agent.
 */
public class IsagentbindBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_bind;

        public String getIs_bind() {
            return is_bind;
        }
    }
}
