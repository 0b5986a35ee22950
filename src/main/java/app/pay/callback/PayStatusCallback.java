/*
 * Reacts to each GetSnAndPasswordStatusAction reply on the pay-code screen in two independent
 * stages that both run on every response. The first stage reads the password flag k, or the g
 * field when k is empty. It either calls DisplayViewPayActivity's a(...) and L(...) or launches
 * ActivityModifyPhoneNumber or ActivityPayCodeRiskVerifySmsCode for request code 4. The second
 * stage reads the order state e and either opens ActivityPayResult and stops the message-4 poll,
 * calls b(...) with o(...), or shows the shared loading dialog.
 */
package app.pay.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.session.PayManager;

import com.chinaums.pppay.ActivityModifyPhoneNumber;
import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;
import com.chinaums.pppay.ActivityPayResult;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetSnAndPasswordStatusAction;
import com.chinaums.pppay.net.base.BaseResponse;

// 处理支付密码标志与订单状态查询响应
public final class PayStatusCallback extends TransportCallback {
    public final DisplayViewPayActivity displayViewPayActivity;

    public PayStatusCallback(DisplayViewPayActivity activity) {
        this.displayViewPayActivity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        super.onTimeout(context);
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetSnAndPasswordStatusAction.Response resp = (GetSnAndPasswordStatusAction.Response) response;

        // 处理支付密码标志
        if (!TextUtils.isEmpty(resp.k)) {
            // Flag "0" and a non-empty g share the same sequence, and M(...) must be false for
            // either; any k other than "0" or "1" does nothing.
            if (resp.k.equals("0") && !DisplayViewPayActivity.M(displayViewPayActivity)) {
                DisplayViewPayActivity.a(displayViewPayActivity);

                // The NFC session is closed between a(...) and L(...) only when PayUtils reports
                // NFC payment as active.
                if (PayUtils.isNfcPayActive(displayViewPayActivity)) {
                    PayManager.getInstance().finishNfc();
                }

                DisplayViewPayActivity.L(displayViewPayActivity);
            } else if (resp.k.equals("1") && !DisplayViewPayActivity.b(displayViewPayActivity)) {
                // 需要风险验证
                DisplayViewPayActivity.c(displayViewPayActivity);
                Intent verifyIntent;

                // The choice of screen depends only on whether n is empty; the modify-phone path
                // also calls a(..., false) and sends no stringToken.
                if (TextUtils.isEmpty(resp.n)) {
                    // 无手机号 → 修改手机号
                    DisplayViewPayActivity.a(displayViewPayActivity, false);
                    verifyIntent = new Intent(displayViewPayActivity, ActivityModifyPhoneNumber.class);
                    verifyIntent.putExtra("cardNum", resp.m);
                    verifyIntent.putExtra("dcType", resp.l);
                    Log.d("ddebug", "respData.bankCardNo = " + maskCardNum(resp.m));
                } else {
                    // 有手机号 → 短信验证码验证
                    verifyIntent = new Intent(displayViewPayActivity, ActivityPayCodeRiskVerifySmsCode.class);
                    verifyIntent.putExtra("cardPhoneNum", resp.n);
                    verifyIntent.putExtra("cardNum", resp.m);
                    verifyIntent.putExtra("stringToken", DisplayViewPayActivity.o(displayViewPayActivity));
                    verifyIntent.putExtra("dcType", resp.l);
                }

                // Request code 4 marks this verification when its result returns to the activity.
                displayViewPayActivity.startActivityForResult(verifyIntent, 4);
            }
        } else if (!TextUtils.isEmpty(resp.g) && !DisplayViewPayActivity.M(displayViewPayActivity)) {
            DisplayViewPayActivity.a(displayViewPayActivity);

            if (PayUtils.isNfcPayActive(displayViewPayActivity)) {
                PayManager.getInstance().finishNfc();
            }

            DisplayViewPayActivity.L(displayViewPayActivity);
        }

        // States "1" and "2" below both require d(...) to be false and both call e(...), while
        // state "3" is handled regardless of d(...).
        Log.d("test", "fetchPwdFlagAndOrderStatus isEnterPayResult = " + DisplayViewPayActivity.d(displayViewPayActivity));

        // 处理订单状态
        if (!TextUtils.isEmpty(resp.e) && resp.e.equals("1") && !DisplayViewPayActivity.d(displayViewPayActivity)) {
            // 订单状态 "1"：进入支付结果页
            DisplayViewPayActivity.e(displayViewPayActivity);
            PayManager.getInstance().finishInputPassword();

            ToastUtil.dismissLoading();

            // After the result page is opened with NEW_TASK and CLEAR_TOP, message 4 is removed
            // from t(...) so PayDisplayHandler stops re-posting the poll before this activity
            // finishes.
            Intent resultIntent = new Intent(displayViewPayActivity, ActivityPayResult.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resultIntent.putExtra("orderState", "1");
            resultIntent.putExtra("orderAmt", resp.f);
            resultIntent.putExtra("totalamt", resp.i);
            resultIntent.putExtra("bankName", resp.h);
            resultIntent.putExtra("orderId", resp.j);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            displayViewPayActivity.startActivity(resultIntent);
            DisplayViewPayActivity.t(displayViewPayActivity).removeMessages(4);
            displayViewPayActivity.finish();
        } else if (!TextUtils.isEmpty(resp.e) && "2".equals(resp.e) && !DisplayViewPayActivity.d(displayViewPayActivity)) {
            // 订单状态 "2"
            PayManager.getInstance().finishInputPassword();
            DisplayViewPayActivity.e(displayViewPayActivity);
            ToastUtil.dismissLoading();

            Log.d("test123", "fetchPwdFlagAndOrderStatus orderState 2 ---isRiskVerifyFinish = " + DisplayViewPayActivity.p(displayViewPayActivity));
            // Unlike message 1 in PayDisplayHandler, this call checks neither p(...) nor that
            // o(...) is non-empty; p(...) is only logged.
            DisplayViewPayActivity.b(displayViewPayActivity, DisplayViewPayActivity.o(displayViewPayActivity));
        } else if (!TextUtils.isEmpty(resp.e) && "3".equals(resp.e)) {
            // 订单状态 "3"：显示支付中加载框（仅在尚未显示时）
            Activity activity = displayViewPayActivity;
            String loadingMessage = activity.getResources().getString(R.string.pay_code_order_state_paying_loading_title);
            // ToastUtil.loadingDialog is static and shared, so the null check keeps repeated
            // state-3 replies from stacking dialogs, and a finishing activity gets none.
            if (ToastUtil.loadingDialog == null && activity != null && !activity.isFinishing()) {
                ToastUtil.loadingDialog = new ToastUtil.LoadingDialog(activity, loadingMessage, false);
                try {
                    ToastUtil.loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Errors leave the screen unchanged and show nothing.
     */
    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
    }

    // 日志中只保留卡号后四位
    private static String maskCardNum(String cardNum) {
        // Null or four-or-fewer characters yields just "****"; "1234567890123456" yields
        // "****3456".
        if (cardNum == null || cardNum.length() <= 4) {
            return "****";
        }
        return "****" + cardNum.substring(cardNum.length() - 4);
    }
}
