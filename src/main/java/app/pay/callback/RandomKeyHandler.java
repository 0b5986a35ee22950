/*
 * Passes the random key from the reply to SelectBankCardActivity.handleRandomKey. The only
 * constructor sets needRefresh to false, so that call always receives false, and no error or
 * timeout handling is added here.
 */
package app.pay.callback;

import android.content.Context;

import app.net.TransportCallback;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 获取随机数应答回调
 */
public final class RandomKeyHandler extends TransportCallback {

    public final SelectBankCardActivity activity;
    public final boolean needRefresh;

    public RandomKeyHandler(SelectBankCardActivity a) {
    	super();
    	this.activity = a;
        this.needRefresh = false;
    }

    @Override
    public void onResponse(Context w, BaseResponse response) {
        String newKey = ((GetRandomKeyAction.Response) response).randomKey;
        SelectBankCardActivity.handleRandomKey(this.activity, newKey, needRefresh);
    }

}
