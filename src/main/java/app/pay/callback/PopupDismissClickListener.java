/*
 * Click listener that closes the activity's popup window. It calls dismiss only while the popup is
 * showing, so a click while the popup is hidden does nothing.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.DisplayViewPayActivity;

/**
 * 主扫內嵌页面关闭按钮点击回调
 *
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final DisplayViewPayActivity activity;

    public PopupDismissClickListener(DisplayViewPayActivity a){
        activity = a;
    }
	@Override
	public void onClick(View v) {
		if (DisplayViewPayActivity.getPopupWindow(activity).isShowing()) {
		    DisplayViewPayActivity.getPopupWindow(activity).dismiss();
		}
	}
}
