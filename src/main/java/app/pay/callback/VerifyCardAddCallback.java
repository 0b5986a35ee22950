/*
 * Handles the card-support check reply on the add-card page. On a "0000" reply, it looks up the
 * card name for the trimmed number now in the card field. It stops with a hint if no name is found
 * and otherwise requests an SMS code through PayUtils.sendSmsCode. Other replies show the
 * not-supported prompt, while timeouts and errors only toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.VerifyCardAddAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 校验银行卡是否支持绑定
 */
public final class VerifyCardAddCallback extends TransportCallback {

    public final AddCardActivity activity;
    public final String cardNumber;

    public VerifyCardAddCallback(AddCardActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onError(Context context, String resCode, String errorMsg, BaseResponse baseData) {
        ToastUtil.showToast(context, errorMsg);
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseData) {
        VerifyCardAddAction.Response response = (VerifyCardAddAction.Response) baseData;

        if (response.respCode.equals("0000")) {
            // The number is re-read from the field rather than taken from this callback's
            // cardNumber, so an edit made while the request was pending is what gets looked up.
            AddCardActivity.queryCardName(activity, AddCardActivity.getCardNumEdit(activity).getText().toString().trim());
            // getCardName is read right after queryCardName, so the check sees whatever name is
            // stored once that call returns.
            if (TextUtils.isEmpty(AddCardActivity.getCardName(activity))) {
                ToastUtil.showToast(activity, activity.getResources().getString(R.string.ppplugin_request_cardname_empty_hint));
                return;
            } else {
                PayUtils.sendSmsCode(activity, true);
            }
        } else {
            ToastUtil.showToast(activity, activity.getResources().getString(R.string.ppplugin_not_supportcard_prompt));
        }
    }

}
