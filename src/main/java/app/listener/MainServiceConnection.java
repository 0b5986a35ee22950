/*
 * Service connection for the update service: once bound, it stores the service on the main screen,
 * restarts the download and attaches a progress listener that reaches the screen through this
 * connection.
 */
package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.service.UpdateService;

public class MainServiceConnection implements ServiceConnection {
    public final MainActivity activity;
    public MainServiceConnection(MainActivity activity){ this.activity = activity;}
    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        Log.e("MainActivity", "onServiceConnected");
        // The cast holds only when the service returns an UpdateService LocalBinder from the same
        // process.
        UpdateService.LocalBinder binder = (UpdateService.LocalBinder) iBinder;
        activity.updateService = binder.getService();
        activity.updateService.restartDownload();
        activity.updateService.setListener(new UpdateProgressListener(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnection is only logged; activity.updateService keeps its last value.
        Log.e("MainActivity", "onServiceDisconnected");
    }
}
