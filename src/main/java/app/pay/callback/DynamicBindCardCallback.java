/*
 * Handles the dynamic bind-card configuration reply on the add-card page. The card number, mobile,
 * bank code, certificate number, expiry and cvn2 are captured when the callback is built. On a
 * "0000" reply they are passed to AddCardActivity.startBindCard together with a Bundle of
 * configuration values taken from the reply. Other replies and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.os.Bundle;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.net.action.DynamicBindCardConfigAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 动态绑卡配置请求回调
 */
public final class DynamicBindCardCallback extends TransportCallback {

    public final AddCardActivity activity;
    /**
     * These values come from the caller and are passed on unchanged. The reply's own bankCode,
     * certNo and cvn2 go separately into the Bundle.
     */
    public final String cardNumber;
    public final String mobile;
    public final String bankCode;
    public final String certNo;
    public final String expireDate;
    public final String cvn2;

    public DynamicBindCardCallback(AddCardActivity activity, String cardNumber, String mobile, String bankCode, String certNo, String expireDate, String cvn2) {
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.mobile = mobile;
        this.bankCode = bankCode;
        this.certNo = certNo;
        this.expireDate = expireDate;
        this.cvn2 = cvn2;
    }

    @Override
    public final void onTimeout(Context context) {
        // Timeout handling is left entirely to TransportCallback, and nothing on the page is reset
        // here.
        super.onTimeout(context);
    }

    @Override
    public final void onError(Context context, String resCode, String errorMsg, BaseResponse baseData) {
        ToastUtil.showToast(context, errorMsg);
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseData) {
        DynamicBindCardConfigAction.Response response = (DynamicBindCardConfigAction.Response) baseData;

        if (response.respCode.equals("0000")) {
            // Each reply field is copied under its own "key_" name, null values included, since
            // Bundle accepts them.
            Bundle trustPayConfig = new Bundle();
            trustPayConfig.putString("key_bankCode", response.bankCode);
            trustPayConfig.putString("key_certNo", response.certNo);
            trustPayConfig.putString("key_bankCardPin", response.bankCardPin);
            trustPayConfig.putString("key_cvn2", response.cvn2);
            trustPayConfig.putString("key_cardExpire", response.cardExpire);
            trustPayConfig.putString("key_cardPhone", response.cardPhone);
            AddCardActivity.startBindCard(activity, trustPayConfig, cardNumber, mobile, bankCode, certNo, expireDate, cvn2);
        } else {
            ToastUtil.showToast(activity, response.respMsg);
        }
    }

}
