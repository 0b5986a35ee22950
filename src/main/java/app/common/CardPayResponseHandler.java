/*
 * Handles the payment-code-and-token response after a card is chosen. On respCode "0000" it caches
 * any returned seed list in BasicActivity.seedItems and opens DisplayViewPayActivity. The launch
 * carries the token, order and card fields, the password-less amount from AppPrefs and the
 * merchant user id from WelcomeActivity. Any other response code, and every error callback, does
 * nothing.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.net.TransportCallback;
import app.pay.model.AccountInfo;
import app.pay.prefs.AppPrefs;

public final class CardPayResponseHandler
        extends TransportCallback {

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        // The cast assumes the request was a GetStrCodeAndTokenAction, whose response carries the
        // pay token fields.
        GetStrCodeAndTokenAction.Response response = (GetStrCodeAndTokenAction.Response) baseResponse;
        if (response.respCode.equals("0000")) {
            // A null or empty seed list keeps the previously cached seeds.
            if (response.seedList != null && response.seedList.size() > 0)
                BasicActivity.seedItems = response.seedList;
            Intent intent = new Intent(context, DisplayViewPayActivity.class);
            intent.putExtra("pageFrom", DialogInputPwdActivity.class.getSimpleName());
            intent.putExtra("isUseParamCode", true);
            // The card number comes from the AccountInfo passed at construction, not from the
            // response.
            intent.putExtra("cardNum", request.cardNum);
            intent.putExtra("paySn", response.paySn);
            intent.putExtra("payToken", response.payToken);
            intent.putExtra("payOrderId", response.payOrderId);
            intent.putExtra("payTokenInvalidTime", response.payTokenInvalidTime);
            intent.putExtra("passwordLessAmt", AppPrefs.getPasswordLessAmt(context));
            intent.putExtra("merchantUserId", WelcomeActivity.merchantUserId);
            intent.putExtra("defaultPayCard", response.defaultPayCard);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo, BaseResponse baseResponse) {
    }

    /**
     * The account chosen for this payment, set once in the constructor.
     */
    public final AccountInfo request;

    public CardPayResponseHandler(AccountInfo accountInfo) {
        request = accountInfo;
    }
}
