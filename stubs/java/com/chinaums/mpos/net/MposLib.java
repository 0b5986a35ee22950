package com.chinaums.mpos.net;

/**
 * Stand-in for the payment plug-in SDK's MposLib (the SDK is not served): the key, cipher and MAC library of the payment transport.
 */
public class MposLib {
    public static String _genWKey() {
        return "";
    }
    public static String _genMKey() {
        return "";
    }
    public static String mac() {
        return "";
    }
    public static String _decrypt() {
        return "";
    }
    public static String encrypt() {
        return "";
    }
    public static String rsaEncrypt() {
        return "";
    }
    public static String _genWKey(java.lang.String p0) {
        return "";
    }
    public static String _genMKey(java.lang.String p0) {
        return "";
    }
    public static String mac(byte[] p0, byte[] p1) {
        return "";
    }
    public static String _decrypt(byte[] p0, byte[] p1) {
        return "";
    }
    public static String encrypt(byte[] p0, byte[] p1) {
        return "";
    }
    public static String rsaEncrypt(byte[] p0, java.lang.String p1, java.lang.String p2, int p3) {
        return "";
    }
}
