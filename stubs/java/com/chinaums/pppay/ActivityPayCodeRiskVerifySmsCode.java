package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ActivityPayCodeRiskVerifySmsCode (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityPayCodeRiskVerifySmsCode extends BasicActivity {
    public ToastUtil.LoadingDialog loadingDialog;
    public static com.chinaums.pppay.util.TimerButton getTimerButton(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
        return null;
    }
    public static android.widget.EditText getSmsCodeEdit(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
        return null;
    }
    public static void handleRequestFailure(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
    }
    public static void handleConfirm(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
    }
    public static android.widget.Button getConfirmButton(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
        return null;
    }
}
