package com.baidu.location;

/**
 * Stand-in for the payment plug-in SDK's BDLocation (the SDK is not served): a Baidu location fix.
 */
public class BDLocation {
}
