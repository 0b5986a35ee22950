/*
 * When the popup is dismissed, sets the DisplayViewPayActivity window alpha back to 1.0, the same
 * restore that DisplayPopupDismissHandler performs.
 */
package app.pay.callback;

import android.widget.PopupWindow;

import com.chinaums.pppay.DisplayViewPayActivity;

/**
 * 主扫內嵌页面关闭接口
 * 
 */
public final class DisplayPopupDismissListener implements PopupWindow.OnDismissListener {
    public final DisplayViewPayActivity activity;

    public DisplayPopupDismissListener(DisplayViewPayActivity a){
        activity = a;
    }
	
	@Override
	public void onDismiss() {
		activity.setWindowAlpha(1.0f);
	}
}
