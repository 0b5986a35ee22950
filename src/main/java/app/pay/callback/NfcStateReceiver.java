/*
 * Receives NFC broadcasts for ActivityNFCPay. The adapter-state-changed action is matched but
 * nothing is done, ActivityNFCPay.nfcAction calls handleNfcState on the held activity, and any
 * other action is ignored.
 */
package app.pay.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.chinaums.pppay.ActivityNFCPay;

/**
 * NFC状态监听回调器
 * 
 * 
 */
public final class NfcStateReceiver extends BroadcastReceiver {

    public final ActivityNFCPay activity;

    public NfcStateReceiver(ActivityNFCPay p){
    	super();
        activity = p;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
            // NFC状态改变
        } else if (intent.getAction().equals(ActivityNFCPay.nfcAction)) {
            // NFC处理
            ActivityNFCPay.handleNfcState(activity);
        }
	}

}
