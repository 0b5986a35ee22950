package lib.mobile.device.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers.
 */
public class DeviceUtil {

    /**
     * The device's own id (ANDROID_ID); an empty string when the system has none.
     */
    public static String getMiId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
