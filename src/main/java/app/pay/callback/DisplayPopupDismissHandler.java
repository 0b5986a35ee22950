/*
 * Restores the DisplayViewPayActivity window to full opacity (alpha 1.0) whenever the attached
 * popup is dismissed, however it was closed.
 */
package app.pay.callback;

import android.widget.PopupWindow;

import com.chinaums.pppay.DisplayViewPayActivity;

/**
 * 主扫内嵌页面关闭接口
 *
 */
public final class DisplayPopupDismissHandler implements PopupWindow.OnDismissListener {
    public final DisplayViewPayActivity activity;

    public DisplayPopupDismissHandler(DisplayViewPayActivity a){
        activity = a;
    }


    @Override
	public void onDismiss()
    {
        activity.setWindowAlpha(1.0f);
    }


}
