/*
 * Handles the reply to the identity verification request sent from IdentityVerifyActivity.
 * Timeouts, transport errors with a message, and non-"0000" replies with a message call
 * IdentityVerifyActivity.o and show a toast. When a "0000" reply holds both a user and a card
 * list, the user is filled and saved, and routing depends on resp.f and on whether any card is
 * displayed. PayTypes "2", "5" and "4" publish the list and card in BasicActivity.g and h, then
 * open DialogQuickPayActivity or AddCardActivity. Other types set BasicActivity.selectedCard and
 * then either bind a first card or continue through IdentityVerifyActivity.b or h.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.SessionInfo;
import app.net.TransportCallback;
import app.pay.session.PayManager;

import com.chinaums.pppay.ActivityNFCPay;
import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import java.util.ArrayList;

/**
 * Handles the identity verification reply. On "0000" it stores the session and user, then routes
 * by BasicActivity.payType and the bound cards to quick pay, card binding or payment.
 */
public final class IdentityVerifyResponseHandler extends TransportCallback {
    
    public final IdentityVerifyActivity activity;

    public IdentityVerifyResponseHandler(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        // Unlike onError, the timeout path always calls IdentityVerifyActivity.o before the fixed
        // timeout toast.
        IdentityVerifyActivity.o(this.activity);
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        IdentityVerifyAction.Response resp = (IdentityVerifyAction.Response) baseResponse;
        String respCode = resp.c;
        
        if (respCode.equals("0000")) {
            final ArrayList<SeedItemInfo> list = resp.n;
            
            SessionInfo sessionInfo = resp.m;
            
            // A null session keeps the previous BasicActivity.sessionInfo.
            if (sessionInfo != null) {
                BasicActivity.sessionInfo = sessionInfo;
            }
            
            // With "0000" but no user or no card list, only the session update above happens and
            // no screen is opened.
            if (resp.e != null && list != null) {
                // cardList is filled before the user goes into PayManager and is saved, so both
                // copies carry it.
                resp.e.cardList = PayUtils.buildCardList(activity, list, resp.f);
                
                String name = resp.e.name;
                
                PayManager.instance.userInfo = resp.e;
                
                PayUtils.saveAccountInfo(resp.e);
                
                // An empty resp.g keeps the previous BasicActivity.withoutPinAmt.
                if (!TextUtils.isEmpty(resp.g)) {
                    BasicActivity.withoutPinAmt = resp.g;
                }
                
                // resp.f doubles as bindCardExpDate. A value of "-1", or a list with no displayed
                // card, leads to the two branches at the end, which both open AddCardActivity with
                // "bindFirstCard".
                String bindCardExpDate = resp.f;
                
                if (!"-1".equals(bindCardExpDate) && PayUtils.hasDisplayedCard(list)) {
						
						if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")) {
							BasicActivity.g = list;
							BasicActivity.h =
									PayUtils.buildPayCardInfo(activity, resp.e, list, bindCardExpDate);
							
							// More than one card opens DialogQuickPayActivity in a new task,
							// passing the merchant order fields from WelcomeActivity and
							// IdentityVerifyActivity, and closes this screen; otherwise
							// AddCardActivity opens.
							if (list.size() > 1) {
								Intent intent = new Intent(activity,
										DialogQuickPayActivity.class);
								
								Bundle b = new Bundle();
								b.putString("amount", WelcomeActivity.amount);
								b.putString("merchantId", IdentityVerifyActivity.j(activity));
								b.putString("merOrderId", WelcomeActivity.merOrderId);
								b.putString("merchantUserId", IdentityVerifyActivity.k(activity));
								b.putString("notifyUrl", WelcomeActivity.notifyUrl);
								b.putString("sign", WelcomeActivity.sign);
								b.putString("timeOut", WelcomeActivity.G);
								
								intent.putExtra("extra_args", b);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								
								activity.startActivity(intent);
								activity.finish();
							} else {
								IdentityVerifyActivity.a(activity, AddCardActivity.class,
										"bindFirstCard", "");
							}
						} else {
							
							// Inside this branch hasDisplayedCard(list) already holds, so
							// PayUtils.isNoBalanceCard(list) is what picks the first-card path
							// here.
							if (PayUtils.isNoBalanceCard(list) || !PayUtils.hasDisplayedCard(list)) {
								BasicActivity.b = true;
								BasicActivity.c_4 = list;
								// A blank bindCardExpDate is replaced by "0" as the last argument
								// of buildPayCardInfo.
								BasicActivity.selectedCard =
										PayUtils.isBlank(bindCardExpDate) ? PayUtils
												.buildPayCardInfo(activity, resp.e, list, "0") : PayUtils.buildPayCardInfo(
												activity, resp.e, list, bindCardExpDate);
								// 未绑定过银行卡
								IdentityVerifyActivity.a(activity, AddCardActivity.class,
										"bindFirstCard", "");
							} else {
								
								BasicActivity.selectedCard =
										PayUtils.isBlank(bindCardExpDate) ? PayUtils
												.buildPayCardInfo(activity, resp.e, list, "0") : PayUtils.buildPayCardInfo(
												activity, resp.e, list, bindCardExpDate);
								// 身份信息查询返回后保存返回的信息
								if (!PayUtils.isBlank(BasicActivity.j_3) && "1".equals(BasicActivity.j_3)) {
									// Only when BasicActivity.j_3 is "1" and
									// PayUtils.validateIdentityResponse accepts the reply are
									// resp.k, i, j and l copied into the object returned by
									// IdentityVerifyActivity.l.
									if (PayUtils.validateIdentityResponse(resp)) {
										IdentityVerifyActivity.l(activity).certType = "";
										IdentityVerifyActivity.l(activity).certNo = "";
										IdentityVerifyActivity.l(activity).realName = "";
										IdentityVerifyActivity.l(activity).mobile = "";
										IdentityVerifyActivity.l(activity).certType = resp.k;
										IdentityVerifyActivity.l(activity).certNo = resp.i;
										IdentityVerifyActivity.l(activity).realName = resp.j;
										IdentityVerifyActivity.l(activity).mobile = resp.l;
									}
								}
								Log.d("ddebug", "id-----1111");
								
								IdentityVerifyActivity.b(activity, PayUtils.buildDefaultCardInfo(activity,
										resp.e, list, resp.f));
								
								// IdentityVerifyActivity.m must be non-null here. When it is
								// "0001" or "0003" and PayUtils.isDeviceTrusted holds, the reply,
								// list and bindCardExpDate go to the four-argument
								// IdentityVerifyActivity.b. Otherwise the bind info is saved only
								// when IdentityVerifyActivity.n equals ActivityNFCPay's simple
								// name, resp.h is saved, and IdentityVerifyActivity.h is called.
								if ((IdentityVerifyActivity.m(activity).equals("0001")
										|| IdentityVerifyActivity.m(activity).equals("0003"))
										&& PayUtils.isDeviceTrusted(activity
											.getApplicationContext())) {
									Log.d("ddebug", "id-----222");
									IdentityVerifyActivity.b(activity, resp,
											list, bindCardExpDate);
									
								} else {
									
									if (ActivityNFCPay.class.getSimpleName().equals(
											IdentityVerifyActivity.n(activity))) {
										PayUtils.saveBindCardInfo(
												activity,
												resp.e,
												list, resp.f);
									}
									
									PayUtils.saveApplicationContextText(activity, resp.h);
									
									IdentityVerifyActivity.h(activity);
								}
							}
						}
					} else if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")) {
						// Same publishing to BasicActivity.g and h as the upper branch, but here
						// AddCardActivity opens whatever the list size.
						BasicActivity.g = list;
						
						BasicActivity.h =
								PayUtils.buildPayCardInfo(activity,
										resp.e, list, bindCardExpDate);
						// 未绑定过银行卡
						String mrcName = WelcomeActivity.E_2;
						
						if (mrcName != null && mrcName.equals("NAN")) {
						}
						IdentityVerifyActivity.a(activity, AddCardActivity.class,
								"bindFirstCard", "");
					} else {
						// Other payTypes in this case set BasicActivity.b and keep the list in c_4
						// before adding a first card.
						BasicActivity.b = true;
						BasicActivity.c_4 = list;
						IdentityVerifyActivity.a(activity, AddCardActivity.class,
								"bindFirstCard", "");
					}
				}
			} else if (!TextUtils.isEmpty(resp.d)) {
				// Reached for any code other than "0000"; with an empty resp.d nothing is shown
				// and IdentityVerifyActivity.o is not called.
				IdentityVerifyActivity.o(activity);
		    	
		    	ToastUtil.showToast(context, resp.d);
		    }
    }

    @Override
    public final void onError(Context context, String code, String message, BaseResponse baseResponse) {
        // An empty message skips both IdentityVerifyActivity.o and the toast; code and
        // baseResponse are not used.
        if (!TextUtils.isEmpty(message)) {
            IdentityVerifyActivity.o(activity);
            
            ToastUtil.showToast(context, message);
        }
    }
}
