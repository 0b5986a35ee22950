/*
 * Click handler that only dismisses the given popup; the activity passed to its constructor is not
 * kept.
 */
package app.pay.callback;

import android.view.View;
import android.widget.PopupWindow;

import com.chinaums.pppay.DisplayViewPayActivity;

public final class PopupDismissListener implements View.OnClickListener {

	public final PopupWindow popup;

	public PopupDismissListener(DisplayViewPayActivity activity, PopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
