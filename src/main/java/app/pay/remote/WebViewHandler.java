/*
 * Handler for ScanCodePayWebViewActivity whose constructor ignores the activity and whose
 * handleMessage switch on msg.what has no cases.
 */
package app.pay.remote;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.quickpay.ScanCodePayWebViewActivity;

public final class WebViewHandler extends Handler {
    public WebViewHandler(ScanCodePayWebViewActivity activity) {
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        }
    }
}
