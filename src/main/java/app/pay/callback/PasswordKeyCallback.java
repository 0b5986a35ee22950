/*
 * Turns the key returned by GetRandomKeyAction into encrypted key data and decides where it goes.
 * The encrypted value is stored in ActivityInputPayPassword.z first. It is then either handed back
 * to the screen that opened the password input as an activity result, or passed on to one of the
 * activity's a(...) overloads to continue submission. The caller is identified by comparing field
 * B with the simple class names of the possible callers.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.MicroFreePwdAvtivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SeedDueIdentifyActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

// 处理密码密钥请求的响应
public final class PasswordKeyCallback extends TransportCallback {
    public final ActivityInputPayPassword activityInputPayPassword;

    public PasswordKeyCallback(ActivityInputPayPassword activityInputPayPassword) {
        this.activityInputPayPassword = activityInputPayPassword;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetRandomKeyAction.Response resp = (GetRandomKeyAction.Response) response;

        String keyId = resp.e;
        String randomKey = resp.f;

        // z is set before any branching, so every path below, including the result extras and the
        // final a(..., z, keyId) call, sees the key data from this response.
        activityInputPayPassword.z = ActivityInputPayPassword.f(activityInputPayPassword).encrypt(randomKey, keyId);

        // A g(...) value of "8" bypasses the caller checks and goes straight to the submission
        // step at the end, as does a true A.
        boolean shouldDirectComplete =
                !TextUtils.isEmpty(ActivityInputPayPassword.g(activityInputPayPassword))
                        && ActivityInputPayPassword.g(activityInputPayPassword).equals("8");

        if (!shouldDirectComplete && !activityInputPayPassword.A) {
            // The branch below is entered when B is null or names any caller other than
            // DisplayViewPayActivity; a null B matches none of the class checks, so the activity
            // just finishes without a result being set here.
            String caller = activityInputPayPassword.B;
            // 调用者为 DisplayViewPayActivity 时走下方的提交流程
            if (caller == null || !caller.equals(DisplayViewPayActivity.class.getSimpleName())) {
                if (MicroFreePwdAvtivity.class.getSimpleName().equals(activityInputPayPassword.B)) {
                    // MicroFreePwdAvtivity is the only caller handled here without finishing, and
                    // b(...) receives only the key id, not z.
                    ActivityInputPayPassword.b(activityInputPayPassword, keyId);
                    return;
                }

                // 处理其他不同调用者类型
                Intent resultIntent;
                if (SelectBankCardActivity.class.getSimpleName().equals(activityInputPayPassword.B)) {
                    Intent currentIntent = activityInputPayPassword.getIntent();
                    boolean skipIfReopened = false;
                    // Finishes without a result only when the intent carries keyUnbindCard set to
                    // false; with the extra absent or true, the key data and key id are returned.
                    if (currentIntent.hasExtra("keyUnbindCard") && !Boolean.valueOf(currentIntent.getBooleanExtra("keyUnbindCard", false))) {
                        skipIfReopened = true;
                    }

                    if (skipIfReopened) {
                        activityInputPayPassword.finish();
                        return;
                    } else {
                        resultIntent = new Intent();
                        resultIntent.putExtra("keyData", activityInputPayPassword.z);
                        resultIntent.putExtra("keyId", keyId);
                        activityInputPayPassword.setResult(0, resultIntent);
                    }
                } else if (VerifySmsCodeActivity.class.getSimpleName().equals(activityInputPayPassword.B)) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("keyData", activityInputPayPassword.z);
                    resultIntent.putExtra("keyId", keyId);
                    activityInputPayPassword.setResult(0, resultIntent);
                } else if (DialogQuickPayActivity.class.getSimpleName().equals(activityInputPayPassword.B)) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("keyData", activityInputPayPassword.z);
                    // This caller receives keyData only, with no keyId extra.
                    activityInputPayPassword.setResult(0, resultIntent);
                } else if (SeedDueIdentifyActivity.class.getSimpleName().equals(activityInputPayPassword.B)) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("keyData", activityInputPayPassword.z);
                    resultIntent.putExtra("keyId", keyId);
                    activityInputPayPassword.setResult(0, resultIntent);
                }

                // Every caller branch that did not return ends here, so any result set above is
                // delivered as the activity finishes.
                activityInputPayPassword.finish();
                return;
            }
        }

        // Submission step: when a(...) returns 1 only the key id is passed on, otherwise both the
        // encrypted data and the key id.
        if (ActivityInputPayPassword.a(activityInputPayPassword) == 1) {
            ActivityInputPayPassword.a(activityInputPayPassword, keyId);
        } else {
            ActivityInputPayPassword.a(activityInputPayPassword, activityInputPayPassword.z, keyId);
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);
    }
}
