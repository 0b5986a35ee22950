/*
 * Formats the SMS code field of ActivityPayCodeRiskVerifySmsCode as the user types, and enables
 * the confirm button only while the trimmed text is non-empty. beforeTextChanged saves the cursor,
 * and onTextChanged saves where the inserted text starts and how long it is. afterTextChanged
 * regroups the text with spaces and uses those saved values to restore the cursor. If the watcher
 * is attached to that same field, its own setText re-enters it, and the lastText check ends that
 * second pass.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;
import com.chinaums.pppay.R;

import app.pay.router.CommonUtils;

public final class SmsCodeTextWatcher implements TextWatcher {

	/**
	 * Last formatted text this watcher produced; null until the first change.
	 */
	public String lastText;
	public int lastStart;
	public int lastCount;
	public int selectionStart;
	public final ActivityPayCodeRiskVerifySmsCode activity;

	public SmsCodeTextWatcher(ActivityPayCodeRiskVerifySmsCode activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The confirm button is only enabled while some code has been entered
		if (s.toString().trim().length() <= 0) {
			ActivityPayCodeRiskVerifySmsCode.getConfirmButton(activity).setClickable(false);
			ActivityPayCodeRiskVerifySmsCode.getConfirmButton(activity).setBackgroundResource(R.drawable.button_initail);
		} else {
			ActivityPayCodeRiskVerifySmsCode.getConfirmButton(activity).setClickable(true);
			ActivityPayCodeRiskVerifySmsCode.getConfirmButton(activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
		}

		final String currentText = s.toString();
		if (lastText != null && lastText.equals(currentText)) {
			return;
		}
		// Split the code into groups of three separated by spaces
		lastText = CommonUtils.insertAtIntervals(currentText, 3, 3, ' ');
		if (!lastText.equals(currentText)) {
			ActivityPayCodeRiskVerifySmsCode.getSmsCodeEdit(activity).setText(lastText);
			// Restore the cursor position after the text was reformatted
			if (lastStart == 0) {
				// The cursor is restored only for edits that start at index 0. If the new length
				// is one less than the inserted count, the cursor goes to the end; if the two are
				// equal, it goes back to the position saved before the edit.
				if (s.length() == lastCount - 1) {
					ActivityPayCodeRiskVerifySmsCode.getSmsCodeEdit(activity).setSelection(lastText.length());
				} else if (s.length() == lastCount) {
					ActivityPayCodeRiskVerifySmsCode.getSmsCodeEdit(activity).setSelection(selectionStart);
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
	                              int after) {
		// Saved before the edit so that afterTextChanged can put the cursor back there.
		selectionStart = ActivityPayCodeRiskVerifySmsCode.getSmsCodeEdit(activity)
				.getSelectionStart();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
	                          int count) {
		// start and count describe the inserted span; for example, pasting six characters into an
		// empty field gives start 0 and count 6.
		lastStart = start;
		lastCount = count;
	}
}
