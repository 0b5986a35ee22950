package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetTimeStampAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetTimeStampAction {
    public static class Response extends BaseResponse {
            public String updateUrl;
        public String message;
        public String e;
        public String d;
    }
    public static class Request extends app.device.risk.DeviceRiskInfo {
        @Override
        public String getProductCode() {
            return "GetTimeStampAction";
        }
    }
}
