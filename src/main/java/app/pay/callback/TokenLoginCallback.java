/*
 * Handles the token login reply for the welcome screen. It marks login as done and returns early
 * if a timeout was already handled. It then copies tokens, account name and session info into
 * shared static fields and preferences, and dispatches on the result code: "0000" continues the
 * login, "8002" and "8003" are shown with their own code, and anything else is shown as "2000".
 * Timeouts and errors report through the same screen unless a timeout was already handled.
 */
package app.pay.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.pay.model.SessionInfo;
import app.net.TransportCallback;
import app.pay.prefs.AppPrefs;
import app.pay.session.PayManager;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;

// 令牌登录回调
public final class TokenLoginCallback extends TransportCallback {
    public final WelcomeActivity activity;

    public TokenLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        ToastUtil.dismissLoading();
        // This is set before the timeout check, so the screen knows the reply arrived even when it
        // is then ignored.
        activity.tokenLoginDone = true;
        if (WelcomeActivity.isTimeoutHandled()) return;

        TokenLoginAction.ResponseToken resp = (TokenLoginAction.ResponseToken) response;
        if (!TextUtils.isEmpty(resp.sessionToken)) {
            // The session token is kept as withoutPinAmt both in memory and in app preferences;
            // each value here is copied only when present, so a missing one keeps the earlier
            // global.
            BasicActivity.withoutPinAmt = resp.sessionToken;
            AppPrefs.setWithoutPinAmt(context, BasicActivity.withoutPinAmt);
        }

        if (!TextUtils.isEmpty(resp.userToken)) {
            BasicActivity.userToken = resp.userToken;
        }

        if (!TextUtils.isEmpty(resp.accountName)) {
            BasicActivity.accountName = resp.accountName;
        }

        if (resp.sessionInfo != null) {
            BasicActivity.sessionInfo = resp.sessionInfo;

            // 将会话信息的各字段保存到默认 SharedPreferences
            Class<?> clazz = SessionInfo.class;
            // Every declared field of SessionInfo, private ones included through setAccessible, is
            // written as a string under its own name; a null field becomes "null" through
            // String.valueOf.
            Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                try {
                    String name = field.getName();
                    String value = String.valueOf(field.get(resp.sessionInfo));
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PayManager.appContext);
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    edit.putString(name, value);
                    edit.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @SuppressWarnings("unused")
        ArrayList<SeedItemInfo> cards = resp.cards;

        if (resp.resultCode.equals("0000")) {
            if (!TextUtils.isEmpty(resp.extraInfo)) {
                String status = resp.extraInfo;
            }
            WelcomeActivity.onLoginSucceeded(activity, resp);
            return;
        }

        // These two codes are shown with their own value; every other failure code is reported as
        // "2000".
        if (resp.resultCode.equals("8002") || resp.resultCode.equals("8003")) {
            WelcomeActivity.showError(activity, resp.resultCode, resp.resultMsg);
            return;
        }

        WelcomeActivity.showError(activity, "2000", resp.resultMsg);
    }

    @Override
    public final void onTimeout(Context context) {
        if (!WelcomeActivity.isTimeoutHandled()) {
            // Timeouts are reported as "1006", matching WelcomeTimeStampCallback.
            WelcomeActivity.showError(activity, "1006", activity.getResources().getString(R.string.connect_timeout));
        }
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo,
                           BaseResponse response) {
        if (!WelcomeActivity.isTimeoutHandled()) {
            if (errCode.equals("8002") || errCode.equals("8003")) {
                WelcomeActivity.showError(activity, errCode, errInfo);
            } else {
                WelcomeActivity.showError(activity, "2000", errInfo);
            }
        }
    }
}
