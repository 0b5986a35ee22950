package com.qz.tongxun.response;

/**
 * Reply whose data is one number (menu_is_chick: 0 = the My tab was never opened).
 */
public class StringDataBean {
    private int data;

    public int getData() {
        return data;
    }
}
