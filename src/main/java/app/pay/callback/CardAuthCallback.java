/*
 * Handles the reply to the card verification and authorisation request sent from the SMS
 * verification screen. On success it stores the returned account as token info on the activity,
 * then branches on the page the flow came from. A "bindCard" or "bindFirstCard" origin continues
 * with bindCardNext. Other origins show a retry prompt, report an empty response, or open
 * SetPasswordActivity with the card details gathered on the activity. Failures dismiss the
 * progress indicator and show the message, but only when that message is non-empty.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.action.CardVerifyAuthAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

public final class CardAuthCallback extends TransportCallback {
    public final VerifySmsCodeActivity activity;

    public CardAuthCallback(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        VerifySmsCodeActivity.dismissProgress(this.activity);
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        CardVerifyAuthAction.Response response = (CardVerifyAuthAction.Response) baseResponse;
        // setTokenInfo runs before any branch, so the account is stored even when a later check
        // stops the flow.
        if (response.returnCode.equals("0000")) {
            VerifySmsCodeActivity.setTokenInfo(this.activity, response.account);
            String extraSecret = response.extraSecret;
            if (!VerifySmsCodeActivity.getPageFrom(this.activity).equals("bindCard") && !VerifySmsCodeActivity.getPageFrom(this.activity).equals("bindFirstCard")) {
                // An activity-held error code of "0005" is checked before everything else and
                // shows the retry prompt instead of moving on.
                if ("0005".equals(VerifySmsCodeActivity.getErrorCode(this.activity))) {
                    VerifySmsCodeActivity.showRetry(this.activity);
                    return;
                }
                // Both the activity's license code and the reply's extraSecret must be non-blank.
                // If either is blank, a generic empty-response toast is shown and the user stays
                // on this screen.
                if (PayUtils.isBlank(VerifySmsCodeActivity.getLicenseCode(this.activity)) || PayUtils.isBlank(extraSecret)) {
                    ToastUtil.showToast(context, this.activity.getResources().getString(R.string.empty_response));
                    return;
                }
                // Every value for the password screen is read back from the activity's getters
                // into extras, with pageFrom and licenseCode passed along too; this activity is
                // not finished here.
                Intent intent = new Intent(this.activity, SetPasswordActivity.class);
                intent.putExtra("mobile", VerifySmsCodeActivity.getMobile(this.activity));
                intent.putExtra("merchantId", VerifySmsCodeActivity.getMerchantId(this.activity));
                intent.putExtra("merchantUserId", VerifySmsCodeActivity.getMerchantUserId(this.activity));
                intent.putExtra("cardPhoneNum", VerifySmsCodeActivity.getCardPhoneNum(this.activity));
                intent.putExtra("cardType", VerifySmsCodeActivity.getCardType(this.activity));
                intent.putExtra("cardNum", VerifySmsCodeActivity.getCardNum(this.activity));
                intent.putExtra("bankName", VerifySmsCodeActivity.getBankName(this.activity));
                intent.putExtra("bankCode", VerifySmsCodeActivity.getBankCode(this.activity));
                intent.putExtra("userName", VerifySmsCodeActivity.getUserName(this.activity));
                intent.putExtra("creditCardCvn2", VerifySmsCodeActivity.getCreditCardCvn2(this.activity));
                intent.putExtra("debitCardPassword", VerifySmsCodeActivity.getDebitCardPassword(this.activity));
                intent.putExtra("authCode", VerifySmsCodeActivity.getAuthCode(this.activity));
                intent.putExtra("cardExpire", VerifySmsCodeActivity.getCardExpire(this.activity));
                intent.putExtra("certNo", VerifySmsCodeActivity.getCertNo(this.activity));
                intent.putExtra("pageFrom", VerifySmsCodeActivity.getPageFrom(this.activity));
                intent.putExtra("licenseCode", VerifySmsCodeActivity.getLicenseCode(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            VerifySmsCodeActivity verifySmsCodeActivity = this.activity;
            // Bind-card origins skip the password screen and continue directly with the license
            // code held on the activity.
            VerifySmsCodeActivity.bindCardNext(verifySmsCodeActivity, VerifySmsCodeActivity.getLicenseCode(verifySmsCodeActivity));
            return;
        }
        // A failed reply with an empty returnMsg shows nothing and leaves the progress indicator
        // up.
        if (!TextUtils.isEmpty(response.returnMsg)) {
            VerifySmsCodeActivity.dismissProgress(this.activity);
            PayUtils.showMessageDialog(context, response.returnMsg);
        }
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        // Same rule as a failed reply: an empty message leaves the progress indicator and the
        // screen untouched.
        if (!TextUtils.isEmpty(message)) {
            VerifySmsCodeActivity.dismissProgress(this.activity);
            ToastUtil.showToast(context, message);
        }
    }
}
