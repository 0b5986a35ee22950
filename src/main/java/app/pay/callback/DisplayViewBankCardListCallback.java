/*
 * Handles the bound-card-list reply for the display payment screen. A "0000" reply with cards
 * updates the screen's visible list and the shared user id. It then builds account info whose
 * source depends on the opening page, and either keeps the raw list for some pay types or builds
 * the card display and default card. An empty list closes the screen and resets the payment
 * session, and other result codes show the server message.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.AccountInfo;
import app.net.TransportCallback;
import app.pay.session.PayManager;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

public final class DisplayViewBankCardListCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;
    /**
     * When true, the reply saves bind info; when false, it replaces the global card list instead.
     * The value is unboxed, so it must be non-null.
     */
    public final Boolean silent;

    public DisplayViewBankCardListCallback(DisplayViewPayActivity activity, Boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public final void onTimeout(Context context) {
        super.onTimeout(context);
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetBindBankCardListAction.Response resp = (GetBindBankCardListAction.Response) response;
        if (!TextUtils.isEmpty(resp.resultCode) && resp.resultCode.equals("0000")) {
            ArrayList<SeedItemInfo> cards = resp.cards;
            if (cards != null && cards.size() > 0) {
                // The screen gets only the filtered cards, while the full list is what gets stored
                // and built from below.
                DisplayViewPayActivity.setCardList(activity, PayUtils.filterVisibleCards(cards));

                if (!PayUtils.isBlank(DisplayViewPayActivity.getUserId(activity))) {
                    CommonUtils.userId = DisplayViewPayActivity.getUserId(activity);
                }

                AccountInfo accountInfo = new AccountInfo();
                // When opened from DialogPayActivity, the account number and user system id come
                // from saved fields; other pages use the shared session values.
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

                // For pay type "2" or "5", only the raw list is kept, and the card display and
                // default card are not built.
                if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5")) {
                    BasicActivity.cardItems = cards;
                } else {
                    if (silent) {
                        // In fast mode, bind info is saved only when the screen came from the
                        // dialog page; in every case the first card needs a card number.
                        if ((!BasicActivity.fastMode || DisplayViewPayActivity
                                .getPageFrom(activity).equals(
                                        DialogPayActivity.class.getSimpleName()))
                                && !TextUtils.isEmpty(cards.get(0).cardNo)) {
                            PayUtils.saveBindCardInfo(activity, accountInfo, cards, resp.payFlag);
                        }
                    } else {
                        BasicActivity.cardList = cards;
                    }

                    DisplayViewPayActivity.setCardData(activity,
                            PayUtils.buildCardList(activity, cards, WelcomeActivity.defaultMode));

                    // A pay flag of "-1" ends the flow: pending message 7 is dropped so it cannot
                    // act on the closed screen, then the session is reset.
                    if (resp.payFlag.equals("-1")) {
                        DisplayViewPayActivity.getHandler(activity).removeMessages(7);
                        activity.finish();
                        PayManager.getInstance().reset();
                    } else {
                        // The default card's number and payment medium are copied to the screen
                        // before the view is redrawn.
                        BasicActivity.selectedCard = PayUtils.buildDefaultCardInfo(activity, accountInfo, cards,
                                resp.payFlag);
                        DisplayViewPayActivity.setCardNum(activity, BasicActivity.selectedCard.cardNum);
                        DisplayViewPayActivity.setPaymentMedium(activity, BasicActivity.selectedCard.paymentMedium);
                        DisplayViewPayActivity.refreshPayView(activity);
                    }
                }
            } else {
                activity.finish();
                PayManager.getInstance().reset();
            }
        } else {
            ToastUtil.showToast(context, resp.resultMsg);
        }
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo, BaseResponse response) {
        // Errors only show a toast; the screen stays as it was.
        ToastUtil.showToast(context, errInfo);
    }
}
