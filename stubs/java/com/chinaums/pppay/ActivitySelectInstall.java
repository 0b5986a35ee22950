package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's ActivitySelectInstall (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivitySelectInstall extends BasicActivity {
    public java.util.ArrayList installList = new java.util.ArrayList();
    public String installAdapter;
    public static void setInstallInfo() {
    }
}
