/*
 * Handles the random-key response used to submit a payment password. It stores the key index on
 * SetPasswordActivity and encrypts the password and confirmation inputs with the random key and
 * that index. It then either resets the password or stores the encrypted values and submits them.
 * Timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class SetPasswordKeyCallback extends TransportCallback {

    public final SetPasswordActivity activity;

    public SetPasswordKeyCallback(SetPasswordActivity setPasswordActivity) {
        activity = setPasswordActivity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources()
                .getString(R.string.connect_timeout));

    }

    @Override
    public final void onResponse(Context context, BaseResponse
            baseResponse) {
        GetRandomKeyAction.Response randomKeyResponse = (GetRandomKeyAction.Response) baseResponse;
        SetPasswordActivity setPasswordActivity = activity;
        // keyIndex is stored first because every encrypt call below reads it back from the
        // activity.
        setPasswordActivity.keyIndex = randomKeyResponse.keyIndex;
        String randomKey = randomKeyResponse.randomKey;

        String password = SetPasswordActivity.getPasswordInput(setPasswordActivity).encrypt(randomKey, activity.keyIndex);
        String confirmPassword = SetPasswordActivity.getConfirmInput(activity).encrypt(randomKey, activity.keyIndex);
        // Page origin "forgetPwd" takes the reset path with the values encrypted above. Any other
        // origin encrypts again into the activity's fields, storing the password input's
        // ciphertext as both the password and the pay password before submitPassword.
        if (SetPasswordActivity.getPageFrom(activity).equals("forgetPwd")) {
            //提交修改密码
            activity.resetPassword(password, confirmPassword, activity.keyIndex);
        } else {
            String encryptedValue = SetPasswordActivity.getPasswordInput(activity).encrypt(randomKey, activity.keyIndex);
            SetPasswordActivity.setEncryptedPassword(activity, encryptedValue);
            encryptedValue = SetPasswordActivity.getConfirmInput(activity).encrypt(randomKey, activity.keyIndex);
            SetPasswordActivity.setEncryptedConfirmPassword(activity, encryptedValue);
            encryptedValue = SetPasswordActivity.getPasswordInput(activity).encrypt(randomKey, activity.keyIndex);
            SetPasswordActivity.setEncryptedPayPassword(activity, encryptedValue);
            activity.submitPassword();
        }
    }

    @Override
    public final void onError(Context context, String code, String message, BaseResponse response) {
        ToastUtil.showToast(context, message);
    }
}
