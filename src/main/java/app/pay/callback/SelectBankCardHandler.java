package app.pay.callback;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.SelectBankCardActivity;

/**
 * Handler that drops every message. The owner activity is not stored.
 */
public final class SelectBankCardHandler extends Handler {

    public SelectBankCardHandler(SelectBankCardActivity owner) {
        // do nothing
    }

    @Override
    public void handleMessage(Message msg) {
        // do nothing
    }
}
