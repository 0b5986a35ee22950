/*
 * Text watcher that, after each edit, makes the button from d() clickable with the red selector
 * background only when all three inputs from a(), b() and c() have non-blank trimmed text;
 * otherwise it disables the button with the initial background.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chinaums.pppay.ModifyPayPwdActivity;
import com.chinaums.pppay.R;

public final class ModifyPayPwdTextWatcher implements TextWatcher {
    public final ModifyPayPwdActivity activity;

    public ModifyPayPwdTextWatcher(ModifyPayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimming makes an input holding only spaces count as empty, so "   " in any one field
        // keeps the button disabled. The other two watcher methods do nothing.
        if((!TextUtils.isEmpty(ModifyPayPwdActivity.a(this.activity).getText().toString().trim())) && (!TextUtils.isEmpty(ModifyPayPwdActivity.b(this.activity).getText().toString().trim())) && (!TextUtils.isEmpty(ModifyPayPwdActivity.c(this.activity).getText().toString().trim()))) {
            ModifyPayPwdActivity.d(this.activity).setClickable(true);
            ModifyPayPwdActivity.d(this.activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        }
        else {
            ModifyPayPwdActivity.d(this.activity).setClickable(false);
            ModifyPayPwdActivity.d(this.activity).setBackgroundResource(R.drawable.button_initail);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
