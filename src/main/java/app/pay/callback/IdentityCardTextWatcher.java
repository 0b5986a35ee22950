/*
 * Watches the ID number input of IdentityVerifyActivity and enables the next button only when both
 * the ID field and the name field hold non-blank text. It also rewrites the ID text with spaces
 * inserted by CommonUtils.insertAtIntervals. beforeTextChanged records the cursor and
 * onTextChanged records where the change started and how long it is; afterTextChanged then uses
 * these values to place the cursor. formattedText holds the last formatted string.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;

import app.pay.router.CommonUtils;

public final class IdentityCardTextWatcher implements TextWatcher {
    public String formattedText;
    public int startPosition;
    public int changeCount;
    public int cursorPosition;
    public final IdentityVerifyActivity activity;

    public IdentityCardTextWatcher(IdentityVerifyActivity identityVerifyActivity) {
        activity = identityVerifyActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Button button;
        int background;
        if (!TextUtils.isEmpty(IdentityVerifyActivity.getIdNumberInput(activity).getText().toString().trim()) && !TextUtils.isEmpty(IdentityVerifyActivity.getNameInput(activity).getText().toString()
                .trim())) {
            IdentityVerifyActivity.getNextButton(activity).setClickable(true);
            button = IdentityVerifyActivity.getNextButton(activity);
            background = R.drawable.bg_shape_btn_rounded_rect_red_selector;
            button.setBackgroundResource(background);
        } else {
            IdentityVerifyActivity.getNextButton(activity).setClickable(false);
            button = IdentityVerifyActivity.getNextButton(activity);
            background = R.drawable.button_initail;
            button.setBackgroundResource(background);
        }
        //按分组插入空格格式化输入
        //原始文本
        String text = editable.toString();
        //获取之前的文本
        String previous = formattedText;
        // Stops when the text already equals the last formatted result; the setText call below
        // notifies text watchers again, and this check ends that nested pass.
        if (previous != null && previous.equals(text)) {
            return;
        }
        formattedText = CommonUtils.insertAtIntervals(text, 3, 3, ' ');
        previous = formattedText;
        if (!previous.equals(text)) {
            IdentityVerifyActivity.getIdNumberInput(activity).setText(previous);
            // The cursor moves only for changes recorded as starting at position 0. It goes to the
            // end of the formatted text when the editable is one shorter than changeCount, or back
            // to the saved cursor when the two lengths match.
            if (startPosition == 0) {
                if (editable.length() == changeCount - 1) {
                    background = formattedText.length();
                    IdentityVerifyActivity.getIdNumberInput(activity).setSelection(background);
                } else if (editable.length() == changeCount) {
                    IdentityVerifyActivity.getIdNumberInput(activity).setSelection(cursorPosition);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        cursorPosition = IdentityVerifyActivity.getIdNumberInput(activity).getSelectionStart();
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        startPosition = start;
        changeCount = count;
    }
}
