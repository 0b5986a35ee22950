package com.chinaums.securitykeypad;

/**
 * Stand-in for the payment plug-in SDK's SKEditText (the SDK is not served): the secure keypad's edit text.
 */
public class SKEditText extends android.widget.EditText {
    public SKEditText(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public android.widget.TextView securityKeypad;
    public String getPasswordLength() {
        return "";
    }
    public void setSecurityKeypad() {
    }
    public void onPasswordClick() {
    }
    public void onPasswordDelete() {
    }
    public void prepareInput() {
    }
    public static void getHostContext() {
    }
    public void setSecurityKeypad(app.keypad.SecurityKeypad p0) {
    }
    public void onPasswordClick(int p0) {
    }
    public void onPasswordDelete(int p0) {
    }
    public static void getHostContext(com.chinaums.securitykeypad.SKEditText p0) {
    }
}
