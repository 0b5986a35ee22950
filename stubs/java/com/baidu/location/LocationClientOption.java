package com.baidu.location;

/**
 * Stand-in for the payment plug-in SDK's LocationClientOption (the SDK is not served): Baidu location options.
 */
public class LocationClientOption {
    public boolean c;
    public String a;
    public String f;
    public static class LocationMode {
    }
    public static String LocationMode;
    public String g;
    public String t;
    public String b;
}
