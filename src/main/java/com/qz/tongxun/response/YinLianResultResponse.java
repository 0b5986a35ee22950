package com.qz.tongxun.response;

/**
 * order_status reply: data 0 = unpaid, 1 = paid.
 */
public class YinLianResultResponse {
    private int data;

    public int getData() {
        return data;
    }
}
