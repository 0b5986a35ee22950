/*
 * Provides a per-process singleton that returns a device identifier. It reads the identifier from
 * the activity's private preferences; on first use it takes it from the telephony service, or from
 * a random UUID, and stores it so later calls return the same value. Callers must call
 * getInstance, then init with an activity, before the static getDeviceImei can read the shared
 * instance's fields.
 */
package app.keypad;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 获取宿主IMEI，imei保存在sharePreference里只取一次
 */
public final class DeviceIdStore {
    public static DeviceIdStore instance;

    public SharedPreferences preferences;
    public static String IMEI_KEY = "SKDeviceImei";
    public Activity activity;
    private Context appContext;

    /**
     * Created lazily. init must run before getDeviceImei, which reads the instance's preferences
     * and application context directly.
     */
    public static synchronized DeviceIdStore getInstance() {
        if (instance == null) {
            instance = new DeviceIdStore();
        }

        return instance;
    }

    public final void init(Activity pActivity) {
        preferences = pActivity.getPreferences(Context.MODE_PRIVATE);
        appContext = pActivity.getApplicationContext();
    }

    public static String getDeviceImei() {
        // A missing key yields the empty default, which leads into the lookup below.
        String imei = instance.preferences.getString(IMEI_KEY, "");
        if (imei == null || imei.equals("")) {
            TelephonyManager phoneMgr = (TelephonyManager) instance.appContext
                    .getSystemService(Service.TELEPHONY_SERVICE);
            imei = phoneMgr.getDeviceId();
            if (imei == null || imei.equals("")) {
                // Example: a 36-character UUID loses its 4 hyphens and leaves 32 hex characters.
                imei = UUID.randomUUID().toString().replace("-", "");
            }
            instance.preferences.edit().putString(IMEI_KEY, imei).commit();
        }
        KeypadLog.log("DataManager", "imei:" + imei);
        return imei;
    }
}
