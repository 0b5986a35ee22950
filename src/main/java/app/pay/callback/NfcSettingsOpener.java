/*
 * Confirm-dialog callback for the NFC payment screen that starts the system NFC settings page
 * through Settings.ACTION_NFC_SETTINGS from the activity.
 */
package app.pay.callback;

import android.content.Intent;
import android.provider.Settings;

import com.chinaums.pppay.ActivityNFCPay;

import app.common.ConfirmListener;

public final class NfcSettingsOpener implements ConfirmListener {

	public final ActivityNFCPay activity;

	public NfcSettingsOpener(ActivityNFCPay pay) {
		activity = pay;
	}

	@Override
	public final void onConfirm() {
		Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
		activity.startActivity(intent);
	}
}
