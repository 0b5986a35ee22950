package com.baidu.location;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the Baidu location SDK's listener (the SDK is not served).
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
