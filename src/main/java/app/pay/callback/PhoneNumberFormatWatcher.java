/*
 * Watches the prefix field of ActivityModifyPhoneNumber. It enables or disables the next button
 * and reformats the text through CommonUtils.insertAtIntervals with a space character. The three
 * TextWatcher calls share state: beforeTextChanged records the cursor, onTextChanged records the
 * change start and count, and afterTextChanged uses both.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextWatcher;

import app.pay.router.CommonUtils;
import com.chinaums.pppay.ActivityModifyPhoneNumber;
import com.chinaums.pppay.R;

/**
 * 手机号下半部分监听(格式化用)
 * 
 */
public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final ActivityModifyPhoneNumber activity;
	public int selectionBefore;
	/**
	 * Holds the last formatted text. Incoming text equal to it returns early, so formatted text
	 * that comes back through this watcher is not formatted again.
	 */
	public String lastText;
	public int changeStart;
	public int changeCount;
	
	public PhoneNumberFormatWatcher(ActivityModifyPhoneNumber a) {
	    activity = a;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		selectionBefore = ActivityModifyPhoneNumber.getPrefixEdit(activity).getSelectionStart();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		this.changeStart = start;
		this.changeCount = count;
	}

	@Override
	public void afterTextChanged(Editable s) {
	    String prefix = s.toString().trim();
		String mobiles = ActivityModifyPhoneNumber.getPhoneEdit(activity).getText().toString().trim();
		// 设置下一步按钮是否可点图标
		if (prefix.length() == 7 && mobiles.length() == 11) {
			ActivityModifyPhoneNumber.getNextButton(activity).setClickable(true);
			ActivityModifyPhoneNumber.getNextButton(activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
		} else {
			ActivityModifyPhoneNumber.getNextButton(activity).setClickable(false);
			ActivityModifyPhoneNumber.getNextButton(activity).setBackgroundResource(R.drawable.button_initail);
		}		

	    // 过滤重复文本
		String currentText = s.toString();
		if (lastText != null && lastText.equals(currentText)) {
			return;
		}
		// 插入空格格式化
		lastText = CommonUtils.insertAtIntervals(currentText, 3, 3, ' ');
		// 判断是否和输入框内容相同
		if (!lastText.equals(currentText)) {
			ActivityModifyPhoneNumber.getPrefixEdit(activity).setText(lastText);
			// The cursor is adjusted only when the change began at index 0. If s is one shorter
			// than the inserted count, the cursor moves to the end; if the two are equal, it
			// returns to the position saved in beforeTextChanged.
			if (changeStart == 0) {
				// 光标移到末尾
				if (s.length() == changeCount - 1){
					ActivityModifyPhoneNumber.getPrefixEdit(activity).setSelection(lastText.length());
				}
				// 恢复原光标位置
				else if (s.length() == changeCount) {
					ActivityModifyPhoneNumber.getPrefixEdit(activity).setSelection(selectionBefore);
				}
			}
		}	
	}
}
