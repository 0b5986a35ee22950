package app.quickpay.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.chinaums.pppay.quickpay.service.QuickPayService;

public class QuickPayServiceManager {
    /**
     * One process-wide manager. getInstance is synchronized, so concurrent first calls still
     * create only one.
     */
    public static QuickPayServiceManager instance;
    public QuickPayService.a_2 binder;
    public ServiceConnection connection;

    public void bind(Context context) {
        this.connection = new QuickPayServiceConnection(this);
        // Flag 1 is BIND_AUTO_CREATE. binder stays null until onServiceConnected runs.
        context.bindService(new Intent(context, QuickPayService.class), this.connection, 1);
    }

    public static synchronized QuickPayServiceManager getInstance() {
        if (instance == null) {
            instance = new QuickPayServiceManager();
        }
        return instance;
    }
}
