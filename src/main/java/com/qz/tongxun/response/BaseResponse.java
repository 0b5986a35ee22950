package com.qz.tongxun.response;

/**
 * Reply whose data is one string (huanka_link: the change-card page).
 */
public class BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
