/*
 * Stand-in for the JPush push SDK's JCommonService, the service an app extends and declares so
 * the SDK can run in its process. This stand-in has no connection to keep: a plain service that
 * nothing binds to.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
