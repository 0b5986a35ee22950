package com.qz.tongxun.response;

/**
 * share_pic reply: data is the picture as Base64.
 */
public class WeChartPicResponse {
    private String data;

    public String getData() {
        return data;
    }
}
