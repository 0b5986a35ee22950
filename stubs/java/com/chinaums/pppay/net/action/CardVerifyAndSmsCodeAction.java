package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's CardVerifyAndSmsCodeAction (the SDK is not served): one request of the payment server and its reply.
 */
public class CardVerifyAndSmsCodeAction {
    public static class Response extends BaseResponse {
            public String returnCode;
        public String extraInfo;
        public String authToken;
        public String authSeed;
        public String authExpiry;
        public String returnMsg;
    }
}
