package com.baidu.location;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location client (the SDK is not served), with the SDK's renamed members
 * as the plug-in calls them: a()/b() add and remove a listener, e() starts, g() stops, d tells
 * whether it runs, g is its message handler. It reads no device position: once started it hands
 * its listeners one empty fix.
 */
public class LocationClient {
    public final Context context;
    public final LocationClientOption option;
    public final List<BDLocationListener> listeners = new ArrayList<>();
    public final Handler g = new Handler(Looper.getMainLooper());
    public boolean d;
    public boolean s;

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        this.option = option;
    }

    public void a(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void b(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void e() {
        d = true;
        BDLocation fix = new BDLocation();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    public void g() {
        d = false;
    }
}
