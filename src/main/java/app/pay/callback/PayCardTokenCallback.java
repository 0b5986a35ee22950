/*
 * Applies a successful token reply to the pay display screen for the card payInfo, which may be
 * null. Only code "0000" acts. rsp.e goes to c and the bound-card list may be saved. The card
 * becomes BasicActivity.selectedCard and the payment label and icon are rebuilt. The object from G
 * is dismissed if it is showing, and rsp.f and rsp.g go on through b and f. Errors show a toast;
 * timeouts use TransportCallback's behavior.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.AccountInfo;

/**
 * 获取Token回调
 */
public final class PayCardTokenCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;
    public final AccountInfo payInfo;

    public PayCardTokenCallback(DisplayViewPayActivity owner,
                                 AccountInfo selectedInfo) {
        activity = owner;
        payInfo = selectedInfo;
    }

    @Override
    public void onResponse(Context ctx, final BaseResponse baseRes) {
        GetStrCodeAndTokenAction.Response rsp = (GetStrCodeAndTokenAction.Response) baseRes;
        if (rsp.c.equals("0000")) {
            DisplayViewPayActivity.c(activity, rsp.e);
            // The bound-card list is saved only while BasicActivity.b is false and the reply
            // carries a list in k.
            if (!BasicActivity.b && rsp.k != null) {
                PayUtils.saveBindCardList(activity, rsp.k, rsp.j);
            }
            if (payInfo != null) {
                BasicActivity.selectedCard = payInfo;
                DisplayViewPayActivity.j(activity, payInfo.paymentMedium);
                DisplayViewPayActivity.h(activity).setImageResource(
                        PayUtils.getBankLogo(payInfo.bankName));
            }
            // With no card, the number and type are empty strings, so the type label keeps its
            // credit default.
            String cardNumber = payInfo == null ? "" : "(" + PayUtils.lastFourDigits(payInfo.cardNum) + ")";

            String cardType = payInfo == null ? "" : payInfo.cardType;
            /** 卡类型对应：借记卡=0或d，信用卡=1或c，全民花=8*/
            String cardTypeStr = activity.getResources().getString(R.string.ppplugin_add_card_supportcard_credit);
            // Example: "c" or "C" maps to credit, "D" to debit, and "8" to its fixed label. Any
            // other code keeps the credit label set above.
            if (cardType.equals("1") || cardType.equalsIgnoreCase("c")) {
                cardTypeStr = activity.getResources().getString(R.string.ppplugin_add_card_supportcard_credit);
            } else if (cardType.equals("0") || cardType.equalsIgnoreCase("d")) {
                cardTypeStr = activity.getResources().getString(R.string.ppplugin_add_card_supportcard_debit);
            } else if (cardType.equals("8")) {
                cardTypeStr = "全民花";
            }

            // When i(activity) is "9", the label becomes the account-pay prompt. "(¥amount)" from
            // formatAmount is appended when f(activity) is not blank, and this icon overrides the
            // bank logo set earlier.
            if (!TextUtils.isEmpty(DisplayViewPayActivity.i(activity)) && DisplayViewPayActivity.i(activity).equals("9")) {
                DisplayViewPayActivity.j(activity).setText(activity.getResources().getString(R.string.ppplugin_accountpay_prompt));
                if (!PayUtils.isBlank(DisplayViewPayActivity.f(activity).trim())) {
                    DisplayViewPayActivity.j(activity).append("(¥"
                            + PayUtils.formatAmount(DisplayViewPayActivity.f(activity), 1) + ")");
                }
                DisplayViewPayActivity.h(activity).setImageResource(R.drawable.qmf_icon);
            } else if (payInfo != null) {
                // Otherwise the label is bank name, type text and number: a debit card gives
                // bankName, the debit text, then "(" + PayUtils.lastFourDigits(cardNum) + ")".
                DisplayViewPayActivity.j(activity).setText(payInfo.bankName + cardTypeStr + cardNumber);
            }

            if (DisplayViewPayActivity.G(activity) != null && DisplayViewPayActivity.G(activity).isShowing()) {
                DisplayViewPayActivity.G(activity).dismiss();
            }
            if (payInfo != null) {
                DisplayViewPayActivity.i(activity, payInfo.cardNum);
            }
            DisplayViewPayActivity.b(activity, rsp.f, rsp.g);
            DisplayViewPayActivity.f(activity, rsp.f);
        }
    }

    @Override
    public void onError(Context ctx, String retCode, String msg, BaseResponse baseRes) {
        ToastUtil.showToast(ctx, msg);
    }
}
