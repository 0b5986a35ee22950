package app.pay.callback;

import com.chinaums.pppay.ActivityNFCPay;

import app.pay.contract.PayContract;
import app.pay.contract.ResultContract;

public final class NfcPayResultHandler implements ResultContract.ResultCallback {

	public final ActivityNFCPay activity;

	public NfcPayResultHandler(ActivityNFCPay pay) {
		activity = pay;
	}
	
	@Override
	public final void handle(Object object) {
		// The object must be a PayContract.PayArgs; any other type throws ClassCastException here.
		PayContract.PayArgs payArgs = (PayContract.PayArgs) object;
		ActivityNFCPay.onPayResult(activity, payArgs.first, payArgs.second);
	}
}
