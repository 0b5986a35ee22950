/*
 * Handles the remove-bind-card reply for SelectBankCardActivity, reloading the card list returned
 * after the removal. A "0000" result with cards updates the activity and shared state much as the
 * bound-card list reply does, while an empty list sets page state 1. Both "0000" cases end with
 * the removal-success toast; a failed result toasts the server message and returns before that
 * toast. On a transport error the message is shown and a card refresh is posted 500 ms later.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.AccountInfo;
import app.pay.router.CommonUtils;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.RemoveBindCardAndUpdateAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 删除绑定卡信息应答回调
 */

public final class RemoveBindCardHandler extends TransportCallback {
	public final SelectBankCardActivity activity;
	public RemoveBindCardHandler(SelectBankCardActivity a){
	    super();
	    activity = a;
	}

	@Override
	public void onResponse(Context w, BaseResponse response) {
		final RemoveBindCardAndUpdateAction.Response r = (RemoveBindCardAndUpdateAction.Response) response;
		if (!TextUtils.isEmpty(r.resultCode) && r.resultCode.equals("0000")) {
			ArrayList<SeedItemInfo> seedItems = r.seedItems;
			if (seedItems != null && seedItems.size() > 0) {
				// 设置我们自己的卡列表
				SelectBankCardActivity.setCardList(activity, PayUtils.filterVisibleCards(seedItems));
				if (!PayUtils.isBlank(SelectBankCardActivity.getUserId(activity))) {
					CommonUtils.userId = SelectBankCardActivity.getUserId(activity);
				}
				// 设置当前元素
				AccountInfo ai = new AccountInfo();
				// From DialogPayActivity the account fields come from saved values, otherwise from
				// CommonUtils; they are used only by saveBindCardInfo.
				if (SelectBankCardActivity.getFromPage(activity).equals(DialogPayActivity.class.getSimpleName())) {
					ai.accountNo = PayUtils.getSavedField(activity.getApplicationContext(), "accountNo");
					ai.userId = PayUtils.getSavedField(activity.getApplicationContext(), "usrsysid");
				} else {
					ai.accountNo = CommonUtils.bankCode;
					ai.userId = CommonUtils.terminalId;
				}
				ai.sessionId = CommonUtils.sessionId;
				ai.token = CommonUtils.token;
				// Pay types "2", "4" and "5" keep the raw list in BasicActivity.cardList and show
				// the cards page, with no refreshView and no page-state change.
				if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")) {
					BasicActivity.cardList = seedItems;
					 SelectBankCardActivity.showCardsPage(activity);
					
				} else {
					// Saving requires a non-empty first card number, plus either multi-card mode
					// or the DialogPayActivity origin.
					if ((!BasicActivity.singleCardMode || SelectBankCardActivity.getFromPage(activity).equals(DialogPayActivity.class.getSimpleName()))
							&& !TextUtils.isEmpty(seedItems.get(0).cardNo)) {
						PayUtils.saveBindCardInfo(activity, ai, seedItems, r.respInfo);
					}
					activity.refreshView();
					SelectBankCardActivity.setPageState(activity, 0);
				}

			} else {
				SelectBankCardActivity.setPageState(activity, 1);
			}
		} else {
			ToastUtil.showToast(w, r.resultMessage);
			return;
		}
		ToastUtil.showToast(w, w.getResources().getString(R.string.ppplugin_remove_bindcard_ok));
	}

	@Override
	public void onError(Context w, String code, String message, BaseResponse response) {
		ToastUtil.showToast(w, message);
		// 刷新列表
		Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
		// The refresh runs on the activity's handler 500 ms later, through RefreshCardListTask.
		activity.handler.postDelayed(new RefreshCardListTask(this), 500);
	}

}
