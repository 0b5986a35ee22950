/*
 * Signs in with a phone number and an SMS code. Both request buttons read the trimmed phone field,
 * refuse empty input with a toast, show loading and post through HttpClient with this activity as
 * the reply handler. onText then either starts the 60-second countdown on the code button after
 * getcode, or, after login, saves the account fields to prefs, opens MainActivity and calls
 * finishAll. The countdown timer is owned here and cancelled on destroy.
 */
package com.qz.tongxun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helper.HttpClient;
import app.listener.CountdownTimerTask;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.response.LoginBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 登录：手机号 + 短信验证码
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.ed_code)
    public EditText edCode;
    @BindView(R.id.tv_huoqu)//获取验证码
    public TextView tvHuoqu;

    /** Ticks the code button's countdown; null while the button is idle. */
    public Timer countdownTimer;
    /** Seconds left on the code button, counted down by LoginCountdownTask. */
    public int[] countdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @OnClick({R.id.iv_back, R.id.tv_huoqu, R.id.tv_login})
    public void onViewClicked(View view) {
        // Read once, before the switch, for both request buttons.
        String phone = edPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_huoqu:
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.ed_phone));
                    return;
                }
                showLoading();
                Map<String, String> codeParams = new HashMap<>();
                codeParams.put("phone", phone);
                // The reply returns to onText with this same path, which is how it is matched
                // there.
                HttpClient.getInstance().doPostLegacy(this, codeParams, null, this, "/api/app/getcode");
                break;
            case R.id.tv_login:
                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.ed_phone));
                    return;
                }
                // The code is checked only after the phone, so an empty phone is reported first.
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.ed_code));
                    return;
                }
                showLoading();
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("code", code);
                HttpClient.getInstance().doPostLegacy(this, params, null, this, "/api/app/login");
                break;
            default:
                break;
        }
    }

    /** 60 s on the code button, one tick a second from now. */
    public void startCountdown() {
        // A one-element array lets the timer task and the activity share one mutable counter,
        // which starts at 60.
        countdown = new int[]{60};
        countdownTimer = new Timer();
        // With delay 0 and period 1000 ms, the first tick runs at once and then once a second, on
        // the Timer's own thread.
        countdownTimer.schedule(new CountdownTimerTask(this, countdown), 0, 1000);
    }

    @Override
    public void onDestroy() {
        // countdownTimer is null if no code was ever requested; cancelling stops any further ticks
        // once the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onText(String result, String page) {
        super.onText(result, page);
        if (page.equals("/api/app/getcode")) {
            showToast("验证码已发送");
            startCountdown();
        } else if (page.equals("/api/app/login")) {
            // The reply must carry data; without it the first put throws.
            LoginBean.DataBean account = new Gson().fromJson(result, LoginBean.class).getData();
            // These keys are the ones other screens, such as MyAccountActivity, read back.
            AppUtils.putString(this, "iccid", account.getIccid());
            AppUtils.putString(this, "phone", account.getPhone());
            AppUtils.putString(this, "username", account.getUsername());
            AppUtils.putString(this, "avatar", account.getAvatar());
            AppUtils.putString(this, "invite_code", account.getInvite_code());
            AppUtils.putString(this, "contact_phone", account.getContact_phone());

            startActivity(new Intent(this, MainActivity.class));
            BaseActivity.finishAll();
        }
    }
}
