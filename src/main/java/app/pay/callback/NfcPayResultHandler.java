package app.pay.callback;

import com.chinaums.pppay.ActivityNFCPay;


public final class NfcPayResultHandler implements CallbackRegistry.ResultCallback {

	public final ActivityNFCPay activity;

	public NfcPayResultHandler(ActivityNFCPay pay) {
		activity = pay;
	}
	
	@Override
	public final void onEvent(Object object) {
		// The object must be a PayEvents.PayArgs; any other type throws ClassCastException here.
		PayEvents.PayArgs payArgs = (PayEvents.PayArgs) object;
		ActivityNFCPay.onPayResult(activity, payArgs.first, payArgs.second);
	}
}
