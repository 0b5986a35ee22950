/*
 * Handles the reply to the register-and-verify-token request on the SMS verification screen and
 * routes the user to the next payment step. A success reply ends early when a quick-pay card is
 * only being bound, reporting "0000". Otherwise it publishes the session and account and stores
 * limits, card info and app text. It then picks a destination by pay type and quickPayCode: a
 * scan-code result or success dialog, the quick-pay dialog, the view-pay screen, or the password
 * dialog. Non-success replies show returnMsg in a dialog; timeouts and errors show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.pay.session.PayManager;
import app.pay.prefs.AppPrefs;
import app.pay.remote.PayResultBridge;
import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.AccountInfo;
import app.pay.model.SessionInfo;
import app.util.StringUtil;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.RegisterVerifyTokenAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import java.util.ArrayList;

public final class RegisterTokenCallback extends TransportCallback {
    public final VerifySmsCodeActivity activity;

    public RegisterTokenCallback(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        RegisterVerifyTokenAction.Response response = (RegisterVerifyTokenAction.Response) baseResponse;
        // Only "0000" continues; any other code skips all the storage below, so a failed reply
        // leaves shared state as it was.
        if (response.returnCode.equals("0000")) {
            // Bind-only flow: the result is both broadcast and passed to
            // WelcomeActivity.sendResult, and nothing from the reply is stored.
            if (BasicActivity.isBindQuickPayCard) {
                Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
                intent.putExtra("errCode", "0000");
                intent.putExtra("errInfo", this.activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                this.activity.sendBroadcast(intent);
                WelcomeActivity.sendResult("0000", this.activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                return;
            }
            // The user-info update is sent before the account and seed list are checked, so it
            // happens even when the reply later turns out to be empty.
            PayUtils.sendUserInfoUpdate(this.activity.getApplicationContext());
            SessionInfo sessionInfo = response.session;
            // A missing session keeps the previous BasicActivity.sessionInfo.
            if (sessionInfo != null) {
                BasicActivity.sessionInfo = sessionInfo;
            }
            ArrayList<SeedItemInfo> seedItems = response.seedItems;
            AccountInfo accountInfo = response.account;
            // Both the account and the seed list must be present; if either is null the user gets
            // an empty-response toast and stays on this screen.
            if (accountInfo != null && seedItems != null) {
                // The card list is built from the seed list before the account is published to
                // PayManager and stored, so both see it.
                accountInfo.cardList = PayUtils.buildCardList(this.activity, seedItems, response.extraInfo);
                String cardId = response.account.cardId;
                AccountInfo account = response.account;
                PayManager.instance.accountInfo = account;
                PayUtils.saveAccountInfo(account);
                // Each amount limit is written to BasicActivity and persisted with AppPrefs only
                // when the reply carries it, so an empty value keeps the previous limit in both
                // places.
                if (!TextUtils.isEmpty(response.withoutPinAmt)) {
                    BasicActivity.withoutPinAmt = response.withoutPinAmt;
                    AppPrefs.setWithoutPinAmt(context, BasicActivity.withoutPinAmt);
                }
                if (!TextUtils.isEmpty(response.passwordLessAmt)) {
                    BasicActivity.passwordLessAmt = response.passwordLessAmt;
                    AppPrefs.setPasswordLessAmt(context, BasicActivity.passwordLessAmt);
                }
                PayUtils.saveBindCardInfo(this.activity, response.account, seedItems, response.extraInfo);
                PayUtils.saveApplicationContextText(this.activity, response.appText);
                // Modes "2" and "5" keep the seed list and the pay card on BasicActivity and
                // take the quick-pay routes. Other modes go to the view-pay or password screen
                // further down.
                if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5")) {
                    BasicActivity.g = seedItems;
                    BasicActivity.h = PayUtils.buildPayCardInfo(this.activity, response.account, seedItems, response.extraInfo);
                    // Only an exact "0000" quickPayCode takes this branch; a blank or any other
                    // code falls through to DialogQuickPayActivity below.
                    if (!PayUtils.isBlank(response.quickPayCode) && "0000".equals(response.quickPayCode)) {
                        // With a scan-code screen active, the result goes back over
                        // PayResultBridge. AddCardActivity is then brought to the top with
                        // CLEAR_TOP and isFinishCurPage, and this screen finishes.
                        if (ScanCodePayActivity.scanCodeActive) {
                            Bundle resultBundle = StringUtil.createBundle("errCode", "0000");
                            resultBundle.putString("errInfo", this.activity.getResources().getString(R.string.param_success));
                            try {
                                PayResultBridge.sendPayResult(resultBundle);
                                Intent addCardIntent = new Intent(this.activity, AddCardActivity.class);
                                addCardIntent.putExtra("isFinishCurPage", true);
                                addCardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                this.activity.startActivity(addCardIntent);
                                this.activity.finish();
                                return;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        // All three amounts are needed for the summary text; if any one is blank,
                        // the activity's plain quick-pay success handler runs instead.
                        if (PayUtils.isBlank(response.payableAmount) || PayUtils.isBlank(response.discountAmount) || PayUtils.isBlank(response.actualAmount)) {
                            this.activity.onQuickPaySuccess();
                            return;
                        }
                        // The message fills three amount slots in order: discountAmount, then
                        // payableAmount, then actualAmount, each passed through formatAmount with
                        // 1.
                        VerifySmsCodeActivity.showResultDialog(this.activity, this.activity.getResources().getString(R.string.quick_pay_success), "您享受了" + PayUtils.formatAmount(response.discountAmount, 1) + "元立减优惠，\n应付" + PayUtils.formatAmount(response.payableAmount, 1) + "元，实付" + PayUtils.formatAmount(response.actualAmount, 1) + "元");
                        return;
                    }
                    // Order and merchant data come from WelcomeActivity statics and the activity
                    // getters; CLEAR_TOP plus finish leaves the quick-pay dialog in place of this
                    // screen.
                    Intent quickPayIntent = new Intent(this.activity, DialogQuickPayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", WelcomeActivity.amount);
                    bundle.putString("merchantId", VerifySmsCodeActivity.getMerchantId(this.activity));
                    bundle.putString("merOrderId", WelcomeActivity.merOrderId);
                    bundle.putString("merchantUserId", VerifySmsCodeActivity.getMerchantUserId(this.activity));
                    bundle.putString("notifyUrl", WelcomeActivity.notifyUrl);
                    bundle.putString("sign", WelcomeActivity.sign);
                    quickPayIntent.putExtra("extra_args", bundle);
                    quickPayIntent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
                    quickPayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.activity.startActivity(quickPayIntent);
                    this.activity.finish();
                    return;
                }
                String quickPayCode = response.quickPayCode;
                // View-pay needs an exact "0000" quickPayCode and a reply that passes
                // PayUtils.validateRegisterResponse; anything else opens the password dialog.
                if (!TextUtils.isEmpty(quickPayCode) && quickPayCode.equals("0000") && PayUtils.validateRegisterResponse(response)) {
                    Intent viewPayIntent = new Intent(this.activity, DisplayViewPayActivity.class);
                    viewPayIntent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
                    viewPayIntent.putExtra("isUseParamCode", true);
                    viewPayIntent.putExtra("cardNum", response.account.cardNum);
                    viewPayIntent.putExtra("paySn", response.paySn);
                    viewPayIntent.putExtra("payToken", response.payToken);
                    viewPayIntent.putExtra("payTokenEndDate", response.payTokenEndDate);
                    viewPayIntent.putExtra("payTokenInvalidTime", response.payTokenInvalidTime);
                    viewPayIntent.putExtra("payOrderId", response.payOrderId);
                    this.activity.startActivity(viewPayIntent);
                    this.activity.finish();
                    return;
                }
                // Unlike the other routes, this one does not finish the current screen, so it
                // stays on the back stack under the password dialog.
                Intent passwordIntent = new Intent(this.activity, DialogInputPwdActivity.class);
                passwordIntent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
                passwordIntent.putExtra("cardNum", response.account.cardNum);
                passwordIntent.putExtra("mobile", response.account.token);
                // Linear search for the first seed item whose cardNum equals the account's card;
                // that item supplies bankName and cardType. When none matches, those two extras
                // are simply left out.
                int i = 0;
                while (true) {
                    if (i >= seedItems.size()) {
                        break;
                    } else if (seedItems.get(i).cardNum.equals(response.account.cardNum)) {
                        passwordIntent.putExtra("bankName", seedItems.get(i).bankName);
                        passwordIntent.putExtra("cardType", seedItems.get(i).cardType);
                        break;
                    } else {
                        i++;
                    }
                }
                this.activity.startActivity(passwordIntent);
                return;
            }
            ToastUtil.showToast(context, context.getResources().getString(R.string.empty_response));
            return;
        }
        // A failed reply with an empty returnMsg shows nothing.
        if (!TextUtils.isEmpty(response.returnMsg)) {
            PayUtils.showMessageDialog(context, response.returnMsg);
        }
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        ToastUtil.showToast(context, message);
    }
}
