/*
 * Handles the bind-card response on the set-password page and decides where the flow goes next. On
 * respCode "0000", a bind-only session just reports the result. Otherwise the returned account,
 * card list, tokens and bind data are stored in PayManager, BasicActivity statics and preferences
 * before routing. Pay types "2" and "5" then finish the payment or open the quick-pay dialog,
 * while other types open the pay display or password entry. Other respCodes close the page after a
 * toast, except blank or "9999", which shows a dialog instead.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.util.StringUtil;
import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.AccountInfo;
import app.net.TransportCallback;
import app.pay.prefs.AppPrefs;
import app.pay.remote.PayResultBridge;
import app.pay.session.PayManager;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.BindCardRequestAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import java.util.ArrayList;

/**
 * 绑卡相关
 */
public final class BindCardCallback extends TransportCallback {

    public final SetPasswordActivity activity;

    public BindCardCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseData) {
        BindCardRequestAction.Response response = (BindCardRequestAction.Response) baseData;
        // The constant comes first, so a null respCode falls through to the failure branches
        // instead of throwing.
        if ("0000".equals(response.respCode)) {
            // When only a card is being bound, nothing from the response is stored. The result
            // goes out both as a broadcast and through WelcomeActivity.sendResult with errCode
            // "0000".
            if(BasicActivity.isBindQuickPayCard){
                // 仅绑卡时，广播绑卡成功结果
                Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
                intent.putExtra("errCode","0000");
                intent.putExtra("errInfo",activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                activity.sendBroadcast(intent);
                WelcomeActivity.sendResult("0000",activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));

            }else {
                // The user-info update is sent before the response is checked, so it happens even
                // when accountInfo or seedItems is missing and the empty-response toast is shown.
                PayUtils.sendUserInfoUpdate(activity.getApplicationContext());
                if (response.sessionInfo != null) {
                    BasicActivity.sessionInfo = response.sessionInfo;
                }
                ArrayList<SeedItemInfo> seedItems = response.seedItems;

                AccountInfo accountInfo = response.accountInfo;
                // Both accountInfo and seedItems are required. If either is null, nothing is saved
                // and only the empty-response toast appears.
                if (accountInfo != null && seedItems != null) {
                    // cardList is set on the same object that is stored in PayManager and
                    // saved next, so it has to be filled first.
                    accountInfo.cardList = PayUtils.buildCardList(activity, seedItems, response.extInfo);
                    String accountNo = response.accountInfo.accountNo;
                    PayManager.instance.accountInfo = response.accountInfo;
                    PayUtils.saveAccountInfo(response.accountInfo);
                    // An empty qToken leaves both the current and the last token as they were. A
                    // non-empty one is written to its static field and to AppPrefs through two
                    // separate saves.
                    if (!TextUtils.isEmpty(response.qToken)) {
                        BasicActivity.qToken = response.qToken;
                        AppPrefs.saveQToken(context, BasicActivity.qToken);
                    }

                    if (!TextUtils.isEmpty(response.qToken)) {
                        BasicActivity.lastQToken = response.qToken;
                        AppPrefs.saveLastQToken(context, BasicActivity.lastQToken);
                    }
                    // Bind data and the context text are saved for every pay type, before the
                    // payType branch below.
                    PayUtils.saveBindCardInfo(activity, response.accountInfo, seedItems, response.extInfo);

                    PayUtils.saveApplicationContextText(activity,response.contextText);
                    // Only payType "2" or "5" refresh the static seed list and pay card and act on
                    // the pay result. Other types go to the pay display or to password entry.
                    if (BasicActivity.payType.equals("2")||BasicActivity.payType.equals("5")) {
                            BasicActivity.g = seedItems;
                            BasicActivity.h = PayUtils.buildPayCardInfo(activity, response.accountInfo, seedItems, response.extInfo);
                        // resultCode must be non-blank and exactly "0000". Anything else,
                        // including null, takes the quick-pay dialog path below.
                        if (!PayUtils.isBlank(response.resultCode) && "0000".equals(response.resultCode)) {
                            Log.d("ddebug","支付成功 resultCode =" + response.resultCode);
                            // The static ScanCodePayActivity.isscan flag chooses between notifying
                            // PayResultBridge and showing a success result on this page.
                            if (ScanCodePayActivity.isscan) {
                                //主扫结果通知
                                Bundle bundle = StringUtil.createBundle("errCode", "0000");
                                bundle.putString("errInfo", activity.getResources().getString(R.string.param_success));
                                try {
                                    // If sendPayResult throws RemoteException, only the stack
                                    // trace is printed. Neither the jump to AddCardActivity nor
                                    // finish() runs, so this page stays open.
                                    PayResultBridge.sendPayResult(bundle);
                                    //跳转到添加卡页面
                                    Intent intent = new Intent(activity, AddCardActivity.class);
                                    intent.putExtra("isFinishCurPage", true);
                                    // FLAG_ACTIVITY_CLEAR_TOP reuses an AddCardActivity already in
                                    // the back stack by clearing the activities above it, and
                                    // isFinishCurPage is passed along with it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);//主扫完成后直接跳添加卡页面
                                    activity.finish();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }  else{
                                Log.d("ddebug","支付成功 111");
                                // The amount breakdown dialog is shown only when all three amounts
                                // are non-blank. If any is missing, onPaySuccess runs instead.
                                if (!PayUtils.isBlank(response.orderAmount)
                                        && !PayUtils.isBlank(response.paidAmount)
                                        && !PayUtils.isBlank(response.discountAmount)) {
                                    String cashierStr = activity.getResources().getString(R.string.quick_pay_success);
                                    //立减金额
                                    String discountAmount = PayUtils.formatAmount(response.discountAmount, 1);
                                    //应付金额
                                    String orderAmount = PayUtils.formatAmount(response.orderAmount, 1);
                                    //实付金额
                                    String paidAmount = PayUtils.formatAmount(response.paidAmount, 1);

                                    // Each amount is first formatted with
                                    // PayUtils.formatAmount(..., 1). The message puts the discount
                                    // on its first line and the payable and paid amounts on the
                                    // second.
                                    String cashierSub = "您享受了" + discountAmount + "元立减优惠，" + "\n" + "应付" + orderAmount + "元，实付" + paidAmount + "元";
                                    SetPasswordActivity.showPaySuccessDialog(activity, cashierStr,cashierSub);
                                } else {
                                    activity.onPaySuccess();

                                }

                            }

                        } else {
                            Log.d("ddebug","支付失败 resultCode =" +  response.resultCode);

                            // On a failed or missing resultCode, the order parameters from
                            // WelcomeActivity statics and this page are packed into extra_args for
                            // DialogQuickPayActivity, and this page finishes.
                            Intent intent = new Intent(activity, DialogQuickPayActivity.class);
                            Bundle args = new Bundle();
                            args.putString("amount", WelcomeActivity.amount);// 支付金额
                            args.putString("merchantId", SetPasswordActivity.getMerchantId(activity));// 商户账号
                            args.putString("merOrderId", WelcomeActivity.merOrderId);// 商户订单号
                            args.putString("merchantUserId", SetPasswordActivity.getMerchantUserId(activity));// 用户标识
                            args.putString("notifyUrl", WelcomeActivity.notifyUrl);
                            args.putString("sign", WelcomeActivity.sign);// 签名数据

                            if (BasicActivity.payType.equals("5")) {
                                    args.putString("orderId", WelcomeActivity.orderId);
                            }

                            intent.putExtra("extra_args", args);
                            intent.putExtra("pageFrom", SetPasswordActivity.class.getSimpleName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        String resultCode = response.resultCode;
                        // The pay display opens only when resultCode is "0000" and
                        // validateBindCardResponse accepts the response. Any other case falls back
                        // to the password dialog.
                        if (!TextUtils.isEmpty(resultCode)
                                && resultCode.equals("0000")
                                && PayUtils.validateBindCardResponse(response)) {
                            // The pay token fields and payOrderId are forwarded as extras, and
                            // this page is finished after the display is started.
                            Intent intent = new Intent(activity, DisplayViewPayActivity.class);
                            intent.putExtra("pageFrom", SetPasswordActivity.class.getSimpleName());
                            intent.putExtra("isUseParamCode", true);
                            intent.putExtra("cardNum", response.accountInfo.cardNum);
                            intent.putExtra("paySn", response.paySn);
                            intent.putExtra("payToken", response.payToken);
                            intent.putExtra("payTokenEndDate", response.payTokenEndDate);
                            intent.putExtra("payTokenInvalidTime", response.payTokenInvalidTime);
                            intent.putExtra("payOrderId", response.payOrderId);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            // 进入输入支付密码页面
                            Intent intent = new Intent(activity,
                                    DialogInputPwdActivity.class);
                            intent.putExtra("pageFrom",
                                    SetPasswordActivity.class.getSimpleName());

                            intent.putExtra("cardNum",
                                    response.accountInfo.cardNum);
                            intent.putExtra("mobile",
                                    response.accountInfo.mobile);
                            // bankName and cardType come from the first seed item whose cardNum
                            // equals the bound card. With no match, the intent simply lacks both
                            // extras.
                            for (int i = 0; i < seedItems.size(); i++) {
                                if (seedItems.get(i).cardNum.equals(response.accountInfo.cardNum)) {
                                    intent.putExtra("bankName", seedItems.get(i).bankName);
                                    intent.putExtra("cardType", seedItems.get(i).cardType);
                                    break;
                                }
                            }
                            // Unlike the other routes, this one starts the password dialog without
                            // finishing the set-password page.
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    ToastUtil.showToast(context, context.getResources().getString(R.string.empty_response));
                }
            }
        } else if (!TextUtils.isEmpty(response.respCode) && !"9999".equals(response.respCode.trim())) {
            // Reached for a non-empty respCode other than "9999" after trimming. respMsg is
            // toasted when present, and the page finishes even if respMsg is empty.
            if (!TextUtils.isEmpty(response.respMsg)) {
                ToastUtil.showToast(context, response.respMsg);
            }
            // 请求失败
            activity.finish();
        } else {
            // Reached for a null or empty respCode or "9999". The message goes into a dialog and
            // the page stays open; nothing is shown if respMsg is empty.
            if (!TextUtils.isEmpty(response.respMsg)) {
                PayUtils.showMessageDialog(context, response.respMsg);
            }
        }
    }

}
