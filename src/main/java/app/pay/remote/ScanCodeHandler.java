/*
 * Built with the no-argument Handler constructor, so it handles messages on the looper of the
 * thread that created it, forwarding each one to the held activity by its what code.
 */
package app.pay.remote;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.quickpay.ScanCodePayActivity;

public final class ScanCodeHandler extends Handler
{
    public final ScanCodePayActivity activity;

    public ScanCodeHandler(ScanCodePayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Only codes 1111 and 1000 are handled, and any other what value is ignored. For 1111, c
        // and d run only when b returns true.
        switch (message.what) {
            case 1111:
                ScanCodePayActivity.a(activity);
                if (ScanCodePayActivity.b(activity)
                        ) {
                    ScanCodePayActivity.c(activity);
                    ScanCodePayActivity.d(activity);
                }
                break;
            case 1000:
                activity.k();
                break;
        }
    }
}
