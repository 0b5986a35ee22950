/*
 * When an SKEditText gains focus, this listener makes that view the keypad's current field, so
 * later key presses are routed to its native buffer by list index.
 */
package app.keypad;

import android.view.View;

import com.chinaums.securitykeypad.SKEditText;

public final class EditTextFocusListener implements android.view.View.OnFocusChangeListener {

	public final SKEditText editText;

	public EditTextFocusListener(SKEditText pSKEditText) {
		editText = pSKEditText;
	}

	@Override
	public final void onFocusChange(View pView, boolean pHasFocus) {
		KeypadLog.log("SKEditText", "EditText onFocusChange hasFocus=" + pHasFocus);

		if (pHasFocus) {
			SKEditText currentSKEditText = (SKEditText) pView;
			editText.securityKeypad.setCurrentEditText(currentSKEditText);
		}
	}
}
