package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's DeleteTempTrustDeviceAction (the SDK is not served): one request of the payment server and its reply.
 */
public class DeleteTempTrustDeviceAction {
    public static class Response extends BaseResponse {
            public String d;
        public String c;
    }
}
