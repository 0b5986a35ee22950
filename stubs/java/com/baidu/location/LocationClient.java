package com.baidu.location;

/**
 * Stand-in for the payment plug-in SDK's LocationClient (the SDK is not served): Baidu location client; no location is ever read.
 */
public class LocationClient {
    public boolean s;
    public String g;
    public void e() {
    }
    public boolean d;
    public void g() {
    }
}
