/*
 * Binds the login activity to the update service. Once connected, the binder is cast to the
 * service's local binder and the service is stored on the activity. Its download is then restarted
 * and a progress listener built from this connection is attached.
 */
package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.qz.tongxun.activity.MainLoginActivity;
import com.qz.tongxun.service.UpdateService;

public class MainLoginServiceConnection implements ServiceConnection {
    public final MainLoginActivity activity;

    public MainLoginServiceConnection(MainLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // This cast holds only for a service in the same process that returns its LocalBinder from
        // onBind.
        UpdateService.LocalBinder updateBinder = (UpdateService.LocalBinder) iBinder;
        MainLoginActivity.setUpdateService(this.activity, updateBinder.getService());
        MainLoginActivity.getUpdateService(this.activity).restartDownload();
        // The progress listener is given this connection, not the activity.
        MainLoginActivity.getUpdateService(this.activity).setListener(new MainLoginUpdateProgressListener(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
