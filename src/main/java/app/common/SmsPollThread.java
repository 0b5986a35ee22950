/*
 * Background loop that asks SmsReader for a code, sleeping seven seconds between empty tries,
 * until a code is found, polling is cleared, or the time budget runs out. On success it posts a
 * toast to the handler at once and the fill step 1.5 seconds later.
 */
package app.common;

import android.os.Handler;
import android.text.TextUtils;

public class SmsPollThread extends Thread {

    public final SmsReader reader;
    public final Handler handler;
    public final SmsReader.Callback2 callback;

    @Override
    public void run() {
        long time = 0;
        // polling is shared with SmsReader; clearing it from either side ends the loop after the
        // current pass.
        while (reader.polling) {
            String code = reader.extractCode();
            if (!TextUtils.isEmpty(code)) {
                handler.post(new ToastRunnable(this));
                handler.postDelayed(new FillCodeRunnable(this, code), 1500);
                reader.polling = false;
            } else {
                try {
                    sleep(7000);
                    time += 7000;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    reader.polling = false;
                }
                // time grows in 7000 ms steps, so it first exceeds 180000 after the 26th sleep, at
                // 182000, which ends the loop.
                if (time > 60000 * 3) {
                    reader.polling = false;
                }
            }
        }
    }

    public SmsPollThread(SmsReader reader, String name, Handler handler, SmsReader.Callback2 callback) {
        super(name);
        this.reader = reader;
        this.handler = handler;
        this.callback = callback;
    }
}
