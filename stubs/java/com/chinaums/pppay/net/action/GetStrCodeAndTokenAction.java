/*
 * Gson fills the reply fields from the server's JSON, and the request reports its class name as a
 * fixed product code.
 */
package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetStrCodeAndTokenAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetStrCodeAndTokenAction {
    public static class Response extends BaseResponse {
            public String c;
        public String h;
        public String i;
        public String e;
        public java.util.ArrayList<SeedItemInfo> k = new java.util.ArrayList<>();
        public String j;
        public String f;
        public String g;
        public String respCode;
        public java.util.ArrayList seedList = new java.util.ArrayList();
        public String paySn;
        public String payToken;
        public String payOrderId;
        public String payTokenInvalidTime;
        public String defaultPayCard;
    }
    public static class Request extends app.device.risk.DeviceRiskInfo {
        @Override
        public String getProductCode() {
            return "GetStrCodeAndTokenAction";
        }
            public String token;
    }
}
