/*
 * Menu-item click handler in DisplayViewPayActivity's popup: it dismisses the popup and then
 * starts PaySettingActivity from the activity, with no extras.
 */
package app.pay.callback;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.PaySettingActivity;

public final class PaySettingClickListener implements View.OnClickListener {

	public final DisplayViewPayActivity activity;
	public final PopupWindow popup;

	public PaySettingClickListener(DisplayViewPayActivity activity, PopupWindow popup) {
		this.activity = activity;
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// Dismissed before the new screen starts, so the popup isn't still open when the user
		// comes back.
		popup.dismiss();

		Intent intent = new Intent(activity, PaySettingActivity.class);
		activity.startActivity(intent);
	}
}
