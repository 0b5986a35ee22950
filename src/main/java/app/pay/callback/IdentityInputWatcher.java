/*
 * Watches the name and certificate-number fields of the identity verification page and restyles
 * the confirm button after every change. The Editable passed in is ignored. Both fields are
 * re-read through IdentityVerifyActivity's static getters, so one watcher gives the same result
 * whichever field it is attached to.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;

/**
 * 两个输入框都有内容时才可点击确认按钮
 */
public final class IdentityInputWatcher implements TextWatcher {

    public final IdentityVerifyActivity activity;

    public IdentityInputWatcher(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Values are trimmed first, so a field holding only spaces counts as empty and the button
        // returns to the button_initail background.
        if (TextUtils.isEmpty(IdentityVerifyActivity.getNameEdit(activity).getText()
                .toString().trim())
                || TextUtils.isEmpty(IdentityVerifyActivity.getCertNoEdit(activity).getText()
                .toString().trim())) {
            IdentityVerifyActivity.getConfirmButton(activity).setClickable(false);
            IdentityVerifyActivity.getConfirmButton(activity).setBackgroundResource(R.drawable.button_initail);
        } else {
            IdentityVerifyActivity.getConfirmButton(activity).setClickable(true);
            IdentityVerifyActivity.getConfirmButton(activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        }
    }

}
