package com.qz.tongxun.response;

/**
 * Envelope of every server reply: code (0 or 200 = success, 10, -2 = logged out, else failure) and msg.
 */
public class CommenResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
