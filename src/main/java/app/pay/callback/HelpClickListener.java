/*
 * Menu-item click handler in DisplayViewPayActivity's popup: it closes the popup, then opens
 * HelpActivity with an integer extra "helpCode" set to 103.
 */
package app.pay.callback;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.HelpActivity;

public final class HelpClickListener implements View.OnClickListener {

	public final DisplayViewPayActivity activity;
	public final PopupWindow popup;

	public HelpClickListener(DisplayViewPayActivity activity, PopupWindow popup) {
		this.activity = activity;
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed before the new screen starts, so it isn't still showing when the
		// user comes back.
		popup.dismiss();

		Intent intent = new Intent(activity, HelpActivity.class);
		intent.putExtra("helpCode", 103);
		activity.startActivity(intent);
	}
}
