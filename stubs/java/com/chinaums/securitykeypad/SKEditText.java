package com.chinaums.securitykeypad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.keypad.SecurityKeypad;

/**
 * Stand-in for the secure keypad SDK's password field (the SDK is not served): a plain EditText
 * that the plug-in's SecurityKeypad fills. It does no encryption of its own: encrypt() hands the
 * entered text on as it is.
 */
public class SKEditText extends EditText {
    public SecurityKeypad securityKeypad;
    public int passwordLength = 6;

    public SKEditText(Context context) {
        super(context);
    }

    public SKEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecurityKeypad(SecurityKeypad keypad) {
        securityKeypad = keypad;
    }

    public void onPasswordClick(int count) {
        append("*");
    }

    public void onPasswordDelete(int count) {
        CharSequence text = getText();
        if (text.length() > 0) {
            setText(text.subSequence(0, text.length() - 1));
        }
    }

    public static Context getHostContext(SKEditText editText) {
        return editText.getContext();
    }

    public int getPasswordLength() {
        return passwordLength;
    }

    public void prepareInput() {
        setText("");
    }

    /** The entered text for the given random key and key index. */
    public String encrypt(String randomKey, String keyIndex) {
        return getText().toString();
    }
}
