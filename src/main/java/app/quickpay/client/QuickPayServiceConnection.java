package app.quickpay.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.chinaums.pppay.quickpay.service.QuickPayService;

public class QuickPayServiceConnection implements ServiceConnection {
    public final QuickPayServiceManager manager;

    public QuickPayServiceConnection(QuickPayServiceManager quickPayServiceManager) {
        this.manager = quickPayServiceManager;
    }

    /**
     * The cast holds only for a binder from the in-process service. The callback is registered
     * right after the binder is stored; a pay request made while connecting is sent then.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.manager.binder = (QuickPayService.a_2) iBinder;
        this.manager.binding = false;
        this.manager.binder.a(new QuickPayCallbackAdapter(this));
        if (this.manager.pendingRequest != null) {
            Bundle request = this.manager.pendingRequest;
            this.manager.pendingRequest = null;
            try {
                this.manager.binder.a(request, this.manager.pendingCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Clearing binder makes the next pay request bind again instead of using a stale binder.
        this.manager.binder = null;
    }
}
