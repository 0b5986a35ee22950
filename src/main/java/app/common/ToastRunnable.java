/*
 * Posted first when a code is found, it shows a short toast from a string resource using the
 * reader's context.
 */
package app.common;

import android.widget.Toast;

import com.chinaums.pppay.R;

public class ToastRunnable implements Runnable {
    public final SmsPollThread fetcher;

    public ToastRunnable(SmsPollThread fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        Toast.makeText(fetcher.reader.context, R.string.ppplugin_sms_vertify_code_toast, Toast.LENGTH_SHORT).show();
    }
}
