package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's ActivityPayCodeRiskVerifySmsCode (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityPayCodeRiskVerifySmsCode extends BasicActivity {
    public static void getTimerButton() {
    }
    public static String getSmsCodeEdit() {
        return "";
    }
    public static void handleRequestFailure() {
    }
    public static void handleConfirm() {
    }
    public ToastUtil.LoadingDialog loadingDialog;
    public static void getConfirmButton() {
    }
    public static void getTimerButton(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
    }
    public static String getSmsCodeEdit(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
        return "";
    }
    public static void handleRequestFailure(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
    }
    public static void handleConfirm(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
    }
    public static void getConfirmButton(com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode p0) {
    }
}
