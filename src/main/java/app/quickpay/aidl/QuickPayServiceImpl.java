/*
 * Ties the binder dispatcher to one QuickPayService, which onTransact reaches through the service
 * field.
 */
package app.quickpay.aidl;

import com.chinaums.pppay.quickpay.service.QuickPayService;

public class QuickPayServiceImpl extends QuickPayServiceInterface.Stub {
    public final QuickPayService service;

    public QuickPayServiceImpl(QuickPayService service) {
        this.service = service;
    }
}
