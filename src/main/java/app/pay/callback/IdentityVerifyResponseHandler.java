package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.callback.model.SessionInfo;
import app.net.TransportCallback;
import app.pay.session.UserSession;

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
 * by BasicActivity.a and the bound cards to quick pay, card binding or payment.
 */
public final class IdentityVerifyResponseHandler extends TransportCallback {
    
    public final IdentityVerifyActivity activity;

    public IdentityVerifyResponseHandler(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        // The timeout and both failure paths call IdentityVerifyActivity.o before their message.
        IdentityVerifyActivity.o(this.activity);
        ToastUtil.show(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        IdentityVerifyAction.Response resp = (IdentityVerifyAction.Response) baseResponse;
        String respCode = resp.c;
        
        if (respCode.equals("0000")) {
            final ArrayList<SeedItemInfo> list = resp.n;
            
            SessionInfo sessionInfo = resp.m;
            
            // A null session keeps the previous BasicActivity.p_2.
            if (sessionInfo != null) {
                BasicActivity.p_2 = sessionInfo;
            }
            
            if (resp.e != null && list != null) {
                // cardInfo is filled before the user goes into UserSession and is saved, so both
                // copies carry it.
                resp.e.cardInfo = PayUtils.buildCardInfo(list);
                
                String name = resp.e.name;
                
                UserSession.instance.userInfo = resp.e;
                
                PayUtils.saveUserInfo(resp.e);
                
                // An empty resp.g keeps the previous BasicActivity.e.
                if (!TextUtils.isEmpty(resp.g)) {
                    BasicActivity.e = resp.g;
                }
                
                String bindCardExpDate = resp.f;
                
                // A "-1" expiry or a list without bound cards skips to the branches below, which
                // always open AddCardActivity.
                if (!"-1".equals(bindCardExpDate) && PayUtils.hasBoundCards(list)) {
						
						if (BasicActivity.a.equals("2") || BasicActivity.a.equals("5") || BasicActivity.a.equals("4")) {
							BasicActivity.g = list;
							BasicActivity.h =
									PayUtils.getQuickPayCard(activity, resp.e, list, bindCardExpDate);
							
							// Only more than one card opens the quick-pay dialog with the merchant
							// order fields; a single card goes to AddCardActivity.
							if (list.size() > 1) {
								Intent intent = new Intent(activity,
										DialogQuickPayActivity.class);
								
								Bundle b = new Bundle();
								b.putString("amount", WelcomeActivity.z);
								b.putString("merchantId", IdentityVerifyActivity.j(activity));
								b.putString("merOrderId", WelcomeActivity.y);
								b.putString("merchantUserId", IdentityVerifyActivity.k(activity));
								b.putString("notifyUrl", WelcomeActivity.A);
								b.putString("sign", WelcomeActivity.B);
								b.putString("timeOut", WelcomeActivity.G);
								
								intent.putExtra("extra_args", b);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								
								activity.startActivity(intent);
								// Finishing right after the start means Back does not return to
								// verification.
								activity.finish();
							} else {
								IdentityVerifyActivity.a(activity, AddCardActivity.class,
										"bindFirstCard", "");
							}
						} else {
							
							// hasBoundCards is already true here, so only hasNoUsableCard can
							// select this branch.
							if (PayUtils.hasNoUsableCard(list) || !PayUtils.hasBoundCards(list)) {
								BasicActivity.b = true;
								BasicActivity.c_4 = list;
								// A blank expiry is passed to buildAccountInfo as "0".
								BasicActivity.d =
										PayUtils.isBlank(bindCardExpDate) ? PayUtils
												.buildAccountInfo(activity, resp.e, list, "0") : PayUtils.buildAccountInfo(
												activity, resp.e, list, bindCardExpDate);
								// 未绑定过银行卡
								IdentityVerifyActivity.a(activity, AddCardActivity.class,
										"bindFirstCard", "");
							} else {
								
								BasicActivity.d =
										PayUtils.isBlank(bindCardExpDate) ? PayUtils
												.buildAccountInfo(activity, resp.e, list, "0") : PayUtils.buildAccountInfo(
												activity, resp.e, list, bindCardExpDate);
								// 身份信息查询返回后保存返回的信息
								if (!PayUtils.isBlank(BasicActivity.j_3) && "1".equals(BasicActivity.j_3)) {
									// The four fields end up holding resp.k, resp.i, resp.j and
									// resp.l.
									if (PayUtils.hasIdentityInfo(resp)) {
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
								
								// resp.f is the same value as bindCardExpDate.
								IdentityVerifyActivity.b(activity, PayUtils.getDefaultPayCard(activity,
										resp.e, list, resp.f));
								
								// A code of "0001" or "0003" on a trusted device hands the reply
								// to IdentityVerifyActivity.b. Otherwise the flow saves the NFC
								// card when needed and calls h.
								if ((IdentityVerifyActivity.m(activity).equals("0001")
										|| IdentityVerifyActivity.m(activity).equals("0003"))
										&& PayUtils.isDeviceTrusted(activity
											.getApplicationContext())) {
									Log.d("ddebug", "id-----222");
									IdentityVerifyActivity.b(activity, resp,
											list, bindCardExpDate);
									
								} else {
									
									// Matches on the simple class name, so renaming ActivityNFCPay
									// changes this check.
									if (ActivityNFCPay.class.getSimpleName().equals(
											IdentityVerifyActivity.n(activity))) {
										PayUtils.saveNfcPayCard(
												activity,
												resp.e,
												list, resp.f);
									}
									
									PayUtils.handleExtraInfo(activity, resp.h);
									
									IdentityVerifyActivity.h(activity);
								}
							}
						}
					} else if (BasicActivity.a.equals("2") || BasicActivity.a.equals("5") || BasicActivity.a.equals("4")) {
						BasicActivity.g = list;
						
						BasicActivity.h =
								PayUtils.getQuickPayCard(activity,
										resp.e, list, bindCardExpDate);
						// 未绑定过银行卡
						String mrcName = WelcomeActivity.E_2;
						
						if (mrcName != null && mrcName.equals("NAN")) {
						}
						IdentityVerifyActivity.a(activity, AddCardActivity.class,
								"bindFirstCard", "");
					} else {
						// Other modes set BasicActivity.b and keep the list for the add-card flow.
						BasicActivity.b = true;
						BasicActivity.c_4 = list;
						IdentityVerifyActivity.a(activity, AddCardActivity.class,
								"bindFirstCard", "");
					}
				}
			} else if (!TextUtils.isEmpty(resp.d)) {
				IdentityVerifyActivity.o(activity);
		    	
		    	ToastUtil.show(context, resp.d);
		    }
    }

    @Override
    public final void onError(Context context, String code, String message, BaseResponse baseResponse) {
        // With an empty message, o is not called and nothing is shown.
        if (!TextUtils.isEmpty(message)) {
            IdentityVerifyActivity.o(activity);
            
            ToastUtil.show(context, message);
        }
    }
}
