package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ActivitySelectInstall (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivitySelectInstall extends BasicActivity {
    public java.util.ArrayList installList = new java.util.ArrayList();
    public android.widget.BaseAdapter installAdapter;
    public static void setInstallInfo(com.chinaums.pppay.ActivitySelectInstall p0, java.lang.String p1) {
    }
}
