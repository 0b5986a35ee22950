package com.chinaums.securitykeypad;

/**
 * Stand-in for the payment plug-in SDK's NatvieHelper (the SDK is not served): the secure keypad's native helper, done in plain Java.
 */
public class NatvieHelper {
    public static int RenderBitmap() {
        return 0;
    }
    public static int ClickPad() {
        return 0;
    }
    public static int DeletePassword() {
        return 0;
    }
    public static int InitPad() {
        return 0;
    }
    public static boolean AddSKEditText() {
        return false;
    }
    public static String GetVersion() {
        return "";
    }
    public static int SetCurrentPasswordBuffer() {
        return 0;
    }
    public static void ReleaseNativeResource() {
    }
    public static void InitBuffer() {
    }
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
}
