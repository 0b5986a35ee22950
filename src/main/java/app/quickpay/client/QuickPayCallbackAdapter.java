/*
 * Wraps the service connection as the callback that onServiceConnected registers on the binder
 * right after storing it.
 */
package app.quickpay.client;

import com.chinaums.pppay.quickpay.service.QuickPayService;

public class QuickPayCallbackAdapter implements QuickPayService.b_2 {
    public final QuickPayServiceConnection connection;

    public QuickPayCallbackAdapter(QuickPayServiceConnection quickPayServiceConnection) {
        this.connection = quickPayServiceConnection;
    }
}
