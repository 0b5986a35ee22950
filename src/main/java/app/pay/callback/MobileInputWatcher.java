/*
 * Enables or disables the next button of ActivityModifyPhoneNumber, recomputing after each edit to
 * the watched text from that text and the prefix field.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.chinaums.pppay.ActivityModifyPhoneNumber;
import com.chinaums.pppay.R;

/**
 * 手机号输入框监听
 *
 */
public final class MobileInputWatcher implements TextWatcher {
    public final ActivityModifyPhoneNumber activity;

    public MobileInputWatcher(ActivityModifyPhoneNumber a) {
        activity = a;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String prefix = s.toString().trim();
        String mobiles = ActivityModifyPhoneNumber.getPrefixEdit(activity).getText().toString().trim();
        // 设置下一步按钮是否可点图标
        if (prefix.length() == 11 && mobiles.length() == 7) {
            ActivityModifyPhoneNumber.getNextButton(activity).setClickable(true);
            ActivityModifyPhoneNumber.getNextButton(activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        } else {
            ActivityModifyPhoneNumber.getNextButton(activity).setClickable(false);
            ActivityModifyPhoneNumber.getNextButton(activity).setBackgroundResource(R.drawable.button_initail);
        }

    }
}
