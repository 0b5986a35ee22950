package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetRandomKeyAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetRandomKeyAction {
    public static class Response extends BaseResponse {
            public String randomKey;
        public String keyId;
        public String keyIndex;
        public String e;
        public String f;
        public String randomSeed;
    }
    public static class Request extends app.device.risk.DeviceRiskInfo {
        @Override
        public String getProductCode() {
            return "GetRandomKeyAction";
        }
    }
}
