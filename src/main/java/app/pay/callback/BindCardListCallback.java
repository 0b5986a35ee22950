/*
 * Handles the bound-card-list reply for the seed check screen. With result code "0000" and at
 * least one card, it publishes the list globally, saves bind info built from the shared session
 * fields, opens the payment dialog in a new task and closes this screen. Any other reply shows the
 * server message as a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.AccountInfo;
import app.net.TransportCallback;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.SeedDueIdentifyActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

public final class BindCardListCallback extends TransportCallback {
    public final SeedDueIdentifyActivity activity;

    public BindCardListCallback(SeedDueIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetBindBankCardListAction.Response resp = (GetBindBankCardListAction.Response) response;
        if (!TextUtils.isEmpty(resp.resultCode) && resp.resultCode.equals("0000")) {
            ArrayList<SeedItemInfo> cards = resp.cards;
            if (cards != null && cards.size() > 0) {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.bankCode = CommonUtils.bankCode;
                accountInfo.userSysId = CommonUtils.terminalId;
                accountInfo.sessionId = CommonUtils.sessionId;
                accountInfo.token = CommonUtils.token;
                // The global list is replaced before the card number check, so it changes even
                // when the first card has no number.
                BasicActivity.cardList = cards;
                if (!TextUtils.isEmpty(cards.get(0).cardNo)) {
                    PayUtils.saveBindCardInfo(activity, accountInfo, cards, resp.payFlag);
                    activity.startActivity(new Intent(activity, DialogPayActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    activity.finish();
                }
                // Returning here skips the toast, so a success whose first card lacks a number
                // leaves the screen open with no message.
                return;
            }
        }
        ToastUtil.showToast(context, resp.resultMsg);
    }
}
