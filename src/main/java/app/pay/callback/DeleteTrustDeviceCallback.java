/*
 * Handles the reply to the trust-device deletion request made from the identity verification page.
 * Timeouts, transport errors and any reply whose respCode is not "0000" show a toast and then call
 * IdentityVerifyActivity.onRequestFailed. A "0000" reply continues the flow according to the
 * static BasicActivity.payType.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.DeleteTrustDeviceAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 删除信任设备请求回调
 */
public final class DeleteTrustDeviceCallback extends TransportCallback {

    public final IdentityVerifyActivity activity;

    public DeleteTrustDeviceCallback(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
        // onRequestFailed follows the toast in all three failure paths, so a change to the page's
        // failure handling applies to each of them.
        IdentityVerifyActivity.onRequestFailed(activity);
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse baseData) {
        ToastUtil.showToast(context, errorMessage);
        IdentityVerifyActivity.onRequestFailed(activity);
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseData) {
        DeleteTrustDeviceAction.Response mResult = (DeleteTrustDeviceAction.Response) baseData;
        // respCode is checked for emptiness first, so a null code counts as a failure instead of
        // throwing.
        if (!TextUtils.isEmpty(mResult.respCode) && mResult.respCode.equals("0000")) {
            // For payType "1" this page finishes first. Request code 256 then gets a long toast;
            // any other code submits the payment with BasicActivity.selectedCard. Other pay types
            // move on to bank card selection.
            if (BasicActivity.payType.equals("1")) {
                activity.finish();
                // finish() only schedules the page to close, so getRequestCode and the follow-up
                // work below still run on this activity object.
                if (IdentityVerifyActivity.getRequestCode(activity) == 256) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.text_download_seed_success), Toast.LENGTH_LONG).show();
                } else {
                    CommonUtils.submitPaymentRequest(activity, BasicActivity.selectedCard, null);
                }
            } else {
                // The selection page is opened with WelcomeActivity's simple name as its source
                // and an empty extra string.
                IdentityVerifyActivity.startPage(activity, SelectBankCardActivity.class, WelcomeActivity.class.getSimpleName(), "");
            }
        } else {
            ToastUtil.showToast(context, mResult.respMsg);
            IdentityVerifyActivity.onRequestFailed(activity);
        }
    }

}
