package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ActivityModifyPhoneNumber (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityModifyPhoneNumber extends BasicActivity {
    public static void dismissProgress(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
    }
    public static com.chinaums.pppay.util.TimerButton getSendCodeButton(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
        return null;
    }
    public static android.widget.EditText getPrefixEdit(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
        return null;
    }
    public static void toNextStep(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
    }
    public static android.widget.Button getNextButton(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
        return null;
    }
    public static android.widget.EditText getPhoneEdit(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
        return null;
    }
}
