/*
 * Network callback for the token login made from ScanCodePayActivity, turning the server's reply
 * into the next screen. All three methods call ToastUtil.dismissLoading first and return at once
 * when ScanCodePayActivity.l() is true. Failures reach ScanCodePayActivity.a(activity, code,
 * message), with 8002 and 8003 passed through and other codes reported as 2000. A success copies
 * amounts and session data into BasicActivity statics, then branches on customerPhoneNo, taken
 * from respData.d, to pick a target activity through ScanCodePayActivity.a overloads.
 */
package app.pay.remote;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.AccountInfo;
import app.pay.model.BankCard;
import app.net.TransportCallback;
import app.pay.prefs.AppPrefs;
import app.pay.session.PayManager;

import java.util.ArrayList;

public final class TokenLoginHandler extends TransportCallback {
    public final ScanCodePayActivity activity;

    public TokenLoginHandler(ScanCodePayActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public final void onTimeout(Context context) {
        ToastUtil.dismissLoading();
        // Timeouts are reported with code 1006 and the connect_timeout string.
        if (ScanCodePayActivity.l()) {
            return;
        }
        ScanCodePayActivity.a(this.activity, "1006", context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public final void onError(Context context, String code, String msg, BaseResponse response) {
        ToastUtil.dismissLoading();
        if (ScanCodePayActivity.l()) {
            return;
        }
        // For example, code 8003 is forwarded as is, while 9999 is reported as 2000 with the same
        // message.
        if (code.equals("8002") || code.equals("8003")) {
            ScanCodePayActivity.a(this.activity, code, msg);
        } else {
            ScanCodePayActivity.a(this.activity, "2000", msg);
        }
    }

    @Override // app.net.TransportCallback
    public final void onResponse(Context context, BaseResponse action) {
        final String customerPhoneNo;
        ToastUtil.dismissLoading();
        if (ScanCodePayActivity.l()) {
            return;
        }
        final TokenLoginAction.ResponseToken respData = (TokenLoginAction.ResponseToken) action;
        // These statics are written before the status check on h, so a failed login still updates
        // them. Only withoutPinAmt is persisted here; passwordLessAmt is persisted later, and only
        // for a matching account.
        if (!TextUtils.isEmpty(respData.e)) {
            BasicActivity.withoutPinAmt = respData.e;
            AppPrefs.setWithoutPinAmt(context, BasicActivity.withoutPinAmt);
        }
        if (!TextUtils.isEmpty(respData.f)) {
            BasicActivity.passwordLessAmt = respData.f;
        }
        if (!TextUtils.isEmpty(respData.l)) {
            BasicActivity.j_3 = respData.l;
        }
        if (respData.k != null) {
            BasicActivity.sessionInfo = respData.k;
        }
        final ArrayList cards = respData.i;
        // A status in h other than 0000 ends the flow with g as the message, keeping 8002 and 8003
        // and mapping anything else to 2000.
        if (!respData.h.equals("0000")) {
            if (respData.h.equals("8002") || respData.h.equals("8003")) {
                ScanCodePayActivity.a(this.activity, respData.h, respData.g);
                return;
            } else {
                ScanCodePayActivity.a(this.activity, "2000", respData.g);
                return;
            }
        }
        // An empty d matches none of the codes below and falls to the final
        // statuecode_error_prompt report. The value is also passed as the last argument of each
        // navigation.
        if (!TextUtils.isEmpty(respData.d)) {
            customerPhoneNo = respData.d;
        } else {
            customerPhoneNo = "";
        }
        if (customerPhoneNo.equals("0000")) {
            // Code 0000 needs both c_4 and the card list; if either is missing, the result is
            // reported as 2000 with empty_response.
            if (respData.c_4 == null || cards == null) {
                ScanCodePayActivity.a(this.activity, "2000", this.activity.getResources().getString(R.string.empty_response));
                return;
            }
            // Cards are sorted by PayUtils.sortByIndex into the account's cardList before the
            // account is published in PayManager.instance and saved.
            respData.c_4.cardList = PayUtils.sortByIndex(cards);
            final AccountInfo account = respData.c_4;
            String userId = account.userId;
            PayManager.instance.accountInfo = account;
            PayUtils.saveAccountInfo(account);
            final String accountNo = PayUtils.getSavedField(this.activity, "accountNo");
            // Both writes require the saved accountNo to equal the response's accountNo. The
            // coupon value from m is stored only when none is stored yet.
            if (!TextUtils.isEmpty(respData.f) && accountNo.equals(respData.c_4.accountNo)) {
                BasicActivity.passwordLessAmt = respData.f;
                AppPrefs.setPasswordLessAmt(context, BasicActivity.passwordLessAmt);
            }
            if (!TextUtils.isEmpty(respData.m) && accountNo.equals(respData.c_4.accountNo) && PayUtils.isBlank(AppPrefs.getCouponHexNo(this.activity.getApplicationContext()))) {
                AppPrefs.setCouponHexNo(this.activity.getApplicationContext(), respData.m);
            }
            // When j equals -1 or no card is displayed, the user goes to AddCardActivity with
            // bindFirstCard. Pay types 2 and 4 store the cards in BasicActivity.g and pass false
            // as the last argument of ScanCodePayActivity.a; other types set BasicActivity.b,
            // store the cards in c_4 and pass true.
            if ("-1".equals(respData.j) || !PayUtils.hasDisplayedCard(cards)) {
                if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("4")) {
                    BasicActivity.g = cards;
                    ScanCodePayActivity.a(this.activity, respData.c_4, cards, respData.j, Boolean.valueOf(false));
                    String merchantName = ScanCodePayActivity.F;
                    if (merchantName != null && merchantName.equals("NAN")) {
                        ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
                        return;
                    } else {
                        ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
                        return;
                    }
                }
                BasicActivity.b = true;
                BasicActivity.c_4 = cards;
                ScanCodePayActivity.a(this.activity, respData.c_4, cards, respData.j, Boolean.valueOf(true));
                ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
                return;
            }
            // Pay types 2 and 4 with a displayed card: one card or none leads to bindFirstCard,
            // while more than one, for example three, goes to ScanCodePayActivity.h.
            if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("4")) {
                BasicActivity.g = cards;
                ScanCodePayActivity.a(this.activity, respData.c_4, cards, respData.j, Boolean.valueOf(false));
                if (cards.size() <= 1) {
                    String merchantName = ScanCodePayActivity.F;
                    if (merchantName != null && merchantName.equals("NAN")) {
                        ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
                        return;
                    } else {
                        ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
                        return;
                    }
                }
                ScanCodePayActivity.h(this.activity);
                return;
            }
            if (!PayUtils.isNoBalanceCard(cards) && PayUtils.hasDisplayedCard(cards)) {
                // The card list goes straight to SelectBankCardActivity when this account matches
                // the saved one and has locally bound cards, or when NFC is unsupported. Otherwise
                // a confirm dialog lets CardSelectListener or ListCardListener continue with the
                // same response, cards and j.
                final ArrayList<BankCard> bankCards = PayUtils.loadBindCards(this.activity.getApplicationContext());
                if ((accountNo.equals(respData.c_4.accountNo) && bankCards.size() != 0) || !PayUtils.isNfcSupported(this.activity.getApplicationContext())) {
                    ScanCodePayActivity.b(this.activity, PayUtils.buildPayCardInfo(this.activity, respData.c_4, cards, respData.j));
                    BasicActivity.c_4 = cards;
                    ScanCodePayActivity.a(this.activity, respData.c_4, cards, respData.j, Boolean.valueOf(true));
                    ScanCodePayActivity.a(this.activity, SelectBankCardActivity.class, ScanCodePayActivity.class.getSimpleName(), "");
                    return;
                }
                PayUtils.showSimpleTwoButtonDialog(this.activity, this.activity.getResources().getString(R.string.ppplugin_save_userinfo_prompt), this.activity.getResources().getString(R.string.confirm), this.activity.getResources().getString(R.string.cancel), Gravity.CENTER, 30, false, new CardSelectListener(this, respData, cards, respData.j), new ListCardListener(this, cards, respData, respData.j));
                return;
            }
            // Reached only when PayUtils.isNoBalanceCard is true, since accounts with no displayed
            // card returned earlier; it repeats the bind-first-card setup with BasicActivity.b
            // set.
            BasicActivity.b = true;
            BasicActivity.c_4 = cards;
            ScanCodePayActivity.a(this.activity, respData.c_4, cards, respData.j, Boolean.valueOf(true));
            ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
            return;
        }
        // Code 0001 saves the account when present and opens IdentityVerifyActivity.
        if (customerPhoneNo.equals("0001")) {
            if (respData.c_4 != null) {
                PayUtils.saveAccountInfo(respData.c_4);
            }
            ScanCodePayActivity.a(this.activity, IdentityVerifyActivity.class, "", customerPhoneNo);
            return;
        }
        // Codes 0002, 0004 and 0005 all open AddCardActivity with registerOrRealName.
        if (customerPhoneNo.equals("0002")) {
            ScanCodePayActivity.a(this.activity, AddCardActivity.class, "registerOrRealName", customerPhoneNo);
            return;
        }
        if (customerPhoneNo.equals("0003")) {
            // Code 0003 sorts cards only when both the account and the cards exist.
            if (respData.c_4 != null && cards != null) {
                respData.c_4.cardList = PayUtils.sortByIndex(cards);
            }
            // If any of the three tests finds no usable card, an account is required; it is stored
            // and saved before the bind-first-card path, and a missing one is reported as 2000.
            if ((cards != null && PayUtils.isNoBalanceCard(cards) && respData.c_4 != null) || !PayUtils.hasDisplayedCard(cards) || "-1".equals(respData.j)) {
                final AccountInfo account = respData.c_4;
                if (account == null) {
                    ScanCodePayActivity.a(this.activity, "2000", this.activity.getResources().getString(R.string.empty_response));
                    return;
                }
                String userId = account.userId;
                PayManager.instance.accountInfo = account;
                PayUtils.saveAccountInfo(account);
                BasicActivity.b = true;
                BasicActivity.c_4 = cards;
                ScanCodePayActivity.a(this.activity, respData.c_4, cards, respData.j, Boolean.valueOf(true));
                ScanCodePayActivity.a(this.activity, AddCardActivity.class, "bindFirstCard", customerPhoneNo);
                return;
            }
            // With a usable card, pay types 2 and 4 go to identity verification, and other types
            // hand the whole response to ScanCodePayActivity.a.
            if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("4")) {
                Log.d("ddebug", " 111 to IdentityVerifyActivity ");
                PayUtils.saveAccountInfo(respData.c_4);
                ScanCodePayActivity.a(this.activity, IdentityVerifyActivity.class, "", customerPhoneNo);
                return;
            }
            ScanCodePayActivity.a(this.activity, respData);
            return;
        }
        if (customerPhoneNo.equals("0004")) {
            ScanCodePayActivity.a(this.activity, AddCardActivity.class, "registerOrRealName", customerPhoneNo);
            return;
        }
        if (customerPhoneNo.equals("0005")) {
            ScanCodePayActivity.a(this.activity, AddCardActivity.class, "registerOrRealName", customerPhoneNo);
            return;
        }
        // Code 0007 needs the account to open SetPasswordActivity for accountActivate; without it
        // the error is 2000 with empty_response.
        if (customerPhoneNo.equals("0007")) {
            if (respData.c_4 != null) {
                PayUtils.saveAccountInfo(respData.c_4);
                ScanCodePayActivity.a(this.activity, SetPasswordActivity.class, "accountActivate", customerPhoneNo);
                return;
            }
            ScanCodePayActivity.a(this.activity, "2000", this.activity.getResources().getString(R.string.empty_response));
            return;
        }
        // Code 0008 shows g in a one-button dialog whose confirm button is handled by
        // TokenSuccessListener with this response.
        if (customerPhoneNo.equals("0008")) {
            PayUtils.showOneButtonDialog(this.activity, respData.g, this.activity.getResources().getString(R.string.confirm), Gravity.CENTER, 30.0f, false, new TokenSuccessListener(this, respData));
        } else {
            // Any other code, including an empty d, is reported as 2000 with
            // statuecode_error_prompt.
            ScanCodePayActivity.a(this.activity, "2000", this.activity.getResources().getString(R.string.statuecode_error_prompt));
        }
    }
}
