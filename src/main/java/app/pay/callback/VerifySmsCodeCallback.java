/*
 * Handles the BindCardAction reply after an SMS code is checked. A timeout or transport error
 * calls VerifySmsCodeActivity.e and shows a toast. On result "0000", the callback may only report
 * success. Otherwise it builds a JSON card record from the returned SeedItemInfo, may add that
 * record to the saved bind card list, and then either opens the password dialog or calls d,
 * depending on payType. Other result codes either show a toast and finish, or show a message
 * dialog.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import app.pay.router.CommonUtils;
import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.prefs.AppPrefs;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.BindCardAction;
import com.chinaums.pppay.net.base.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VerifySmsCodeCallback extends TransportCallback {
    public final VerifySmsCodeActivity activity;

    public VerifySmsCodeCallback(VerifySmsCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        // e is also called from onError and, when d has text, from the last branch of onResponse,
        // but never on success.
        VerifySmsCodeActivity.e(this.activity);
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        BindCardAction.Response response = (BindCardAction.Response)baseResponse;
        // Result code c picks the branch: "0000" is success, any other non-blank code except
        // "9999" toasts and finishes, and a blank code or "9999" shows a dialog.
        if("0000".equals(response.c)) {
            // With q set, success is only broadcast on action ACTION_PPREPLY and passed to WelcomeActivity.sendResult;
            // no card data is stored.
            if(BasicActivity.isBindQuickPayCard) {
                // The same success text is sent twice, once as a broadcast with errCode and
                // errInfo extras and once through sendResult, and return skips all later steps.
                Intent resultIntent = new Intent(WelcomeActivity.ACTION_PPREPLY);
                resultIntent.putExtra("errCode", "0000");
                resultIntent.putExtra("errInfo", this.activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                this.activity.sendBroadcast(resultIntent);
                WelcomeActivity.sendResult("0000", this.activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                return;
            }

            SeedItemInfo seedInfo = response.e;
            // A success reply without seed info ends in the empty_response toast below, with no
            // record and no navigation.
            if(seedInfo != null) {
                // payType "2" and "5" take the else branch, which builds a record with payChannel
                // and requiredFactor but no expDate and passes it to c; every other type goes
                // through the checks below.
                if(!BasicActivity.payType.equals("2") && !BasicActivity.payType.equals("5")) {
                    // For payType "1", when d(activity, e) returns true, the seed info goes to
                    // a(), a one-button dialog is shown whose confirm runs PasswordInputLauncher,
                    // and no record is built.
                    if(BasicActivity.payType.equals("1") && VerifySmsCodeActivity.d(this.activity, seedInfo.e)) {
                        VerifySmsCodeActivity.a(this.activity, seedInfo);
                        PayUtils.showOneButtonDialog(this.activity, this.activity.getResources().getString(R.string.ppplugin_inputpwddialog_update_seed_prompt), this.activity.getResources().getString(R.string.confirm), Gravity.CENTER, 10f, true, new PasswordInputLauncher(this));
                        return;
                    }

                    String savedCards = AppPrefs.getAllUserBindcardInfo(this.activity.getApplicationContext());
                    // Precedence groups this as b OR (saved text non-empty AND containing
                    // bindCardList). If neither holds, no record is built, but the payType
                    // navigation below still runs.
                    if((BasicActivity.b) || !TextUtils.isEmpty(savedCards) && savedCards.contains("bindCardList")) {
                        try {
                            JSONObject savedObject = null;
                            JSONArray cardList = null;
                            // With b set, the saved text is not parsed, so savedObject and
                            // cardList stay null; they are only used further down under the same
                            // !b test.
                            if(!BasicActivity.b) {
                                savedObject = new JSONObject(savedCards);
                                cardList = savedObject.getJSONArray("bindCardList");
                            }

                            JSONObject cardInfo = new JSONObject();
                            new JSONObject();
                            cardInfo.put("cardType", seedInfo.d);
                            // b() gets the raw card number; the stored record holds only its last
                            // four digits (PayUtils.lastFourDigits).
                            VerifySmsCodeActivity.b(this.activity, seedInfo.a);
                            cardInfo.put("cardNum", PayUtils.lastFourDigits(seedInfo.a));
                            cardInfo.put("bankCode", seedInfo.c);
                            cardInfo.put("bankName", seedInfo.b);
                            cardInfo.put("expDate", seedInfo.e);
                            // With b set, this raw seed stays in the record passed to c; without
                            // b, it is overwritten further down.
                            cardInfo.put("seed", seedInfo.i);
                            cardInfo.put("obfuscatedId", seedInfo.g);
                            cardInfo.put("paymentMedium", seedInfo.h);
                            cardInfo.put("display", seedInfo.l);
                            if(BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5")) {
                                cardInfo.put("payChannel", seedInfo.j);
                                cardInfo.put("requiredFactor", seedInfo.k);
                            }

                            // The record goes to c and may be saved only when the account number,
                            // the user system id and all seven listed seed fields are non-empty;
                            // otherwise the partly built record is dropped.
                            if(!TextUtils.isEmpty(CommonUtils.accountNo) && !TextUtils.isEmpty(CommonUtils.usrsysid)
                                    && !TextUtils.isEmpty(seedInfo.e) && !TextUtils.isEmpty(seedInfo.i) && !TextUtils.isEmpty(seedInfo.d)
                                    && !TextUtils.isEmpty(seedInfo.a) && !TextUtils.isEmpty(seedInfo.b) && !TextUtils.isEmpty(seedInfo.g)
                                    && !TextUtils.isEmpty(seedInfo.h)) {
                                cardInfo.put("accountNo", CommonUtils.accountNo);
                                cardInfo.put("usrsysid", CommonUtils.usrsysid);
                                // mobile is added even though it is not part of the emptiness
                                // check above.
                                cardInfo.put("mobile", CommonUtils.mobile);
                                if(!BasicActivity.b) {
                                    // Replaces the raw seed stored above with its DES form (PayUtils.encryptDes).
                                    cardInfo.put("seed", PayUtils.encryptDes(seedInfo.i));
                                }

                                // savedTime is the current epoch time in milliseconds, stored as a
                                // string.
                                cardInfo.put("savedTime", String.valueOf(System.currentTimeMillis()));
                                VerifySmsCodeActivity.c(this.activity, cardInfo.toString());
                                // add the card to the locally saved bindCardList if it is not there yet
                                if(!BasicActivity.b && !savedCards.contains(seedInfo.g)) {
                                    // The duplicate test above searches for g anywhere in the
                                    // saved JSON text rather than per entry, and the whole updated
                                    // object is written back to AppPrefs.
                                    cardList.put(cardInfo);
                                    savedObject.put("bindCardList", cardList);
                                    AppPrefs.setAllUserBindcardInfo(this.activity, savedObject.toString());
                                }
                            }
                        }
                        catch(JSONException ex) {
                            // A JSON error while building or saving only skips the save; the
                            // payType navigation below still runs.
                            ex.printStackTrace();
                        }
                    }
                }
                else {
                    try {
                        JSONObject cardInfo = new JSONObject();
                        new JSONObject();
                        cardInfo.put("cardType", seedInfo.d);
                        VerifySmsCodeActivity.b(this.activity, seedInfo.a);
                        cardInfo.put("cardNum", PayUtils.lastFourDigits(seedInfo.a));
                        cardInfo.put("bankCode", seedInfo.c);
                        cardInfo.put("bankName", seedInfo.b);
                        cardInfo.put("seed", seedInfo.i);
                        cardInfo.put("obfuscatedId", seedInfo.g);
                        cardInfo.put("paymentMedium", seedInfo.h);
                        cardInfo.put("payChannel", seedInfo.j);
                        cardInfo.put("requiredFactor", seedInfo.k);
                        cardInfo.put("display", seedInfo.l);
                        cardInfo.put("accountNo", CommonUtils.accountNo);
                        cardInfo.put("usrsysid", CommonUtils.usrsysid);
                        cardInfo.put("mobile", CommonUtils.mobile);
                        cardInfo.put("savedTime", String.valueOf(System.currentTimeMillis()));
                        // Unlike the other branch, nothing here is written to AppPrefs and no
                        // field is checked for emptiness; a JSONException is swallowed without a
                        // trace.
                        VerifySmsCodeActivity.c(this.activity, cardInfo.toString());
                    }
                    catch(JSONException ignored) {
                    }
                }

                // payType "1" opens DialogInputPwdActivity with the full card number and card
                // details as extras, tagged with this activity's simple name as pageFrom; any
                // other type calls d on the activity instead.
                if(BasicActivity.payType.equals("1")) {
                    Intent pwdIntent = new Intent(this.activity, DialogInputPwdActivity.class);
                    pwdIntent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
                    pwdIntent.putExtra("cardNum", seedInfo.a);
                    pwdIntent.putExtra("bankName", seedInfo.b);
                    pwdIntent.putExtra("cardType", seedInfo.d);
                    pwdIntent.putExtra("paymentMedium", seedInfo.h);
                    pwdIntent.putExtra("bankCode", seedInfo.c);
                    this.activity.startActivity(pwdIntent);
                    return;
                }
                else {
                    VerifySmsCodeActivity.d(this.activity);
                    return;
                }
            }
            else {
                ToastUtil.showToast(context, this.activity.getResources().getString(R.string.empty_response));
                return;
            }
        }
        else if(!TextUtils.isEmpty(response.c) && !"9999".equals(response.c.trim())) {
            if(!TextUtils.isEmpty(response.d)) {
                ToastUtil.showToast(context, response.d);
            }

            // finish runs even when d is empty, so the user may see no message at all.
            this.activity.finish();
            return;
        }
        else {
            // For a blank code or "9999", e and the message dialog run only when d has text;
            // otherwise the reply is dropped with no feedback.
            if(!TextUtils.isEmpty(response.d)) {
                VerifySmsCodeActivity.e(this.activity);
                PayUtils.showMessageDialog(context, response.d);
            }

            return;
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        VerifySmsCodeActivity.e(this.activity);
        ToastUtil.showToast(context, errorMessage);
    }
}
