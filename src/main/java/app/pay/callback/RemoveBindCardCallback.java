/*
 * Handles the reply to removing a bound card on the display payment screen. On "0000" with cards
 * remaining, it updates the visible list and shared user id and saves bind info under the same
 * rules as the silent card-list reply. It then requests a new random key, whose reply goes to
 * DisplayViewRandomKeyCallback. A success with no cards left does nothing. Errors show the message
 * and post a DisplayRefreshRunnable half a second later to redraw the screen.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.AccountInfo;
import app.net.TransportCallback;
import app.pay.session.ServiceClient;
import app.keypad.SecurityKeypad;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.RemoveBindCardAndUpdateAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

public final class RemoveBindCardCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;

    public RemoveBindCardCallback(DisplayViewPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        RemoveBindCardAndUpdateAction.Response resp = (RemoveBindCardAndUpdateAction.Response) response;
        if (!TextUtils.isEmpty(resp.resultCode) && resp.resultCode.equals("0000")) {
            ArrayList<SeedItemInfo> cards = resp.cards;
            if (cards != null && cards.size() > 0) {
                // The screen gets only the filtered cards; the full list is what saveBindCardInfo
                // receives.
                DisplayViewPayActivity.setCardList(activity, PayUtils.filterVisibleCards(cards));

                if (!PayUtils.isBlank(DisplayViewPayActivity.getUserId(activity))) {
                    CommonUtils.userId = DisplayViewPayActivity.getUserId(activity);
                }

                AccountInfo accountInfo = new AccountInfo();
                // The source choice matches DisplayViewBankCardListCallback: the dialog page reads
                // saved account fields, and other pages use the shared session values.
                if (DisplayViewPayActivity.getPageFrom(activity).equals(
                        DialogPayActivity.class.getSimpleName())) {
                    accountInfo.bankCode = PayUtils.getSavedField(
                            activity.getApplicationContext(), "accountNo");
                    accountInfo.userSysId = PayUtils.getSavedField(
                            activity.getApplicationContext(), "usrsysid");
                } else {
                    accountInfo.bankCode = CommonUtils.bankCode;
                    accountInfo.userSysId = CommonUtils.terminalId;
                }

                accountInfo.sessionId = CommonUtils.sessionId;
                accountInfo.token = CommonUtils.token;

                // Bind info is saved outside fast mode or when the screen came from the dialog
                // page, and only if the first card has a number.
                if ((!BasicActivity.fastMode || DisplayViewPayActivity
                        .getPageFrom(activity).equals(
                                DialogPayActivity.class.getSimpleName()))
                        && !TextUtils.isEmpty(cards.get(0).cardNo)) {
                    PayUtils.saveBindCardInfo(activity, accountInfo, cards, resp.payFlag);
                }

                // 重新获取随机密钥
                SecurityKeypad keypad = new SecurityKeypad();
                GetRandomKeyAction.Request request = new GetRandomKeyAction.Request();
                // The keypad is prepared before the key request is sent. Its reply starts payment
                // through DisplayViewRandomKeyCallback.
                keypad.prepare();
                // The key request uses the slow timeout tier.
                ServiceClient.sendRequest(activity, request, ServiceClient.Timeout.SLOW,
                        GetRandomKeyAction.Response.class, new DisplayViewRandomKeyCallback(activity));
                // The success toast appears as soon as the key request is sent, before its reply
                // arrives.
                ToastUtil.showToast(context, context.getResources().getString(R.string.ppplugin_remove_bindcard_ok));
            }
        } else {
            ToastUtil.showToast(context, resp.resultMsg);
        }
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo, BaseResponse response) {
        ToastUtil.showToast(context, errInfo);
        Toast.makeText(activity.getApplicationContext(), errInfo, Toast.LENGTH_LONG).show();
        // The redraw runs 500 ms later on the screen's handler; the runnable holds this callback
        // only to reach its activity.
        DisplayViewPayActivity.getHandler(activity).postDelayed(new DisplayRefreshRunnable(this), 500L);
    }
}
