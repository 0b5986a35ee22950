package com.chinaums.pppay.net.base;

/**
 * Stand-in for the payment plug-in SDK's BaseResponse (the SDK is not served): base of the payment server's replies.
 */
public class BaseResponse {
    public static String gson;
    public String rawJson;
    public String hasError() {
        return "";
    }
    public String getErrorCode() {
        return "";
    }
    public String getErrorMessage() {
        return "";
    }
    public static String a() {
        return "";
    }
    public static String a(java.lang.String p0, Object p1) {
        return "";
    }
}
