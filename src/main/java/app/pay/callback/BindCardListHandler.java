/*
 * Handles the reply to the bound-card list query for SelectBankCardActivity, pushing the cards
 * into the activity and into shared static state. A "0000" result with a non-empty list fills the
 * activity with the visible cards. It then either stores the raw list in BasicActivity.cardList
 * or, depending on refresh, saves the bind info or keeps the list in BasicActivity.pendingCards,
 * and finally shows the cards page. Empty lists, failed results, errors and timeouts all set page
 * state 1.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.AccountInfo;
import app.pay.router.CommonUtils;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 查询绑定卡信息应答回调
 */
public final class BindCardListHandler extends TransportCallback {

    public final SelectBankCardActivity activity;
    /**
     * Outside pay types "2", "4" and "5", chooses between saving the bind info now (true) and
     * keeping the list in BasicActivity.pendingCards (false).
     */
    public final Boolean refresh;

    public BindCardListHandler(SelectBankCardActivity a, Boolean refresh){
    	super();
    	this.activity = a;
        this.refresh = refresh;
    }

    @Override
    public void onTimeout(Context o) {
        super.onTimeout(o);
        // Runs the base timeout handling first, then sets page state 1 without a toast of its own.
        SelectBankCardActivity.setPageState(activity, 1);
    }

    @Override
    public void onError(Context w, String code, String message, BaseResponse response) {
        ToastUtil.showToast(w, message);
        SelectBankCardActivity.setPageState(activity, 1);
    }

    @Override
    public void onResponse(Context w, BaseResponse response) {
        final GetBindBankCardListAction.Response r = (GetBindBankCardListAction.Response) response;
        if (!TextUtils.isEmpty(r.resultCode) && r.resultCode.equals("0000")) {
            ArrayList<SeedItemInfo> seedItems = r.seedItems;
            if (seedItems != null && seedItems.size() > 0) {
                // 设置我们自己的卡列表
                SelectBankCardActivity.setCardList(activity, PayUtils.filterVisibleCards(seedItems));
                // A blank user id from the activity leaves the shared CommonUtils.userId
                // unchanged.
                if (!PayUtils.isBlank(SelectBankCardActivity.getUserId(activity))) {
                    CommonUtils.userId = SelectBankCardActivity.getUserId(activity);
                }
                // 设置当前元素
                AccountInfo ai = new AccountInfo();
                // Coming from DialogPayActivity, the account number and user id are read from
                // saved fields; otherwise they come from the CommonUtils bank code and terminal
                // id. This AccountInfo is used only by saveBindCardInfo below.
                if (SelectBankCardActivity.getFromPage(activity).equals(DialogPayActivity.class.getSimpleName())) {
                    ai.accountNo = PayUtils.getSavedField(activity.getApplicationContext(), "accountNo");
                    ai.userId = PayUtils.getSavedField(activity.getApplicationContext(), "usrsysid");
                } else {
                    ai.accountNo = CommonUtils.bankCode;
                    ai.userId = CommonUtils.terminalId;
                }
                ai.sessionId = CommonUtils.sessionId;
                ai.token = CommonUtils.token;
                // These pay types take the unfiltered list and skip the page-state change, but the
                // cards page is still shown at the end.
                if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")) {
                    BasicActivity.cardList = seedItems;

                } else {
                	if (refresh) {
                        // Saving needs a non-empty card number on the first entry, plus either
                        // multi-card mode or the DialogPayActivity origin.
                        if ((!BasicActivity.singleCardMode || SelectBankCardActivity.getFromPage(activity).equals(DialogPayActivity.class.getSimpleName()))
                                && !TextUtils.isEmpty(seedItems.get(0).cardNo)) {
                            PayUtils.saveBindCardInfo(activity, ai, seedItems, r.respInfo);
                        }
                    }
                	else {
                        BasicActivity.pendingCards = seedItems;
                    }
                    SelectBankCardActivity.setPageState(activity, 0);
                }
                SelectBankCardActivity.showCardsPage(activity);

            } else {
                SelectBankCardActivity.setPageState(activity, 1);
            }
        } else {
            SelectBankCardActivity.setPageState(activity, 1);
            ToastUtil.showToast(w, r.resultMessage);
        }
    }

}
