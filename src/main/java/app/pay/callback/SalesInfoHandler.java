/*
 * Handles the quick-pay sales info reply for SelectBankCardActivity. Every outcome dismisses the
 * loading indicator first. A missing or non-"0000" code toasts the message, and errors or timeouts
 * show nothing. On success the card infos are indexed by card number and handed to the activity's
 * sales adapter.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.CardInfo;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.net.action.GetSalesInfoForQuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.HashMap;

/**
 * 查询营销信息应答回调
 */

public final class SalesInfoHandler extends TransportCallback {

    public final SelectBankCardActivity activity;

    public SalesInfoHandler(SelectBankCardActivity a){
    	super();
    	this.activity = a;
    }

    @Override
	public void onResponse(Context w, BaseResponse response) {
        ToastUtil.dismissLoading();
        final GetSalesInfoForQuickPayAction.Response r = (GetSalesInfoForQuickPayAction.Response) response;
        if (TextUtils.isEmpty(r.resultCode) || !r.resultCode.equals("0000")) {
            ToastUtil.showToast(w, r.resultMessage);
            return;
        }
        
        // A null list leaves the adapter untouched. In the map a repeated card number keeps the
        // later entry, so two infos for one card leave only the second.
        if (r.cardInfos != null) {
            HashMap<String, CardInfo> cis = new HashMap<String, CardInfo>();
            CardInfo ci;
            for (int i = 0; i < r.cardInfos.size(); i++) {
                ci = r.cardInfos.get(i);
                cis.put(ci.cardNo, ci);
            }
            SelectBankCardActivity.getSalesAdapter(activity).setSalesInfo(cis);
        }

    }

    @Override
    public void onError(Context o, String code, String message, BaseResponse response) {
        ToastUtil.dismissLoading();
    }

    @Override
    public void onTimeout(Context o) {
        ToastUtil.dismissLoading();
    }

}
