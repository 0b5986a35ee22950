/*
 * Posted with a delay by SmsPollThread once a code is found; on the handler's thread it writes the
 * code into the callback's input field and clicks its button if one exists.
 */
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
        CodeInputHolder target = (CodeInputHolder) fetcher.callback;
        target.inputText.setText(code);
        Button confirmButton = target.actionButton;
        if (confirmButton != null) {
            confirmButton.performClick();
        }
    }
}
