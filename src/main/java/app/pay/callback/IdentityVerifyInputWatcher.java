/*
 * On each text change, enables the next button of IdentityVerifyActivity when the name field holds
 * non-blank text and disables it otherwise; the other two watcher callbacks do nothing.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;

public final class IdentityVerifyInputWatcher implements TextWatcher {
    public final IdentityVerifyActivity activity;

    public IdentityVerifyInputWatcher(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    /**
     * The check runs in onTextChanged and reads the name field directly, ignoring the passed
     * sequence. It gives the same result whichever field the watcher is attached to, and the ID
     * field is not consulted.
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Button button;
        int btn_color;
        if (TextUtils.isEmpty(IdentityVerifyActivity.getNameInput(activity).getText().toString().trim())) {
            IdentityVerifyActivity.getNextButton(activity).setClickable(false);
            button = IdentityVerifyActivity.getNextButton(activity);
            btn_color = R.drawable.button_initail; //drawable不可点击背景色
            button.setBackgroundResource(btn_color);
        } else {
            IdentityVerifyActivity.getNextButton(activity).setClickable(true);
            button = IdentityVerifyActivity.getNextButton(activity);
            btn_color = R.drawable.bg_shape_btn_rounded_rect_red_selector; //drawable可点击背景色
            button.setBackgroundResource(btn_color);
        }
    }
}
