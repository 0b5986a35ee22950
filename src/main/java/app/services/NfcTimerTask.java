/*
 * Timer task whose run does nothing; the NFCService passed to the constructor is not stored.
 */
package app.services;

import com.chinaums.pppay.service.NFCService;

import java.util.TimerTask;

public final class NfcTimerTask extends TimerTask {
    @Override
    public final void run() {
    }

    public NfcTimerTask(NFCService nFCService) {
    }
}
