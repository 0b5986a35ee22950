package app.common;

import android.widget.Button;

public class FillCodeRunnable implements Runnable {
    public final SmsPollThread fetcher;
    public final String code;

    public FillCodeRunnable(SmsPollThread fetcher, String code) {
        this.fetcher = fetcher;
        this.code = code;
    }

    @Override
    public void run() {
        // fill in the code and submit it if a button is present
        SmsCodeCallback target = (SmsCodeCallback) fetcher.callback;
        target.codeInput.setText(code);
        Button confirmButton = target.confirmButton;
        if (confirmButton != null) {
            confirmButton.performClick();
        }
    }
}
