package com.baidu.location;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the Baidu location options (the SDK is not served), fields under the renamed names
 * the plug-in sets: a coordinate type, b address detail, c open GPS, f product name, g priority,
 * t location mode.
 */
public class LocationClientOption {
    public String a;
    public String b;
    public boolean c;
    public String f;
    public int g;
    public LocationMode t;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }
}
