/*
 * Handles the reply to the card binding request made from VerifySmsCodeActivity. Timeouts and
 * transport errors call VerifySmsCodeActivity.e and show a toast. On "0000" with
 * BasicActivity.isBindQuickPayCard clear, the first SeedItemInfo of the reply is written as card
 * JSON through VerifySmsCodeActivity.c. For payType "2" and "5" this happens directly; for other
 * types it happens only when the stored-list conditions and required fields hold, and the card may
 * also be appended to the AppPrefs bindCardList. PayType "1" then selects the card and submits
 * payment, unless a check on resultObj.e diverts it to a dialog handled by
 * BindCardPasswordLauncher; other types end in VerifySmsCodeActivity.d.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.AccountInfo;
import app.net.TransportCallback;
import app.pay.prefs.AppPrefs;
import app.pay.session.PayManager;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.BindCardRequestAction;
import com.chinaums.pppay.net.base.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑卡请求的回调处理
 */
public final class BindCardResponseHandler extends TransportCallback {

	public final VerifySmsCodeActivity activity;

	public BindCardResponseHandler(VerifySmsCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeout(Context context) {

		VerifySmsCodeActivity.e(activity);
		ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public final void onResponse(Context context, BaseResponse baseResponse) {
		BindCardRequestAction.Response resp = (BindCardRequestAction.Response) baseResponse;
		String respCode = resp.c;

		// A null code fails this test and falls to the error branch, because the literal is the
		// receiver of equals.
		if ("0000".equals(respCode)) {

			// With BasicActivity.isBindQuickPayCard set, the result is only broadcast and reported, and no card is
			// stored.
			if (BasicActivity.isBindQuickPayCard) {
				Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
				intent.putExtra("errCode", "0000");
				intent.putExtra("errInfo",
						activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
				activity.sendBroadcast(intent);

				WelcomeActivity.sendResult("0000",
						activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));

			} else {
				// Relies on resp.f holding at least one entry; only the first one is used.
				final SeedItemInfo resultObj = resp.f.get(0);

				VerifySmsCodeActivity.a(activity, resultObj.o);

				if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5")) {

					try {
						// This record has no expDate but always carries payChannel and
						// requiredFactor, and it goes only to VerifySmsCodeActivity.c, not into
						// AppPrefs.
						JSONObject b = new JSONObject();
						new JSONObject();

						b.put("cardType", resultObj.d);
						VerifySmsCodeActivity.b(activity, resultObj.a);
						b.put("cardNum", PayUtils.lastFourDigits(resultObj.a));
						b.put("bankCode", resultObj.c);
						b.put("bankName", resultObj.b);
						b.put("seed", resultObj.i);
						b.put("obfuscatedId", resultObj.g);
						b.put("paymentMedium", resultObj.h);
						b.put("payChannel", resultObj.j);
						b.put("requiredFactor", resultObj.k);
						b.put("display", resultObj.l);

						b.put("accountNo", CommonUtils.bankCode);

						b.put("usrsysid", CommonUtils.terminalId);

						b.put("mobile", CommonUtils.token);

						b.put("savedTime", String.valueOf(System.currentTimeMillis()));

						VerifySmsCodeActivity.c(activity, b.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else if (BasicActivity.payType.equals("1") && VerifySmsCodeActivity.d(activity, resultObj.e)) {
					// Reached for payType "1" only when VerifySmsCodeActivity.d(activity,
					// resultObj.e) returns true; because of the &&, d is not evaluated here for
					// other types.
					VerifySmsCodeActivity.a(activity, resultObj);

					PayUtils.showOneButtonDialog(activity,
									activity.getResources().getString(
											R.string.ppplugin_inputpwddialog_update_seed_prompt),
									activity.getResources().getString(R.string.confirm),
									Gravity.CENTER, 10, true,
									new BindCardPasswordLauncher(this));
					// Returning skips the payment submission below; the flow goes on only if the
					// user confirms, through BindCardPasswordLauncher.
					return;
				} else {

					String bindCardList =
							AppPrefs.getAllUserBindcardInfo(activity.getApplicationContext());

					// Storing runs when BasicActivity.b is set or the saved prefs text contains
					// "bindCardList"; with neither, the card is not stored and control goes
					// straight to the payType check below.
					if (BasicActivity.b || (!TextUtils.isEmpty(bindCardList) && bindCardList.contains("bindCardList"))) {
						try {
							JSONObject jo = null;
							JSONArray jsonArray = null;

							// With BasicActivity.b set the saved text is not parsed, jo and
							// jsonArray stay null, and the append further down is skipped by the
							// same flag.
							if (!BasicActivity.b) {
								jo = new JSONObject(bindCardList);
								jsonArray = jo.getJSONArray("bindCardList");
							}

							JSONObject b = new JSONObject();
							JSONObject seedObj = new JSONObject();

							b.put("cardType", resultObj.d);
							VerifySmsCodeActivity.b(activity, resultObj.a);
							b.put("cardNum", PayUtils.lastFourDigits(resultObj.a));
							b.put("bankCode", resultObj.c);
							b.put("bankName", resultObj.b);
							b.put("expDate", resultObj.e);
							b.put("seed", resultObj.i);
							b.put("obfuscatedId", resultObj.g);
							b.put("paymentMedium", resultObj.h);
							b.put("display", resultObj.l);

							if (BasicActivity.payType.equals("2")) {
								b.put("payChannel", resultObj.j);
								b.put("requiredFactor", resultObj.k);
							}

							// If any of these fields is empty, the card is neither passed to
							// VerifySmsCodeActivity.c nor added to AppPrefs; CommonUtils.token is
							// not among the checks.
							if (!TextUtils.isEmpty(CommonUtils.bankCode)
									&& !TextUtils.isEmpty(CommonUtils.terminalId) && !TextUtils.isEmpty(resultObj.e) && !TextUtils
									.isEmpty(resultObj.i) && !TextUtils.isEmpty(resultObj.d) && !TextUtils
									.isEmpty(resultObj.a) && !TextUtils.isEmpty(resultObj.b) && !TextUtils
									.isEmpty(resultObj.g) && !TextUtils.isEmpty(resultObj.h)) {
								b.put("accountNo", CommonUtils.bankCode);

								b.put("usrsysid", CommonUtils.terminalId);

								b.put("mobile", CommonUtils.token);

								if (!BasicActivity.b) {
									// The plain seed put above is replaced by PayUtils.encryptDes
									// of it only when BasicActivity.b is clear, so
									// VerifySmsCodeActivity.c and the AppPrefs list then both get
									// that value.
									b.put("seed", PayUtils.encryptDes(resultObj.i));
								}

								b.put("savedTime", String.valueOf(System.currentTimeMillis()));

								VerifySmsCodeActivity.c(activity, b.toString());

								// The duplicate test is a substring search: if resultObj.g appears
								// anywhere in the saved text, the card is not appended again.
								if (!BasicActivity.b && !bindCardList.contains(resultObj.g)) {
									jsonArray.put(b);
									jo.put("bindCardList", jsonArray);

									AppPrefs.setAllUserBindcardInfo(activity,
											jo.toString());
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				if (BasicActivity.payType.equals("1")) {
					AccountInfo d = new AccountInfo();
					
					d.usrsysid = PayManager.getUserId();
					d.accountNo = PayManager.getUserName();
					d.mobile = CommonUtils.token;
					d.bankName = resultObj.b;
					d.cardNum = resultObj.a;
					d.cardType = resultObj.d;
					d.seed = resultObj.i;
					d.bankCode = resultObj.c;
					d.obfuscatedId = resultObj.g;
					d.paymentMedium = resultObj.h;

					BasicActivity.c_4.add(resultObj);

					BasicActivity.selectedCard = d;

					Toast.makeText(activity, "绑卡成功", Toast.LENGTH_LONG).show();

					// d was just assigned to BasicActivity.selectedCard, so d is always passed.
					CommonUtils.submitPaymentRequest(activity,
							BasicActivity.selectedCard != null ? BasicActivity.selectedCard : d, null);
				} else {
					VerifySmsCodeActivity.d(activity);
				}
			}
		} else {
			// A non-empty code other than "9999" after trimming shows resp.d if present and
			// finishes the activity. An empty code or "9999" keeps the activity open, calling
			// VerifySmsCodeActivity.e and showing resp.d in a dialog, and does nothing when resp.d
			// is empty.
			if (!TextUtils.isEmpty(resp.c) && !"9999".equals(resp.c.trim())) {
				if (!TextUtils.isEmpty(resp.d)) {
					ToastUtil.showToast(context, resp.d);
				}
				activity.finish();
			} else if (!TextUtils.isEmpty(resp.d)) {
				VerifySmsCodeActivity.e(activity);
				PayUtils.showMessageDialog(context, resp.d);
			}
		}
	}

	@Override
	public final void onError(Context context, final String code, final String message, BaseResponse baseResponse) {

		// Same steps as a timeout, with the transport message in the toast instead of the fixed
		// text.
		VerifySmsCodeActivity.e(activity);
		ToastUtil.showToast(context, message);
	}
}
