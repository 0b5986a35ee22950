/*
 * Click handler that flips the checked state of the view returned by x(activity). It then opens
 * the system NFC settings screen, but only when the activity's y field is at least 16.
 */
package app.pay.callback;

import android.content.Intent;
import android.view.View;

import com.chinaums.pppay.DisplayViewPayActivity;

public final class NfcToggleClickListener implements View.OnClickListener {
    public final DisplayViewPayActivity activity;

    public NfcToggleClickListener(DisplayViewPayActivity owner) { activity = owner; }

    @Override
    public void onClick(View v) {
        DisplayViewPayActivity.x(activity).setChecked(
                !DisplayViewPayActivity.x(activity).isChecked());
        if (activity.y >= 16) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
            activity.startActivity(intent);
        }
    }
}
