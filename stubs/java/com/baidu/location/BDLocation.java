package com.baidu.location;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the Baidu location SDK's location fix (the SDK is not served). It is never filled
 * from a device: latitude e(), longitude h() and address c() stay empty.
 */
public class BDLocation {
    public double latitude;
    public double longitude;
    public String address = "";

    /** Latitude. */
    public double e() {
        return latitude;
    }

    /** Longitude. */
    public double h() {
        return longitude;
    }

    /** Address text. */
    public String c() {
        return address;
    }
}
