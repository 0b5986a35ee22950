/*
 * Confirm callback for the close button of the embedded display page; confirming calls
 * DisplayViewPayActivity.closeView on the held activity.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import com.chinaums.pppay.DisplayViewPayActivity;

/**
 * 主扫内嵌页面关闭按钮回调
 *
 */
public final class DisplayViewCloseCallback implements ConfirmListener {
    public final DisplayViewPayActivity activity;

    public DisplayViewCloseCallback(DisplayViewPayActivity a){
        activity = a;
    }

	@Override
	public void onConfirm() {
		DisplayViewPayActivity.closeView(activity);
	}
}
