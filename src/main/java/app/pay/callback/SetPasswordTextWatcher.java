/*
 * Enables the submit button of SetPasswordActivity only when the password and confirmation fields
 * are both non-blank and equal after trimming, and disables it with the initial background
 * otherwise. It reads both fields on every change, so the same watcher can be attached to either
 * field.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;

public final class SetPasswordTextWatcher implements TextWatcher {
    public final SetPasswordActivity activity;

    public SetPasswordTextWatcher(SetPasswordActivity setPasswordActivity) {
        activity = setPasswordActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String passwordString = SetPasswordActivity.getPasswordInput(activity).getText().toString().trim();
        String confirmString = SetPasswordActivity.getConfirmInput(activity).getText().toString().trim();

        Button button;
        // Example: "1234" and " 1234" trim to the same string and enable the button, while "1234"
        // and "123", or an empty confirmation, disable it.
        if (TextUtils.isEmpty(passwordString) || TextUtils.isEmpty(confirmString)
                || !(passwordString.equals(confirmString))) {
            SetPasswordActivity.getSubmitButton(activity).setClickable(false);
            button = SetPasswordActivity.getSubmitButton(activity);
            button.setBackgroundResource(R.drawable.button_initail);
        } else {
            SetPasswordActivity.getSubmitButton(activity).setClickable(true);
            button = SetPasswordActivity.getSubmitButton(activity);
            button.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
