package com.chinaums.securitykeypad;

/**
 * Stand-in for the payment plug-in SDK's NatvieHelper (the SDK and its native library are not
 * served): the secure keypad's native helper. It draws no keys and keeps no password: each call
 * reports success (0) and does nothing, and the version is empty.
 */
public class NatvieHelper {
    public static int RenderBitmap(android.graphics.Bitmap p0, int p1) {
        return 0;
    }
    public static int ClickPad(int p0) {
        return 0;
    }
    public static int DeletePassword(int p0) {
        return 0;
    }
    public static int InitPad(android.app.Activity p0, android.content.res.AssetManager p1) {
        return 0;
    }
    public static int SetCurrentPasswordBuffer(int p0) {
        return 0;
    }
    public static int AddSKEditText() {
        return 0;
    }
    public static String GetVersion() {
        return "";
    }
    public static void ReleaseNativeResource() {
    }
    public static void InitBuffer() {
    }
}
