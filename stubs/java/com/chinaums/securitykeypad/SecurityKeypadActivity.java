package com.chinaums.securitykeypad;

/**
 * Stand-in for the payment plug-in SDK's SecurityKeypadActivity (the SDK is not served): the secure keypad screen.
 */
public class SecurityKeypadActivity extends android.app.Activity {
}
