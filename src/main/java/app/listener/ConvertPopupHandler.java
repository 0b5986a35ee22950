package app.listener;

import android.view.View;

import ad.banner.ConvertPopupWindow;

import com.qz.tongxun.activity.ConvertedActivity;

/**
 * WeChat and Alipay buttons of the claim screen's pay popup (ConvertPopupWindow). A claim costs
 * nothing and no reply names a price, so either choice only closes the popup, as its cancel does.
 */
public class ConvertPopupHandler implements ConvertPopupWindow.PspActionListener {
    public final ConvertedActivity activity;

    public ConvertPopupHandler(ConvertedActivity activity) {
        this.activity = activity;
    }

    public void onWxPay(View view) {
        close();
    }

    public void onAliPay(View view) {
        close();
    }

    private void close() {
        if (activity.convertPopup != null) {
            activity.convertPopup.dismiss();
            activity.convertPopup = null;
        }
    }
}
