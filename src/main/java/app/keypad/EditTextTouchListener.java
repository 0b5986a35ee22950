/*
 * When a finger lifts from an SKEditText, this listener focuses the view and lets it prepare for
 * input. It then starts the keypad activity from the field's host context and selects that field
 * as current.
 */
package app.keypad;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.chinaums.securitykeypad.SKEditText;

/**
 * <p>
 * 安全控件触发密码键盘事件
 */
public final class EditTextTouchListener implements View.OnTouchListener {

	public final SKEditText editText;

	public EditTextTouchListener(SKEditText pSKEditText) {
		editText = pSKEditText;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		KeypadLog.log("SKEditText", "EditText view＝" + v);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.requestFocus();
			SKEditText currentEditText = (SKEditText) v;
			currentEditText.prepareInput();
			KeypadLog.log("SKEditText", "mSecurityKeypad onTouch mSecurityKeypad＝"
					+ editText.securityKeypad);

			// 启动安全键盘
			editText.securityKeypad.startKeypad((Activity) SKEditText.getHostContext(editText));
			editText.securityKeypad.setCurrentEditText(currentEditText);
		}

		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
