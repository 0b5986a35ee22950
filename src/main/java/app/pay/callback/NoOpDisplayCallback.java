/*
 * Confirm callback for the embedded display page that ignores its activity argument and does
 * nothing on confirm.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import com.chinaums.pppay.DisplayViewPayActivity;

/**
 * 主扫内嵌页面空回调
 *
 */
public final class NoOpDisplayCallback implements ConfirmListener {
    public NoOpDisplayCallback(DisplayViewPayActivity a){

    }
	@Override
	public void onConfirm() {
	    
	}
}
