/*
 * Formats the SMS code field as the user types and enables the submit button only when the trimmed
 * text is non-empty. beforeTextChanged records the cursor, and onTextChanged records the start and
 * length of the change. afterTextChanged uses both to place the cursor after it rewrites the text
 * with spaces.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;

import app.pay.router.CommonUtils;

/**
 * 验证短信验证码监听
 */
public final class SmsCodeWatcher implements TextWatcher {

    public final VerifySmsCodeActivity activity;

    /**
     * Shared across the three callbacks of one edit. selectionStart is the cursor before the
     * change, changeStart and changeCount describe the inserted text, and formattedText is the
     * last text this watcher produced.
     */
    public int selectionStart;
    public int changeStart;
    public int changeCount;
    public String formattedText;

    public SmsCodeWatcher(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
        selectionStart = VerifySmsCodeActivity.getSmsCodeEdit(activity).getSelectionStart();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.toString().trim().length() <= 0) {
            VerifySmsCodeActivity.getSubmitButton(activity).setClickable(false);
            VerifySmsCodeActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.button_initail);
        } else {
            VerifySmsCodeActivity.getSubmitButton(activity).setClickable(true);
            VerifySmsCodeActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        }

        String text = s.toString();
        // setText below calls this watcher again, and this equality check makes that second pass
        // stop here instead of reformatting without end.
        if (null != formattedText && formattedText.equals(text)) {
            return;
        }

        // 每3位插入一个空格
        formattedText = CommonUtils.insertAtIntervals(text, 3, 3, ' ');
        if (!formattedText.equals(text)) {
            VerifySmsCodeActivity.getSmsCodeEdit(activity).setText(formattedText);
            // The cursor is moved only for edits at position 0. For edits elsewhere, no selection
            // is set after setText.
            if (changeStart == 0) {
                if (s.length() == changeCount - 1) {
                    VerifySmsCodeActivity.getSmsCodeEdit(activity).setSelection(
                            formattedText.length());
                } else if (s.length() == changeCount) {
                    VerifySmsCodeActivity.getSmsCodeEdit(activity).setSelection(selectionStart);
                }
            }
        }

    }

}
