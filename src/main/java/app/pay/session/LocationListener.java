package app.pay.session;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Keeps the last location fix for LocationHelper and tells its callback that one arrived.
 */
public final class LocationListener implements BDLocationListener {
    public BDLocation location = new BDLocation();
    public final LocationHelper.Callback2 callback;

    public LocationListener(LocationHelper.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation fix) {
        location = fix;
        callback.onUpdate();
    }
}
