/*
 * Handles the reply to a bound-card-list request made from the SMS verification screen. A success
 * reply with a non-empty seed list is handled in one of two ways. If showPayDialog is true, the
 * bind-card info is saved right away. Otherwise the list is parked in
 * BasicActivity.pendingSeedItems. Every outcome ends the same way: pay type "1" resubmits the
 * payment through CommonUtils with BasicActivity.fallbackCallback, and any other type leaves
 * through VerifySmsCodeActivity.goBack. The outcomes are timeout, error, success and failure code.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.pay.router.CommonUtils;
import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.AccountInfo;

import java.util.ArrayList;

public final class BankCardListCallback extends TransportCallback {
    public final VerifySmsCodeActivity activity;
    /**
     * Boxed flag read with booleanValue() in onResponse, so it must be non-null whenever a success
     * reply with seed items arrives.
     */
    public final Boolean showPayDialog;

    public BankCardListCallback(VerifySmsCodeActivity activity, Boolean showPayDialog) {
        this.activity = activity;
        this.showPayDialog = showPayDialog;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
        if (BasicActivity.payType.equals("1")) {
            CommonUtils.submitPaymentRequest(this.activity, BasicActivity.fallbackCallback, null);
        } else {
            VerifySmsCodeActivity.goBack(this.activity);
        }
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        GetBindBankCardListAction.Response response = (GetBindBankCardListAction.Response) baseResponse;
        // Only return code "0000" counts as success; an empty code or any other value shows the
        // server's returnMsg instead.
        if (!TextUtils.isEmpty(response.returnCode) && response.returnCode.equals("0000")) {
            ArrayList<SeedItemInfo> list = response.seedItems;
            if (list != null && list.size() > 0) {
                // Account fields are filled from the static session values on CommonUtils, not
                // from the response.
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.bankCode = CommonUtils.bankCode;
                accountInfo.terminalId = CommonUtils.terminalId;
                accountInfo.sessionId = CommonUtils.sessionId;
                accountInfo.token = CommonUtils.token;
                if (this.showPayDialog.booleanValue()) {
                    // Saving is skipped when BasicActivity.skipSeedCheck is set or the first seed
                    // item's seedCode is empty; only the first item is checked.
                    if (!BasicActivity.skipSeedCheck && !TextUtils.isEmpty(list.get(0).seedCode)) {
                        PayUtils.saveBindCardInfo(this.activity, accountInfo, list, response.extraInfo);
                    }
                } else {
                    BasicActivity.pendingSeedItems = list;
                }
            }
        } else {
            ToastUtil.showToast(context, response.returnMsg);
        }
        // Runs after both the success and the failure branch, so the screen always moves on once
        // any reply arrives.
        if (BasicActivity.payType.equals("1")) {
            CommonUtils.submitPaymentRequest(this.activity, BasicActivity.fallbackCallback, null);
        } else {
            VerifySmsCodeActivity.goBack(this.activity);
        }
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        ToastUtil.showToast(context, message);
        if (BasicActivity.payType.equals("1")) {
            CommonUtils.submitPaymentRequest(this.activity, BasicActivity.fallbackCallback, null);
        } else {
            VerifySmsCodeActivity.goBack(this.activity);
        }
    }
}
