package com.qz.tongxun.response;

/**
 * Reply read only for its message (incAdsNum).
 */
public class BaseResult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
