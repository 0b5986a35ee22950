/*
 * Click handler that closes the HelpActivity it was given by calling finish on it.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.HelpActivity;

public final class HelpCloseListener implements View.OnClickListener {

	public final HelpActivity activity;

	public HelpCloseListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
